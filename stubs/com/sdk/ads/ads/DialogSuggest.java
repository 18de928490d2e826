// Stand-in for the cross-promotion dialog of the private "com.sdk.ads" SDK (not served by any
// registry). There is no promotion server here, so it has nothing to suggest: isShow() is false.
package com.sdk.ads.ads;

import android.app.Activity;

public class DialogSuggest {
    public DialogSuggest(Activity activity) {
    }

    public boolean isShow() {
        return false;
    }

    public void show() {
    }
}
