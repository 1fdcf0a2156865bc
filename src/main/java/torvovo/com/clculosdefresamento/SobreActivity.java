/*
 * Inflates the about layout and titles the screen with the app name; all of its content comes from
 * that layout.
 */
package torvovo.com.clculosdefresamento;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The about screen: the app's name and a line about it.
 */
public class SobreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sobre);
        getSupportActionBar().setTitle(R.string.app_name);
    }
}
