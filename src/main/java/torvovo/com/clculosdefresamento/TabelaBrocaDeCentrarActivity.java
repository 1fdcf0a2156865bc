/*
 * Supplies the centre drill picture to TabelaImagemActivity for zoomable display.
 */
package torvovo.com.clculosdefresamento;

/**
 * The centre drill table.
 */
public class TabelaBrocaDeCentrarActivity extends TabelaImagemActivity {

    public TabelaBrocaDeCentrarActivity() {
        super(R.drawable.tabelabrocadecentrar);
    }
}
