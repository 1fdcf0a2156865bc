/*
 * Hosts a calculator for holes spaced evenly on a circle, with three modes chosen by a radio
 * group. Mode 1 turns a circle diameter and a hole count into the chord distance between
 * neighbouring holes. Mode 2 turns that distance and a hole count back into the diameter. Mode 3
 * turns a distance and a diameter into a hole count. Every mode also shows the step angle, once as
 * decimal degrees and once as degrees, minutes and seconds. onCreate binds all views and
 * listeners, checks connectivity, and loads an adaptive banner ad; the menu handlers share the app
 * or open converter screens.
 */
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

public class Calculos2Activity extends androidx.appcompat.app.AppCompatActivity {

    //declarando buttons
    private Button calcButton, clearButton1, clearButton2, infoButton;

    //declarando textviews
    private TextView resultTextView1, resultTextView2, resultTextView3;

    //declarando edittexts
    private EditText inputValue1, inputValue2;

    //declarando radio buttons
    private RadioButton radioOption2, radioOption3, radioInch;

    //declarando radiogroup
    private RadioGroup radioGroup;

    //declarando labels de textview
    private TextView hintLabel1, hintLabel2;

    /**
     * Hint text for the first input, indexed by the checked button's position in radioGroup, so
     * entry 0 belongs to mode 1, entry 1 to mode 2 and entry 2 to mode 3. Mode 1 reads a diameter,
     * and modes 2 and 3 read a distance.
     */
    private Integer[] firstHintIds = {R.string.DigiteovalorD , R.string.Digiteovalordistancia, R.string.Digiteovalordistancia};
    /**
     * Hint text for the second input, on the same index: a hole count for modes 1 and 2, and a
     * diameter for mode 3. Both arrays must keep three entries in the order of the group's
     * children, or the change listener indexes past the end.
     */
    private Integer[] secondHintIds = {R.string.DigiteNumeroFuros , R.string.DigiteNumeroFuros, R.string.DigiteovalorD};

    // Anúncio
    private AdView adView;
    /**
     * Layout container that receives the AdView built in onCreate; the banner is created in code,
     * not inflated from XML.
     */
    private FrameLayout adContainer;


