// Stand-in for Unity Ads' full-screen ad activity (com.unity3d.ads:unity-ads is not served by
// the registry); never started here.
package com.unity3d.services.ads.adunit;

import android.app.Activity;

public class AdUnitActivity extends Activity {
}
