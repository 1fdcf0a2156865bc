/*
 * A calculator screen that multiplies three typed values. In metric mode the product is divided by
 * 1000, while in inch mode it is shown as is, with a unit diagram and result suffix for each mode.
 * onCreate checks the network, adds an adaptive banner ad to the adview container, binds the views
 * and wires the listeners. The radio group swaps the diagram and clears every field. The calculate
 * and info buttons branch on whichever radio button is checked. Each clear button empties one
 * field and the result. Back goes to CalculosActivity, and the menu offers share, TabelasActivity
 * and ConverterMedidasActivity.
 */
package torvovo.com.clculosdefresamento;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class TaxaRemocaoMetalActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * The three operands, read in this order as rotacao1, f1 and ap1. Both modes multiply them,
     * and only metric mode then divides by 1000.
     */
    private EditText valueField1;
    private EditText valueField2;
    private EditText valueField3;

    private Button calculateButton;
    private Button infoButton;
    private Button clearFirstButton;
    private Button clearSecondButton;
    private Button clearThirdButton;

    /**
     * Receives either the formatted result or one of the two alert strings; the radio listener and
     * every clear button empty it, so no result stays on screen for inputs that have changed.
     */
    private TextView resultView;
    private ImageView diagramView;

    /**
     * The position of the checked child in this group selects the entry in diagramImages.
     */
    private RadioGroup unitRadioGroup;
    private AdView adView;
    private FrameLayout adContainer;

    /**
     * A field, while the metric button is a final local in onCreate; the click listeners capture
     * both.
     */
    private RadioButton inchRadioButton;

    /**
     * Turns the default display width from pixels into dp for the anchored adaptive banner. For
     * example, 1080 px at density 2.75 gives 392.7 dp, which the int cast truncates to 392.
     */
    private AdSize buildAdSize() {

        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float widthPixels = outMetrics.widthPixels;
        float widthDp = widthPixels / density;

        // Ad size for the screen width in dp.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) widthDp);
    }

    /**
     * Builds an empty AdRequest and loads it into adView; adView must already have been created
     * and given its ad unit ID, as onCreate does just before calling this.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = buildAdSize();

        // The size is set on adView before the request is passed to adView.loadAd, so keep this order.
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }

    /**
     * Returns true if the mobile or the Wi-Fi state from NetworkStates.of is CONNECTED or
     * CONNECTING. Otherwise, when either reads DISCONNECTED, it opens InternetScreenActivity,
     * shows the NaoConectado toast and returns false. Any other combination returns false
     * silently.
     */
    public final boolean checkInternetConnection() {
        ConnectivityManager conectivtyManager = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);
        if (NetworkStates.of(conectivtyManager.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.CONNECTED ||
                NetworkStates.of(conectivtyManager.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.CONNECTING ||
                NetworkStates.of(conectivtyManager.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.CONNECTING ||
                NetworkStates.of(conectivtyManager.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.CONNECTED) {
            //Rede ok
            return true;
        } else if (
                NetworkStates.of(conectivtyManager.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.DISCONNECTED ||
                        NetworkStates.of(conectivtyManager.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.DISCONNECTED) {
            //Não está conectado a internet
            Intent notconnetedInternet = new Intent();
            notconnetedInternet.setClass(TaxaRemocaoMetalActivity.this, InternetScreenActivity.class);
            startActivity(notconnetedInternet);
            Toast.makeText(TaxaRemocaoMetalActivity.this, getString(R.string.NaoConectado), Toast.LENGTH_LONG).show();

            return false;
        }
        return false;
    }

    /**
     * Indexed by the checked radio button's position among the group's children. Child 0 must be
     * the metric option and gets taxaremocaometal, and child 1 the inch option and gets
     * taxaremocaometalpol; no other position has an entry.
     */
    private Integer[] diagramImages = {R.drawable.taxaremocaometal, R.drawable.taxaremocaometalpol};

    /**
     * super is not called, so the default back handling does not run; instead back starts
     * CalculosActivity on top.
     */
    @Override
    public void onBackPressed() {

        Intent back = new Intent(TaxaRemocaoMetalActivity.this, CalculosActivity.class);
        startActivity(back);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxa_remocao_metal);
        // The result is not acted on, so the rest of the screen, ad included, is built even if the
        // offline screen was opened.
        checkInternetConnection();

        // Create the adView
        adContainer = (FrameLayout) findViewById(R.id.adview);
        // The AdView is created in code and put in the adview FrameLayout, with its unit ID taken
        // from the AdmobBannerAd string; loadAd then sizes it and requests an ad.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.AdmobBannerAd));
        adContainer.addView(adView);
        loadAd();

        // The completion listener is empty, so nothing here waits for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        getSupportActionBar().setTitle(R.string.app_name);

        valueField1 = (EditText) findViewById(R.id.valor1Id);

        valueField2 = (EditText) findViewById(R.id.valor2Id);
        valueField3 = (EditText) findViewById(R.id.valor3Id);
        calculateButton = (Button) findViewById(R.id.CalcularTaxaRemocaoMetalFresaId);
        resultView = (TextView) findViewById(R.id.ResultadoTaxaRemocaoMetalFresaId);
        infoButton = (Button) findViewById(R.id.infoId);

        clearFirstButton = (Button) findViewById(R.id.ApagarId);
        clearSecondButton = (Button) findViewById(R.id.Apagar2Id);
        clearThirdButton = (Button) findViewById(R.id.Apagar3Id);
        //Abre o teclado da primeira vez
        valueField1.requestFocusFromTouch();
        final RadioButton metricRadioButton = (RadioButton) findViewById(R.id.RadioButtonMetric);
        inchRadioButton = (RadioButton) findViewById(R.id.RadioButtoninch);

        diagramView = (ImageView) findViewById(R.id.imageView);
        unitRadioGroup = (RadioGroup) findViewById(R.id.radioGroupimage);

        // Each time the unit changes, this shows the matching diagram and wipes all three inputs
        // and the result, so values typed for one unit are not reused with the other.
        unitRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int childPos = group.indexOfChild(group.findViewById(checkedId));
                int resId = diagramImages[childPos];
                diagramView.setImageResource(resId);

                valueField1.setText("");
                valueField2.setText("");
                valueField3.setText("");
                resultView.setText("");
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The metric and inch blocks are separate ifs, so the active mode alone decides
                // which formula runs; if neither button is checked the click does nothing.
                if (metricRadioButton.isChecked()) {
                    //Abre o teclado da primeira vez
                    valueField1.requestFocusFromTouch();

                    //Fecha o teclado depois que clica no botão
                    InputMethodManager createInput = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Uses the window token of the focused view, which the requestFocusFromTouch
                    // call just above makes the first field, to hide the keyboard.
                    createInput.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                    String rotacao1 = valueField1.getText().toString();
                    String f1 = valueField2.getText().toString();

                    String ap1 = valueField3.getText().toString();
                    // An empty field shows the missing-values alert, and text that
                    // Double.parseDouble cannot read the invalid-values alert.
                    if (rotacao1.isEmpty()) {
                        resultView.setText(R.string.AlertafaltamValores);
                    } else if (f1.isEmpty()) {
                        resultView.setText(R.string.AlertafaltamValores);
                    } else if (ap1.isEmpty()) {
                        resultView.setText(R.string.AlertafaltamValores);
                    } else if (!NumberInputs.areNumbers(rotacao1, f1, ap1)) {
                        resultView.setText(R.string.AlertaValoresInvalidos);
                    } else {
                        NumberFormat formatarTaxaRemocaoMetal = new DecimalFormat("###.###");

                        // Produto dos três valores dividido por 1000
                        double taxaRemocaoMetal = (Double.parseDouble(rotacao1) * Double.parseDouble(f1) * Double.parseDouble(ap1)) / 1000;

                        String FormatacaoTaxaRemocaoMetal = formatarTaxaRemocaoMetal.format(taxaRemocaoMetal);

                        //Text Result
                        resultView.setText(getString(R.string.Q) + FormatacaoTaxaRemocaoMetal + getString(R.string.Valorremocaometal));
                    }
                }

                // Same input checks as the metric block; only the formula, without the division by
                // 1000, and the ValorremocaometalPol suffix differ.
                if (inchRadioButton.isChecked()) {
                    //Abre o teclado da primeira vez
                    valueField1.requestFocusFromTouch();

                    //Fecha o teclado depois que clica no botão
                    InputMethodManager createInput = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    createInput.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                    String rotacao1 = valueField1.getText().toString();
                    String f1 = valueField2.getText().toString();

                    String ap1 = valueField3.getText().toString();
                    if (rotacao1.isEmpty()) {
                        resultView.setText(R.string.AlertafaltamValores);
                    } else if (f1.isEmpty()) {
                        resultView.setText(R.string.AlertafaltamValores);
                    } else if (ap1.isEmpty()) {
                        resultView.setText(R.string.AlertafaltamValores);
                    } else if (!NumberInputs.areNumbers(rotacao1, f1, ap1)) {
                        resultView.setText(R.string.AlertaValoresInvalidos);
                    } else {
                        NumberFormat formatarTaxaRemocaoMetal = new DecimalFormat("###.###");

                        // Produto dos três valores
                        double taxaRemocaoMetal = (Double.parseDouble(rotacao1) * Double.parseDouble(f1) * Double.parseDouble(ap1));

                        String FormatacaoTaxaRemocaoMetal = formatarTaxaRemocaoMetal.format(taxaRemocaoMetal);

                        //Text Result
                        resultView.setText(getString(R.string.Q) + FormatacaoTaxaRemocaoMetal + getString(R.string.ValorremocaometalPol));
                    }
                }
            }
        });

        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the metric or the inch explanation dialog according to the checked unit;
                // the dialog has only a title and message, with no buttons.
                if (metricRadioButton.isChecked()) {
                    androidx.appcompat.app.AlertDialog.Builder criardialog = new androidx.appcompat.app.AlertDialog.Builder(TaxaRemocaoMetalActivity.this);
                    criardialog.setTitle(R.string.DialogTaxaRemocaoMetal);
                    criardialog.setMessage(R.string.TextDialogTaxaRemocaoMetal);
                    criardialog.show();
                }

                if (inchRadioButton.isChecked()) {
                    androidx.appcompat.app.AlertDialog.Builder criardialog = new androidx.appcompat.app.AlertDialog.Builder(TaxaRemocaoMetalActivity.this);
                    criardialog.setTitle(R.string.DialogTaxaRemocaoMetalPol);
                    criardialog.setMessage(R.string.TextDialogTaxaRemocaoMetalPol);
                    criardialog.show();
                }
            }
        });

        // Clearing one field also blanks the result, so a result never stays next to an input that
        // has changed.
        clearFirstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Limpar Campo Texto
                valueField1.setText("");
                resultView.setText("");
            }
        });

        clearSecondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Limpar Campo Texto
                valueField2.setText("");
                resultView.setText("");
            }
        });

        clearThirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Limpar Campo Texto
                valueField3.setText("");
                resultView.setText("");
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main4, menu);
        // main4 supplies the share, TabelaID and ConvertID items; true makes them visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.compartilheId) {
            // Shares only the Compartilhar text as text/plain, and returning true ends the
            // handling.
            Intent compartilhe = new Intent();
            compartilhe.setAction(Intent.ACTION_SEND);
            compartilhe.putExtra(Intent.EXTRA_TEXT, getString(R.string.Compartilhar));
            compartilhe.setType("text/plain"); //Tipo
            startActivity(compartilhe);
            return true;
        }


        // TabelaID opens TabelasActivity and ConvertID opens ConverterMedidasActivity. Neither
        // returns here, so both fall through to the superclass handler, whose result is returned.
        if (id == R.id.TabelaID) {
            Intent tabelas = new Intent(this, TabelasActivity.class);
            startActivity(tabelas);
        }
        if (id == R.id.ConvertID) {
            Intent tabelas = new Intent(this, ConverterMedidasActivity.class);
            startActivity(tabelas);
        }

        return super.onOptionsItemSelected(item);
    }
}
