// Stand-in for the ad manager of the private "com.sdk.ads" SDK (not served by any registry):
// there is no ad server here, so init does nothing and no ad is ever served.
package com.sdk.ads.manager;

import android.app.Activity;

public class AdsManager {
    public static void init(Activity activity) {
    }
}
