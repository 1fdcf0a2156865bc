/*
 * Reads three numbers, divides the first by the product of the second and third, and shows the
 * quotient followed by a unit suffix chosen by the metric or inch radio button. onCreate sets
 * everything up in one pass: it checks connectivity, attaches and loads an adaptive banner, then
 * binds the inputs, the unit group and the calculate, clear and info buttons. The listeners share
 * the view fields and read the radio buttons' checked state at tap time to pick their strings. The
 * options menu shares a text or opens the tables or converter screens, and Back opens
 * CalculosActivity.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Fields are assigned in onCreate and only read later by the listeners, so none of them holds a
 * view before setContentView and the findViewById calls have run.
 */
public class AvancoDenteActivity extends AppCompatActivity {

    private FrameLayout adContainer;
    private AdView adView;
    private ImageView diagramImageView;
    private Button calculateButton;
    private TextView resultView;
    private EditText firstValueInput;
    private EditText secondValueInput;
    private EditText thirdValueInput;
    private Button infoButton;
    private Button clearFirstButton;
    private Button clearSecondButton;
    private Button clearThirdButton;
    private RadioButton inchRadioButton;
    private RadioGroup unitRadioGroup;
    /**
     * Drawable for each unit button, indexed by the checked button's position among the group's
     * children; the array needs an entry at every position a button can occupy, or the lookup in
     * the group listener throws ArrayIndexOutOfBoundsException.
     */
    private Integer[] diagramImageIds = new Integer[]{R.drawable.avancodente, R.drawable.avancodente};

    // Banner size computed from the screen width in dp
    private AdSize computeAdSize() {
        // Pixels are divided by density and truncated to whole dp, e.g. 1080 px at density 2.75
        // gives 392.7, so a 392 dp wide banner is requested.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Uses an empty request and sets the size before loadAd, because an AdView needs its size and
     * unit id in place before it loads; onCreate sets the unit id and adds the view to its
     * container before calling this.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        AdSize adSize = computeAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Starts CalculosActivity without calling super, so the default finish does not happen and
     * this screen stays beneath the new one on the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent back = new Intent(this, CalculosActivity.class);
        startActivity(back);
    }