    // Tamanho Anuncio
    private AdSize getAdSize() {
        // Builds an anchored adaptive banner size from the screen width in density-independent
        // pixels, matching the current orientation.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixels divided by density gives dp, truncated to int; for example 1080 px at density 3.0
        // gives 360 dp.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Solicita o banner do AdMob
     */
    private void loadBanner() {
        // Needs adView to exist and already have its ad unit id, which onCreate sets before
        // calling this; the size must be set before loadAd.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad.
        adView.loadAd(adRequest);
    }

    //VERIFICANDO CONEXAO
    public final boolean isNetworkConnected() {
        // Returns true when the mobile or the Wi-Fi entry is connecting or connected, as reported
        // through NetworkStates.of. Otherwise, if either entry reports DISCONNECTED, it opens
        // InternetScreenActivity and shows a toast before returning false.
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);


        // The positive check runs first, so mobile DISCONNECTED with Wi-Fi CONNECTED still returns
        // true and never reaches the redirect below.
        if (NetworkStates.of(cm.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.CONNECTED
                || NetworkStates.of(cm.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.CONNECTING
                || NetworkStates.of(cm.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.CONNECTING
                || NetworkStates.of(cm.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.CONNECTED) {

            return true;

        } else if (NetworkStates.of(cm.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.DISCONNECTED
                || NetworkStates.of(cm.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.DISCONNECTED) {

            // Redirect to the no-internet screen; this activity is not finished here, so it stays
            // on the back stack.
            Intent tx2;
            tx2 = new Intent();
            tx2.setClass(this, InternetScreenActivity.class);
            startActivity(tx2);

            Toast.makeText(this, getString(R.string.NaoConectado), Toast.LENGTH_LONG).show();

        }
        // Reached both after the redirect and when neither network reports CONNECTED, CONNECTING
        // or DISCONNECTED; in that last case no screen or toast appears.
        return false;
    }
    //fim da verificacao de conexao

    @Override
    public void onBackPressed() {
        // Back always starts MainActivity instead of calling super, so this activity is not
        // finished by the back key.
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById below, which all look up ids in this layout.
        setContentView(R.layout.activity_calculos2);

        //verificando se há conexao
        isNetworkConnected();

        //TITULO DA ACTIONBAR
        getSupportActionBar().setTitle(R.string.app_name);

        // The AdView is created in code, gets its unit id from resources, and is attached to the
        // container before loadBanner runs.
        adContainer = findViewById(R.id.adview);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.AdmobBannerAd));
        adContainer.addView(adView);
        loadBanner();

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The SDK initialization result is ignored; the banner request above is already issued
            // before this call.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // nao usado
            }
        });

        //Executando as funcoes e id dos buttons do layout
        inputValue1 = (EditText)findViewById(R.id.valor1Id);
        inputValue2 = (EditText)findViewById(R.id.valor2Id);
        calcButton = (Button)findViewById(R.id.CalcularRpmFuracaoId);
        resultTextView1 = (TextView)findViewById(R.id.ResultadoRpmFuracaoId);
        resultTextView2 = (TextView)findViewById(R.id.ResultadoRpmFuracao2Id);
        resultTextView3 = (TextView)findViewById(R.id.ResultadoRpmFuracao3Id);
        infoButton = (Button)findViewById(R.id.infoId);
        clearButton1 = (Button)findViewById(R.id.ApagarId);
        clearButton2 = (Button)findViewById(R.id.Apagar2Id);
        // Puts the caret in the first input when the screen opens.
        inputValue1.requestFocusFromTouch();

        //executando funcao dos radio buttons
        final RadioButton radiMetric = (RadioButton) findViewById(R.id.RadioButtonMetric);
        radioInch = (RadioButton) findViewById(R.id.RadioButtoninch);
        final RadioButton radioOption1 = (RadioButton) findViewById(R.id.botao1Id);
        radioOption2 = (RadioButton) findViewById(R.id.botao2Id);
        radioOption3 = (RadioButton) findViewById(R.id.botao3Id);
        hintLabel1 = (TextView) findViewById(R.id.textView);
        hintLabel2 = findViewById(R.id.textView3);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroupimage);

        // Switching modes swaps both hints and wipes both inputs and all three result lines, so
        // numbers typed for one mode are never read by another.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The index is the checked button's position among the group's children, not its
                // id; this position is what links the two hint arrays to the modes.
                int index = group.indexOfChild(group.findViewById(checkedId));
                hintLabel1.setText(firstHintIds[index]);
                hintLabel2.setText(secondHintIds[index]);
                inputValue1.setText("");
                inputValue2.setText("");
                resultTextView1.setText("");
                resultTextView2.setText("");
                resultTextView3.setText("");
            }
        });

        // Each of the three blocks below runs only when its mode button is checked. Each hides the
        // keyboard, validates both inputs, then writes up to three result lines. At most one block
        // writes, because the radio buttons share one group.
        calcButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
