// Stand-in for Google Mobile Ads' interstitial load callback (an ad service, not rebuilt).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    /** The load failed. */
    public abstract void onAdFailedToLoad(LoadAdError loadAdError);

    /** The load succeeded with the ad. */
    public abstract void onAdLoaded(InterstitialAd interstitialAd);
}
