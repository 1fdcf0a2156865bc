/*
 * Supplies the surface roughness picture to TabelaImagemActivity, shown zoomable.
 */
package torvovo.com.clculosdefresamento;

/**
 * The surface roughness table.
 */
public class TabelaDeRugosidadeActivity extends TabelaImagemActivity {

    public TabelaDeRugosidadeActivity() {
        super(R.drawable.tabeladerugosidade);
    }
}
