package com.beldezo.lockscreen.os12.data.local

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value settings, kept in the default preferences file of the package
 * ("<package>_preferences"), so every reader of the same keys sees the same values.
 * [init] must run once with any context (the application does it at start; [LocaleUtils]
 * does it too, since it runs before the application's onCreate).
 */
class SharedPreferenceHelper {
    companion object {
        private var preferences: SharedPreferences? = null
        private var owner: Context? = null

        fun init(context: Context) {
            val app = context.applicationContext ?: context
            if (owner !== app) {
                owner = app
                preferences = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
            }
        }

        private val prefs: SharedPreferences
            get() = preferences ?: throw IllegalStateException("SharedPreferenceHelper.init(context) was not called")

        fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

        fun storeBoolean(key: String, value: Boolean) {
            prefs.edit().putBoolean(key, value).apply()
        }

        fun getString(key: String): String? = prefs.getString(key, null)

        fun getStringWithDefault(key: String, default: String): String = prefs.getString(key, default) ?: default

        fun storeString(key: String, value: String?) {
            prefs.edit().putString(key, value).apply()
        }

        fun getLong(key: String): Long = prefs.getLong(key, 0L)

        fun storeLong(key: String, value: Long) {
            prefs.edit().putLong(key, value).apply()
        }

        fun getIntWithDefault(key: String, default: Int): Int = prefs.getInt(key, default)

        fun storeInt(key: String, value: Int) {
            prefs.edit().putInt(key, value).apply()
        }

        fun containKey(key: String): Boolean = prefs.contains(key)
    }
}
