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
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Shows the activity_fresando_um_sextavado layout, a banner ad placed in code into the adview
 * container, and a menu whose share item sends the Compartilhar text.
 */
public class FresandoUmSextavadoActivity extends AppCompatActivity {

    // Add a new AdView instance
    private AdView adView;

    private FrameLayout adContainer;

    private AdSize buildAdSize() {

        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The ad width is in dp: screen pixels divided by density, truncated by the int cast. For
        // example, 1080 px at density 2.625 gives 411.43, so 411.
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
     * Index 0 is TYPE_MOBILE and 1 is TYPE_WIFI. Returns true if either is connected or
     * connecting. Otherwise, if either is disconnected, it opens InternetScreenActivity, shows a
     * toast and returns false. Any other mix of states returns false with no screen and no toast.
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
            intent.setClass(FresandoUmSextavadoActivity.this, InternetScreenActivity.class);
            startActivity(intent);
            Toast.makeText(this, getString(R.string.NaoConectado), Toast.LENGTH_LONG).show();
            return false;
        }
        return false;
    }
    //banner

    @Override


    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fresando_um_sextavado);
        // The result is not used, so onCreate builds the banner whether or not the device is
        // online.
        checkInternet();

        //permite colocar o nome do seu programa que sera printado no actionbar principal

        getSupportActionBar().setTitle(R.string.app_name);

        // The label only names the block. Nothing breaks out of it.
        bannerYes: {

            // Create a new ad view.
            adContainer = findViewById(R.id.adview);
            // The container comes from the layout, so setContentView must run before this block.
            adView = new AdView(this);
            // The unit id has to be set before loadAd runs below.
            adView.setAdUnitId(getString(R.string.AdmobBannerAd));


            // Add the ad view to the container.


            adContainer.addView(adView);

            // Start loading the ad.

            this.loadAd();



            // Initialization starts only after the load request has been issued. The listener is
            // empty, so nothing waits for it to complete.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }

            });


        }// banner método fim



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

        // Sends the text to whichever app handles ACTION_SEND. Every other item goes to the
        // superclass.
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
