/*
 * Solves right-triangle sine problems from two typed numbers: the first divided by the second
 * gives the sine and its angle, an angle and a hypotenuse give the opposite side, or an opposite
 * side and an angle give the hypotenuse. One radio group picks the formula and relabels the two
 * inputs. A second radio group picks millimetres or inches, which only changes the unit text after
 * a result. The calculate button reads the checked formula, validates both fields and fills up to
 * three result views, while the clear buttons and either radio group reset them. Setup also checks
 * connectivity, places an adaptive banner and preloads an interstitial that a back press shows.
 */
package torvovo.com.clculosdefresamento;

import static android.net.NetworkInfo.State.CONNECTED;
import static android.net.NetworkInfo.State.CONNECTING;
import static android.net.NetworkInfo.State.DISCONNECTED;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class ReguaSenoActivity extends AppCompatActivity {

    private Button botao1;
    private EditText valor1;
    private EditText valor2;

    private FrameLayout adContainerView;
    private AdView adView;

    /**
     * Null until the interstitial load callback hands over an ad, and null again after a failed
     * load; onBackPressed shows an ad only when this is set.
     */
    private InterstitialAd mInterstitialAd;

    private RadioGroup group;

    private TextView retorno1;
    private TextView retorno2;
    private TextView retorno3;
    private TextView textView;
    private TextView textView3;

    private RadioGroup radiogroup2;
    private RadioButton radioButton;
    private RadioButton button2;
    private RadioButton radio2;

    private Button test;
    private Button apagar;
    private Button apagar2;
    /**
     * Parallel label resources for the two input captions, indexed by the position of the checked
     * formula button in its group: positions 0, 1 and 2 pick the first, second and third entries,
     * so a position outside 0 to 2 would fall outside both arrays.
     */
    private Integer[] number1 = {R.string.valor1, R.string.valor4, R.string.valor1};
    private Integer[] number2 = {R.string.valor3, R.string.valor3, R.string.valor4};

    /**
     * Converts the screen width from pixels to density-independent units for the anchored adaptive
     * banner; for example 1080 px at density 3.0 gives an ad width of 360, with the int cast
     * dropping any fraction.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadBanner() {
        AdRequest adRequest =
                new AdRequest.Builder().build();

        // The size is set on the view before loadAd, because the ads library needs a size before a
        // load starts.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    public ReguaSenoActivity() {

    }


    //Methodo para voltar ao Activity Main
    @Override
    public void onBackPressed() {
        // codigo do botao back
        Intent intent = new Intent(this, MainActivity.class);
        // The main screen is started first, so the interstitial, when loaded, is shown over it;
        // when none is loaded only a debug line is logged.
        this.startActivity(intent);

        if (mInterstitialAd != null) {
            mInterstitialAd.show(ReguaSenoActivity.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regua_seno);

        // The returned flag is ignored: when offline the check opens the no-internet screen, but
        // the rest of this setup still runs.
        checkInternetConnection();

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.app_name);

        adContainerView = findViewById(R.id.adview);

        // The banner view is built in code and added to the layout's container before loadBanner
        // sizes and loads it.
        adView = new AdView(this);
        adView.setAdUnitId(this.getString(R.string.AdmobBannerAd));
        adContainerView.addView(adView);
        loadBanner();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();


        // The interstitial loads asynchronously with its own request and ad unit, so the field
        // stays null until one of the callbacks below runs.
        InterstitialAd.load(this, this.getString(R.string.AdmobBannerAdSecundario), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // Kept for onBackPressed.
                mInterstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.i("ContentValues", loadAdError.getMessage());
                // After a failed load the field is null, so a later back press just logs instead
                // of showing an ad.
                mInterstitialAd = null;
            }
        });


        valor1 = (EditText) findViewById(R.id.valor1Id);
        valor2 = (EditText) findViewById(R.id.valor2Id);

        botao1 = (Button) findViewById(R.id.CalculoCatetoOpostoId);

        retorno1 = (TextView) findViewById(R.id.ResultadoCatetoOpostoId);

        retorno2 = (TextView) findViewById(R.id.ResultadoCatetoOposto2Id);

        retorno3 = (TextView) findViewById(R.id.ResultadoCatetoOposto3Id);

        //Botão de informação
        test = (Button) findViewById(R.id.infoId);

        apagar = (Button) findViewById(R.id.ApagarId);
        apagar2 = (Button) findViewById(R.id.Apagar2Id);

        //Ao abrir o app o cursor iniciara no EditText1
        valor1.requestFocusFromTouch();

        //Chama o RadioButton no id = Button1
        RadioButton button = (RadioButton) findViewById(R.id.botao1Id);
        // The three formula buttons: button is a local captured by the listeners below, while
        // radioButton and button2 are fields; the calculate and info handlers test them in this
        // same order.
        radioButton = (RadioButton) findViewById(R.id.botao2Id);
        button2 = (RadioButton) findViewById(R.id.botao3Id);


        textView = (TextView) findViewById(R.id.textView);
        textView3 = (TextView) findViewById(R.id.textView3);

        group = findViewById(R.id.radioGroupimage);

        //Função que verifica o id dos RadioButton's
        group.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                        // The checked button's position in the group, not its id, selects the
                        // captions; indexOfChild returns -1 when the view is not a direct child of
                        // the group, which would fall outside both label arrays.
                        RadioButton radioButton1 = group.findViewById(checkedId);
                        int index = group.indexOfChild(radioButton1);

                        // Set the message show for the Radio Button User Selected.
                        textView.setText(number1[index]);

                        textView3.setText(number2[index]);

                        // Switching formula clears both inputs and all three results, so values
                        // typed for one formula are never fed into another.
                        valor1.setText("");

                        valor2.setText("");

                        retorno1.setText("");

                        retorno2.setText("");
                        retorno3.setText("");


                        //Ao mudar de resposta o cursor ficar no EditText1
                        valor1.requestFocusFromTouch();


                    }
                });

        //Chamo o RadioButton da Rejilla Metrica com o ID RadioButtonMetric
        final RadioButton MetricRadioButton = (RadioButton) findViewById(R.id.RadioButtonMetric);

        //Converter Metrica/Milimetros para Polegadas.
        radio2 = (RadioButton) findViewById(R.id.RadioButtoninch);
        //Chama o RadioGroup com id=radioGroupimage2
        radiogroup2 = (RadioGroup) findViewById(R.id.radioGroupimage2);

        // This group only resets the screen; the chosen unit is read later through radio2 when a
        // result is formatted.
        radiogroup2.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                        RadioButton radioButton = radiogroup2.findViewById(checkedId);//Chamo o ID RadioGroup
                        int index = radiogroup2.indexOfChild(radioButton);//Criei o index que equivple ao RadioButton selecionado

                        //Esta Rotina faz com ao mudar de Metrica/Milimetros
                        //para Polegadas e ou portamente vice-versa limpa os valores
                        //EditText e coloca o cursor no EditText1.
                        valor1.setText("");//Limpa o EditText
                        valor2.setText("");//Limpa o EditText
                        retorno1.setText("");//Limpa EditText com valor de Resultado
                        retorno2.setText("");//Limpa EditText com valor de Resultado
                        retorno3.setText("");//Limpa EditText com valor de Resultado
                        valor1.requestFocusFromTouch();//Coloca o cursos no EditText Valor1

                    }
                });
        //Fim do Codigo que muda a medida de EM para IN(Metrica/Milimetros para Polegadas)

        botao1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The missing-values alert is written first and stays when no formula button is
                // checked; each formula block below overwrites it with a result or its own alert.
                retorno1.setText(R.string.AlertafaltamValores);
                // Sine formula: the first value over the second is taken as the sine, and the
                // angle is shown both in decimal degrees and as degrees, minutes and seconds.
                if (button.isChecked()) {

                    valor1.requestFocusFromTouch();
                    // Focus is moved to the first field before getCurrentFocus is read, so the
                    // hide call receives a focused view's window token.
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                    // From here on these local strings shadow the EditText fields of the same
                    // names; the fields are reached through ReguaSenoActivity.this.
                    String valor1 = (ReguaSenoActivity.this.valor1.getText().toString());
                    String valor2 = (ReguaSenoActivity.this.valor2.getText().toString());


                    if (valor1.isEmpty()) {
                        retorno1.setText(R.string.AlertafaltamValores);

                    }
                    // Text that parseDouble cannot read shows the invalid-values alert.
                    if (valor1.isEmpty() || valor2.isEmpty()) {
                        retorno1.setText(R.string.AlertafaltamValores);
                    } else if (!NumberInputs.areNumbers(valor1, valor2)) {
                        retorno1.setText(R.string.AlertaValoresInvalidos);
                    } else {
                        //extrapolação de casas decimais
                        NumberFormat df = new DecimalFormat("###.####");
                        NumberFormat ang = new DecimalFormat("###.####");
                        NumberFormat teste = new DecimalFormat("###");
                        NumberFormat resulta = new DecimalFormat("###.##");
                        //Converter os valores em String para double
                        double convertevalorum = Double.parseDouble(valor1);
                        double convertevalordois = Double.parseDouble(valor2);

                        //Fórmula
                        double senoangulo = (convertevalorum / convertevalordois);

                        // Example: 30 and 100 give a sine of 0.3 and an angle of about 17.4576
                        // degrees, so graus is 17, minutos about 27.46, minutosInteiros 27 and
                        // segundos about 27.4, shown as 17, 27 and 27.
                        double angulo = Math.toDegrees(Math.asin(senoangulo));
                        double graus = Math.floor(angulo);

                        // % 1 keeps only the fractional degrees, and times 60 turns them into
                        // minutes; the same step on minutos yields the seconds.
                        double minutos = angulo % 1 * 60;

                        double minutosInteiros = Math.floor(minutos);
                        double segundos = minutos % 1 * 60;


                        // retorno1 carries the sine itself, retorno2 the decimal angle, and
                        // retorno3 the degree, minute and second form.
                        retorno1.setText(getString(R.string.Seno) + df.format(senoangulo));

                        retorno2.setText(getString(R.string.Anguloα) + ang.format(angulo) + getString(R.string.graus) + getString(R.string.ou));
                        // The threshold is 59, so any seconds value from 59 upward counts as a
                        // full minute; for example 12 degrees 59 minutes 59.5 seconds becomes 13
                        // degrees 0 minutes 0 seconds, since 59 plus 1 reaches 60 and rolls into
                        // the degrees.
                        if (segundos >= 59) {
                            // The seconds show as 0 and carry a minute, and 60 minutes a degree.
                            minutosInteiros = minutosInteiros + 1;
                            if (minutosInteiros == 60) {
                                minutosInteiros = 0;
                                graus = graus + 1;
                            }

                            retorno3.setText(getString(R.string.Anguloα) + teste.format(graus) + getString(R.string.graus2) + teste.format(minutosInteiros) + getString(R.string.Unidademinutos) + teste.format(0) + getString(R.string.Unidadesegundos));
                        } else {
                            retorno3.setText(getString(R.string.Anguloα) + teste.format(graus) + getString(R.string.graus2) + teste.format(minutosInteiros) + getString(R.string.Unidademinutos) + teste.format(segundos) + getString(R.string.Unidadesegundos));
                        }


                    }
                }

                // Opposite-side formula: the first value is the angle in degrees and the second
                // the hypotenuse; for example 30 and 100 give 100 times sin 30 degrees, which is
                // 50.
                if (radioButton.isChecked()) {

                    valor1.requestFocusFromTouch();
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                    String valor1 = (ReguaSenoActivity.this.valor1.getText().toString());
                    String valor2 = (ReguaSenoActivity.this.valor2.getText().toString());


                    if (valor1.isEmpty()) {
                        retorno1.setText(R.string.AlertafaltamValores);

                    }
                    if (valor1.isEmpty() || valor2.isEmpty()) {
                        retorno1.setText(R.string.AlertafaltamValores);
                    } else if (!NumberInputs.areNumbers(valor1, valor2)) {
                        retorno1.setText(R.string.AlertaValoresInvalidos);
                    } else {
                        //extrapolação de casas decimais
                        NumberFormat df = new DecimalFormat("###.#####");
                        NumberFormat resulta = new DecimalFormat("###.#####");
                        //Converter os valores em String para double
                        double convertevalorum = Double.parseDouble(valor1);
                        double convertevalordois = Double.parseDouble(valor2);

                        //Fórmula
                        double angulo = (convertevalorum);
                        double hipotenusa = (convertevalordois);
                        // Math.sin works in radians, hence the conversion of the typed degrees.
                        double resultado = hipotenusa * Math.sin(Math.toRadians(angulo));

                        retorno1.setText(getString(R.string.CatetoOposto) + df.format(resultado) + getString(R.string.milimetro));
                        retorno2.setText("");
                        retorno3.setText("");


                        // In inch mode the number is the same value computed above; only the unit
                        // text after it changes.
                        if (radio2.isChecked()) { //Converter para quando Tenho Polegadas/Fração

                            retorno1.setText(getString(R.string.CatetoOposto) + df.format(resultado) + getString(R.string.ValorPolegadas));

                            retorno2.setText("");
                            retorno3.setText("");
                        }


                    }
                }

                // Hypotenuse formula: the first value is the opposite side and the second the
                // angle in degrees; for example 50 and 30 give 50 divided by sin 30 degrees, which
                // is 100, while an angle of 0 makes the sine zero and the result infinite.
                if (button2.isChecked()) {

                    valor1.requestFocusFromTouch();
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                    String valor1 = (ReguaSenoActivity.this.valor1.getText().toString());
                    String valor2 = (ReguaSenoActivity.this.valor2.getText().toString());


                    if (valor1.isEmpty()) {
                        retorno1.setText(R.string.AlertafaltamValores);

                    }
                    if (valor1.isEmpty() || valor2.isEmpty()) {
                        retorno1.setText(R.string.AlertafaltamValores);
                    } else if (!NumberInputs.areNumbers(valor1, valor2)) {
                        retorno1.setText(R.string.AlertaValoresInvalidos);
                    } else {
                        //extrapolação de casas decimais
                        NumberFormat df = new DecimalFormat("###.#####");
                        NumberFormat resulta = new DecimalFormat("###.#####");
                        //Converter os valores em String para double
                        double convertevalorum = Double.parseDouble(valor1);
                        double convertevalordois = Double.parseDouble(valor2);

                        //Fórmula
                        double catetoOposto = (convertevalorum);
                        double angulo = (convertevalordois);
                        double resultado = catetoOposto / Math.sin(Math.toRadians(angulo));


                        retorno1.setText(getString(R.string.Hipotenusa) + df.format(resultado) + getString(R.string.milimetro));


                        retorno2.setText("");
                        retorno3.setText("");

                        // As in the opposite-side case, choosing inches swaps only the unit text,
                        // not the number.
                        if (radio2.isChecked()) { //Converter para quando Tenho Polegadas/Fração

                            retorno1.setText(getString(R.string.Hipotenusa) + df.format(resultado) + getString(R.string.ValorPolegadas));


                            retorno2.setText("");
                            retorno3.setText("");
                        }

                    }
                }


            }
        });

        //Botão Apagar quando precionado
        apagar.setOnClickListener(new View.OnClickListener() {
            // Clears only the first input and every result; the second input keeps its value.
            public void onClick(View view) {

                valor1.setText("");
                retorno1.setText("");
                retorno2.setText("");
                retorno3.setText("");

            }
        });

        //Botão Apagar quando precionado
        apagar2.setOnClickListener(new View.OnClickListener() {
            // Mirror of the first clear button: only the second input is emptied, along with all
            // results.
            public void onClick(View view) {

                valor2.setText("");
                retorno1.setText("");
                retorno2.setText("");
                retorno3.setText("");

            }
        });
        //Ação e resposta quando precionado o botão Info
        test.setOnClickListener(new View.OnClickListener() {
            // Each formula uses the same dialog title, and the message depends only on the unit:
            // the metric button picks one text and the inch button another. Both unit checks are
            // separate ifs, so no dialog opens when neither unit button is checked.
            public void onClick(View view) {
                if (button.isChecked()) { //Descrição do método par Seno

                    if (MetricRadioButton.isChecked()) { //Resposta para quando tivermos a Rejilla Metrico

                        AlertDialog.Builder dialog = new AlertDialog.Builder(ReguaSenoActivity.this);
                        dialog.setTitle(R.string.DialogCatetoOposto);
                        dialog.setMessage(R.string.TextDialogCatetoOposto);
                        dialog.show();
                    }

                    if (radio2.isChecked()) {  //Resposta para quando tivermos a Rejilla Polegadas

                        AlertDialog.Builder dialog2 = new AlertDialog.Builder(ReguaSenoActivity.this);
                        dialog2.setTitle(R.string.DialogCatetoOposto);
                        dialog2.setMessage(R.string.TextDialogCatetoOpostoPolegadas);
                        dialog2.show();
                    }
                }

                if (radioButton.isChecked()) { //Descrição do método par Cateto Oposto

                    if (MetricRadioButton.isChecked()) { //Resposta para quando tivermos a Rejilla Metrico

                        AlertDialog.Builder dialog = new AlertDialog.Builder(ReguaSenoActivity.this);
                        dialog.setTitle(R.string.DialogCatetoOposto);
                        dialog.setMessage(R.string.TextDialogCatetoOposto);
                        dialog.show();
                    }

                    if (radio2.isChecked()) { //Resposta para quando tivermos a Rejilla Polegadas

                        AlertDialog.Builder dialog2 = new AlertDialog.Builder(ReguaSenoActivity.this);
                        dialog2.setTitle(R.string.DialogCatetoOposto);
                        dialog2.setMessage(R.string.TextDialogCatetoOpostoPolegadas);
                        dialog2.show();
                    }
                }

                if (button2.isChecked()) { //Descrição do método par Hipotenuza
                    if (MetricRadioButton.isChecked()) { //Resposta para quando tivermos a Rejilla Metrico

                        AlertDialog.Builder dialog = new AlertDialog.Builder(ReguaSenoActivity.this);
                        dialog.setTitle(R.string.DialogCatetoOposto);
                        dialog.setMessage(R.string.TextDialogCatetoOposto);
                        dialog.show();
                    }

                    if (radio2.isChecked()) { //Resposta para quando tivermos a Rejilla Polegadas

                        AlertDialog.Builder dialog2 = new AlertDialog.Builder(ReguaSenoActivity.this);
                        dialog2.setTitle(R.string.DialogCatetoOposto);
                        dialog2.setMessage(R.string.TextDialogCatetoOpostoPolegadas);
                        dialog2.show();
                    }
                }

            }
        });
    }

    /**
     * Returns true when either the mobile or the Wi-Fi network reports CONNECTED or CONNECTING.
     * Otherwise, if either reports DISCONNECTED, it opens the no-internet screen and shows a long
     * toast before returning false; any other state combination returns false with no redirect.
     * For example, mobile DISCONNECTED with Wi-Fi CONNECTED returns true and opens nothing.
     */
    public boolean checkInternetConnection() {
        ConnectivityManager cManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo mobile = cManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = cManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);


        if (NetworkStates.of(mobile) == CONNECTED || NetworkStates.of(mobile) == CONNECTING || NetworkStates.of(wifi) == CONNECTING || NetworkStates.of(wifi) == CONNECTED) {
            return true;
        } else {

            if (NetworkStates.of(mobile) == DISCONNECTED || NetworkStates.of(wifi) == DISCONNECTED) {
                Intent intent = new Intent();
                intent.setClass(ReguaSenoActivity.this, InternetScreenActivity.class);
                startActivity(intent);
                Toast.makeText(ReguaSenoActivity.this, getString(R.string.NaoConectado), Toast.LENGTH_LONG).show();

            }
            return false;
        }

    }

    //Criar o Menu com a opçoes de funcionalidade do
    //app
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main5, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    /**
     * The share item sends the app's share text as plain text to any app handling ACTION_SEND and
     * returns true; the other two items open converter screens and then fall through to the
     * superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.compartilheId) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.Compartilhar));
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
            return true;
        }
        if (id == R.id.SobreID) {
            Intent intent = new Intent(this, ConverterMedidasActivity.class);
            startActivity(intent);
        }
        if (id == R.id.Sobre2ID) {
            Intent intent = new Intent(this, ConverterMedidasAngulosActivity.class);
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

}
