// Stand-in for Google Mobile Ads' interstitial load callback (an ad service, not rebuilt).
package s1;

import h1.l_2;

public abstract class b_2 {

    /** The load failed. */
    public abstract void a(l_2 loadAdError);

    /** The load succeeded with the ad. */
    public abstract void b(Object interstitialAd);
}
