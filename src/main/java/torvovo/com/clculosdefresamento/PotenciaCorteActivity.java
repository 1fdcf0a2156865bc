/*
 * Computes a cutting-power figure from five numeric fields and shows it on two result lines, with
 * a banner ad and help and table buttons. onCreate sets the layout, runs the connection check,
 * builds and loads the ad, and wires the buttons. The calculate button closes the keyboard and
 * reads all five fields as text. It reports the first empty field, or any text that is not a
 * number, and otherwise shows the formula's value together with that value times 1.34102. Each
 * clear button empties one field and both result lines. The options menu adds share, tables and
 * converter entries.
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
 * adView and adContainer are filled in onCreate, and loadAd depends on adView already being
 * created.
 */
public class PotenciaCorteActivity extends AppCompatActivity {

    // Add a new AdView instance
    private AdView  adView;

    private FrameLayout adContainer;

    /**
     * Turns the pixel width into density-independent units for the adaptive banner. For example,
     * 720 px at density 2.0 gives 360.
     */
    private AdSize buildAdSize() {

        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Lastly, obtain the adaptive ad size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }



    // Start loading ads here...

    private void loadAd() {



        // Create an ad request.

        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the adaptive ad size.

        AdSize adSize = this.buildAdSize();

        // Set the adaptive ad size on the ad view.

        adView.setAdSize(adSize);
        // Start loading the ad in the background.

        adView.loadAd(adRequest);



    }



