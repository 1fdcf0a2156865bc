/*
 * Wires two independent angle converters on one layout. Each Calcular button reads only its own
 * fields, checks them with NumberInputs.areNumbers, and writes only to its own result view. Each
 * Apagar button empties only its own converter. The decimal-to-DMS path works in whole seconds
 * held in a long, while the DMS-to-decimal path adds the three parts as doubles and formats the
 * sum.
 */
package torvovo.com.clculosdefresamento;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Two angle converters: decimal degrees to degrees, minutes and seconds, rounded to whole seconds
 * so that 60 seconds carry a minute, and degrees, minutes and seconds back to decimal degrees.
 * An empty input clears the converter's result, and one that is no number shows the invalid-values
 * alert.
 */
public class ConverterMedidasAngulosActivity extends AppCompatActivity {

    /**
     * The first converter's decimal-degrees input; valor2Id to valor4Id below hold the second
     * converter's degrees, minutes and seconds.
     */
    private EditText inputDecimal;
    private EditText inputGraus;
    private EditText inputMinutos;
    private EditText inputSegundos;
    private TextView resultGrausMinutosSegundos;
    private TextView resultDecimal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_converter_medidas_angulos);

        getSupportActionBar().setTitle(R.string.ConversorDeAngulos);

        inputDecimal = (EditText) findViewById(R.id.valor1Id);
        inputGraus = (EditText) findViewById(R.id.valor2Id);
        inputMinutos = (EditText) findViewById(R.id.valor3Id);
        inputSegundos = (EditText) findViewById(R.id.valor4Id);
        resultGrausMinutosSegundos = (TextView) findViewById(R.id.ResultadoId);
        resultDecimal = (TextView) findViewById(R.id.Resultado2Id);

        findViewById(R.id.CalcularId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = inputDecimal.getText().toString();
                // The empty case is tested before areNumbers, because Double.parseDouble rejects
                // an empty string and the field would otherwise show the invalid-values alert
                // instead of a blank.
                if (input.isEmpty()) {
                    resultGrausMinutosSegundos.setText("");
                } else if (!NumberInputs.areNumbers(input)) {
                    resultGrausMinutosSegundos.setText(R.string.AlertaValoresInvalidos);
                } else {
                    // The angle rounded to whole seconds, then split: 51.428571 gives 51° 25' 43"
                    // and 10.7 gives 10° 42' 0".
                    long segundos = Math.round(Double.parseDouble(input) * 3600);
                    // Integer division and remainder split the seconds: 51.428571 × 3600 rounds to
                    // 185143, which gives 185143 / 3600 = 51, 185143 % 3600 / 60 = 1543 / 60 = 25
                    // and 185143 % 60 = 43.
                    resultGrausMinutosSegundos.setText(segundos / 3600 + getString(R.string.graus2)
                            + segundos % 3600 / 60 + getString(R.string.Unidademinutos)
                            + segundos % 60 + getString(R.string.Unidadesegundos));
                }
            }
        });

        findViewById(R.id.Calcular2Id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String graus = inputGraus.getText().toString();
                String minutos = inputMinutos.getText().toString();
                String segundos = inputSegundos.getText().toString();
                // Any one empty field blanks the result rather than counting as zero.
                if (graus.isEmpty() || minutos.isEmpty() || segundos.isEmpty()) {
                    resultDecimal.setText("");
                } else if (!NumberInputs.areNumbers(graus, minutos, segundos)) {
                    resultDecimal.setText(R.string.AlertaValoresInvalidos);
                } else {
                    // The pattern keeps at most four decimals and drops trailing zeros, using the
                    // default locale's separator, so 51 + 25/60 + 43/3600 = 51.428611 prints as
                    // 51.4286 and 30° 0' 0" as 30.
                    NumberFormat formatter = new DecimalFormat("###.####");
                    // Minutes and seconds are divided in double arithmetic, so out-of-range parts
                    // still add up: 0° 90' 0" gives 1.5.
                    double result = Double.parseDouble(graus) + Double.parseDouble(minutos) / 60
                            + Double.parseDouble(segundos) / 3600;
                    resultDecimal.setText(formatter.format(result) + getString(R.string.graus));
                }
            }
        });

        // Clears only the first converter; the DMS fields and the decimal result keep their
        // contents.
        findViewById(R.id.ApagarId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDecimal.setText("");
                resultGrausMinutosSegundos.setText("");
            }
        });

        // Clears the three DMS fields and the decimal result, leaving the first converter
        // untouched.
        findViewById(R.id.Apagar2Id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputGraus.setText("");
                inputMinutos.setText("");
                inputSegundos.setText("");
                resultDecimal.setText("");
            }
        });
    }
}
