/*
 * Supplies the workpiece material groups picture to TabelaImagemActivity's zoomable screen.
 */
package torvovo.com.clculosdefresamento;

/**
 * The workpiece material groups table.
 */
public class TabelaGrupoMaterialpecaActivity extends TabelaImagemActivity {

    public TabelaGrupoMaterialpecaActivity() {
        super(R.drawable.tabelagrupomaterialpeca);
    }
}