    /**
     * Returns true when mobile or Wi-Fi is connected or connecting. Failing that, a DISCONNECTED
     * state on either network opens InternetScreenActivity with a toast and returns false. Any
     * other combination returns false without a screen.
     */
    public final boolean checkInternet() {

        // check the network state
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        if ((NetworkStates.of(cm.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.CONNECTED)
                || (NetworkStates.of(cm.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.CONNECTING)
                || (NetworkStates.of(cm.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.CONNECTING)
                || (NetworkStates.of(cm.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.CONNECTED
        )
        ) {
            return true;
        } else if
        ((NetworkStates.of(cm.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.DISCONNECTED)
                || (NetworkStates.of(cm.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.DISCONNECTED)
        ) {

            Intent intent = new Intent();
            intent.setClass(PotenciaCorteActivity.this, InternetScreenActivity.class);
            startActivity(intent);
            Toast.makeText(this, getString(R.string.NaoConectado), Toast.LENGTH_LONG).show();
            return false;
        }
        return false;
    }


    /**
     * The five inputs are found in onCreate and read only as text by the calculate listener.
     * valor5 is the divisor.
     */
    private EditText  valor1Input;
    private EditText  valor2Input;
    private EditText  valor3Input;
    private EditText  valor4Input;
    private EditText  valor5Input;


    /**
     * Each apagar button clears only its own numbered field, plus both result lines.
     */
    private Button calcularButton, apagarButton, apagar2Button, apagar3Button, apagar4Button,apagar5Button, infoButton,tabelaButton;
    /**
     * resultadoText carries either the alert or the first formatted value. resultado2Text is
     * emptied on every alert and carries the 1.34102 multiple on success.
     */
    private TextView  resultadoText, resultado2Text;




    @Override


    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_potencia_corte);


        // The result is ignored, so the calculator still sets up behind the no-connection screen.
        checkInternet();
        getSupportActionBar().setTitle(R.string.app_name);

        // The unit id is set and the view is added before loadAd, which then sets the size and
        // starts the request on that view.
        bannerYes: {

            // Create a new ad view.
            adContainer = findViewById(R.id.adview);
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.AdmobBannerAd));


            // Add the ad view to the container.


            adContainer.addView(adView);
            // Start loading the ad.
            this.loadAd();


            // The empty listener means nothing here waits for initialization.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }

            });


        }// banner método fim


        valor1Input = findViewById(R.id.valor1Id);
        valor2Input = findViewById(R.id.valor2Id);
        valor3Input = findViewById(R.id.valor3Id);
        valor4Input = findViewById(R.id.valor4Id);
        valor5Input = findViewById(R.id.valor5Id);


        calcularButton = findViewById(R.id.CalcularPotenciaCorteFresaId);
        resultadoText = findViewById(R.id.ResultadoPotenciaCorteFresaId);
        resultado2Text = findViewById(R.id.ResultadoPotenciaCorteFresa2Id);

        infoButton = findViewById(R.id.infoId);
        tabelaButton = findViewById(R.id.tabelaId);
        apagarButton = findViewById(R.id.ApagarId);
        apagar2Button = findViewById(R.id.Apagar2Id);
        apagar3Button = findViewById(R.id.Apagar3Id);
        apagar4Button = findViewById(R.id.Apagar4Id);
        apagar5Button = findViewById(R.id.Apagar5Id);

        // Putting focus in the first field at start gives the calculate listener a focused view
        // when it hides the keyboard.
        valor1Input.requestFocusFromTouch();



        calcularButton.setOnClickListener(new View.OnClickListener()
        {

            @Override


            public void onClick(View v)
            {



                //força a execução da area clicada

                valor1Input.requestFocusFromTouch();


                //fecha o teclado virtual
                InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The focus request just above gives getCurrentFocus a view, so its window token
                // can be passed to hide the keyboard.
                in.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                String s1 = valor1Input.getText().toString();
                String s2 = valor2Input.getText().toString();
                String s3 = valor3Input.getText().toString();
                String s4 = valor4Input.getText().toString();
                String s5 = valor5Input.getText().toString();


                // Only empty text counts as missing: the first empty field, in order 1 to 5,
                // decides, and every such case shows the same alert and clears the second line.
                // Whitespace or other text that is no number shows the invalid-values alert.
                if (s1.isEmpty())
                {

                    resultadoText.setText(R.string.AlertafaltamValores);
                    resultado2Text.setText("");
                } else if (s2.isEmpty())
                {

                    resultadoText.setText(R.string.AlertafaltamValores);
                    resultado2Text.setText("");
                } else if (s3.isEmpty())
                {

                    resultadoText.setText(R.string.AlertafaltamValores);
                    resultado2Text.setText("");
                } else if (s4.isEmpty())
            {

                resultadoText.setText(R.string.AlertafaltamValores);
                resultado2Text.setText("");
            } else if

                    (s5.isEmpty())
            {

                resultadoText.setText(R.string.AlertafaltamValores);
                resultado2Text.setText("");
            } else if (!NumberInputs.areNumbers(s1, s2, s3, s4, s5))
            {

                resultadoText.setText(R.string.AlertaValoresInvalidos);
                resultado2Text.setText("");
            }

            else


            {
                // Each field holds text Double.parseDouble accepts, which uses '.' as the decimal
                // separator whatever the locale.
                double valor1 = Double.parseDouble(s1);
                double valor2 = Double.parseDouble(s2);
                double valor3 = Double.parseDouble(s3);
                double valor4 = Double.parseDouble(s4);

                double valor5 = Double.parseDouble(s5);

                // Both patterns drop trailing zeros and round with DecimalFormat's default
                // half-even mode, to four and five decimals. The decimal separator follows the
                // default locale, so it may be a comma even though input needs a dot.
                NumberFormat des = new DecimalFormat("###.####");

                NumberFormat pol = new DecimalFormat("###.#####");

                // Worked example: with valor1 2, valor2 100, valor3 3000, valor4 1000 and valor5
                // 0.5, the product is 600,000,000 and the divisor is 30,000,000. That gives res2
                // 20 and resultado 26.8204. A valor5 of zero throws nothing. It gives an infinite
                // or NaN double, which the formatter prints as such.
                double res2 = (valor1 * valor2*valor3*valor4)/(valor5*60000000);
                double resultado = 1.34102*res2;


                // The line is the Pc label, the formatted value and the ValorPotencia text, then
                // the ou text that leads into the second line.
                resultadoText.setText(getString(R.string.Pc)+des.format(res2)+getString(R.string.ValorPotencia)+getString(R.string.ou));


                resultado2Text.setText(getString(R.string.Pc)+pol.format(resultado)+getString(R.string.ValorPotenciaPol));
            }

            }

        });


        apagarButton.setOnClickListener(new View.OnClickListener()
        {

            @Override


            public void onClick(View v) {
                // Clearing a field also blanks both results, so no result stays on screen for
                // inputs that have changed.
                valor1Input.setText("");
                resultadoText.setText("");
                resultado2Text.setText("");
            }

        });

        apagar2Button.setOnClickListener(new View.OnClickListener()
        {

            @Override


            public void onClick(View v) {
                valor2Input.setText("");
                resultadoText.setText("");
                resultado2Text.setText("");
            }

        });

        apagar3Button.setOnClickListener(new View.OnClickListener()
        {

            @Override


            public void onClick(View v) {
                valor3Input.setText("");
                resultadoText.setText("");
                resultado2Text.setText("");
            }

        });

        apagar4Button.setOnClickListener(new View.OnClickListener()
        {

            @Override


            public void onClick(View v) {
                valor4Input.setText("");
                resultadoText.setText("");
                resultado2Text.setText("");
            }

        });

        apagar5Button.setOnClickListener(new View.OnClickListener()
        {

            @Override


            public void onClick(View v) {
                valor5Input.setText("");
                resultadoText.setText("");
                resultado2Text.setText("");
            }

        });



        tabelaButton.setOnClickListener(new View.OnClickListener()
        {

            @Override


            public void onClick(View v)
            {

                // The table button only opens TabelaForcaCorteEspeActivity and does not read any
                // field.
                Intent intent = new Intent(PotenciaCorteActivity.this, TabelaForcaCorteEspeActivity.class);
                startActivity(intent);

            }

        });

        //cria dialogo informativo
        infoButton.setOnClickListener(new View.OnClickListener()
        {

            @Override


            public void onClick(View v)
            {

                //cria dialogo informativo

                AlertDialog.Builder builder = new
                        AlertDialog.Builder(PotenciaCorteActivity.this);

                // The dialog has no buttons, so it closes by the usual back or outside-touch
                // behaviour.
                builder.setTitle(R.string.DialogPotenciaCorte);

                builder.setMessage(R.string.TextDialogPotenciaCorte);

                builder.show();

            }

        });



    }



    @Override

    public boolean onCreateOptionsMenu(Menu menu)

    {

        // main4 supplies the share, TabelaID and ConvertID items handled below.
        getMenuInflater().inflate(R.menu.main4, menu);

        return true;

    }



    @Override

    public boolean onOptionsItemSelected(MenuItem item)

    {

        int id = item.getItemId();

        // Share returns true at once, so its event never reaches the superclass.
        if (id == R.id.compartilheId) {

            Intent i = new Intent();

            i.setAction(Intent.ACTION_SEND);

            i.putExtra(Intent.EXTRA_TEXT, getString(R.string.Compartilhar));

            i.setType("text/plain");

            startActivity(i);

            return true;
        }


        // The table and converter items each start their activity and then fall through to the
        // superclass call, whose result is returned.
        if (id == R.id.TabelaID)
        {
            startActivity(new Intent(this, TabelasActivity.class));
        }


        if (id == R.id.ConvertID)
        {
            startActivity(new Intent(this, ConverterMedidasActivity.class));
        }


        return super.onOptionsItemSelected(item);

    }



}