//----------------------------------------------------------------------------
                if(radioOption1.isChecked()){
                    //chamar o teclado para o input value 1
                    inputValue1.requestFocusFromTouch();
                    //encerrar o teclado ao calcular
                    InputMethodManager lManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getCurrentFocus supplies the window token; focus was just requested on
                    // inputValue1 on the line above.
                    lManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                    String inputStr1 = inputValue1.getText().toString();
                    String inputStr2 = inputValue2.getText().toString();

                    // An empty field in either input shows the same missing-values alert, and text
                    // that is no number the invalid-values alert; the other two result lines are
                    // blanked.
                    if (inputStr1.isEmpty())
                    {
                        resultTextView1.setText(R.string.AlertafaltamValores);
                        resultTextView2.setText("");
                        resultTextView3.setText("");
                    }

                    else if (inputStr2.isEmpty())
                    {
                        resultTextView1.setText(R.string.AlertafaltamValores);
                        resultTextView2.setText("");
                        resultTextView3.setText("");
                    }

                    else if (!NumberInputs.areNumbers(inputStr1, inputStr2))
                    {
                        resultTextView1.setText(R.string.AlertaValoresInvalidos);
                        resultTextView2.setText("");
                        resultTextView3.setText("");
                    }
                    else {

                        //calcular o resultado
                        DecimalFormat oneDigit = new DecimalFormat("###.####");//format to 4 decimal place
                        DecimalFormat twoDigits = new DecimalFormat("###.####");//format to 4 decimal place
                        DecimalFormat oneDigitc = new DecimalFormat("###");//format to 0 decimal place
                        DecimalFormat oneDigitcompontos = new DecimalFormat("###.##");//format to 2 decimal place

                        // Only reached after both fields passed the empty and number checks, so
                        // parseDouble is expected to succeed here.
                        double valorA = (Double.parseDouble(inputStr1));
                        double valorB = (Double.parseDouble(inputStr2));
                        // Mode 1: valorA is the circle diameter and valorB the hole count. angulo
                        // is the step between holes and angulo1 half of it; with 7 holes that
                        // gives 51.428571 and 25.714286 degrees.
                        double angulo = (360/valorB);
                        double angulo1 = (180/valorB);


                        // Chord length = D·sin(180°/n); D = 100 with 7 holes gives 100·0.433884 =
                        // 43.3884, and with 6 holes gives exactly 50.
                        double diametro= (valorA*Math.sin(Math.toRadians(angulo1)));
                        double angulofloor= (Math.floor(angulo));

                        // Degrees to DMS: the fractional degree times 60 gives minutes, and the
                        // minutes' fraction times 60 gives seconds. 51.428571 gives 51, then
                        // 25.714 gives 25 minutes, then 42.857 seconds, which the "###" format
                        // rounds to 43.
                        double angulo2= (angulo%1);
                        double angulo2x= (angulo2*60);

                        double angulo2xfloor =(Math.floor(angulo2x));
                        double angulo2xx =(angulo2x%1);
                        double angulo2xxx =(angulo2xx*60);

                        resultTextView1.setText(getString(R.string.Valord) + (oneDigit.format(diametro) + getString(R.string.UnidadeMilimetros)));
                        resultTextView2.setText(getString(R.string.AnguloX) + (twoDigits.format(angulo) + getString(R.string.graus)+(getString(R.string.ou))));
                        resultTextView3.setText(oneDigitc.format(angulofloor)+(getString(R.string.graus2)+(oneDigitc.format(angulo2xfloor)+(getString(R.string.Unidademinutos)+(oneDigitc.format(angulo2xxx)+(getString(R.string.Unidadesegundos)))))));

                        if (radioInch.isChecked()){

                            resultTextView1.setText(getString(R.string.Valord) + (oneDigit.format(diametro) + getString(R.string.ValorPolegadas)));
                            resultTextView2.setText(getString(R.string.AnguloX) + (twoDigits.format(angulo) + getString(R.string.graus)+(getString(R.string.ou))));
                            resultTextView3.setText(oneDigitc.format(angulofloor)+(getString(R.string.graus2)+(oneDigitc.format(angulo2xfloor)+(getString(R.string.Unidademinutos)+(oneDigitc.format(angulo2xxx)+(getString(R.string.Unidadesegundos)))))));
                        }
                    }
                }
