package com.beldezo.lockscreen.os12.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.content.pm.PackageManager
import android.util.TypedValue
import kotlin.math.roundToInt

/** Sizes and texts of the control and notification centre. */
object ScreenUtils {
    /** Runs [runnable] on the main thread (window and view work). */
    @JvmStatic
    fun execute(runnable: Runnable) {
        Handler(Looper.getMainLooper()).post(runnable)
    }

    @JvmStatic
    fun dpToPx(dp: Int): Int = Util.dpToPx(dp)

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).roundToInt()

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = Util.getStatusBarHeight(context)

    /** The app's label, or the package name when it is not installed. */
    @JvmStatic
    fun getAppName(context: Context, packageName: String?): String {
        packageName ?: return ""
        return try {
            val pm = context.packageManager
            pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            packageName
        }
    }

    /** A notification's age: "now" within a minute, then e.g. "5 minutes ago". */
    @JvmStatic
    fun formatTime(time: Long): String {
        val now = System.currentTimeMillis()
        if (now - time < android.text.format.DateUtils.MINUTE_IN_MILLIS) return "now"
        return android.text.format.DateUtils.getRelativeTimeSpanString(
            time, now, android.text.format.DateUtils.MINUTE_IN_MILLIS
        ).toString()
    }
}
