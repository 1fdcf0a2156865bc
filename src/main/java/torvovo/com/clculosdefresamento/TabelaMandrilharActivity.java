/*
 * Supplies the boring picture to TabelaImagemActivity for zoomable display.
 */
package torvovo.com.clculosdefresamento;

/**
 * The boring table.
 */
public class TabelaMandrilharActivity extends TabelaImagemActivity {

    public TabelaMandrilharActivity() {
        super(R.drawable.tabelamandrilhar);
    }
}
