/*
 * Activity that computes one value Q from three numeric fields, using either a metric or an inch
 * formula chosen by radio buttons. Switching the radio group swaps the illustration in imageView
 * and clears every field and the result. The Calcular button validates the inputs, applies the
 * formula of the checked unit and writes the formatted result with a unit string. Per-field clear
 * buttons, a unit-specific info dialog, a connectivity redirect and an adaptive banner complete
 * the screen. The options menu can share text, open FuracaoTabelasActivity or open
 * ConverterMedidasActivity.
 */
package torvovo.com.clculosdefresamento.Furacao;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;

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
import android.widget.ImageView;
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
import java.text.NumberFormat;

import torvovo.com.clculosdefresamento.ConverterMedidasActivity;
import torvovo.com.clculosdefresamento.InternetScreenActivity;
import torvovo.com.clculosdefresamento.NetworkStates;
import torvovo.com.clculosdefresamento.NumberInputs;
import torvovo.com.clculosdefresamento.R;

public class FuracaoTaxaRemocaoMetalActivity extends androidx.appcompat.app.AppCompatActivity {

    private RadioButton radioButtonInch;
    private Button calcularButton;
    private Button infoButton;
    private Button apagarButton;
    private Button apagar2Button;
    private Button apagar3Button;
    private EditText valor1EditText;
    private EditText valor2EditText;
    private EditText valor3EditText;
    private TextView resultadoTextView;
    private AdView adView;
    private FrameLayout adContainer;
    private RadioGroup radioGroup;
    private ImageView imageView;
    /**
     * Indexed by the position of the checked RadioButton inside radioGroup. The first child shows
     * the first drawable and the second child the second, so the child order in the layout must
     * match this array.
     */
    private Integer[] imagens = {R.drawable.taxaremocaometalfuracao, R.drawable.taxaremocaometalpolfuracao };

