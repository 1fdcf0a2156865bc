/*
 * Activity that shows a menu of buttons, each opening its own reference-table or drilling screen.
 * onCreate runs in a fixed order: it sets the layout, checks connectivity, builds and loads an
 * adaptive banner, and starts an interstitial load. Only then does it look up every button and
 * attach a click listener that starts one target activity. If neither network is up and one is
 * reported disconnected, the connectivity check opens InternetScreenActivity on top. This screen
 * is still built underneath it. The options menu adds a plain-text share action and an entry that
 * opens SobreActivity.
 */
package torvovo.com.clculosdefresamento.Furacao;

import static android.content.ContentValues.TAG;
import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;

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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import torvovo.com.clculosdefresamento.CossineteActivity;
import torvovo.com.clculosdefresamento.DimensionamentoToleranciaGeometricaActivity;
import torvovo.com.clculosdefresamento.InternetScreenActivity;
import torvovo.com.clculosdefresamento.NetworkStates;
import torvovo.com.clculosdefresamento.R;
import torvovo.com.clculosdefresamento.RepresentacaoRugosidadeActivity;
import torvovo.com.clculosdefresamento.SimbolosTolerancaGeometricaActivity;
import torvovo.com.clculosdefresamento.SobreActivity;
import torvovo.com.clculosdefresamento.TabelaAjustesRecomendadosActivity;
import torvovo.com.clculosdefresamento.TabelaAlargadorActivity;
import torvovo.com.clculosdefresamento.TabelaBrocaDeCentrarActivity;
import torvovo.com.clculosdefresamento.TabelaDeRugosidadeActivity;
import torvovo.com.clculosdefresamento.TabelaDiametrosFuros;
import torvovo.com.clculosdefresamento.TabelaMandrilharActivity;
import torvovo.com.clculosdefresamento.TabelaRosqueamentoMachosActivity;
import torvovo.com.clculosdefresamento.TabelaToleranciaEixoActivity;
import torvovo.com.clculosdefresamento.TabelaToleranciaFuroActivity;

public class FuracaoTabelasActivity extends androidx.appcompat.app.AppCompatActivity {

    private Button tabelaRugosidadeButton;
    private Button representacaoRugosidadeButton;
    private Button tabelaAjusteEixoButton;
    private Button tabelaAjusteFuroButton;
    private Button tabelaAjustesRecomendadosButton;
    private Button tabelaBrocaDeCentrarButton;
    private Button tabelaDiametrosFurosButton;
    private Button tabelaRosqueamentoMachosButton;
    private Button cossinetesButton;
    private Button tabelaSolucaoFuracaoButton;
    private Button tabelaAlargadorButton;
    private Button tabelaMandrilharButton;
    private Button tabelaCaracteristicaBrocaButton;
    private Button toleranciaGeometricaButton;
    private Button simbolosToleranciaGeometricaButton;
    /**
     * Created in code rather than inflated from the layout. It is placed inside adContainer, and
     * loadBanner sizes and loads it.
     */
    private AdView adView;
    private FrameLayout adContainer;
    /**
     * Written only by the InterstitialAd.load callbacks registered in onCreate.
     */
    private InterstitialAd interstitialAd;
    private Button tabelaVcButton;

    /**
     * Converts the screen width from pixels to density-independent units before passing it to
     * AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize. For example, 1080 px at density
     * 2.75 gives 392.7, which the int cast truncates to 392.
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
     * The caller must first create adView, give it an ad unit id and attach it, which onCreate
     * does. The size is set before loadAd so that the request uses the width computed from the
     * current screen.
     */
    private void loadBanner() {

        // Default request with no extra targeting, built fresh for each call.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = createAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Returns true as soon as the mobile or Wi-Fi state, read through NetworkStates.of, is
     * CONNECTED or CONNECTING. The success test runs first, so mobile DISCONNECTED with Wi-Fi
     * CONNECTED returns true and opens nothing. Otherwise, if either state is DISCONNECTED, it
     * opens InternetScreenActivity and shows a long toast before returning false. Any other pair
     * of states returns false without opening that screen.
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
            intent.setClass(FuracaoTabelasActivity.this, InternetScreenActivity.class);
            startActivity(intent);
            Toast.makeText(this, getString(R.string.NaoConectado), Toast.LENGTH_LONG).show();
            //there is no internet or wifi connected
        }

        // Shared by the redirect path and the path where no state matched. In either case callers
        // see false.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_furacao_tabelas);
        // The returned flag is not read here. The call matters for its redirect and toast, and
        // onCreate goes on building this screen whatever it returns.
        isInternetConnected();

        getSupportActionBar().setTitle(R.string.app_name);

        // The FrameLayout with id adview is only a container. The AdView itself is built in code
        // so that its size can be chosen at run time in createAdSize.
        adContainer = findViewById(R.id.adview);
        adView = new AdView(this);
        // The ad unit id must be set before loadBanner calls loadAd.
        adView.setAdUnitId(getString(R.string.AdmobBannerAd));
        adContainer.addView(adView);

        loadBanner();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // This request is separate from the banner's and is used only for the interstitial load
        // below.
        AdRequest adRequest = new AdRequest.Builder().build();

