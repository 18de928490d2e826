/*
 * Starts system settings screens, other apps and the app's own main and permission screens, and
 * reads device state such as Wi-Fi, airplane mode, SIM, carriers, the foreground app and
 * brightness. Every launch goes through start, which adds NEW_TASK and turns any failure into
 * false; only intentDoNotStub uses that result, for its fallback. Brightness writes are skipped
 * silently without write-settings access. Readers return false, empty or default values when a
 * system service is missing.
 */
package com.beldezo.lockscreen.os12.utils

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.AlarmClock
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.beldezo.lockscreen.os12.common.models.EventOpenApp
import org.greenrobot.eventbus.EventBus

/** Opening system screens and other apps, and reading device settings. */
object SettingUtils {
    /** The app's main screen; it reads the action, [EXTRA_VALUE_INTENT] and [EXTRA_ID]. */
    const val MAIN_ACTIVITY = "com.beldezo.lockscreen.os12.ui.main.MainActivity"
    /** Screen that asks for the runtime permissions named in [EXTRA_PERMISSIONS]. */
    const val REQUEST_PERMISSION_ACTIVITY = "com.beldezo.lockscreen.os12.ui.activitypermission.RequestPermissionActivity"
    /**
     * These values must match the extra keys the receiving screens read.
     */
    const val EXTRA_VALUE_INTENT = "value_intent"
    const val EXTRA_ID = "id"
    const val EXTRA_PERMISSIONS = "permissions"

