// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): the registry
// serves only 19.0.1, which lacks this API, and 25.5.0, whose play-services-ads-api is not served.
// Only the members the app calls; no request ever fills.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
