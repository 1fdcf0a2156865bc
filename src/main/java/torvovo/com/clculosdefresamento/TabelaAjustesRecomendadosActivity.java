/*
 * Supplies the recommended fits picture to TabelaImagemActivity's zoomable table screen.
 */
package torvovo.com.clculosdefresamento;

/**
 * The recommended fits table.
 */
public class TabelaAjustesRecomendadosActivity extends TabelaImagemActivity {

    public TabelaAjustesRecomendadosActivity() {
        super(R.drawable.tabelaajustesrecomendados);
    }
}
