// Stand-in for Google Mobile Ads' interstitial ad (an ad service, not rebuilt). There is no ad
// network here, so a load always reports a load error to its callback.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    /** Loads an interstitial ad for the unit id and reports the outcome to the callback. */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback callback) {
        // Fails before load returns, unlike Google Mobile Ads, which calls back later.
        callback.onAdFailedToLoad(new LoadAdError("No ad network is available for " + adUnitId));
    }

    /** Shows the loaded ad over the activity. */
    public abstract void show(Activity activity);
}
