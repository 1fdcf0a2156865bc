/*
 * Supplies the kc picture to TabelaImagemActivity; the cutting power calculator's table button
 * opens this screen.
 */
package torvovo.com.clculosdefresamento;

/**
 * The specific cutting force (kc) table.
 */
public class TabelaForcaCorteEspeActivity extends TabelaImagemActivity {

    public TabelaForcaCorteEspeActivity() {
        super(R.drawable.tabelaforcacorteespecifica);
    }
}
