// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): the registry
// serves only 19.0.1, which lacks this API, and 25.5.0, whose play-services-ads-api is not served.
// Only the members the app calls; no request ever fills.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Anchored adaptive banner: full width, height 15% of it within 50..90 dp as the SDK sizes it. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, Math.max(50, Math.min(90, Math.round(width * 0.15f))));
    }
}
