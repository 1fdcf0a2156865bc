/*
 * Shows the tabelatoleranciafuro drawable as a zoomable full-screen image with a maximum zoom of
 * 8x. Before that, onCreate checks the mobile and Wi-Fi network states and may open
 * InternetScreenActivity with a toast. The main3 menu offers a plain-text share intent and an item
 * that opens ConverterMedidasActivity.
 */
package torvovo.com.clculosdefresamento;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import zoom.ZoomImageView;

public class TabelaToleranciaFuroActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * True when the mobile or the Wi-Fi state reported by NetworkStates.of is CONNECTED or
     * CONNECTING. Otherwise, if one of them is DISCONNECTED, it launches InternetScreenActivity,
     * shows the NaoConectado toast and returns false.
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
            notconnetedInternet.setClass(TabelaToleranciaFuroActivity.this, InternetScreenActivity.class);
            startActivity(notconnetedInternet);
            Toast.makeText(TabelaToleranciaFuroActivity.this, getString(R.string.NaoConectado), Toast.LENGTH_LONG).show();

            return false;
        }
        // Reached only when both networks sit in some other state, for example UNKNOWN; the user
        // gets no offline screen or toast in that case.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout lasts only until the ZoomImageView below takes over as the whole content
        // view.
        setContentView(R.layout.activity_tabela_tolerancia_furo);
        // onCreate does not act on the result, so the image is prepared even when the offline
        // screen has been started.
        checkInternetConnection();

        getSupportActionBar().setTitle(R.string.app_name);

        ZoomImageView imgDisplay;
        imgDisplay = new ZoomImageView(this);
        imgDisplay.setImageResource(R.drawable.tabelatoleranciafuro);
        // The maximum zoom for this table is 8x.
        imgDisplay.setMaxZoom((float) 8.00);
        // show The Image in a ImageView
        TabelaToleranciaFuroActivity.this.setContentView(imgDisplay);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main3, menu);
        // The main3 entries appear only because this returns true.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.compartilheId) {
            // The share intent carries just the Compartilhar text as text/plain, and the user
            // picks the target app; returning true consumes the click.
            Intent compartilhe = new Intent();
            compartilhe.setAction(Intent.ACTION_SEND);
            compartilhe.putExtra(Intent.EXTRA_TEXT, getString(R.string.Compartilhar));
            compartilhe.setType("text/plain"); //Tipo
            startActivity(compartilhe);
            return true;
        }


        // SobreID opens ConverterMedidasActivity here and then falls through to super, whose
        // result is returned.
        if (id == R.id.SobreID) {
            Intent sobre = new Intent(this, ConverterMedidasActivity.class);
            startActivity(sobre);
        }

        return super.onOptionsItemSelected(item);
    }
}
