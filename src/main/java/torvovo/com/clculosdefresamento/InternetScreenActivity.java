/*
 * Inflates the offline layout and sets the app name as the title. It has no logic of its own, so
 * everything the screen shows comes from that layout.
 */
package torvovo.com.clculosdefresamento;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The offline screen that the other screens open when no network is up.
 */
public class InternetScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internet_screen);
        getSupportActionBar().setTitle(R.string.app_name);
    }
}
