/*
 * Hands the drilling cutting speed picture to TabelaImagemActivity, which shows it fitted to the
 * screen and zoomable.
 */
package torvovo.com.clculosdefresamento.Furacao;

import torvovo.com.clculosdefresamento.R;
import torvovo.com.clculosdefresamento.TabelaImagemActivity;

/**
 * The drilling cutting speed table.
 */
public class FuracaoTabelaVcActivity extends TabelaImagemActivity {

    public FuracaoTabelaVcActivity() {
        super(R.drawable.furacaotabelavc);
    }
}
