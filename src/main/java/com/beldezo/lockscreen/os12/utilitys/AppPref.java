/*
 * Lazily created single instance over the private "app_pref" preferences file, opened through the
 * application context; booleans are read directly and written with apply().
 */
package com.beldezo.lockscreen.os12.utilitys;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app-wide flags file ("app_pref"), kept apart from the lock settings in "pre_lock".
 */
public class AppPref {
    private static AppPref instance;
    private final SharedPreferences preferences;

    private AppPref(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("app_pref", Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context is used to open the file; later calls return that instance and
     * ignore their context.
     */
    public static AppPref getPref(Context context) {
        if (instance == null) {
            instance = new AppPref(context);
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