        // interstitialAd stays null until onAdLoaded delivers a loaded ad. A load failure sets it
        // back to null, so any reader must handle null.
        InterstitialAd.load(this, getString(R.string.AdmobBannerAdSecundario), adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The failure message is logged under the TAG imported from ContentValues.
                Log.i(TAG, loadAdError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The callback parameter has the same name as the field. The outer instance must
                // be named explicitly, because a plain assignment would only copy the parameter
                // onto itself.
                FuracaoTabelasActivity.this.interstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");
            }
        });



        // Each id must exist in activity_furacao_tabelas. A missing id makes findViewById return
        // null, and the setOnClickListener calls below would then throw.
        tabelaVcButton = (Button)findViewById(R.id.TabelaVcId);
        tabelaRugosidadeButton = (Button)findViewById(R.id.TabelaRugosidadeId);
        representacaoRugosidadeButton = (Button) findViewById(R.id.RepresentacaoRugosidadeId);
        tabelaAjusteEixoButton = (Button) findViewById(R.id.TabelaAjusteEixoId);
        tabelaAjusteFuroButton = (Button)findViewById(R.id.TabelaAjusteFuroId) ;
        tabelaBrocaDeCentrarButton = (Button)findViewById(R.id.tabelaBrocaDeCentrarId) ;
        tabelaDiametrosFurosButton = (Button)findViewById(R.id.tabelaDiametrosFuroRoscaId);
        tabelaRosqueamentoMachosButton = (Button)findViewById(R.id.TabelaRosquemanetoMachoId) ;
        tabelaSolucaoFuracaoButton = (Button)findViewById(R.id.tabelaSolucaoFuracaoId) ;
        tabelaAlargadorButton = (Button)findViewById(R.id.tabelaAlargadorId);
        tabelaMandrilharButton = (Button)findViewById(R.id.tabelaMandrilharId);
        tabelaCaracteristicaBrocaButton = (Button)findViewById(R.id.tabelaCaracteristicaBrocaId);
        tabelaAjustesRecomendadosButton = (Button)findViewById(R.id.tabelaAjusteRecomendadosId);
        cossinetesButton = (Button)findViewById(R.id.CossinetesId);
        toleranciaGeometricaButton = (Button)findViewById(R.id.ToleranciaGeometricaId);
        simbolosToleranciaGeometricaButton = (Button)findViewById(R.id.SimbolosToleranciaGeometricaId);

        // Every listener below follows one pattern. An explicit Intent names the target class and
        // startActivity pushes it over this screen, which stays on the back stack. No extras are
        // passed, so each target opens in its default state.
        tabelaCaracteristicaBrocaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FuracaoTabelasActivity.this, FuracaoTabelaCaracteristicaBrocaActivity.class);
                startActivity(intent);
            }
        });


        tabelaVcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FuracaoTabelasActivity.this, FuracaoTabelaVcActivity.class);
                startActivity(intent);
            }
        });

        tabelaRugosidadeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FuracaoTabelasActivity.this, TabelaDeRugosidadeActivity.class);
                startActivity(intent);
            }
        });

        representacaoRugosidadeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FuracaoTabelasActivity.this, RepresentacaoRugosidadeActivity.class);
                startActivity(intent);
            }
        });

        toleranciaGeometricaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FuracaoTabelasActivity.this, DimensionamentoToleranciaGeometricaActivity.class);
                startActivity(intent);
            }
        });

        simbolosToleranciaGeometricaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FuracaoTabelasActivity.this, SimbolosTolerancaGeometricaActivity.class);
                startActivity(intent);
            }
        });


        tabelaAjusteEixoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FuracaoTabelasActivity.this, TabelaToleranciaEixoActivity.class);
                startActivity(intent);
            }
        });

        tabelaAjusteFuroButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FuracaoTabelasActivity.this, TabelaToleranciaFuroActivity.class);
                startActivity(intent);
            }
        });

        tabelaAjustesRecomendadosButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FuracaoTabelasActivity.this, TabelaAjustesRecomendadosActivity.class);
                startActivity(intent);
            }
        });

        tabelaBrocaDeCentrarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FuracaoTabelasActivity.this, TabelaBrocaDeCentrarActivity.class);
                startActivity(intent);
            }
        });

        tabelaDiametrosFurosButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FuracaoTabelasActivity.this, TabelaDiametrosFuros.class);
                startActivity(intent);
            }
        });

        tabelaAlargadorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FuracaoTabelasActivity.this, TabelaAlargadorActivity.class);
                startActivity(intent);
            }
        });

        tabelaMandrilharButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FuracaoTabelasActivity.this, TabelaMandrilharActivity.class);
                startActivity(intent);
            }
        });

        tabelaRosqueamentoMachosButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FuracaoTabelasActivity.this, TabelaRosqueamentoMachosActivity.class);
                startActivity(intent);
            }
        });

        cossinetesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FuracaoTabelasActivity.this, CossineteActivity.class);
                startActivity(intent);
            }
        });

        // The solution screen lives in this Furacao package, like the bit-characteristic and Vc
        // tables. The other targets come from the parent package.
        tabelaSolucaoFuracaoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FuracaoTabelasActivity.this, FuracaoSolucaoActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Inflates menu_main, whose items onOptionsItemSelected handles. Returning true makes the menu
     * visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        // Sends the Compartilhar string as plain text through ACTION_SEND, letting the system pick
        // the receiving app. Returning true marks the item as handled.
        if (id == R.id.compartilheId){
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.Compartilhar));
            intent.setType("text/plain");
            startActivity(intent);
            return true;
        }

        // This branch does not return early. After starting SobreActivity, control falls through
        // to the superclass call, and its result is what this method returns.
        if (id == R.id.SobreID)
        {
            Intent intent = new Intent(this, SobreActivity.class);
            startActivity(intent);

        }

        // Reached by the about item and by any item this method does not recognise, such as the
        // action bar's own items.
        return super.onOptionsItemSelected(item);
    }
}
