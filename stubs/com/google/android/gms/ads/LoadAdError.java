// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): the registry
// serves only 19.0.1, which lacks this API, and 25.5.0, whose play-services-ads-api is not served.
// Only the members the app calls; no request ever fills.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The answer to every request here, given on the main thread as the SDK gives its own. */
    static void postNoFill(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")));
    }

    interface Callback {
        void onFailed(LoadAdError error);
    }
}
