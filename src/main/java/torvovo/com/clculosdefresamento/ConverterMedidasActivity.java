package torvovo.com.clculosdefresamento;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * A screen of sixteen independent unit converters. Each converter has its own input field,
 * calculate button, clear button and result text, and none of them reads another's fields. All
 * views are looked up once in onCreate, so every id used there must exist in
 * activity_converter_medidas.
 */
public class ConverterMedidasActivity extends AppCompatActivity {
    //Declaração dos campos de entrada de dados
    private EditText inputMmToInch;
    private EditText inputInchToMm;
    private EditText inputAvancoMesaPol;
    private EditText inputAvancoDentePol;
    private EditText inputMmPerMinute;
    private EditText inputAvancoDenteFinal;
    private EditText inputCutSpeedFeet;
    private EditText inputMetrosPerMinute;
    private EditText inputAvancoTornoPol;
    private EditText inputAvancoRot;
    private EditText inputPotenciaCorteHp;
    private EditText inputPotenciaCorteKw;
    private EditText inputRugosidadeMm;
    private EditText inputRugosidadeMicron;
    private EditText inputRemocaoMetalPolCubic;
    private EditText inputRemocaoMetalCm3;

    //Declaração dos botões 'Calcular'
    private Button btnMmToInch;
    private Button btnInchToMm;
    private Button btnAvancoMesa;
    private Button btnAvancoDentePol;
    private Button btnMmPerMinute;
    private Button btnAvancoDenteFinal;
    private Button btnVelocidadeCorte;
    private Button btnMetrosPerMinute;
    private Button btnAvancoTorno;
    private Button btnAvancoRot;
    private Button btnPotenciaCorteHp;
    private Button btnPotenciaCorteKw;
    private Button btnRugosidadeMm;
    private Button btnRugosidadeMicron;
    private Button btnRemocaoMetalPolCubic;
    private Button btnRemocaoMetalCm3;

    //Declaração dos botões 'Apagar'
    private Button btnClearMmToInch;
    private Button btnClearInchToMm;
    private Button btnClearAvancoMesa;
    private Button btnClearAvancoDentePol;
    private Button btnClearMmPerMinute;
    private Button btnClearAvancoDenteFinal;
    private Button btnClearVelocidadeCorte;
    private Button btnClearMetrosPerMinute;
    private Button btnClearAvancoTorno;
    private Button btnClearAvancoRot;
    private Button btnClearPotenciaCorteHp;
    private Button btnClearPotenciaCorteKw;
    private Button btnClearRugosidadeMm;
    private Button btnClearRugosidadeMicron;
    private Button btnClearRemocaoMetalPolCubic;
    private Button btnClearRemocaoMetalCm3;

    //Declaração dos campos de saída de dados
    private TextView resultMmToInch;
    private TextView resultInchToMm;
    private TextView resultAvancoMesa;
    private TextView resultAvancoDentePol;
    private TextView resultMmPerMinute;
    private TextView resultAvancoDenteFinal;
    private TextView resultVelocidadeCorte;
    private TextView resultMetrosPerMinute;
    private TextView resultAvancoTorno;
    private TextView resultAvancoRot;
    private TextView resultPotenciaCorteHp;
    private TextView resultPotenciaCorteKw;
    private TextView resultRugosidadeMm;
    private TextView resultRugosidadeMicron;
    private TextView resultRemocaoMetalPolCubic;
    private TextView resultRemocaoMetalCm3;

    //Declaração do cardview
    private CardView cardTabelaMilimetrosPolegadas;

    // Banner

    private AdView adView;

    /**
     * The layout's FrameLayout that receives the banner AdView at runtime.
     */
    private FrameLayout adContainer;

