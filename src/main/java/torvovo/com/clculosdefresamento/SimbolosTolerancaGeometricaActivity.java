/*
 * Gives TabelaImagemActivity the geometric tolerance symbols picture, shown zoomable up to 8x.
 */
package torvovo.com.clculosdefresamento;

/**
 * The geometric tolerance symbols table.
 */
public class SimbolosTolerancaGeometricaActivity extends TabelaImagemActivity {

    public SimbolosTolerancaGeometricaActivity() {
        super(R.drawable.simbolostoleranciageometrica);
    }
}
