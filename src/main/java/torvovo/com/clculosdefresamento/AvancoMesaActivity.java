/*
 * Reads three numbers, multiplies them, and shows the product followed by a unit suffix that
 * depends on whether the metric or the inch radio button is checked. onCreate runs the
 * connectivity check, creates and loads the adaptive banner, and then attaches listeners to the
 * unit group, the calculate button, three clear buttons and an info button. All listeners work on
 * the same view fields and read the radio buttons when tapped, so the unit chosen at that moment
 * decides the suffix and dialog text. Menu items share text or open the tables or converter
 * screens, and Back opens CalculosActivity.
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
 * Every view field is set in onCreate and then read by the anonymous listeners, so they are valid
 * only after the layout has been inflated.
 */
public class AvancoMesaActivity extends AppCompatActivity {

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
     * One drawable per unit button, chosen by the checked button's child index; an index past the
     * last entry would throw ArrayIndexOutOfBoundsException in the group listener.
     */
    private Integer[] diagramImageIds = {R.drawable.avancomesafresadora, R.drawable.avancomesafresadora};

    // Banner size computed from the screen width in dp
    private AdSize computeAdSize() {
        // Width in dp is pixels over density, truncated: 720 px at density 2.0 gives exactly 360
        // dp, while 1080 px at 2.625 gives 411.4 and becomes 411.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * The size is applied to the AdView before loadAd, since it has to be fixed before a request
     * is made; the unit id and container were already set by onCreate.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        AdSize adSize = computeAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Skips super, so this activity is not finished by Back; CalculosActivity is started on top of
     * it instead.
     */
    @Override
    public void onBackPressed() {
        Intent back = new Intent(this, CalculosActivity.class);
        startActivity(back);
    }

    /**
     * Treats the device as online when mobile or Wi-Fi, as mapped through NetworkStates.of, is
     * connected or connecting. When neither is, a DISCONNECTED state on either one opens
     * InternetScreenActivity with a toast; the result is false in both offline cases.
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
        setContentView(R.layout.activity_avanco_mesa);
        checkInternetConnection();

        getSupportActionBar().setTitle(R.string.app_name);

        // adview is the FrameLayout that hosts the banner; the AdView is constructed here and
        // becomes its child.
        adContainer = findViewById(R.id.adview);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.AdmobBannerAd));
        adContainer.addView(adView);
        loadAd();
        // This runs after the banner request has been sent, and the empty listener means no later
        // step depends on initialization finishing.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        firstValueInput = findViewById(R.id.valor1Id);
        secondValueInput = findViewById(R.id.valor2Id);
        thirdValueInput = findViewById(R.id.valor3Id);
        calculateButton = findViewById(R.id.CalcularAvancoMesavfId);
        resultView = findViewById(R.id.ResultadoAvancoMesavfId);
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
                // The listener gets a view id, but the drawable array is positional, so the id is
                // turned into the button's index within the group.
                int checkedButtonIndex = radioGroup.indexOfChild(radioGroup.findViewById(i));
                diagramImageView.setImageResource(diagramImageIds[checkedButtonIndex]);
                // Switching unit wipes the inputs and the result, which keeps a result with the
                // old unit's suffix from staying next to the newly chosen unit.
                firstValueInput.setText("");
                secondValueInput.setText("");
                thirdValueInput.setText("");
                resultView.setText("");
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches repeat the same validation and arithmetic and differ only in the
                // suffix resource; if neither unit is checked, the tap does nothing.
                if (metricRadioButton.isChecked()) {
                    // Requesting focus first gives getCurrentFocus a view, whose window token is
                    // used to close the soft keyboard.
                    firstValueInput.requestFocusFromTouch();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    String CalculosFz = firstValueInput.getText().toString();
                    String CalculosZ = secondValueInput.getText().toString();
                    String CalculosN = thirdValueInput.getText().toString();
                    // Emptiness is checked field by field and stops at the first empty one; only
                    // when all three are filled does NumberInputs.areNumbers decide between the
                    // invalid-values message and parsing.
                    if (CalculosFz.isEmpty()) {
                        resultView.setText(R.string.AlertafaltamValores);
                    } else if (CalculosZ.isEmpty()) {
                        resultView.setText(R.string.AlertafaltamValores);
                    } else if (CalculosN.isEmpty()) {
                        resultView.setText(R.string.AlertafaltamValores);
                    } else if (!NumberInputs.areNumbers(CalculosFz, CalculosZ, CalculosN)) {
                        resultView.setText(R.string.AlertaValoresInvalidos);
                    } else {
                        // Up to three decimals with half-even rounding and no thousands grouping;
                        // because the pattern needs no integer digit, 0.3 is shown as .3.
                        NumberFormat nf2 = new DecimalFormat("###.###");
                        double ValorFz = Double.parseDouble(CalculosFz);
                        double ValorZ = Double.parseDouble(CalculosZ);
                        double ValorN = Double.parseDouble(CalculosN);
                        // Example: 0.1, 4 and 1000 multiply to 400, shown as 400; 0.5, 2 and 0.3
                        // give 0.3, shown as .3. A zero in any field gives 0, and a product beyond
                        // the double range becomes infinity.
                        double ValorVf = ValorFz * ValorZ * ValorN;
                        resultView.setText(getString(R.string.Vf) + nf2.format(ValorVf) + getString(R.string.milimetrosporminuto));
                    }
                }
                if (inchRadioButton.isChecked()) {

                    firstValueInput.requestFocusFromTouch();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    String CalculosFz = firstValueInput.getText().toString();
                    String CalculosZ = secondValueInput.getText().toString();
                    String CalculosN = thirdValueInput.getText().toString();
                    if (CalculosFz.isEmpty()) {
                        resultView.setText(R.string.AlertafaltamValores);
                    } else if (CalculosZ.isEmpty()) {
                        resultView.setText(R.string.AlertafaltamValores);
                    } else if (CalculosN.isEmpty()) {
                        resultView.setText(R.string.AlertafaltamValores);
                    } else if (!NumberInputs.areNumbers(CalculosFz, CalculosZ, CalculosN)) {
                        resultView.setText(R.string.AlertaValoresInvalidos);
                    } else {
                        NumberFormat nf2 = new DecimalFormat("###.###");
                        double ValorFz = Double.parseDouble(CalculosFz);
                        double ValorZ = Double.parseDouble(CalculosZ);
                        double ValorN = Double.parseDouble(CalculosN);
                        double ValorVf = ValorFz * ValorZ * ValorN;
                        resultView.setText(getString(R.string.Vf) + nf2.format(ValorVf) + getString(R.string.ResultadoAvancoMesaPol));
                    }
                }
            }
        });

        // Clearing a single input also clears the result, so no result is left on screen that the
        // current fields did not produce.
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

        // The dialog's title and message follow the unit checked at tap time; no dialog is shown
        // if neither unit is checked.
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (metricRadioButton.isChecked()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AvancoMesaActivity.this);
                    builder.setTitle(R.string.DialogAvançoMesa);
                    builder.setMessage(R.string.TextDialogAvançoMesa);
                    builder.show();
                }
                if (inchRadioButton.isChecked()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AvancoMesaActivity.this);
                    builder.setTitle(R.string.DialogAvançoMesaPol);
                    builder.setMessage(R.string.TextDialogAvançoMesaPol);
                    builder.show();
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the same menu resource as the other calculation screens, holding the share, table
        // and converter items.
        getMenuInflater().inflate(R.menu.main4, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only share returns true directly; after starting their screens, the table and converter
        // items continue to super, whose result is returned.
        int id = item.getItemId();
        if (id == R.id.compartilheId) {
            // ACTION_SEND with a text/plain type hands the shared string to whichever app the user
            // picks from the system chooser.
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
