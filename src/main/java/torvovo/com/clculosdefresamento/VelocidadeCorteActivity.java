/*
 * Computes a cutting speed from two typed numbers: their product times 3.1416, divided by 1000
 * under the metric radio button or by 12 under the inch one. The result is shown with up to three
 * decimals. onCreate runs the connectivity check, builds and loads an adaptive banner, then wires
 * the views and listeners, which share the input, result and radio fields it sets. Switching units
 * swaps the picture and clears the inputs and result, and the calculate button checks both fields
 * before parsing. The info button opens the dialog for the checked unit, and the options menu
 * shares a text or opens the tables or converter screens.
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
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class VelocidadeCorteActivity  extends AppCompatActivity{
    
    private EditText valueInput1, valueInput2;
    private Button calcButton, infoButton, clearButton1, clearButton2;
    private TextView resultTextView;
    private AdView adView;
    private FrameLayout adContainer;
    private RadioGroup unitGroup;
    private ImageView imageView;
    /**
     * The position of the checked button within radioGroupimage selects the picture: position 0
     * shows image2 and position 1 shows image2pol. Reordering or adding children in that group
     * changes which picture each button shows and can step past the array.
     */
    private Integer[] drawableIds = {R.drawable.image2, R.drawable.image2pol };
    private RadioButton inchRadio;

    /**
     * Banner width in dp is pixels over density, cut to an int: 720 px at density 2.0 gives 360
     * dp.
     */
    private AdSize buildAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * The size is set before loadAd; adView must already exist, which onCreate ensures by creating
     * it before calling this.
     */
    private void loadAdBanner() {

        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = buildAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }
    //---- Verifica a conexão --------------------------------------
    public final boolean isNetworkAvailable(){
        ConnectivityManager conectivtyManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // True when either mobile or Wi-Fi is connected or connecting. This check comes first, so
        // connected Wi-Fi wins over a disconnected mobile network.
        if (NetworkStates.of(conectivtyManager.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.CONNECTED ||
                NetworkStates.of(conectivtyManager.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.CONNECTING ||
                NetworkStates.of(conectivtyManager.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.CONNECTING ||
                NetworkStates.of(conectivtyManager.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.CONNECTED) {

            return true;
        }else if (NetworkStates.of(conectivtyManager.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.DISCONNECTED ||
                NetworkStates.of(conectivtyManager.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.DISCONNECTED) {

            Intent intent = new Intent();
            intent.setClass(this, InternetScreenActivity.class);
            startActivity(intent);
            Toast.makeText(this, getString(R.string.NaoConectado), Toast.LENGTH_LONG).show();

            return false;
        }
        return false;
    }
    
    /**
     * Skips super, so this screen stays in the task while CalculosActivity is started over it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, CalculosActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_velocidade_corte);
        
        // The returned flag is not used; setup continues even after the offline screen has been
        // started.
        isNetworkAvailable();
        
        getSupportActionBar().setTitle(R.string.app_name);

        adContainer = (FrameLayout) findViewById(R.id.adview);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.AdmobBannerAd));
        adContainer.addView(adView);
        loadAdBanner();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        valueInput1 = (EditText) findViewById(R.id.valor1Id);
        valueInput2 = (EditText) findViewById(R.id.valor2Id);

        calcButton = (Button) findViewById(R.id.CalcularVelocidadeCorteFresaId);

        resultTextView = (TextView) findViewById(R.id.ResultadoVelocidadeCorteFresaId);

        infoButton = (Button) findViewById(R.id.infoId);

        clearButton1 = (Button) findViewById(R.id.ApagarId);
        clearButton2 = (Button) findViewById(R.id.Apagar2Id);

        valueInput1.requestFocusFromTouch();

        final RadioButton metricRadio = (RadioButton) findViewById(R.id.RadioButtonMetric);
        inchRadio = (RadioButton) findViewById(R.id.RadioButtoninch);

        imageView = (ImageView) findViewById(R.id.imageView);

        unitGroup = (RadioGroup) findViewById(R.id.radioGroupimage);
        // Clearing on every unit change keeps a value typed in one unit from being computed under
        // the other.
        unitGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton checkedRadioButton = (RadioButton) group.findViewById(checkedId);
                int optionIndex = group.indexOfChild(checkedRadioButton);
                imageView.setImageResource(drawableIds[optionIndex]);
                valueInput1.setText("");
                valueInput2.setText("");
                resultTextView.setText("");
            }
        });

        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each unit has its own branch; if neither button is checked, the click does
                // nothing.
                if (metricRadio.isChecked()) {

                    // Moving focus to the first input gives getCurrentFocus() a view whose window
                    // token is used to hide the soft keyboard.
                    valueInput1.requestFocusFromTouch();

                    InputMethodManager teclado = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    teclado.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                    String valorString1 = valueInput1.getText().toString();
                    String valorString2 = valueInput2.getText().toString();

                    // Empty fields show the missing-values alert. Other text that parseDouble
                    // cannot read shows the invalid-values alert; only '.' is accepted as the
                    // decimal separator.
                    if (valorString1.isEmpty()){
                        resultTextView.setText(R.string.AlertafaltamValores);
                    }
                    else if(valorString2.isEmpty()){
                        resultTextView.setText(R.string.AlertafaltamValores);
                    }
                    else if(!NumberInputs.areNumbers(valorString1, valorString2)){
                        resultTextView.setText(R.string.AlertaValoresInvalidos);
                    }else{
                        // Up to three decimals with trailing zeros dropped, using the symbols of
                        // the default locale, so the separator may be a comma.
                        NumberFormat formatador = new DecimalFormat("###.###");

                        Double value1 = Double.parseDouble(valorString1);
                        Double value2 = Double.parseDouble(valorString2);

                        // 3.1416 is pi to four places. For 10 and 1000: 10 × 3.1416 × 1000 / 1000
                        // = 31.416, printed as 31.416. A zero in either input gives 0, not an
                        // error.
                        Double result = value1 * 3.1416 * value2 / 1000;

                        resultTextView.setText(getString(R.string.VC) + formatador.format(result) + getString(R.string.metrosporminuto));
                    }
                }
                if (inchRadio.isChecked()) {

                    valueInput1.requestFocusFromTouch();

                    InputMethodManager teclado = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    teclado.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                    String valorString1 = valueInput1.getText().toString();
                    String valorString2 = valueInput2.getText().toString();

                    if (valorString1.isEmpty()){
                        resultTextView.setText(R.string.AlertafaltamValores);
                    }
                    else if(valorString2.isEmpty()){
                        resultTextView.setText(R.string.AlertafaltamValores);
                    }
                    else if(!NumberInputs.areNumbers(valorString1, valorString2)){
                        resultTextView.setText(R.string.AlertaValoresInvalidos);
                    }else{
                        NumberFormat formatador = new DecimalFormat("###.###");

                        Double value1 = Double.parseDouble(valorString1);
                        Double value2 = Double.parseDouble(valorString2);

                        // Same product divided by 12 instead of 1000: for 0.5 and 1000, 1570.8 /
                        // 12 = 130.9, printed as 130.9.
                        Double result = value1 * 3.1416 * value2 / 12;

                        // The inch result ends with ValorVelocidadeCortePol instead of
                        // metrosporminuto; the VC prefix is shared.
                        resultTextView.setText(getString(R.string.VC) + formatador.format(result) + getString(R.string.ValorVelocidadeCortePol));
                    }
                }
            }
        });
        // Each clear button empties only its own input but always wipes the result, so no stale
        // speed stays on screen.
        clearButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valueInput1.setText("");
                resultTextView.setText("");
            }
        });
        clearButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valueInput2.setText("");
                resultTextView.setText("");
            }
        });
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog's title and message follow the checked unit. With no buttons set, it
                // is closed by a back press or a touch outside.
                if (metricRadio.isChecked()) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(VelocidadeCorteActivity.this);
                    alert.setTitle(R.string.DialogVelocidadeCorte);
                    alert.setMessage(R.string.TextDialogVelocidadeCorte);
                    // Mostra o dialogo
                    alert.show();
                }
                if (inchRadio.isChecked()) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(VelocidadeCorteActivity.this);
                    alert.setTitle(R.string.DialogVelocidadeCortePol);
                    alert.setMessage(R.string.TextDialogVelocidadeCortePol);
                    // Mostra o dialogo
                    alert.show();
                }
            }
        });
    }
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
        // Shares the Compartilhar string as plain text through ACTION_SEND and returns true to
        // consume the event.
        if(id == R.id.compartilheId){
            Intent it = new Intent();
            it.setAction(Intent.ACTION_SEND);
            it.putExtra(Intent.EXTRA_TEXT, getString(R.string.Compartilhar));
            it.setType("text/plain");
            startActivity(it);
            return true;
        }
        // The tables and converter items start their screens, then fall through to super instead
        // of returning true.
        if (id == R.id.TabelaID) {
            startActivity(new Intent(this, TabelasActivity.class));
        }
        if (id == R.id.ConvertID) {
            startActivity(new Intent(this, ConverterMedidasActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
    
}
