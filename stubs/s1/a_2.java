// Stand-in for Google Mobile Ads' interstitial ad (an ad service, not rebuilt). There is no ad
// network here, so a load always reports a load error to its callback.
package s1;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import h1.l_2;

public abstract class a_2 {

    /** Loads an interstitial ad for the unit id and reports the outcome to the callback. */
    public static void b(Context context, String adUnitId, AdRequest adRequest, b_2 callback) {
        callback.a(new l_2("No ad network is available for " + adUnitId));
    }

    /** Shows the loaded ad over the activity. */
    public abstract void e(Activity activity);
}
