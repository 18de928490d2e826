/*
 * Keeps per-key interstitial counters and one flag in the private "admob_pref" preferences file,
 * deriving each stored name by adding a suffix to the caller's key. A single lazily created
 * instance serves all callers, and each call looks the file up again from the context it is given.
 */
package com.beldezo.lockscreen.os12.adsmob;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The interstitial counters of AdmobController, per key, in the "admob_pref" file.
 */
public class SharePreAdmobManager {
    private static SharePreAdmobManager instance;

    public static SharePreAdmobManager getInstance() {
        if (instance == null) {
            instance = new SharePreAdmobManager();
        }
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("admob_pref", Context.MODE_PRIVATE);
    }

    public int getAdmobFirst(Context context, String key) {
        // Key "home" is stored as "home_first"; an unset counter reads as 1, and an unset flag
        // reads as false.
        return prefs(context).getInt(key + "_first", 1);
    }

    public void putAdmobFirst(Context context, String key, int value) {
        // apply writes to disk in the background, but a read straight afterwards already sees the
        // new value.
        prefs(context).edit().putInt(key + "_first", value).apply();
    }

    public boolean getCheckFirst(Context context, String key) {
        return prefs(context).getBoolean(key + "_check_first", false);
    }

    public void putCheckFirst(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key + "_check_first", value).apply();
    }

    public int getAdmobAgain(Context context, String key) {
        return prefs(context).getInt(key + "_again", 1);
    }

    public void putAdmobAgain(Context context, String key, int value) {
        prefs(context).edit().putInt(key + "_again", value).apply();
    }
}
