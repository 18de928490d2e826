/*
 * Lazily created single instance built from the application context where there is one; each
 * playErrorFeedback passes TIME_ERROR to VibratorUtils' vibrator.
 */
package com.beldezo.lockscreen.os12.utils

import android.content.Context

/** Feedback of the lock's passcode pad: a wrong code buzzes. */
class FeedbackHelper private constructor(private val context: Context) {

    fun playErrorFeedback() {
        VibratorUtils.getInstance(context).vibrator(TIME_ERROR)
    }

    companion object {
        private const val TIME_ERROR = 300L
        private var instance: FeedbackHelper? = null

        /**
         * Later calls return the first instance, whatever context they pass.
         */
        @JvmStatic
        fun getInstance(context: Context): FeedbackHelper =
            instance ?: FeedbackHelper(context.applicationContext ?: context).also { instance = it }
    }
}
