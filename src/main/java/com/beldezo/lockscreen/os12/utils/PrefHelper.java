package com.beldezo.lockscreen.os12.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper;

/**
 * Direct access to the app's settings file (the one SharedPreferenceHelper uses), for the
 * control centre. Callers name the same object "sharedPreferences" and "preferences".
 */
public class PrefHelper {
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences preferences;

    public PrefHelper(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferenceHelper.Companion.init(app);
        sharedPreferences = app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        preferences = sharedPreferences;
    }
}