//----------------------------------------------------------------------------
                if(radioOption2.isChecked()){
                    //chamar o teclado para o input value 1
                    inputValue1.requestFocusFromTouch();
                    //encerrar o teclado ao calcular
                    InputMethodManager lManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    lManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                    String inputStr1 = inputValue1.getText().toString();
                    String inputStr2 = inputValue2.getText().toString();

                    if (inputStr1.isEmpty())
                    {
                        resultTextView1.setText(R.string.AlertafaltamValores);
                        resultTextView2.setText("");
                        resultTextView3.setText("");
                    }

                    else if (inputStr2.isEmpty())
                    {
                        resultTextView1.setText(R.string.AlertafaltamValores);
                        resultTextView2.setText("");
                        resultTextView3.setText("");
                    }

                    else if (!NumberInputs.areNumbers(inputStr1, inputStr2))
                    {
                        resultTextView1.setText(R.string.AlertaValoresInvalidos);
                        resultTextView2.setText("");
                        resultTextView3.setText("");
                    }
                    else {

                        //calcular o resultado
                        DecimalFormat oneDigit = new DecimalFormat("###.###");//format to 3 decimal place
                        DecimalFormat twoDigits = new DecimalFormat("###.####");//format to 4 decimal place
                        DecimalFormat oneDigitc = new DecimalFormat("###");//format to 0 decimal place
                        DecimalFormat oneDigitcompontos = new DecimalFormat("###.##");//format to 2 decimal place

                        double valorA = (Double.parseDouble(inputStr1));
                        double valorB = (Double.parseDouble(inputStr2));
                        double angulo = (360/valorB);
                        double angulo1 = (180/valorB);


                        // Mode 2 inverts mode 1: valorA is the distance between holes, so D =
                        // distance / sin(180°/n). A distance of 50 with 6 holes gives 50 / 0.5 =
                        // 100.
                        double diametro= (valorA/Math.sin(Math.toRadians(angulo1)));
                        double angulofloor= (Math.floor(angulo));

                        double angulo2= (angulo%1);
                        double angulo2x= (angulo2*60);

                        double angulo2xfloor =(Math.floor(angulo2x));
                        double angulo2xx =(angulo2x%1);
                        double angulo2xxx =(angulo2xx*60);

                        resultTextView1.setText(getString(R.string.ValorDiametro2) + (oneDigit.format(diametro) + getString(R.string.UnidadeMilimetros)));
                        resultTextView2.setText(getString(R.string.AnguloX) + (twoDigits.format(angulo) + getString(R.string.graus)+(getString(R.string.ou))));
                        resultTextView3.setText(oneDigitc.format(angulofloor)+(getString(R.string.graus2)+(oneDigitc.format(angulo2xfloor)+(getString(R.string.Unidademinutos)+(oneDigitc.format(angulo2xxx)+(getString(R.string.Unidadesegundos)))))));


                        if (radioInch.isChecked()){

                            resultTextView1.setText(getString(R.string.ValorDiametro2) + (oneDigit.format(diametro) + getString(R.string.ValorPolegadas)));
                            resultTextView2.setText(getString(R.string.AnguloX) + (twoDigits.format(angulo) + getString(R.string.graus)+(getString(R.string.ou))));
                            resultTextView3.setText(oneDigitc.format(angulofloor)+(getString(R.string.graus2)+(oneDigitc.format(angulo2xfloor)+(getString(R.string.Unidademinutos)+(oneDigitc.format(angulo2xxx)+(getString(R.string.Unidadesegundos)))))));
                        }
                    }
                }
