/*
 * Shows the milling calculators' menu layout and wires each of its six buttons, through
 * MainActivity.openOnClick, to the calculator screen at the same index in screens.
 */
package torvovo.com.clculosdefresamento;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The milling calculators' menu, where Back from each calculator leads.
 */
public class CalculosActivity extends AppCompatActivity {

    /**
     * Paired by index with screens, which must be at least as long, because openOnClick reads
     * screens[i] for each button.
     */
    private Integer[] buttonIds = {R.id.VelocidadeCorteId, R.id.AvancoDenteId, R.id.AvancoMesaId,
            R.id.TempoCorteId, R.id.TaxaRemocaoMetalId, R.id.PotenciaCorteId};
    private Class<?>[] screens = {VelocidadeCorteActivity.class, AvancoDenteActivity.class, AvancoMesaActivity.class,
            TempoCorteActivity.class, TaxaRemocaoMetalActivity.class, PotenciaCorteActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculos);
        getSupportActionBar().setTitle(R.string.app_name);
        MainActivity.openOnClick(this, buttonIds, screens);
    }
}