    /**
     * Builds a default request and loads it into adView. Requires adView to already exist with its
     * ad unit id set, which onCreate does just before calling this.
     */
    private void loadBannerAd() {


        AdRequest adRequest =
                new AdRequest.Builder().build();


        AdSize adSize = computeAdSize();

        // The AdView needs both its size and its ad unit id before loadAd is called, so this call
        // and the setAdUnitId call in onCreate must both come before the load.
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);

    }

    /**
     * The banner width comes from the full display width, not from adContainer, so the computed
     * size matches the container only when the container spans the screen.
     */
    private AdSize computeAdSize() {

        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Converts the screen width from pixels to density-independent pixels: 1080 px at density
        // 2.75 gives 392.7, which the int cast below truncates to 392.
        float widthDp = outMetrics.widthPixels / outMetrics.density;


        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,(int) widthDp);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_converter_medidas);

        // Runs right after the layout is set and before the banner is built. When offline it
        // starts InternetScreenActivity and shows a toast, and this activity still finishes its
        // own setup underneath.
        checkInternetConnection();

        getSupportActionBar().setTitle(R.string.ConversorDeMedidas);

        //Banner
        adContainer = (FrameLayout) findViewById(R.id.adview);

        // The AdView is created in code and placed into the layout's FrameLayout, so its ad unit
        // id comes from a string resource here rather than from XML.
        adView = new AdView(this);

        adView.setAdUnitId(getString(R.string.AdmobBannerAd));

        adContainer.addView(adView);

        loadBannerAd();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        //Declarando campos de entrada  de dados
        inputMmToInch = (EditText) findViewById(R.id.valor1Id);
        inputInchToMm = (EditText) findViewById(R.id.valor2Id);
        inputAvancoMesaPol = (EditText) findViewById(R.id.valor3Id);
        inputAvancoDentePol = (EditText) findViewById(R.id.valor31Id);
        inputMmPerMinute = (EditText) findViewById(R.id.valor4Id);
        inputAvancoDenteFinal = (EditText) findViewById(R.id.valor41Id);
        inputCutSpeedFeet = (EditText) findViewById(R.id.valor5Id);
        inputMetrosPerMinute = (EditText) findViewById(R.id.valor6Id);
        inputAvancoTornoPol = (EditText) findViewById(R.id.valor7Id);
        inputAvancoRot = (EditText) findViewById(R.id.valor8Id);
        inputPotenciaCorteHp = (EditText) findViewById(R.id.valor9Id);
        inputPotenciaCorteKw = (EditText) findViewById(R.id.valor10Id);
        inputRugosidadeMm = (EditText) findViewById(R.id.valor11Id);
        inputRugosidadeMicron = (EditText) findViewById(R.id.valor12Id);
        inputRemocaoMetalPolCubic = (EditText) findViewById(R.id.valor13Id);
        inputRemocaoMetalCm3 = (EditText) findViewById(R.id.valor14Id);

        //Declarando botões 'Calcular'
        btnMmToInch = (Button) findViewById(R.id.CalcularId);
        btnInchToMm = (Button) findViewById(R.id.Calcular2Id);
        btnAvancoMesa = (Button) findViewById(R.id.Calcular3Id);
        btnAvancoDentePol = (Button) findViewById(R.id.Calcular31Id);
        btnMmPerMinute = (Button) findViewById(R.id.Calcular4Id);
        btnAvancoDenteFinal = (Button) findViewById(R.id.Calcular41Id);
        btnVelocidadeCorte = (Button) findViewById(R.id.Calcular5Id);
        btnMetrosPerMinute = (Button) findViewById(R.id.Calcular6Id);
        btnAvancoTorno = (Button) findViewById(R.id.Calcular7Id);
        btnAvancoRot = (Button) findViewById(R.id.Calcular8Id);
        btnPotenciaCorteHp = (Button) findViewById(R.id.Calcular9Id);
        btnPotenciaCorteKw = (Button) findViewById(R.id.Calcular10Id);
        btnRugosidadeMm = (Button) findViewById(R.id.Calcular11Id);
        btnRugosidadeMicron = (Button) findViewById(R.id.Calcular12Id);
        btnRemocaoMetalPolCubic = (Button) findViewById(R.id.Calcular13Id);
        btnRemocaoMetalCm3 = (Button) findViewById(R.id.Calcular14Id);

        //Declarando botões 'Apagar'
        btnClearMmToInch = (Button) findViewById(R.id.ApagarId);
        btnClearInchToMm = (Button) findViewById(R.id.Apagar2Id);
        btnClearAvancoMesa = (Button) findViewById(R.id.Apagar3Id);
        btnClearAvancoDentePol = (Button) findViewById(R.id.Apagar31Id);
        btnClearMmPerMinute = (Button) findViewById(R.id.Apagar4Id);
        btnClearAvancoDenteFinal = (Button) findViewById(R.id.Apagar41Id);
        btnClearVelocidadeCorte = (Button) findViewById(R.id.Apagar5Id);
        btnClearMetrosPerMinute = (Button) findViewById(R.id.Apagar6Id);
        btnClearAvancoTorno = (Button) findViewById(R.id.Apagar7Id);
        btnClearAvancoRot = (Button) findViewById(R.id.Apagar8Id);
        btnClearPotenciaCorteHp = (Button) findViewById(R.id.Apagar9Id);
        btnClearPotenciaCorteKw = (Button) findViewById(R.id.Apagar10Id);
        btnClearRugosidadeMm = (Button) findViewById(R.id.Apagar11Id);
        btnClearRugosidadeMicron = (Button) findViewById(R.id.Apagar12Id);
        btnClearRemocaoMetalPolCubic = (Button) findViewById(R.id.Apagar13Id);
        btnClearRemocaoMetalCm3 = (Button) findViewById(R.id.Apagar14Id);

        // Gives the first converter field focus when the screen opens, even in touch mode.
        inputMmToInch.requestFocusFromTouch();

        //Colocando os campos de saída de dados (views)
        resultMmToInch = (TextView) findViewById(R.id.ResultadoId);
        resultInchToMm = (TextView) findViewById(R.id.Resultado2Id);
        resultAvancoMesa = (TextView) findViewById(R.id.Resultado3Id);
        resultAvancoDentePol = (TextView) findViewById(R.id.Resultado31Id);
        resultMmPerMinute = (TextView) findViewById(R.id.Resultado4Id);
        resultAvancoDenteFinal = (TextView) findViewById(R.id.Resultado41Id);
        resultVelocidadeCorte = (TextView) findViewById(R.id.Resultado5Id);
        resultMetrosPerMinute = (TextView) findViewById(R.id.Resultado6Id);
        resultAvancoTorno = (TextView) findViewById(R.id.Resultado7Id);
        resultAvancoRot = (TextView) findViewById(R.id.Resultado8Id);
        resultPotenciaCorteHp = (TextView) findViewById(R.id.Resultado9Id);
        resultPotenciaCorteKw = (TextView) findViewById(R.id.Resultado10Id);
        resultRugosidadeMm = (TextView) findViewById(R.id.Resultado11Id);
        resultRugosidadeMicron = (TextView) findViewById(R.id.Resultado12Id);
        resultRemocaoMetalPolCubic = (TextView) findViewById(R.id.Resultado13Id);
        resultRemocaoMetalCm3 = (TextView) findViewById(R.id.Resultado14Id);

        //Declarando o cardview tabela milimetros polegadas
        cardTabelaMilimetrosPolegadas = (CardView) findViewById(R.id.TabelaMilimetrosPolegasId);

        //Ao clicar na cardview (view) chama-se o activity da tabela milimetro polegada
        cardTabelaMilimetrosPolegadas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens TabelaMilimetroPolegadaActivity without passing any extras.
                Intent tabelaMP = new Intent(ConverterMedidasActivity.this, TabelaMilimetroPolegadaActivity.class);
                startActivity(tabelaMP);
            }
        });

        //Valor em mm para polegadas. Chamando o método 'Calcular' dos botões 'Calcular'(view)
        btnMmToInch.setOnClickListener(new View.OnClickListener() {
            // Divides by 25.4 mm per inch and shows up to 7 decimals, dropping trailing zeros:
            // 50.8 gives 2, and 1 gives .0393701. The "###" integer part has no minimum digit
            // count, so values below 1 print with no leading zero. The decimal separator follows
            // the device locale.
            @Override
            public void onClick(View v) {
                //eliminar o teclado da tela do celular após o clique no botão 'Calcular'
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.
                        INPUT_METHOD_SERVICE);
                // Hides the soft keyboard using the window token of whichever view currently holds
                // focus. Every calculate handler starts this way.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                //inserir parâmetro
                String input = inputMmToInch.getText().toString();
                //verificar se o campo está vazio
                if (input.isEmpty()) {
                    // An empty field clears the old result instead of parsing, and text that
                    // Double.parseDouble cannot read, which takes only a dot as the decimal
                    // separator, shows the invalid-values alert. Every calculate handler below
                    // follows these same checks.
                    resultMmToInch.setText("");
                } else if (!NumberInputs.areNumbers(input)) {
                    resultMmToInch.setText(R.string.AlertaValoresInvalidos);
                } else {
                    //dando formato de casas decimais no resultado
                    NumberFormat formatter = new DecimalFormat("###.#######");
                    //aplicado fórmula de conversão
                    double result = Double.parseDouble(input) / 25.4;
                    //apresentando o resultado no formato acima
                    resultMmToInch.
                            setText(formatter.format(result) + getString(R.string.ValorPolegadas));
                }
            }
        });

        // Multiplies by 25.4 with up to 4 decimals: 2 gives 50.8, and 0.125 gives 3.175.
        btnInchToMm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //eliminar o teclado da tela do celular após o clique no botão 'Calcular'
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.
                        INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                //inserir parâmetro
                String input = inputInchToMm.getText().toString();
                //verificar se o campo está vazio
                if (input.isEmpty()) {
                    resultInchToMm.setText("");
                } else if (!NumberInputs.areNumbers(input)) {
                    resultInchToMm.setText(R.string.AlertaValoresInvalidos);
                } else {
                    //dando formato de casas decimais no resultado
                    NumberFormat formatter = new DecimalFormat("###.####");
                    //aplicado fórmula de conversão
                    double result = Double.parseDouble(input) * 25.4;
                    //apresentando o resultado no formato acima
                    resultInchToMm.
                            setText(formatter.format(result) + getString(R.string.milimetro));
                }
            }
        });

        // Uses the same division by 25.4 as the first converter, with 7 decimals: 0.1 gives
        // .003937 once the trailing zero is dropped.
        btnAvancoDentePol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //eliminar o teclado da tela do celular após o clique no botão 'Calcular'
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.
                        INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                //inserir parâmetro
                String input = inputAvancoDentePol.getText().toString();
                //verificar se o campo está vazio
                if (input.isEmpty()) {
                    resultAvancoDentePol.setText("");
                } else if (!NumberInputs.areNumbers(input)) {
                    resultAvancoDentePol.setText(R.string.AlertaValoresInvalidos);
                } else {
                    //dando formato de casas decimais no resultado
                    NumberFormat formatter = new DecimalFormat("###.#######");
                    //aplicado fórmula de conversão
                    double result = Double.parseDouble(input) / 25.4;
                    //apresentando o resultado no formato acima
                    resultAvancoDentePol.
                            setText(formatter.format(result) + getString(R.string.ResultadoAvancoDentePol));
                }
            }
        });

        // Multiplies by 25.4 with up to 4 decimals, the reverse of the AvancoDentePol conversion:
        // 0.004 gives .1016.
        btnAvancoDenteFinal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //eliminar o teclado da tela do celular após o clique no botão 'Calcular'
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.
                        INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                //inserir parâmetro
                String input = inputAvancoDenteFinal.getText().toString();
                //verificar se o campo está vazio
                if (input.isEmpty()) {
                    resultAvancoDenteFinal.setText("");
                } else if (!NumberInputs.areNumbers(input)) {
                    resultAvancoDenteFinal.setText(R.string.AlertaValoresInvalidos);
                } else {
                    //dando formato de casas decimais no resultado
                    NumberFormat formatter = new DecimalFormat("###.####");
                    //aplicado fórmula de conversão
                    double result = Double.parseDouble(input) * 25.4;
                    //apresentando o resultado no formato acima
                    resultAvancoDenteFinal.
                            setText(formatter.format(result) + getString(R.string.valorFinalAvancoDente));
                }
            }
        });

        // Divides by 25.4 with up to 7 decimals: 500 gives 19.6850394.
        btnAvancoMesa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //eliminar o teclado da tela do celular após o clique no botão 'Calcular'
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.
                        INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                //inserir parâmetro
                String input = inputAvancoMesaPol.getText().toString();
                //verificar se o campo está vazio
                if (input.isEmpty()) {
                    resultAvancoMesa.setText("");
                } else if (!NumberInputs.areNumbers(input)) {
                    resultAvancoMesa.setText(R.string.AlertaValoresInvalidos);
                } else {
                    //dando formato de casas decimais no resultado
                    NumberFormat formatter = new DecimalFormat("###.#######");
                    //aplicado fórmula de conversão
                    double result = Double.parseDouble(input) / 25.4;
                    //apresentando o resultado no formato acima
                    resultAvancoMesa.
                            setText(formatter.format(result) + getString(R.string.ResultadoAvancoMesaPol));
                }
            }
        });

        // Multiplies by 25.4 with up to 4 decimals: 20 gives 508.
        btnMmPerMinute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //eliminar o teclado da tela do celular após o clique no botão 'Calcular'
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.
                        INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                //inserir parâmetro
                String input = inputMmPerMinute.getText().toString();
                //verificar se o campo está vazio
                if (input.isEmpty()) {
                    resultMmPerMinute.setText("");
                } else if (!NumberInputs.areNumbers(input)) {
                    resultMmPerMinute.setText(R.string.AlertaValoresInvalidos);
                } else {
                    //dando formato de casas decimais no resultado
                    NumberFormat formatter = new DecimalFormat("###.####");
                    //aplicado fórmula de conversão
                    double result = Double.parseDouble(input) * 25.4;
                    //apresentando o resultado no formato acima
                    resultMmPerMinute.
                            setText(formatter.format(result) + getString(R.string.milimetrosporminuto));
                }
            }
        });

        // Multiplies by 3.28084 feet per meter with up to 5 decimals: 100 gives 328.084.
        btnVelocidadeCorte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //eliminar o teclado da tela do celular após o clique no botão 'Calcular'
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.
                        INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                //inserir parâmetro
                String input = inputCutSpeedFeet.getText().toString();
                //verificar se o campo está vazio
                if (input.isEmpty()) {
                    resultVelocidadeCorte.setText("");
                } else if (!NumberInputs.areNumbers(input)) {
                    resultVelocidadeCorte.setText(R.string.AlertaValoresInvalidos);
                } else {
                    //dando formato de casas decimais no resultado
                    NumberFormat formatter = new DecimalFormat("###.#####");
                    //aplicado fórmula de conversão
                    double result = Double.parseDouble(input) * 3.28084;
                    //apresentando o resultado no formato acima
                    resultVelocidadeCorte.
                            setText(formatter.format(result) + getString(R.string.ValorVelocidadeCortePol));
                }
            }
        });

        // Divides by 3.28084, reversing the cutting speed factor, with up to 5 decimals: 328.084
        // gives 100, while 1000 gives 304.79999.
        btnMetrosPerMinute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //eliminar o teclado da tela do celular após o clique no botão 'Calcular'
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.
                        INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                //inserir parâmetro
                String input = inputMetrosPerMinute.getText().toString();
                //verificar se o campo está vazio
                if (input.isEmpty()) {
                    resultMetrosPerMinute.setText("");
                } else if (!NumberInputs.areNumbers(input)) {
                    resultMetrosPerMinute.setText(R.string.AlertaValoresInvalidos);
                } else {
                    //dando formato de casas decimais no resultado
                    NumberFormat formatter = new DecimalFormat("###.#####");
                    //aplicado fórmula de conversão
                    double result = Double.parseDouble(input) / 3.28084;
                    //apresentando o resultado no formato acima
                    resultMetrosPerMinute.
                            setText(formatter.format(result) + getString(R.string.metrosporminuto));
                }
            }
        });

        // Divides by 25.4 with up to 7 decimals: 0.2 gives .007874.
        btnAvancoTorno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //eliminar o teclado da tela do celular após o clique no botão 'Calcular'
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.
                        INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                //inserir parâmetro
                String input = inputAvancoTornoPol.getText().toString();
                //verificar se o campo está vazio
                if (input.isEmpty()) {
                    resultAvancoTorno.setText("");
                } else if (!NumberInputs.areNumbers(input)) {
                    resultAvancoTorno.setText(R.string.AlertaValoresInvalidos);
                } else {
                    //dando formato de casas decimais no resultado
                    NumberFormat formatter = new DecimalFormat("###.#######");
                    //aplicado fórmula de conversão
                    double result = Double.parseDouble(input) / 25.4;
                    //apresentando o resultado no formato acima
                    resultAvancoTorno.
                            setText(formatter.format(result) + getString(R.string.ResultadoAvancoTornoPol));
                }
            }
        });

        // Multiplies by 25.4 with up to 4 decimals: 0.008 gives .2032.
        btnAvancoRot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //eliminar o teclado da tela do celular após o clique no botão 'Calcular'
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.
                        INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                //inserir parâmetro
                String input = inputAvancoRot.getText().toString();
                //verificar se o campo está vazio
                if (input.isEmpty()) {
                    resultAvancoRot.setText("");
                } else if (!NumberInputs.areNumbers(input)) {
                    resultAvancoRot.setText(R.string.AlertaValoresInvalidos);
                } else {
                    //dando formato de casas decimais no resultado
                    NumberFormat formatter = new DecimalFormat("###.####");
                    //aplicado fórmula de conversão
                    double result = Double.parseDouble(input) * 25.4;
                    //apresentando o resultado no formato acima
                    resultAvancoRot.
                            setText(formatter.format(result) + getString(R.string.AvancoRot));
                }
            }
        });

        // Multiplies by 39.37008 with up to 9 decimals: 1 gives 39.37008, and 0.8 gives 31.496064.
        // Because the factor has 5 decimals, short inputs rarely fill all nine places.
        btnRugosidadeMm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //eliminar o teclado da tela do celular após o clique no botão 'Calcular'
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.
                        INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                //inserir parâmetro
                String input = inputRugosidadeMm.getText().toString();
                //verificar se o campo está vazio
                if (input.isEmpty()) {
                    resultRugosidadeMm.setText("");
                } else if (!NumberInputs.areNumbers(input)) {
                    resultRugosidadeMm.setText(R.string.AlertaValoresInvalidos);
                } else {
                    //dando formato de casas decimais no resultado
                    NumberFormat formatter = new DecimalFormat("###.#########");
                    //aplicado fórmula de conversão
                    double result = Double.parseDouble(input) * 39.37008;
                    //apresentando o resultado no formato acima
                    resultRugosidadeMm.
                            setText(formatter.format(result) + getString(R.string.ResultadoRugosidade2));
                }
            }
        });

        // Multiplies by 0.0254, the reverse direction of the factor above, with up to 4 decimals:
        // 125 gives 3.175.
        btnRugosidadeMicron.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //eliminar o teclado da tela do celular após o clique no botão 'Calcular'
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.
                        INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                //inserir parâmetro
                String input = inputRugosidadeMicron.getText().toString();
                //verificar se o campo está vazio
                if (input.isEmpty()) {
                    resultRugosidadeMicron.setText("");
                } else if (!NumberInputs.areNumbers(input)) {
                    resultRugosidadeMicron.setText(R.string.AlertaValoresInvalidos);
                } else {
                    //dando formato de casas decimais no resultado
                    NumberFormat formatter = new DecimalFormat("###.####");
                    //aplicado fórmula de conversão
                    double result = Double.parseDouble(input) * 0.0254;
                    //apresentando o resultado no formato acima
                    resultRugosidadeMicron.
                            setText(formatter.format(result) + getString(R.string.ResultadoRugosidade));
                }
            }
        });

        // Divides by 16.387 cubic centimeters per cubic inch with up to 7 decimals: 100 gives
        // 6.1023982.
        btnRemocaoMetalPolCubic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //eliminar o teclado da tela do celular após o clique no botão 'Calcular'
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.
                        INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                //inserir parâmetro
                String input = inputRemocaoMetalPolCubic.getText().toString();
                //verificar se o campo está vazio
                if (input.isEmpty()) {
                    resultRemocaoMetalPolCubic.setText("");
                } else if (!NumberInputs.areNumbers(input)) {
                    resultRemocaoMetalPolCubic.setText(R.string.AlertaValoresInvalidos);
                } else {
                    //dando formato de casas decimais no resultado
                    NumberFormat formatter = new DecimalFormat("###.#######");
                    //aplicado fórmula de conversão
                    double result = Double.parseDouble(input) / 16.387;
                    //apresentando o resultado no formato acima
                    resultRemocaoMetalPolCubic.
                            setText(formatter.format(result) + getString(R.string.ValorremocaometalPol));
                }
            }
        });

        // Multiplies by 16.387 with up to 4 decimals: 2 gives 32.774.
        btnRemocaoMetalCm3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //eliminar o teclado da tela do celular após o clique no botão 'Calcular'
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.
                        INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                //inserir parâmetro
                String input = inputRemocaoMetalCm3.getText().toString();
                //verificar se o campo está vazio
                if (input.isEmpty()) {
                    resultRemocaoMetalCm3.setText("");
                } else if (!NumberInputs.areNumbers(input)) {
                    resultRemocaoMetalCm3.setText(R.string.AlertaValoresInvalidos);
                } else {
                    //dando formato de casas decimais no resultado
                    NumberFormat formatter = new DecimalFormat("###.####");
                    //aplicado fórmula de conversão
                    double result = Double.parseDouble(input) * 16.387;
                    //apresentando o resultado no formato acima
                    resultRemocaoMetalCm3.
                            setText(formatter.format(result) + getString(R.string.Valorremocaometal));
                }
            }
        });

        // Multiplies by 1.34102 hp per kW with up to 5 decimals: 10 gives 13.4102. This factor and
        // 0.7457 in the next converter are not exact reciprocals (their product is 0.9999986), so
        // a value converted back can differ in its last places.
        btnPotenciaCorteHp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //eliminar o teclado da tela do celular após o clique no botão 'Calcular'
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.
                        INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                //inserir parâmetro
                String input = inputPotenciaCorteHp.getText().toString();
                //verificar se o campo está vazio
                if (input.isEmpty()) {
                    resultPotenciaCorteHp.setText("");
                } else if (!NumberInputs.areNumbers(input)) {
                    resultPotenciaCorteHp.setText(R.string.AlertaValoresInvalidos);
                } else {
                    //dando formato de casas decimais no resultado
                    NumberFormat formatter = new DecimalFormat("###.#####");
                    //aplicado fórmula de conversão
                    double result = Double.parseDouble(input) * 1.34102;
                    //apresentando o resultado no formato acima
                    resultPotenciaCorteHp.
                            setText(formatter.format(result) + getString(R.string.ResultadoPotenciaCorte2));
                }
            }
        });

        // Multiplies by 0.7457 kW per hp with up to 4 decimals: 13.4102 gives 9.99998614, which
        // shows as 10 at four places.
        btnPotenciaCorteKw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //eliminar o teclado da tela do celular após o clique no botão 'Calcular'
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.
                        INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                //inserir parâmetro
                String input = inputPotenciaCorteKw.getText().toString();
                //verificar se o campo está vazio
                if (input.isEmpty()) {
                    resultPotenciaCorteKw.setText("");
                } else if (!NumberInputs.areNumbers(input)) {
                    resultPotenciaCorteKw.setText(R.string.AlertaValoresInvalidos);
                } else {
                    //dando formato de casas decimais no resultado
                    NumberFormat formatter = new DecimalFormat("###.####");
                    //aplicado fórmula de conversão
                    double result = Double.parseDouble(input) * 0.7457;
                    //apresentando o resultado no formato acima
                    resultPotenciaCorteKw.
                            setText(formatter.format(result) + getString(R.string.ResultadoPotenciaCorte));
                }
            }
        });

        //Zerar os dados inseridos na medida em mm
        btnClearMmToInch.setOnClickListener(new View.OnClickListener() {
            // Clears the input and the result together, so a stale result never stays beside an
            // empty field. Every clear button below does the same for its own pair of views.
            @Override
            public void onClick(View v) {
                inputMmToInch.setText("");
                resultMmToInch.setText("");
            }
        });

        //Zerar os dados inseridos na medida em polegadas
        btnClearInchToMm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputInchToMm.setText("");
                resultInchToMm.setText("");
            }
        });

        //Zerando os dados de avanço por dente
        btnClearAvancoDentePol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputAvancoDentePol.setText("");
                resultAvancoDentePol.setText("");
            }
        });

        //Zerando dados de Avanço Mesa
        btnClearAvancoMesa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputAvancoMesaPol.setText("");
                resultAvancoMesa.setText("");
            }
        });

        //Zerando dados de avanço final
        btnClearAvancoDenteFinal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputAvancoDenteFinal.setText("");
                resultAvancoDenteFinal.setText("");
            }
        });

        //Zerando dados de mm por minuto em milímetros
        btnClearMmPerMinute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputMmPerMinute.setText("");
                resultMmPerMinute.setText("");
            }
        });

        //Zerando dados de velocidade de corte
        btnClearVelocidadeCorte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputCutSpeedFeet.setText("");
                resultVelocidadeCorte.setText("");
            }
        });

        //Zerando dados de Metros por minuto
        btnClearMetrosPerMinute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputMetrosPerMinute.setText("");
                resultMetrosPerMinute.setText("");
            }
        });

        //Zerando dados em polegadas de avanço de torno
        btnClearAvancoTorno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputAvancoTornoPol.setText("");
                resultAvancoTorno.setText("");
            }
        });

        //Zerando dados em milimetros de avanço por rotação
        btnClearAvancoRot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputAvancoRot.setText("");
                resultAvancoRot.setText("");
            }
        });

        //Zerando dados em HP potência de corte
        btnClearPotenciaCorteHp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputPotenciaCorteHp.setText("");
                resultPotenciaCorteHp.setText("");
            }
        });

        //Zerando dados em Kw Potência de corte
        btnClearPotenciaCorteKw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputPotenciaCorteKw.setText("");
                resultPotenciaCorteKw.setText("");
            }
        });

        //zerar dados de Rugosidade em milímetros
        btnClearRugosidadeMm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputRugosidadeMm.setText("");
                resultRugosidadeMm.setText("");
            }
        });

        //zerar dados de rugosidade em micron
        btnClearRugosidadeMicron.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputRugosidadeMicron.setText("");
                resultRugosidadeMicron.setText("");
            }
        });

        //Zerar dados de remoção de metal em polegadas cúbicas
        btnClearRemocaoMetalPolCubic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputRemocaoMetalPolCubic.setText("");
                resultRemocaoMetalPolCubic.setText("");
            }
        });

        //Zerar dados de remoção de metal em cm3
        btnClearRemocaoMetalCm3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputRemocaoMetalCm3.setText("");
                resultRemocaoMetalCm3.setText("");
            }
        });

    }

    // Método guia principal - Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Infla o menu. Adiciona itens na ação barra se presente.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    // Método guia principal - menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Lida com cliques nos itens da barra de ação aqui.
        int id = item.getItemId();

        //Opção CompartilharId dentro do menu
        if (id == R.id.compartilheId){
            // An implicit plain text share, started directly without a chooser; the item is
            // consumed by returning true.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.Compartilhar));
            intent.setType("text/plain");
            startActivity(intent);

            return true;
        }

        //opção Sobre dentro do menu
        if (id == R.id.SobreID) {

            // Opens SobreActivity. Unlike the share branch, this branch then continues to super
            // instead of returning true.
            Intent activitySobre = new Intent(ConverterMedidasActivity.this, SobreActivity.class);

            startActivity(activitySobre);
        }

        return super.onOptionsItemSelected(item);
    }

    //Checar conexão com a internet
    public final boolean checkInternetConnection() {

        ConnectivityManager cm =  (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE );

        // If the mobile or the Wi-Fi network is connected or still connecting, the device counts
        // as online and the method returns true before any UI is shown.
        if (NetworkStates.of(cm.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.CONNECTED  ||  //Verificar conexão Mobile
                NetworkStates.of(cm.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.CONNECTING ||  //Verifica estado da Rede
                NetworkStates.of(cm.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.CONNECTING ||  //Verificar conexão WiFi
                NetworkStates.of(cm.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.CONNECTED ) {

            return true;

        } else if (
                NetworkStates.of(cm.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.DISCONNECTED  ||
                        NetworkStates.of(cm.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.DISCONNECTED   ) {

            // Reached only when neither network is connected or connecting and at least one
            // reports DISCONNECTED. If both report some other state, such as SUSPENDED or UNKNOWN,
            // execution goes straight to return false with no offline screen and no toast.
            Intent intent = new Intent();
            intent.setClass(this, InternetScreenActivity.class);
            startActivity(intent);



            Toast toast1 = Toast.makeText(this,
                    getString(R.string.NaoConectado), Toast.LENGTH_LONG);
            toast1.show();


        }
        // Every path that does not report online ends here, whether or not the offline screen was
        // started.
        return false;
    }


}
