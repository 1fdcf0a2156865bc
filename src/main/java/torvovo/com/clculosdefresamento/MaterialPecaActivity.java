/*
 * Shows a material screen with an adaptive banner ad and a button that opens
 * TabelaGrupoMaterialpecaActivity. onCreate sets the layout, then runs the connection check, which
 * may open InternetScreenActivity. Next it builds an AdView inside the layout's adview container
 * and loads an ad sized from the screen width. The shared fields adView and adContainer are set in
 * onCreate before loadAd reads adView, so loadAd must not run earlier. The options menu offers a
 * share action.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MaterialPecaActivity extends AppCompatActivity {

    /**
     * Created in onCreate and read by loadAd. It is null until onCreate runs.
     */
    private AdView adView;

    private FrameLayout adContainer;

    private Button tabelaGrupoButton;

    /**
     * Converts the display width from pixels to density-independent units and asks for an anchored
     * adaptive banner of that width. For example, 1080 px at density 2.625 gives 411.43, which the
     * int cast cuts to 411.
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
     * Returns true if mobile or Wi-Fi is connected or connecting. If neither is, and either
     * reports DISCONNECTED, it opens InternetScreenActivity, shows a toast and returns false.
     * Other state pairs return false silently.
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
            intent.setClass(MaterialPecaActivity.this, InternetScreenActivity.class);
            startActivity(intent);
            Toast.makeText(this, getString(R.string.NaoConectado), Toast.LENGTH_LONG).show();
            return false;
        }
        return false;
    }



    @Override


    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_material_peca);



        // The return value is not used, so setup continues even when the no-connection screen
        // opens.
        checkInternet();

        getSupportActionBar().setTitle(R.string.app_name);

        // The order inside this block matters. The unit id is set and the view is added to the
        // container before loadAd, which sets the size and sends the request on that same view.
        bannerYes: {

            // Create a new ad view.
            adContainer = findViewById(R.id.adview);
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.AdmobBannerAd));


            // Add the ad view to the container.


            adContainer.addView(adView);

            // Start loading the ad.

            this.loadAd();


            // The completion listener does nothing, so nothing here waits for initialization to
            // finish.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }

            });


        }// banner método fim



        // Each tap starts a new TabelaGrupoMaterialpecaActivity on top of this screen.
        tabelaGrupoButton = findViewById(R.id.TabelaGrupoMaterialPecaId);

        tabelaGrupoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(MaterialPecaActivity.this, TabelaGrupoMaterialpecaActivity.class);
                startActivity(intent);

            }
        });




    }

    @Override

    public boolean onCreateOptionsMenu(Menu menu)

    {

        getMenuInflater().inflate(R.menu.main2, menu);

        return true;

    }



    @Override

    public boolean onOptionsItemSelected(MenuItem item)

    {

        // Share starts an ACTION_SEND intent carrying R.string.Compartilhar as plain text and
        // reports the item as handled.
        if (item.getItemId() == R.id.compartilheId) {

            Intent i = new Intent();

            i.setAction(Intent.ACTION_SEND);

            i.putExtra(Intent.EXTRA_TEXT, getString(R.string.Compartilhar));

            i.setType("text/plain");

            startActivity(i);

            return true;

        }

        return super.onOptionsItemSelected(item);

    }



}
