package torvovo.com.clculosdefresamento;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Two angle converters: decimal degrees to degrees, minutes and seconds, split as the sine-bar and
 * hole-circle screens split their angles, and degrees, minutes and seconds back to decimal degrees.
 * An empty input clears the converter's result.
 */
public class ConverterMedidasAngulosActivity extends AppCompatActivity {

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

        getSupportActionBar().setTitle(R.string.ConversorDeMedidas);

        inputDecimal = (EditText) findViewById(R.id.valor1Id);
        inputGraus = (EditText) findViewById(R.id.valor2Id);
        inputMinutos = (EditText) findViewById(R.id.valor3Id);
        inputSegundos = (EditText) findViewById(R.id.valor4Id);
        resultGrausMinutosSegundos = (TextView) findViewById(R.id.ResultadoId);
        resultDecimal = (TextView) findViewById(R.id.Resultado2Id);

        ((Button) findViewById(R.id.CalcularId)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = inputDecimal.getText().toString();
                if (input.isEmpty()) {
                    resultGrausMinutosSegundos.setText("");
                } else {
                    // Whole degrees, then the fraction times 60 floored to minutes, then the
                    // minutes' fraction times 60 rounded to seconds: 51.428571 gives 51° 25' 43".
                    NumberFormat formatter = new DecimalFormat("###");
                    double angulo = Double.parseDouble(input);
                    double minutos = angulo % 1 * 60;
                    double segundos = minutos % 1 * 60;
                    resultGrausMinutosSegundos.setText(formatter.format(Math.floor(angulo)) + getString(R.string.graus2)
                            + formatter.format(Math.floor(minutos)) + getString(R.string.Unidademinutos)
                            + formatter.format(segundos) + getString(R.string.Unidadesegundos));
                }
            }
        });

        ((Button) findViewById(R.id.Calcular2Id)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String graus = inputGraus.getText().toString();
                String minutos = inputMinutos.getText().toString();
                String segundos = inputSegundos.getText().toString();
                if (graus.isEmpty() || minutos.isEmpty() || segundos.isEmpty()) {
                    resultDecimal.setText("");
                } else {
                    NumberFormat formatter = new DecimalFormat("###.####");
                    double result = Double.parseDouble(graus) + Double.parseDouble(minutos) / 60
                            + Double.parseDouble(segundos) / 3600;
                    resultDecimal.setText(formatter.format(result) + getString(R.string.graus));
                }
            }
        });

        ((Button) findViewById(R.id.ApagarId)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDecimal.setText("");
                resultGrausMinutosSegundos.setText("");
            }
        });

        ((Button) findViewById(R.id.Apagar2Id)).setOnClickListener(new View.OnClickListener() {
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
