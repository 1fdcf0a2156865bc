// Stand-in for AndroidX AppCompat's AppCompatActivity (AndroidX is not served here): a framework
// Activity whose support action bar hands on to the framework action bar.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        // Never null and a new wrapper on each call, unlike AppCompat, which gives null when there
        // is no action bar.
        return new ActionBar(getActionBar());
    }
}
