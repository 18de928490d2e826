package com.beldezo.lockscreen.os12.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Permission checks of the control centre service and the photo and contact pickers. */
object PermissionUtils {
    fun hasOverlayPermission(context: Context): Boolean = PermissionUtil.checkPermissionOverlay(context)

    /** All the permissions the lock screen needs (see [PermissionUtil.checkAllPermissionLockScreen]). */
    fun hasLockScreenPermission(context: Context): Boolean = PermissionUtil.checkAllPermissionLockScreen(context)

    fun hasCalendarPermission(context: Context): Boolean = PermissionUtil.checkPermissionCalendar(context)

    fun hasContactsPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED

    fun hasStoragePermission(context: Context): Boolean = PermissionUtil.checkPermissionStorage(context)
}