    /**
     * The banner width in dp is the screen's pixel width divided by its density, cut to an int.
     * For example, 720 px at density 2.0 gives 360.
     */
    private AdSize createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * adView must already have its ad unit id and be in adContainer. Its size is set just before
     * the load so the request uses it.
     */
    private void loadBanner() {

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = createAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Success is checked first: mobile or Wi-Fi CONNECTED or CONNECTING returns true. Only then
     * does a DISCONNECTED report on either network open InternetScreenActivity and show a toast.
     * Any other combination of states returns false silently.
     */
    public final boolean isInternetConnected() {
        ConnectivityManager conmar = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (NetworkStates.of(conmar.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.CONNECTED
                || NetworkStates.of(conmar.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.CONNECTING
                || NetworkStates.of(conmar.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.CONNECTING
                || NetworkStates.of(conmar.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.CONNECTED) {
            return true;
            //there is internet or wifi connected
        } else if (NetworkStates.of(conmar.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.DISCONNECTED
                || NetworkStates.of(conmar.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.DISCONNECTED) {
            Intent intent = new Intent();
            intent.setClass(FuracaoTaxaRemocaoMetalActivity.this, InternetScreenActivity.class);
            startActivity(intent);
            Toast.makeText(this, getString(R.string.NaoConectado), Toast.LENGTH_LONG).show();
            //there is no internet or wifi connected
        }

        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_furacao_taxa_remocao_metal);
        // The boolean is not read. The call is made for its redirect, and the layout stays set up
        // underneath whatever it returns.
        isInternetConnected();

        getSupportActionBar().setTitle(R.string.app_name);

        adContainer = findViewById(R.id.adview);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.AdmobBannerAd));
        adContainer.addView(adView);

        loadBanner();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });






        valor1EditText = (EditText)findViewById(R.id.valor1Id);
        valor2EditText = (EditText)findViewById(R.id.valor2Id) ;
        valor3EditText = (EditText)findViewById(R.id.valor3Id);
        calcularButton = (Button)findViewById(R.id.CalcularTaxaRemocaoMetalFresaId);
        resultadoTextView = (TextView)findViewById(R.id.ResultadoTaxaRemocaoMetalFresaId);
        infoButton = (Button)findViewById(R.id.infoId);
        apagarButton = (Button)findViewById(R.id.ApagarId);
        apagar2Button = (Button)findViewById(R.id.Apagar2Id);
        apagar3Button = (Button)findViewById(R.id.Apagar3Id) ;

        // Puts the cursor in the first field on entry, so typing can begin without a tap.
        valor1EditText.requestFocusFromTouch();

        final RadioButton radioButtonMetric = (RadioButton)findViewById(R.id.RadioButtonMetric);
        radioButtonInch = (RadioButton)findViewById(R.id.RadioButtoninch);
        imageView = (ImageView)findViewById(R.id.imageView);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroupimage);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // indexOfChild returns the checked button's position among radioGroup's children.
                // That position picks the drawable from imagens, so it has to be 0 or 1 for this
                // lookup.
                int selectedIndex = radioGroup.indexOfChild(group.findViewById(checkedId));
                imageView.setImageResource(imagens[selectedIndex]);

                // All inputs and the old result are cleared on a unit switch. Values typed for one
                // unit are then never combined with the other unit's formula.
                valor1EditText.setText("");
                valor2EditText.setText("");
                valor3EditText.setText("");
                resultadoTextView.setText("");

                valor1EditText.requestFocusFromTouch();
            }
        });


        calcularButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {

                // The metric and inch blocks are two independent ifs that check the same fields.
                // If neither button is checked, the click changes nothing.
                if (radioButtonMetric.isChecked()) {

                    // Focusing the first field first gives getCurrentFocus a view whose window
                    // token can be used to close the soft keyboard.
                    valor1EditText.requestFocusFromTouch();
                    InputMethodManager inputManager = (InputMethodManager) FuracaoTaxaRemocaoMetalActivity.this.getSystemService(FuracaoTaxaRemocaoMetalActivity.this.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(FuracaoTaxaRemocaoMetalActivity.this.getCurrentFocus().getWindowToken(), 0);

                    String aValorString = valor1EditText.getText().toString();
                    String bValorString = valor2EditText.getText().toString();
                    String cValorString = valor3EditText.getText().toString();
                    // An empty field shows the missing-values alert, and text that
                    // Double.parseDouble cannot read the invalid-values alert.
                    if (aValorString.isEmpty()) {
                        resultadoTextView.setText(R.string.AlertafaltamValores);}
                    else if (bValorString.isEmpty()) {  resultadoTextView.setText(R.string.AlertafaltamValores);}
                    else if (cValorString.isEmpty()) { resultadoTextView.setText(R.string.AlertafaltamValores);}
                    else if (!NumberInputs.areNumbers(aValorString, bValorString, cValorString)) { resultadoTextView.setText(R.string.AlertaValoresInvalidos);}
                    else {

                        // This pattern has no grouping separator and shows at most three fraction
                        // digits, dropping trailing zeros. For example, 1234.5 prints as 1234.5
                        // and 12.34567 as 12.346. The decimal mark follows the default locale.
                        NumberFormat f6 = new DecimalFormat("###.###");

                        // The fields are re-read and parsed here. This runs only after the empty
                        // and areNumbers checks above have passed for all three strings.
                        double aValor = Double.parseDouble(valor1EditText.getText().toString());
                        double bValor = Double.parseDouble(valor2EditText.getText().toString());
                        double cValor = Double.parseDouble(valor3EditText.getText().toString());

                        // Metric formula: the product of the three inputs divided by 4. For
                        // example, inputs 10, 0.2 and 1000 give 10 × 0.2 × 1000 / 4 = 500.
                        double Q = aValor * bValor * cValor / 4;


                        // The result line is the Q label string, the formatted number and the
                        // metric unit string, in that order.
                        resultadoTextView.setText(getString(R.string.Q) + f6.format(Q) + getString(R.string.Valorremocaometal));

                    }
                }
                // The inch branch repeats the same keyboard handling, validation order and
                // formatting as the metric one. Only the formula and the unit string differ.
                if (radioButtonInch.isChecked()) {

                    valor1EditText.requestFocusFromTouch();
                    InputMethodManager inputManager = (InputMethodManager) FuracaoTaxaRemocaoMetalActivity.this.getSystemService(FuracaoTaxaRemocaoMetalActivity.this.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(FuracaoTaxaRemocaoMetalActivity.this.getCurrentFocus().getWindowToken(), 0);

                    String aValorString = valor1EditText.getText().toString();
                    String bValorString = valor2EditText.getText().toString();
                    String cValorString = valor3EditText.getText().toString();
                    if (aValorString.isEmpty()) {
                        resultadoTextView.setText(R.string.AlertafaltamValores);}
                    else if (bValorString.isEmpty()) {  resultadoTextView.setText(R.string.AlertafaltamValores);}
                    else if (cValorString.isEmpty()) { resultadoTextView.setText(R.string.AlertafaltamValores);}
                    else if (!NumberInputs.areNumbers(aValorString, bValorString, cValorString)) { resultadoTextView.setText(R.string.AlertaValoresInvalidos);}
                    else {

                        NumberFormat f6 = new DecimalFormat("###.###");

                        double aValor = Double.parseDouble(valor1EditText.getText().toString());
                        double bValor = Double.parseDouble(valor2EditText.getText().toString());
                        double cValor = Double.parseDouble(valor3EditText.getText().toString());

                        // Inch formula: the product of the three inputs multiplied by 3. For
                        // example, 0.5, 0.004 and 1000 give 0.5 × 0.004 × 1000 × 3 = 6.
                        double Q = aValor * bValor * cValor * 3;


                        // Uses the inch unit string ValorremocaometalPol in place of the metric
                        // one.
                        resultadoTextView.setText(getString(R.string.Q) + f6.format(Q) + getString(R.string.ValorremocaometalPol));

                    }
                }

            }

        });

        // Each clear button empties only its own field plus the result. The other two inputs are
        // kept, so one value can be corrected without retyping the rest.
        apagarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor1EditText.setText("");
                resultadoTextView.setText("");

            }
        });

        apagar2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor2EditText.setText("");
                resultadoTextView.setText("");
            }
        });

        apagar3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valor3EditText.setText("");
                resultadoTextView.setText("");
            }
        });

        // The dialog shown depends on the checked unit. Metric and inch each have their own title
        // and message strings, and no dialog appears when neither is checked.
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if  (radioButtonMetric.isChecked()) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(FuracaoTaxaRemocaoMetalActivity.this);

                builder.setTitle(R.string.DialogTaxaRemocaoMetalFuracao);
                builder.setMessage(R.string.TextDialogTaxaRemocaoMetalFuracao);


                builder.show();
                }
                if  (radioButtonInch.isChecked()) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(FuracaoTaxaRemocaoMetalActivity.this);

                    builder.setTitle(R.string.DialogTaxaRemocaoMetalPolFuracao);
                    builder.setMessage(R.string.TextDialogTaxaRemocaoMetalPolFuracao);


                    builder.show();
                }
            }
        });



    }

    /**
     * Inflates main4, which offers the table and converter entries handled below in addition to
     * share.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main4, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        // Shares the Compartilhar text as plain text and consumes the event by returning true.
        if (id == R.id.compartilheId){
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.Compartilhar));
            intent.setType("text/plain");
            startActivity(intent);
            return true;
        }

        // The table and converter entries start their screens but do not return. Both fall through
        // to the superclass call, whose result is returned.
        if (id == R.id.TabelaID)
        {
            startActivity(new Intent(this, FuracaoTabelasActivity.class));
        }

        if (id == R.id.ConvertID)
        {
            startActivity(new Intent(this, ConverterMedidasActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

}
