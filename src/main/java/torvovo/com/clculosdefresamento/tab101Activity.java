/*
 * Shows one drawable in a zoomable view after the same connectivity check as the other screens.
 * onCreate inflates activity_tab101 and sets the title, then replaces the whole content view with
 * a ZoomImageView, so none of that layout's views remain on screen. The menu offers sharing, and
 * its SobreID item opens ConverterMedidasActivity.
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

public class tab101Activity extends AppCompatActivity {
	// ---- Verifica a conexão ------------------------------------
	public final boolean isNetworkAvailable(){
		ConnectivityManager conectivtyManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// Connected or connecting on either network returns true before any DISCONNECTED state is
		// looked at.
		if (NetworkStates.of(conectivtyManager.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.CONNECTED ||
				NetworkStates.of(conectivtyManager.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.CONNECTING ||
				NetworkStates.of(conectivtyManager.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.CONNECTING ||
				NetworkStates.of(conectivtyManager.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.CONNECTED) {

			return true;
		}else if (NetworkStates.of(conectivtyManager.getNetworkInfo(TYPE_MOBILE)) == NetworkInfo.State.DISCONNECTED ||
                NetworkStates.of(conectivtyManager.getNetworkInfo(TYPE_WIFI)) == NetworkInfo.State.DISCONNECTED) {

            Intent intent = new Intent();
            intent.setClass(this, InternetScreenActivity.class);
            startActivity(intent);
            Toast.makeText(this, getString(R.string.NaoConectado), Toast.LENGTH_LONG).show();

            return false;
        }
		return false;
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_tab101);

		// The result is ignored, so the image is still set up after the offline screen has been
		// started.
		isNetworkAvailable();

		getSupportActionBar().setTitle(R.string.app_name);

		ZoomImageView zoom;
		zoom = new ZoomImageView(this);
		zoom.setImageResource(R.drawable.roscaredonda2);
		// Zoom is capped at four times the image's base scale; the setContentView that follows
		// discards activity_tab101 in favour of this view.
		zoom.setMaxZoom(4f);
		setContentView(zoom);
	}

    
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main3, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // Sends the Compartilhar string as plain text through ACTION_SEND and consumes the event.
        if(id == R.id.compartilheId){
            Intent it = new Intent();
            it.setAction(Intent.ACTION_SEND);
            it.putExtra(Intent.EXTRA_TEXT, getString(R.string.Compartilhar));
            it.setType("text/plain");
            startActivity(it);
            return true;
        }
        // SobreID starts ConverterMedidasActivity and then still falls through to super.
        if (id == R.id.SobreID) {
            startActivity(new Intent(this,ConverterMedidasActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