    /**
     * Returns true when the mobile or the Wi-Fi state, as mapped by NetworkStates.of, is CONNECTED
     * or CONNECTING. Otherwise, if either of them is DISCONNECTED, it opens InternetScreenActivity
     * and shows the not-connected toast; any other combination of states returns false with no
     * screen change.
     */
    public final boolean checkInternetConnection() {
        ConnectivityManager con = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (NetworkStates.of(con.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.CONNECTED || NetworkStates.of(con.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.CONNECTING || NetworkStates.of(con.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.CONNECTING || NetworkStates.of(con.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.CONNECTED) {
            return true;
        } else {
            if (NetworkStates.of(con.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.DISCONNECTED || NetworkStates.of(con.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.DISCONNECTED) {
                Intent Internet = new Intent();
                Internet.setClass(this, InternetScreenActivity.class);
                startActivity(Internet);
                Toast.makeText(this, getString(R.string.NaoConectado), Toast.LENGTH_LONG).show();
            }
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avanco_dente);
        checkInternetConnection();

        getSupportActionBar().setTitle(R.string.app_name);

        // The adview id names the FrameLayout host; the AdView itself is created in code and added
        // as its child.
        adContainer = findViewById(R.id.adview);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.AdmobBannerAd));
        adContainer.addView(adView);
        loadAd();
        // Initialization is requested after the first ad load and its completion callback is
        // empty, so nothing in this screen waits for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        firstValueInput = findViewById(R.id.valor1Id);
        secondValueInput = findViewById(R.id.valor2Id);
        thirdValueInput = findViewById(R.id.valor3Id);
        calculateButton = findViewById(R.id.CalcularAvancoDenteFzId);
        resultView = findViewById(R.id.ResultadoAvancoDenteFzId);
        infoButton = findViewById(R.id.infoId);
        clearFirstButton = findViewById(R.id.ApagarId);
        clearSecondButton = findViewById(R.id.Apagar2Id);
        clearThirdButton = findViewById(R.id.Apagar3Id);
        firstValueInput.requestFocusFromTouch();
        final RadioButton metricRadioButton = findViewById(R.id.RadioButtonMetric);
        inchRadioButton = findViewById(R.id.RadioButtoninch);
        diagramImageView = findViewById(R.id.imageView);
        unitRadioGroup = findViewById(R.id.radioGroupimage);
        unitRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the checked button's view id; converting it to a child index selects the
                // drawable, e.g. the second button in the group gives index 1.
                int checkedButtonIndex = radioGroup.indexOfChild(radioGroup.findViewById(i));
                diagramImageView.setImageResource(diagramImageIds[checkedButtonIndex]);
                // Every unit switch empties all three inputs and the result, so numbers typed for
                // one unit are never reused, and no result stays on screen with the other unit's
                // suffix.
                firstValueInput.setText("");
                secondValueInput.setText("");
                thirdValueInput.setText("");
                resultView.setText("");
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The metric and inch branches run the same steps and differ only in the suffix
                // resource appended to the number; with neither button checked a tap changes
                // nothing.
                if (metricRadioButton.isChecked()) {
                    // Focus is moved to the first input before getCurrentFocus is read, so the
                    // keyboard is hidden using the window token of a focused view.
                    firstValueInput.requestFocusFromTouch();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    String CalculosVf = firstValueInput.getText().toString();
                    String CalculosZ = secondValueInput.getText().toString();
                    String CalculosN = thirdValueInput.getText().toString();
                    // The fields are tested in order and the first empty one ends the checks with
                    // the missing-values message; text that is present but rejected by
                    // NumberInputs.areNumbers gives the invalid-values message, and parsing runs
                    // only after both checks pass.
                    if (CalculosVf.isEmpty()) {
                        resultView.setText(R.string.AlertafaltamValores);
                    } else if (CalculosZ.isEmpty()) {
                        resultView.setText(R.string.AlertafaltamValores);
                    } else if (CalculosN.isEmpty()) {
                        resultView.setText(R.string.AlertafaltamValores);
                    } else if (!NumberInputs.areNumbers(CalculosVf, CalculosZ, CalculosN)) {
                        resultView.setText(R.string.AlertaValoresInvalidos);
                    } else {
                        // The pattern requires no integer or fraction digits and has no grouping:
                        // at most three decimals are kept with half-even rounding, and values
                        // below one lose the leading zero, e.g. 0.1 shows as .1.
                        NumberFormat nf2 = new DecimalFormat("###.###");
                        double ValorVf = Double.parseDouble(CalculosVf);
                        double ValorZ2 = Double.parseDouble(CalculosZ);
                        double ValorN2 = Double.parseDouble(CalculosN);
                        // Example: 400, 4 and 1000 give 400 / (4 × 1000) = 0.1, shown as .1. A
                        // zero in the second or third field makes the double divisor zero, which
                        // yields infinity or NaN instead of throwing.
                        double Valorfz = ValorVf / (ValorZ2 * ValorN2);
                        resultView.setText(getString(R.string.fz) + nf2.format(Valorfz) + getString(R.string.valorFinalAvancoDente));
                    }
                }
                if (inchRadioButton.isChecked()) {
                    firstValueInput.requestFocusFromTouch();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    String CalculosVf = firstValueInput.getText().toString();
                    String CalculosZ = secondValueInput.getText().toString();
                    String CalculosN = thirdValueInput.getText().toString();
                    if (CalculosVf.isEmpty()) {
                        resultView.setText(R.string.AlertafaltamValores);
                    } else if (CalculosZ.isEmpty()) {
                        resultView.setText(R.string.AlertafaltamValores);
                    } else if (CalculosN.isEmpty()) {
                        resultView.setText(R.string.AlertafaltamValores);
                    } else if (!NumberInputs.areNumbers(CalculosVf, CalculosZ, CalculosN)) {
                        resultView.setText(R.string.AlertaValoresInvalidos);
                    } else {
                        NumberFormat nf2 = new DecimalFormat("###.###");
                        double ValorVf = Double.parseDouble(CalculosVf);
                        double ValorZ2 = Double.parseDouble(CalculosZ);
                        double ValorN2 = Double.parseDouble(CalculosN);
                        double Valorfz = ValorVf / (ValorZ2 * ValorN2);
                        resultView.setText(getString(R.string.fz) + nf2.format(Valorfz) + getString(R.string.ResultadoAvancoDentePol));
                    }
                }
            }
        });

        // Each clear button empties only its own field but always blanks the result, so a shown
        // value never outlives the input it came from.
        clearFirstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstValueInput.setText("");
                resultView.setText("");
            }
        });

        clearSecondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secondValueInput.setText("");
                resultView.setText("");
            }
        });

        clearThirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thirdValueInput.setText("");
                resultView.setText("");
            }
        });

        // Shows the title and text for whichever unit is checked at tap time; with neither checked
        // no dialog opens.
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (metricRadioButton.isChecked()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AvancoDenteActivity.this);
                    builder.setTitle(R.string.DialogAvançoPorDente);
                    builder.setMessage(R.string.TextDialogAvançoPorDente);
                    builder.show();
                }
                if (inchRadioButton.isChecked()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AvancoDenteActivity.this);
                    builder.setTitle(R.string.DialogAvançoPorDentePol);
                    builder.setMessage(R.string.TextDialogAvançoPorDentePol);
                    builder.show();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main4, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share returns true at once; the table and converter items start their screens and then
        // fall through to super, whose result is returned.
        int id = item.getItemId();
        if (id == R.id.compartilheId) {
            // An implicit ACTION_SEND with plain text lets the system offer every app that accepts
            // shared text.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.Compartilhar));
            intent.setType("text/plain");
            startActivity(intent);

            return true;
        }
        if (id == R.id.TabelaID) {
            Intent it = new Intent(this, TabelasActivity.class);
            startActivity(it);
        }
        if (id == R.id.ConvertID) {
            Intent it = new Intent(this, ConverterMedidasActivity.class);
            startActivity(it);
        }
        return super.onOptionsItemSelected(item);
    }
}