    /**
     * NEW_TASK lets a service or application context start an activity. Any exception, not only a
     * missing activity, becomes false.
     */
    private fun start(context: Context, intent: Intent): Boolean {
        return try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: Exception) {
            false
        }
    }

    /** Hands an action ("OPEN_ALARM", "request_permission_WRITE_SETTINGS", a package) to the lock, which runs it. */
    @JvmStatic
    fun sendBroadCastOpenLock(context: Context, action: String) {
        // context is unused. The action is posted on the default EventBus, so only subscribers
        // registered at that moment receive it.
        EventBus.getDefault().post(EventOpenApp(action))
    }

    @JvmStatic
    fun openClock(context: Context) {
        start(context, Intent(AlarmClock.ACTION_SHOW_ALARMS))
    }

    /** WRITE_SETTINGS opens its system screen; other permissions are asked on the request screen. */
    @JvmStatic
    fun intentActivityRequestPermission(context: Context, permissions: Array<String>) {
        // A WRITE_SETTINGS entry wins over all others: [CAMERA, WRITE_SETTINGS] opens only the
        // write-settings screen, and CAMERA is not requested.
        if (permissions.contains(android.Manifest.permission.WRITE_SETTINGS)) {
            start(context, Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.packageName)))
            return
        }
        start(context, Intent().setClassName(context, REQUEST_PERMISSION_ACTIVITY).putExtra(EXTRA_PERMISSIONS, permissions))
    }

    @JvmStatic
    fun intentOtherApp(context: Context, packageName: String) {
        // Packages without a launch intent are ignored silently.
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return
        start(context, intent)
    }

    @JvmStatic
    fun intentOtherAppClearTask(context: Context, packageName: String) {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return
        // CLEAR_TASK together with NEW_TASK starts the app on a fresh task, closing its earlier
        // activities.
        start(context, intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /** Opens the main screen with [action] ("action_edit_lock", ...) and its [bundle]. */
    @JvmStatic
    fun intentToApp(context: Context, action: String, bundle: Bundle?) {
        // CLEAR_TOP brings an existing main screen forward and removes screens above it, instead
        // of stacking a second copy.
        val intent = Intent(action).setClassName(context, MAIN_ACTIVITY).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // A null bundle leaves EXTRA_VALUE_INTENT absent.
        bundle?.let { intent.putExtra(EXTRA_VALUE_INTENT, it) }
        start(context, intent)
    }

    /** Opens the main screen with [action] ("open_photos", "open_contacts") for item [id]. */
    @JvmStatic
    fun intentMainActivity(context: Context, action: String, id: Long) {
        start(context, Intent(action).setClassName(context, MAIN_ACTIVITY).putExtra(EXTRA_ID, id).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    @JvmStatic
    fun intentToDetailSetting(context: Context) {
        start(context, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
    }

    @JvmStatic
    fun isEnableWifi(context: Context): Boolean =
        (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?)?.isWifiEnabled == true

    @JvmStatic
    fun isAirplaneModeOn(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0

    @JvmStatic
    fun hasSimCard(context: Context): Boolean {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? ?: return false
        val state = tm.simState
        // Any state other than absent or unknown counts, so a locked or not-ready SIM still
        // returns true.
        return state != TelephonyManager.SIM_STATE_ABSENT && state != TelephonyManager.SIM_STATE_UNKNOWN
    }

    /** Carrier name of each active SIM (needs READ_PHONE_STATE; else the network operator's name). */
    @JvmStatic
    fun getNetworkOperator(context: Context): MutableList<String> {
        val names = ArrayList<String>()
        try {
            // Without READ_PHONE_STATE the SecurityException is swallowed and the list stays
            // empty. A missing carrier name becomes an empty string.
            val sm = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager?
            sm?.activeSubscriptionInfoList?.forEach { names.add(it.carrierName?.toString() ?: "") }
        } catch (e: SecurityException) {
        }
        // The result is never empty: with no readable subscriptions it is one entry holding
        // getGSM's name, which can itself be empty.
        if (names.isEmpty()) names.add(getGSM(context))
        return names
    }

    @JvmStatic
    fun getGSM(context: Context): String =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.networkOperatorName ?: ""

    /** Package of the app that came to the front last (usage access needed), null if unknown. */
    @JvmStatic
    fun getForegroundPackage(usageStatsManager: UsageStatsManager?): String? {
        usageStatsManager ?: return null
        val end = System.currentTimeMillis()
        // Only the last 60 s of usage events are read, so an app that came forward earlier yields
        // null.
        val events = usageStatsManager.queryEvents(end - 60_000, end) ?: return null
        val event = UsageEvents.Event()
        var packageName: String? = null
        // Events are walked in order and each foreground move overwrites the previous one, so the
        // latest wins.
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            @Suppress("DEPRECATION")
            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) packageName = event.packageName
        }
        return packageName
    }

    @JvmStatic
    fun getMaxBrightness(context: Context): Int {
        val res = context.resources
        // The maximum comes from the platform's own integer resource when it exists; otherwise 255
        // is assumed.
        val id = res.getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android")
        return if (id > 0) res.getInteger(id) else 255
    }

    /** 1 automatic brightness, 0 manual. */
    @JvmStatic
    @Throws(Settings.SettingNotFoundException::class)
    fun getModeBrightness(context: Context): Int =
        Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)

    @JvmStatic
    fun setModeBrightness(context: Context, mode: Int) {
        // Without write-settings access nothing is written and the caller gets no error; the same
        // holds for setValueBrightness.
        if (Settings.System.canWrite(context)) {
            Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, mode)
        }
    }

    @JvmStatic
    fun setValueBrightness(context: Context, value: Int) {
        if (Settings.System.canWrite(context)) {
            Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, value)
        }
    }

    @JvmStatic
    fun intentChangeLocation(context: Context) {
        start(context, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    @JvmStatic
    fun intentChangeDisplay(context: Context) {
        start(context, Intent(Settings.ACTION_DISPLAY_SETTINGS))
    }

    @JvmStatic
    fun intentChangeBatterySaver(context: Context) {
        start(context, Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS))
    }

    /** Do-not-disturb settings. */
    @JvmStatic
    fun intentDoNotStub(context: Context) {
        // When no screen answers the zen-mode action, the sound settings open instead.
        if (!start(context, Intent("android.settings.ZEN_MODE_SETTINGS"))) start(context, Intent(Settings.ACTION_SOUND_SETTINGS))
    }

    @JvmStatic
    fun intentChangeAirPlane(context: Context) {
        start(context, Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS))
    }

    @JvmStatic
    fun intentChangeDataMobile(context: Context) {
        // Mobile data is served by the data-roaming settings screen.
        start(context, Intent(Settings.ACTION_DATA_ROAMING_SETTINGS))
    }

    @JvmStatic
    fun intentChangeSync(context: Context) {
        start(context, Intent(Settings.ACTION_SYNC_SETTINGS))
    }

    @JvmStatic
    fun intentChangeWifi(context: Context) {
        start(context, Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    @JvmStatic
    fun intentChangeBlueTooth(context: Context) {
        start(context, Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
    }
}
