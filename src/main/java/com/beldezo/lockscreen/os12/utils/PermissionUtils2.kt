/*
 * Static helpers for the control centre. Most forward to SettingUtils, while power-save state, the
 * Wi-Fi toggle, the Wi-Fi connection and the phone-state permission are read from system services
 * here. launchApp and openApp make the same call.
 */
package com.beldezo.lockscreen.os12.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.PowerManager
import androidx.core.content.ContextCompat

/** The control centre's names for device state and app launching (same jobs as [SettingUtils]). */
object PermissionUtils2 {
    @JvmStatic
    fun launchApp(context: Context, packageName: String) = SettingUtils.intentOtherApp(context, packageName)

    @JvmStatic
    fun openApp(context: Context, packageName: String) = SettingUtils.intentOtherApp(context, packageName)

    @JvmStatic
    fun requestPermissions(context: Context, permissions: Array<String>) =
        SettingUtils.intentActivityRequestPermission(context, permissions)

    @JvmStatic
    fun isPowerSaveMode(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isPowerSaveMode

    /** Switches Wi-Fi over (apps may do so only below Android 10). */
    @JvmStatic
    fun toggleWifi(context: Context) {
        // A missing Wi-Fi service makes the toggle do nothing.
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager? ?: return
        // The new state is the inverse of the one read just before, so two quick calls can cancel
        // each other out.
        @Suppress("DEPRECATION")
        wifi.isWifiEnabled = !wifi.isWifiEnabled
    }

    @JvmStatic
    fun hasSim(context: Context): Boolean = SettingUtils.hasSimCard(context)

    @JvmStatic
    fun isAirplaneModeOn(context: Context): Boolean = SettingUtils.isAirplaneModeOn(context)

    @JvmStatic
    fun isWifiOn(context: Context): Boolean = SettingUtils.isEnableWifi(context)

    @JvmStatic
    fun isWifiConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        // Only the active network counts: with no active network, or one without Wi-Fi transport,
        // the result is false even when Wi-Fi is switched on.
        return cm.getNetworkCapabilities(cm.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
    }

    @JvmStatic
    fun hasPhonePermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED

    /**
     * The list always has at least one entry; without readable subscriptions it holds the network
     * operator name, which may be empty.
     */
    @JvmStatic
    fun getSimInfoList(context: Context): List<String> = SettingUtils.getNetworkOperator(context)

    @JvmStatic
    fun getSimInfo(context: Context): String = SettingUtils.getGSM(context)
}
