/*
 * Multiplies the first entered value by the second and shows the product with a metric or inch
 * unit, depending on which radio button is checked. onCreate checks connectivity, places an
 * adaptive banner in the ad container and looks up every view before wiring the listeners, so the
 * shared view fields are set before any listener can run. Changing the radio selection swaps the
 * picture and resets the inputs. The calculate button reads, checks and multiplies both fields,
 * and the clear and info buttons act on those same fields. The options menu shares a text or opens
 * the tables screen or the unit converter.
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

public class FuracaoAvancoEixoPrincipalActivity extends AppCompatActivity {

    /**
     * Created in code in onCreate rather than found in the layout, then added to adContainer
     * before loadBannerAd sets its size and loads it.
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
     * One drawable per unit, chosen by the checked radio button's position in its group: child 0
     * gives the first picture and child 1 the second. The group must hold its unit buttons as its
     * first two children, or the index runs past this array.
     */
    private Integer[] imageIds = {R.drawable.avancoeixoprincipalfuracao, R.drawable.avancoeixoprincipalfuracaopol};
    /**
     * Gives the anchored adaptive banner size for the full screen width in density-independent
     * pixels. For example, 1080 px at density 2.625 gives 411.43, which the int cast truncates to
     * 411 dp.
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
     * Needs adView to exist already. The size is set before loadAd so that the request is made for
     * the computed adaptive size.
     */
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = computeAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Returns true when mobile or wifi is connected or connecting, and false otherwise. When it
     * returns false and either network reports DISCONNECTED, it also opens InternetScreenActivity
     * and shows a long toast. Any other non-connected state returns false without redirecting.
     */
    public final boolean checkConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        if ((NetworkStates.of(connectivityManager.getNetworkInfo(TYPE_MOBILE)) != NetworkInfo.State.CONNECTED
                && NetworkStates.of(connectivityManager.getNetworkInfo(TYPE_MOBILE)) != NetworkInfo.State.CONNECTING
                && NetworkStates.of(connectivityManager.getNetworkInfo(TYPE_WIFI)) != NetworkInfo.State.CONNECTING
                && NetworkStates.of(connectivityManager.getNetworkInfo(TYPE_WIFI)) != NetworkInfo.State.CONNECTED)) {
            // The redirect needs an explicit DISCONNECTED on at least one network; the mobile and
            // wifi states are read again for this test.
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

        setContentView(R.layout.activity_furacao_avanco_eixo_principal);

        // The screen is still built after this call, whatever it returns; any redirect is started
        // as a separate activity.
        checkConnection();

        getSupportActionBar().setTitle(R.string.app_name);


        this.adContainer = (FrameLayout) findViewById(R.id.adview);
        this.adView = new AdView(this);
        this.adView.setAdUnitId(getString(R.string.AdmobBannerAd));
        this.adContainer.addView(adView);
        loadBannerAd();
        // Initialization starts after loadBannerAd has already requested an ad, and its completion
        // callback does nothing.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        editValor1 = findViewById(R.id.valor1Id);
        editValor2 = findViewById(R.id.valor2Id);
        buttonCalculate = findViewById(R.id.CalcularAvancoEixoPrincipalFuracaoId);
        textResult = findViewById(R.id.ResultadoAvancoEixoPrincipalFuracaoId);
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
                // Turns checkedId into the button's position within the group, which is then used
                // as the index into imageIds.
                int index = group.indexOfChild(group.findViewById(checkedId));
                imageView.setImageResource(imageIds[index]);
                // Switching unit clears both inputs and the result, so a value typed for one unit
                // system is never shown with the other system's unit text.
                editValor1.setText("");
                editValor2.setText("");
                textResult.setText("");
                editValor1.requestFocusFromTouch();

            }
        });

        buttonCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The metric and inch branches run the same steps and differ only in the unit text
                // they append. They are separate if statements, so a click with neither button
                // checked does nothing.
                if (radioMetric.isChecked()) {
                    // Focus is moved to the first field before the focused view is fetched,
                    // because that view's window token is what hideSoftInputFromWindow needs to
                    // close the keyboard.
                    editValor1.requestFocusFromTouch();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                    String valor1 = editValor1.getText().toString();
                    String valor2 = editValor2.getText().toString();

                    // Either field left blank shows the missing-values alert instead of a result,
                    // and text that is no number the invalid-values alert.
                    if (valor1.isEmpty()) {
                        textResult.setText(R.string.AlertafaltamValores);
                    } else if (valor2.isEmpty()) {
                        textResult.setText(R.string.AlertafaltamValores);
                    } else if (!NumberInputs.areNumbers(valor1, valor2)) {
                        textResult.setText(R.string.AlertaValoresInvalidos);
                    } else {

                        // The pattern keeps at most three decimals, drops trailing zeros, adds no
                        // grouping separator and uses the default locale's decimal sign. For
                        // example, 1500 and 2 give "3000", and 0.1234 and 10 give "1.234".
                        NumberFormat formatar = new DecimalFormat("###.###");


                        // The first field is multiplied by the second, so the order of the inputs
                        // does not change the result.
                        double resultado = Double.parseDouble(valor1) * Double.parseDouble(valor2);


                        // The shown text joins the label string, the formatted number and the unit
                        // string, with no spaces added between them.
                        textResult.setText(getString(R.string.Vf) + formatar.format(resultado) + getString(R.string.milimetrosporminuto));
                    }
                }
                // Runs the same blank check, number check and product as the metric branch; only
                // the unit string appended to the result differs.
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


                        double resultado = Double.parseDouble(valor1) * Double.parseDouble(valor2);


                        textResult.setText(getString(R.string.Vf) + formatar.format(resultado) + getString(R.string.ResultadoAvancoMesaPol));
                    }
                }
            }
        });
        // Each clear button empties only its own field and the result, and leaves the other value
        // in place.
        buttonClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editValor1.setText("");
                textResult.setText("");
            }
        });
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
                // The dialog's title and message follow the checked unit. No buttons are set on
                // the dialog, and with neither radio button checked no dialog opens.
                if (radioMetric.isChecked()) {
                    AlertDialog.Builder dialogo = new AlertDialog.Builder(FuracaoAvancoEixoPrincipalActivity.this);
                    dialogo.setTitle(R.string.DialogAvançoEixoPrincipalFuração);
                    dialogo.setMessage(R.string.TextDialogAvançoEixoPrincipalFuração);

                    dialogo.show();
                }
                if (radioInch.isChecked()) {
                    AlertDialog.Builder dialogo = new AlertDialog.Builder(FuracaoAvancoEixoPrincipalActivity.this);
                    dialogo.setTitle(R.string.DialogAvançoEixoPrincipalFuraçãoPol);
                    dialogo.setMessage(R.string.TextDialogAvançoEixoPrincipalFuraçãoPol);

                    dialogo.show();
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflar o Menu
        getMenuInflater().inflate(R.menu.main4, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.compartilheId) {
            // Sends a fixed plain-text string to whatever app handles ACTION_SEND, and reports the
            // item as handled.
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.Compartilhar));
            share.setType("text/plain");
            startActivity(share);
            return true;
        }
        // The tables and converter items start their screens but do not return true, so they fall
        // through to the superclass result.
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
