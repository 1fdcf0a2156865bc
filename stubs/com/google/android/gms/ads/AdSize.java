// Stand-in for Google Mobile Ads' AdSize (an ad service, not rebuilt): a banner width in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    private AdSize() {
    }

    /** The adaptive banner size for a width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Ignores the context and width, unlike Google Mobile Ads, which sizes the banner from
        // them.
        return new AdSize();
    }
}
