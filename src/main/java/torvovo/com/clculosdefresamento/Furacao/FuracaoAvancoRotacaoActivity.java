/*
 * Divides the first entered value by the second and shows the quotient with a metric or inch unit,
 * depending on the checked radio button. onCreate checks connectivity, places an adaptive banner
 * in the ad container and looks up every view before any listener is attached, so the listeners
 * share fields that are always set. A change of radio selection resets the inputs. The calculate
 * button validates and divides, the two clear buttons each empty one field, and the info button
 * opens a dialog for the checked unit. The options menu offers sharing, a tables screen and a unit
 * converter.
 */
package torvovo.com.clculosdefresamento.Furacao;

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

import torvovo.com.clculosdefresamento.ConverterMedidasActivity;
import torvovo.com.clculosdefresamento.InternetScreenActivity;
import torvovo.com.clculosdefresamento.NetworkStates;
import torvovo.com.clculosdefresamento.NumberInputs;
import torvovo.com.clculosdefresamento.R;

public class FuracaoAvancoRotacaoActivity extends AppCompatActivity {

    /**
     * Built in code in onCreate and attached to adContainer; loadBannerAd uses it, so it must
     * exist before that call.
     */
    private AdView adView;
    private FrameLayout adContainer;
    private RadioGroup radioGroupImage;
    private ImageView imageView;
    private RadioButton radioInch;
    private EditText editValor1, editValor2;
    private Button buttonCalculate, buttonInfo,buttonClear,buttonClear2;
    private TextView textResult;
    /**
     * Both entries are the same drawable, so changing unit leaves the picture unchanged. The
     * listener still indexes this array by button position, which stays valid only for positions 0
     * and 1.
     */
    private Integer[] imageIds = {R.drawable.avancorotacao, R.drawable.avancorotacao};
    /**
     * Converts the screen width from pixels to dp for the adaptive banner. For example, 720 px at
     * density 2.0 gives 360 dp, and any fraction is dropped by the int cast.
     */
    private AdSize computeAdSize() {
        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();

        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;

        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * The adaptive size is set on adView before loadAd, so the request is made for that size.
     */
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = computeAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Returns true if mobile or wifi is connected or connecting. Otherwise it returns false, and
     * opens InternetScreenActivity with a long toast only when either network reports
     * DISCONNECTED.
     */
    public final boolean checkConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        if ((NetworkStates.of(connectivityManager.getNetworkInfo(TYPE_MOBILE)) != NetworkInfo.State.CONNECTED
                && NetworkStates.of(connectivityManager.getNetworkInfo(TYPE_MOBILE)) != NetworkInfo.State.CONNECTING
                && NetworkStates.of(connectivityManager.getNetworkInfo(TYPE_WIFI)) != NetworkInfo.State.CONNECTING
                && NetworkStates.of(connectivityManager.getNetworkInfo(TYPE_WIFI)) != NetworkInfo.State.CONNECTED)) {
            if ((NetworkStates.of(connectivityManager.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.DISCONNECTED
                    || NetworkStates.of(connectivityManager.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.DISCONNECTED)) {
                Intent goToActivity = new Intent();
                goToActivity.setClass(this, InternetScreenActivity.class);
                this.startActivity(goToActivity);
                Toast toast = Toast.makeText(this, this.getString(R.string.NaoConectado), Toast.LENGTH_LONG);
                toast.show();
            }
            return (false);
        } else {
            return (true);
        }
    }

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_furacao_avanco_rotacao);

        // Whatever this returns, the rest of the screen is built. A redirect opens as a new
        // activity.
        checkConnection();

        getSupportActionBar().setTitle(R.string.app_name);


        this.adContainer = (FrameLayout) findViewById(R.id.adview);
        this.adView = new AdView(this);
        this.adView.setAdUnitId(getString(R.string.AdmobBannerAd));
        this.adContainer.addView(adView);
        loadBannerAd();
        // Called after the first ad request has been made; the completion callback is empty.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        editValor1 = findViewById(R.id.valor1Id);
        editValor2 = findViewById(R.id.valor2Id);
        buttonCalculate = findViewById(R.id.CalcularAvancoRotacaoFuracaoId);
        textResult = findViewById(R.id.ResultadoAvancoRotacaoFuracaoId);
        buttonInfo = findViewById(R.id.infoId);
        buttonClear = findViewById(R.id.ApagarId);
        buttonClear2 = findViewById(R.id.Apagar2Id);
        editValor1.requestFocusFromTouch();

        final RadioButton radioMetric = findViewById(R.id.RadioButtonMetric);
        radioInch = findViewById(R.id.RadioButtoninch);
        imageView = (ImageView) findViewById(R.id.imageView);
        radioGroupImage = (RadioGroup) findViewById(R.id.radioGroupimage);


        // Mudar a imagem de acordo com o radio button selecionado
        radioGroupImage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button's position in the group, not its id, is used as the array
                // index.
                int index = group.indexOfChild(group.findViewById(checkedId));
                imageView.setImageResource(imageIds[index]);
                // Clearing both inputs and the result on a unit change keeps an old value from
                // being shown with the other unit's text.
                editValor1.setText("");
                editValor2.setText("");
                textResult.setText("");
                editValor1.requestFocusFromTouch();

            }
        });

        buttonCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two unit branches are independent if statements with identical steps apart
                // from the unit string. When neither button is checked, the click has no effect.
                if (radioMetric.isChecked()) {
                    // Focus goes to the first field first, so getCurrentFocus can supply the
                    // window token used to hide the soft keyboard.
                    editValor1.requestFocusFromTouch();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                    String valor1 = editValor1.getText().toString();
                    String valor2 = editValor2.getText().toString();

                    // A blank field shows the missing-values alert, and text that is no number the
                    // invalid-values alert.
                    if (valor1.isEmpty()) {
                        textResult.setText(R.string.AlertafaltamValores);
                    } else if (valor2.isEmpty()) {
                        textResult.setText(R.string.AlertafaltamValores);
                    } else if (!NumberInputs.areNumbers(valor1, valor2)) {
                        textResult.setText(R.string.AlertaValoresInvalidos);
                    } else {

                        // Shows at most three decimals without trailing zeros or grouping, using
                        // the default locale's decimal sign.
                        NumberFormat formatar = new DecimalFormat("###.###");


                        // The first field is divided by the second. For example, 300 and 1500 give
                        // 0.2, and 100 and 3 give 33.333 once formatted. A zero second value does
                        // not throw: the double division gives infinity, or NaN for 0 / 0, and
                        // DecimalFormat formats that value instead of showing an alert.
                        double resultado = Double.parseDouble(valor1) / Double.parseDouble(valor2);


                        // The label, the formatted quotient and the unit string are joined with no
                        // added spaces.
                        textResult.setText(getString(R.string.f) + formatar.format(resultado) + getString(R.string.UnidadeAvancoPorRotacao));
                    }
                }
                // Performs the same validation and division as the metric branch; only the
                // appended unit string differs.
                if (radioInch.isChecked()) {
                    editValor1.requestFocusFromTouch();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                    String valor1 = editValor1.getText().toString();
                    String valor2 = editValor2.getText().toString();


                    if (valor1.isEmpty()) {
                        textResult.setText(R.string.AlertafaltamValores);
                    } else if (valor2.isEmpty()) {
                        textResult.setText(R.string.AlertafaltamValores);
                    } else if (!NumberInputs.areNumbers(valor1, valor2)) {
                        textResult.setText(R.string.AlertaValoresInvalidos);
                    } else {

                        NumberFormat formatar = new DecimalFormat("###.###");


                        double resultado = Double.parseDouble(valor1) / Double.parseDouble(valor2);


                        textResult.setText(getString(R.string.f) + formatar.format(resultado) + getString(R.string.UnidadeAvancoPorRotacaoPol));
                    }
                }
            }
        });
        // Empties only the first field along with the result, so the second value is kept for the
        // next calculation.
        buttonClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editValor1.setText("");
                textResult.setText("");
            }
        });
        // Empties only the second field along with the result.
        buttonClear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editValor2.setText("");
                textResult.setText("");
            }
        });
        buttonInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a dialog whose title and message match the checked unit; no dialog buttons
                // are configured.
                if (radioMetric.isChecked()) {
                    AlertDialog.Builder dialogo = new AlertDialog.Builder(FuracaoAvancoRotacaoActivity.this);
                    dialogo.setTitle(R.string.DialogAvançoRotacaoFuracao);
                    dialogo.setMessage(R.string.TextDialogAvançoRotacaoFuracao);

                    dialogo.show();
                }
                if (radioInch.isChecked()) {
                    AlertDialog.Builder dialogo = new AlertDialog.Builder(FuracaoAvancoRotacaoActivity.this);
                    dialogo.setTitle(R.string.DialogAvançoRotacaoPolFuracao);
                    dialogo.setMessage(R.string.TextDialogAvançoRotacaoPolFuracao);

                    dialogo.show();
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflar o Menu
        getMenuInflater().inflate(R.menu.main4, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.compartilheId) {
            // Shares a fixed plain-text string through ACTION_SEND and returns true to mark the
            // item handled.
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.Compartilhar));
            share.setType("text/plain");
            startActivity(share);
            return true;
        }
        // Opening the tables or converter screen does not return true here, so control reaches the
        // superclass call below.
        if (id == R.id.TabelaID) {
            Intent goToNextActivity = new Intent(this, FuracaoTabelasActivity.class);
            this.startActivity(goToNextActivity);
        }
        if (id == R.id.ConvertID) {
            Intent goToNextActivity = new Intent(this, ConverterMedidasActivity.class);
            this.startActivity(goToNextActivity);
        }

        return super.onOptionsItemSelected(item);
    }

}
