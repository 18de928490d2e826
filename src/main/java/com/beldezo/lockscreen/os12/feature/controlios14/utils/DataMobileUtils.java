/*
 * Answers whether mobile data is on. It asks TelephonyManager first and falls back to the global
 * mobile_data setting when there is no telephony service or the call is refused.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Whether mobile data is switched on.
 */
public class DataMobileUtils {
    private final Context context;

    public DataMobileUtils(Context context) {
        this.context = context;
    }

    public boolean isDataEnable() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            try {
                return telephonyManager.isDataEnabled();
            } catch (SecurityException e) {
                // READ_PHONE_STATE not granted: fall back to the global setting.
            }
        }
        // Only the value 1 counts as on. A missing setting takes the default 0 and counts as off.
        return Settings.Global.getInt(context.getContentResolver(), "mobile_data", 0) == 1;
    }
}
