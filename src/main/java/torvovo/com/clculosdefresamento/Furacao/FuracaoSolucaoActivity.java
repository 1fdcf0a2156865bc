/*
 * In the Furacao package, hands the drilling troubleshooting picture to TabelaImagemActivity,
 * which displays it fitted to the view and zoomable.
 */
package torvovo.com.clculosdefresamento.Furacao;

import torvovo.com.clculosdefresamento.R;
import torvovo.com.clculosdefresamento.TabelaImagemActivity;

/**
 * The drilling troubleshooting table.
 */
public class FuracaoSolucaoActivity extends TabelaImagemActivity {

    public FuracaoSolucaoActivity() {
        super(R.drawable.furacaosolucao);
    }
}