//----------------------------------------------------------------------------
                if(radioOption3.isChecked()){
                    //chamar o teclado para o input value 1
                    inputValue1.requestFocusFromTouch();
                    //encerrar o teclado ao calcular
                    InputMethodManager lManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    lManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                    String inputStr1 = inputValue1.getText().toString();
                    String inputStr2 = inputValue2.getText().toString();

                    if (inputStr1.isEmpty())
                    {
                        resultTextView1.setText(R.string.AlertafaltamValores);
                        resultTextView2.setText("");
                        resultTextView3.setText("");
                    }

                    else if (inputStr2.isEmpty())
                    {
                        resultTextView1.setText(R.string.AlertafaltamValores);
                        resultTextView2.setText("");
                        resultTextView3.setText("");
                    }

                    else if (!NumberInputs.areNumbers(inputStr1, inputStr2))
                    {
                        resultTextView1.setText(R.string.AlertaValoresInvalidos);
                        resultTextView2.setText("");
                        resultTextView3.setText("");
                    }
                    else {

                        //calcular o resultado
                        DecimalFormat oneDigit = new DecimalFormat("###.###");//format to 3 decimal place
                        DecimalFormat twoDigits = new DecimalFormat("###.####");//format to 4 decimal place
                        DecimalFormat oneDigitc = new DecimalFormat("###");//format to 0 decimal place
                        DecimalFormat oneDigitcompontos = new DecimalFormat("###.##");//format to 2 decimal place

                        double valorA = (Double.parseDouble(inputStr1));
                        double valorB = (Double.parseDouble(inputStr2));
                        // Mode 3: valorA is the distance and valorB the diameter, so the ratio is
                        // sin of the half step angle. 50 / 100 = 0.5 gives asin 30°.
                        double angulo = (valorA/valorB);
                        double angulo1 = (Math.toDegrees(Math.asin(angulo)));
                        double nfuros =(180/angulo1);
                        double angulo2 = (360/nfuros);
                        double angulo2floor= (Math.floor(angulo2));
                        double angulo3=(angulo2%1);
                        double angulo3xx= (angulo3*60);
                        double angulo3floor =(Math.floor(angulo3xx));
                        double angulo3xxx =(angulo3xx%1);
                        double angulo3xxxx= (angulo3xxx*60);



                        //PRIMEIRA MENSAGEM
                        resultTextView1.setText(getString(R.string.NumeroFuros2) + (Math.round(nfuros)));
                        resultTextView2.setText(getString(R.string.AnguloX) + (twoDigits.format(angulo2) + getString(R.string.graus)+(getString(R.string.ou))));
                        resultTextView3.setText(oneDigitc.format(angulo2floor)+(getString(R.string.graus2)+(oneDigitc.format(angulo3floor)+(getString(R.string.Unidademinutos)+(oneDigitc.format(angulo3xxxx)+(getString(R.string.Unidadesegundos)))))));
                        // A distance larger than D leaves asin without an angle (NaN), so no holes.
                        if (Double.isNaN(nfuros)) {
                            resultTextView1.setText(R.string.AlertaValoresInvalidos);
                            resultTextView2.setText("");
                            resultTextView3.setText("");
                        }
                    }

                }
//----------------------------------------------------------------------------
            }
        });//fim do click do button antes de calcular

        // Each clear button empties only its own input field but blanks all three result lines, so
        // no result outlives a changed input.
        clearButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputValue1.setText("");
                resultTextView1.setText("");
                resultTextView2.setText("");
                resultTextView3.setText("");
            }
        });

        clearButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputValue2.setText("");
                resultTextView1.setText("");
                resultTextView2.setText("");
                resultTextView3.setText("");
            }
        });

        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog text follows the unit radio buttons; if neither metric nor inch is
                // checked, no dialog appears.
                if (radiMetric.isChecked()){

                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(Calculos2Activity.this);
                    builder.setTitle(R.string.DialogFurosEquidistantes);
                    builder.setMessage(R.string.TextDialogFurosEquidistantes);
                    builder.show();
                }

                if (radioInch.isChecked()){

                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(Calculos2Activity.this);
                    builder.setTitle(R.string.DialogFurosEquidistantesPolegadas);
                    builder.setMessage(R.string.TextDialogFurosEquidistantesPolegadas);
                    builder.show();
                }
            }
        });

    }//fim do oncreate

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated main5 menu visible.
        getMenuInflater().inflate(R.menu.main5, menu);
        return true;
    }
    //Inserir compartilhar a aplicação e sobre
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Share builds a plain-text ACTION_SEND with the app's share string and returns true,
        // which consumes the event.
        if (id == R.id.compartilheId) {

            Intent it = new Intent();
            it.setAction(Intent.ACTION_SEND);
            it.putExtra(Intent.EXTRA_TEXT, getString(R.string.Compartilhar));
            it.setType("text/plain");
            startActivity(it);
            return true;

        }

        // The two converter items start their screens but do not return true, so they fall through
        // to the superclass handler below.
        if (id == R.id.SobreID) {
            startActivity(new Intent(this, ConverterMedidasActivity.class));

        }
        if (id == R.id.Sobre2ID) {
            startActivity(new Intent(this, ConverterMedidasAngulosActivity.class));

        }
        // Reached for every item except share, including the two converter items already handled
        // above.
        return super.onOptionsItemSelected(item);
    }
}
