/*
 * Plays short one-shot vibrations through one shared instance. The first getInstance call builds
 * it from the application context, and later calls return it. vibrator returns at once when the
 * device has no vibrator.
 */
package com.beldezo.lockscreen.os12.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

/** Short haptic taps of the lock and the control centre. */
class VibratorUtils private constructor(context: Context) {
    /**
     * API 31 and later reach the vibrator through VibratorManager. Older versions ask for the
     * vibrator service directly. Either way it is null when the service is absent.
     */
    private val vibrator: Vibrator? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager?)?.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        }

    @JvmOverloads
    fun vibrator(duration: Long = TIME_DEFAULT) {
        val vibrator = vibrator ?: return
        if (!vibrator.hasVibrator()) return
        // API 26 and later play a one-shot effect at the default amplitude, e.g. 30 ms for
        // TIME_DEFAULT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(duration)
        }
    }

    companion object {
        const val TIME_DEFAULT = 30L
        private var instance: VibratorUtils? = null

        @JvmStatic
        fun getInstance(context: Context): VibratorUtils =
            instance ?: VibratorUtils(context.applicationContext ?: context).also { instance = it }
    }
}
