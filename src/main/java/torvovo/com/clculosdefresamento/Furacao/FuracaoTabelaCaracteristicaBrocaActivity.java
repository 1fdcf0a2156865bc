/*
 * Hands the drill characteristics picture to TabelaImagemActivity, whose onCreate places it in a
 * ZoomImageView capped at 8x zoom.
 */
package torvovo.com.clculosdefresamento.Furacao;

import torvovo.com.clculosdefresamento.R;
import torvovo.com.clculosdefresamento.TabelaImagemActivity;

/**
 * The drill characteristics table.
 */
public class FuracaoTabelaCaracteristicaBrocaActivity extends TabelaImagemActivity {

    public FuracaoTabelaCaracteristicaBrocaActivity() {
        super(R.drawable.tabelacaracteristicabroca);
    }
}
