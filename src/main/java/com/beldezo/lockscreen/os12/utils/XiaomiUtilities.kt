package com.beldezo.lockscreen.os12.utils

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.provider.Settings
import com.beldezo.lockscreen.os12.App

object XiaomiUtilities {
    /** MIUI's own app ops: 10020 show on lock screen, 10021 start in background / pop-up windows. */
    const val OP_SHOW_WHEN_LOCKED = 10020
    const val OP_BACKGROUND_START_ACTIVITY = 10021

    val AUTO_START_COMPONENT = ComponentName(
        "com.miui.securitycenter",
        "com.miui.permcenter.autostart.AutoStartManagementActivity"
    )

    /** True on MIUI, which names its version in the system property ro.miui.ui.version.name. */
    @SuppressLint("PrivateApi")
    fun isMIUI(): Boolean {
        return try {
            val systemProperties = Class.forName("android.os.SystemProperties")
            val get = systemProperties.getMethod("get", String::class.java)
            !(get.invoke(null, "ro.miui.ui.version.name") as String?).isNullOrEmpty()
        } catch (e: Exception) {
            false
        }
    }

    /** Mode of MIUI's custom app op [op] for this app, read through AppOpsManager.checkOpNoThrow. */
    // Callers call isCustomPermissionGranted(op) without a context: that form needs the App context.
    fun isCustomPermissionGranted(op: Int): Boolean = isCustomPermissionGranted(App.appContext, op)

    internal fun isCustomPermissionGranted(context: Context, op: Int): Boolean {
        return try {
            val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val method = AppOpsManager::class.java.getMethod(
                "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
            )
            method.invoke(manager, op, Process.myUid(), context.packageName) as Int == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            false
        }
    }

    /** Opens MIUI's permission editor for this app (falls back to the app's details screen). */
    fun goToXiaomiPermissions(context: Context?) {
        context ?: return
        val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
            .setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
            .putExtra("extra_pkgname", context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            SettingUtils.intentToDetailSetting(context)
        }
    }

    /** Opens MIUI's auto-start manager (falls back to the app's details screen). */
    fun goToXiaomiPermissionsAutoStart(context: Context?) {
        context ?: return
        try {
            context.startActivity(Intent().setComponent(AUTO_START_COMPONENT).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            SettingUtils.intentToDetailSetting(context)
        }
    }
}
