/*
 * Shows one drawable in a zoomable image view under the app title, after the same connectivity
 * check used by the other screens, and offers a share item in the options menu.
 */
package torvovo.com.clculosdefresamento;

import static android.net.NetworkInfo.State.CONNECTED;
import static android.net.NetworkInfo.State.CONNECTING;
import static android.net.NetworkInfo.State.DISCONNECTED;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The content of this screen ends up as the zoom.ZoomImageView instance built in onCreate, replacing the
 * inflated layout.
 */
public class RepresentacaoRugosidadeActivity extends AppCompatActivity {

    public RepresentacaoRugosidadeActivity() {


    }

    /**
     * True when the mobile or Wi-Fi network is CONNECTED or CONNECTING; otherwise a DISCONNECTED
     * report on either opens the no-internet screen with a long toast, and false is returned in
     * every non-connected case.
     */
    public boolean checkInternetConnection() {
        ConnectivityManager cManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo mobile = cManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = cManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);


        if (NetworkStates.of(mobile)==CONNECTED||NetworkStates.of(mobile)==CONNECTING ||NetworkStates.of(wifi)==CONNECTING||NetworkStates.of(wifi)==CONNECTED ) {
            return true;
        }else {

            if (NetworkStates.of(mobile)==DISCONNECTED||NetworkStates.of(wifi)==DISCONNECTED) {
                Intent intent = new Intent();
                intent.setClass(RepresentacaoRugosidadeActivity.this, InternetScreenActivity.class);
                startActivity(intent);
                Toast.makeText(RepresentacaoRugosidadeActivity.this, getString(R.string.NaoConectado), Toast.LENGTH_LONG).show();

            }
            return false;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_representacao_rugosidade);

        // The result is ignored, so the image screen is still built when offline.
        checkInternetConnection();

        ActionBar actionBar = getSupportActionBar();
        // The title is applied before the content swap below, so it is not affected by replacing
        // the inflated views.
        actionBar.setTitle(R.string.app_name);

        zoom.ZoomImageView zoomImageView = new zoom.ZoomImageView(this);
        zoomImageView.setImageResource(R.drawable.representacaorugosidade);
        zoomImageView.setMaxZoom(8f);
        setContentView(zoomImageView);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.compartilheId) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.Compartilhar));
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
            // Returning true marks the share item as handled; every other item goes to the
            // superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
