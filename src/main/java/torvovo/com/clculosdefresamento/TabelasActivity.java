/*
 * Shows the tables menu layout and wires its five buttons, through MainActivity.openOnClick, to
 * the screen at the same index in screens.
 */
package torvovo.com.clculosdefresamento;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The milling tables' menu, opened by the Tabela item of the milling calculators.
 */
public class TabelasActivity extends AppCompatActivity {

    /**
     * Paired by index with screens, which must be at least as long, because openOnClick reads
     * screens[i] for each button.
     */
    private Integer[] buttonIds = {R.id.TabelaVcFresaId, R.id.MaterialPecaId, R.id.InsertoId,
            R.id.FresandoUmSextavadoId, R.id.Tab101Id};
    private Class<?>[] screens = {TabelaVcFresaActivity.class, MaterialPecaActivity.class, InsertoActivity.class,
            FresandoUmSextavadoActivity.class, tab101Activity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabelas);
        getSupportActionBar().setTitle(R.string.app_name);
        MainActivity.openOnClick(this, buttonIds, screens);
    }
}
