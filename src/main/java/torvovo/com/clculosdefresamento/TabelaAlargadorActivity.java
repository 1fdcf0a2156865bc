/*
 * Supplies the reamer picture to TabelaImagemActivity for zoomable display.
 */
package torvovo.com.clculosdefresamento;

/**
 * The reamer table.
 */
public class TabelaAlargadorActivity extends TabelaImagemActivity {

    public TabelaAlargadorActivity() {
        super(R.drawable.tabelaalargador);
    }
}
