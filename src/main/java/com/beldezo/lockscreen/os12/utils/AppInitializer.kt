package com.beldezo.lockscreen.os12.utils

import android.content.Context
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper

/** Start-up of the parts a service needs before it reads settings. */
object AppInitializer {
    fun setup(context: Context) {
        SharedPreferenceHelper.init(context)
    }

    object PasscodeUtils {
        /** The lock's passcode is off, or none was set. */
        @JvmStatic
        fun isPasscodeDisabled(context: Context): Boolean {
            SharedPreferenceHelper.init(context)
            return !SharedPreferenceHelper.getBoolean("IS_ENABLE_PASS_CODE", false) ||
                SharedPreferenceHelper.getStringWithDefault("key_save_passcode", "").isEmpty()
        }
    }
}
