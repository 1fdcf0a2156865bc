/*
 * Shows the cossinete picture on TabelaImagemActivity's zoomable table screen.
 */
package torvovo.com.clculosdefresamento;

/**
 * The die (cossinete) table.
 */
public class CossineteActivity extends TabelaImagemActivity {

    public CossineteActivity() {
        super(R.drawable.cossinete);
    }
}
