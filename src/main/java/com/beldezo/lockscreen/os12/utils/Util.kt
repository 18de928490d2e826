package com.beldezo.lockscreen.os12.utils

import android.app.Activity
import android.app.PendingIntent
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.MediaStore
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.common.models.NotyModel
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

object Util {

    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    fun spToPx(sp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), Resources.getSystem().displayMetrics).roundToInt()

    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    /** Height of the navigation bar, 0 when the device shows none. */
    fun getHeightNav(context: Context): Int {
        val res = context.resources
        val show = res.getIdentifier("config_showNavigationBar", "bool", "android")
        if (show > 0 && !res.getBoolean(show)) return 0
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /** Extra bottom padding where there is no navigation bar to keep content off the edge. */
    fun getHeightNavPadding(context: Context): Int = if (getHeightNav(context) == 0) dpToPx(16) else 0

    /** Screen height taken by the navigation bar: real display height less the app's usable height. */
    fun getNavigationBarSize(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val usable = Point()
        val real = Point()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getSize(usable)
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getRealSize(real)
        return (real.y - usable.y).coerceAtLeast(0)
    }

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** "#AARRGGBB" form of a colour int. */
    fun getStringColor(color: Int): String = String.format("#%08X", color)

    fun convertCelciusToFahrenheit(celsius: Float): Int = (celsius * 9 / 5 + 32).roundToInt()

    fun hideKeyboard(activity: Activity?) {
        val activity = activity ?: return
        val view = activity.currentFocus ?: View(activity)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboardFrom(context: Context, view: View, clearFocus: Boolean = true) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        if (clearFocus) view.clearFocus()
    }

    fun showKeyboard(context: Context, view: View) {
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Opens a mail composer addressed to nobody yet, with the app's name as subject. */
    fun sendEmail(context: Context) {
        val appName = context.applicationInfo.loadLabel(context.packageManager).toString()
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, "$appName feedback")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    fun checkInternetConnection(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Whether the app has a connection to the internet now (the application's context). */
    fun isNetworkAvailable(): Boolean = com.beldezo.lockscreen.os12.App.instance?.let { checkInternetConnection(it) } ?: false

    fun isAtLeastSdkVersion(version: Int): Boolean = Build.VERSION.SDK_INT >= version

    fun isScreenOn(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive

    fun openCamera(context: Context) {
        val intent = Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    fun startEmergencyCall(context: Context) {
        val intent = Intent("com.android.phone.EmergencyDialer.DIAL")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            try {
                context.startActivity(Intent(Intent.ACTION_DIAL).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    /** Creates the low-importance channel "CHANNEL_ID" of the lock's ongoing notification. */
    fun setUpNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val name = context.applicationInfo.loadLabel(context.packageManager)
        val channel = NotificationChannel("CHANNEL_ID", name, NotificationManager.IMPORTANCE_MIN)
        channel.setShowBadge(false)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    }

    /** Name of the city of the device's time zone, e.g. "New York" for America/New_York. */
    fun getTimezoneCityCurrent(): String =
        TimeZone.getDefault().id.substringAfterLast('/').replace('_', ' ')

    /** A note's time: the clock time for today, else the date. */
    fun getTimeNote(context: Context, time: Long): String {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = time }
        val sameDay = now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
        val format = if (sameDay) DateFormat.getTimeFormat(context) else DateFormat.getMediumDateFormat(context)
        return format.format(Date(time))
    }

    /** Full weekday name, e.g. "Thursday". */
    fun convertToWeekday(time: Long): String = SimpleDateFormat("EEEE", Locale.getDefault()).format(Date(time))

    /** Day of the month, e.g. "17". */
    fun convertLongToDay(time: Long): String = SimpleDateFormat("d", Locale.getDefault()).format(Date(time))

    /** 24-hour clock time, e.g. "09:05". */
    fun convertLongToHourAndMinute(time: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(time))

    fun saveBitmapToFile(bitmap: Bitmap, file: File, format: Bitmap.CompressFormat): Boolean {
        return try {
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(format, 100, it) }
        } catch (e: Exception) {
            false
        }
    }

    /** What [view] shows, drawn into a new bitmap; null before it has a size. */
    fun getViewBitmap(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** The AdMob native id set of the permission sheet for MainActivity's random index. */
    fun getAdsIdPermissionByRandom(random: Int): Int =
        if (random == 1) R.array.ad_admob_permission_native_id_2 else R.array.ad_admob_permission_native_id

    /** The AdMob native id set of the theme preview for MainActivity's random index. */
    fun getAdsIdPreviewByRandom(random: Int): Int =
        if (random == 1) R.array.ad_admob_preview_native_id_2 else R.array.ad_admob_preview_native_id

    /** Opens a notification the way a tap in the shade does: sends its content intent. */
    fun openAppNoty(model: NotyModel) {
        try {
            model.pendingIntent?.send()
        } catch (e: PendingIntent.CanceledException) {
        }
    }
}
