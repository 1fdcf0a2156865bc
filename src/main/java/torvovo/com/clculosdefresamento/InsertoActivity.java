/*
 * Shows a single drawable in a zoomable view, with a share action in the options menu. On creation
 * it checks the network first, which may open InternetScreenActivity over this screen with a
 * toast. It then sets the title and replaces the inflated layout with a ZoomImageView holding the
 * picture. The share item handled in onOptionsItemSelected comes from the menu resource inflated
 * in onCreateOptionsMenu.
 */
package torvovo.com.clculosdefresamento;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import zoom.ZoomImageView;

public class InsertoActivity extends AppCompatActivity {




    /**
     * Returns true when mobile or Wi-Fi is connected or connecting. Otherwise, if either reports
     * DISCONNECTED, it opens the no-connection screen, shows a toast and returns false. Any other
     * pair of states also returns false, but opens no screen. For example, mobile DISCONNECTED
     * with Wi-Fi CONNECTED passes the first test and returns true.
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
            intent.setClass(InsertoActivity.this, InternetScreenActivity.class);
            startActivity(intent);
            Toast.makeText(this, getString(R.string.NaoConectado), Toast.LENGTH_LONG).show();
            return false;
        }
        return false;
    }



    @Override


    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_inserto);
        // The result is ignored, so this activity still finishes building itself and stays under
        // the no-connection screen if that opens.
        checkInternet();
        getSupportActionBar().setTitle(R.string.app_name);


        ZoomImageView zoomImageView = new ZoomImageView(this);

        zoomImageView.setImageResource(R.drawable.identificacaoinserto);

        zoomImageView.setMaxZoom(8f);


        // This replaces the layout set above, so the zoom view fills the whole content area.
        setContentView(zoomImageView);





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

        // Share sends the text in R.string.Compartilhar as plain text. Other items go to the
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
