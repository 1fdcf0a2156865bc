/*
 * Passes the geometric tolerance dimensioning picture to TabelaImagemActivity, which shows it in a
 * zoomable view.
 */
package torvovo.com.clculosdefresamento;

/**
 * The geometric tolerance dimensioning table.
 */
public class DimensionamentoToleranciaGeometricaActivity extends TabelaImagemActivity {

    public DimensionamentoToleranciaGeometricaActivity() {
        super(R.drawable.dimensionamentotoleranciageometrica);
    }
}
