package com.beldezo.lockscreen.os12.utils

import android.Manifest
import android.app.AppOpsManager
import android.app.KeyguardManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper

object PermissionUtil {

    private fun granted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** The three the lock needs: accessibility service, drawing over apps, notification access. */
    fun checkAllPermissionLockScreen(context: Context?): Boolean {
        context ?: return false
        return isAccessibilitySettingsOn(context) && checkPermissionOverlay(context) &&
            checkPermissionNotificationListener(context)
    }

    /** The lock's permissions other than accessibility: drawing over apps and notification access. */
    fun checkAllPermissionOtherAccessibility(context: Context): Boolean =
        checkPermissionOverlay(context) && checkPermissionNotificationListener(context)

    /**
     * Everything the permission check-list dialog asks for: usage access, auto-start (done once
     * its button was tapped, IS_ALLOW_SHOW_BOTTOM_SHEET false, or not needed), phone state and,
     * on MIUI, its two own ops.
     */
    fun checkAllPermissionDialog(context: Context?): Boolean {
        context ?: return false
        if (isMiUi() && !(XiaomiUtilities.isCustomPermissionGranted(context, XiaomiUtilities.OP_BACKGROUND_START_ACTIVITY) &&
                XiaomiUtilities.isCustomPermissionGranted(context, XiaomiUtilities.OP_SHOW_WHEN_LOCKED))
        ) return false
        val autoStartDone = !SharedPreferenceHelper.getBoolean("IS_ALLOW_SHOW_BOTTOM_SHEET", true) || !needAutoStartup(context)
        return isAccessGranted(context) && autoStartDone && granted(context, Manifest.permission.READ_PHONE_STATE)
    }

    fun checkPermissionStorage(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) granted(context, Manifest.permission.READ_MEDIA_IMAGES)
        else granted(context, Manifest.permission.READ_EXTERNAL_STORAGE)

    /** Photo access at least limited: full, or Android 14's partial one (only photos the user picked). */
    fun checkPermissionStorageLimited(context: Context): Boolean =
        checkPermissionStorage(context) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
            granted(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)

    fun checkPermissionLocation(context: Context): Boolean =
        granted(context, Manifest.permission.ACCESS_FINE_LOCATION) || granted(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    fun checkLocation(context: Context): Boolean = checkPermissionLocation(context)

    fun checkPermissionCalendar(context: Context): Boolean = granted(context, Manifest.permission.READ_CALENDAR)

    fun checkPermissionOverlay(context: Context): Boolean = canDrawOverlays(context)

    fun canDrawOverlays(context: Context?): Boolean {
        context ?: return false
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
    }

    fun checkPermissionNotificationListener(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

    /** True when accessibility is on and one of this app's accessibility services is enabled. */
    fun isAccessibilitySettingsOn(context: Context): Boolean {
        val enabled = Settings.Secure.getInt(context.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 0)
        if (enabled != 1) return false
        val services = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            ?: return false
        return services.split(':').any { ComponentName.unflattenFromString(it)?.packageName == context.packageName }
    }

    /** Location services (GPS or network) are on. */
    fun checkGPS(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }

    /** The device has its own secure lock (PIN, pattern, password). */
    fun checkSystemLockOn(context: Context): Boolean =
        (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardSecure

    /** Usage access, which tells which app is in front. */
    fun isAccessGranted(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        @Suppress("DEPRECATION")
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        return mode == AppOpsManager.MODE_ALLOWED
    }

    fun isMiUi(): Boolean = XiaomiUtilities.isMIUI()

    /** MIUI's "show pop-up windows while running in the background" op. */
    fun isPopupPermissionXiaomi(context: Context?): Boolean {
        context ?: return false
        return XiaomiUtilities.isCustomPermissionGranted(context, XiaomiUtilities.OP_BACKGROUND_START_ACTIVITY)
    }

    /** The device has an auto-start manager that must let this app start by itself. */
    fun needAutoStartup(context: Context?): Boolean {
        context ?: return false
        val intent = Intent().setComponent(XiaomiUtilities.AUTO_START_COMPONENT)
        return context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null
    }

    private fun start(context: Context?, intent: Intent) {
        context ?: return
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
        }
    }

    fun openSettingsAccessibility(context: Context?) = start(context, Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))

    fun requestPermissionOverlay(context: Context) =
        start(context, Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName)))

    fun requestPermissionNotifyListener(context: Context) =
        start(context, Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
}
