/*
 * Static forwarders for Java callers. Sizes come from Util, and a package's icon is looked up
 * through the package manager.
 */
package com.beldezo.lockscreen.os12.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

object MethodUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int = Util.dpToPx(dp)

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = Util.getStatusBarHeight(context)

    /** The launcher icon of [packageName], null when the app is not installed. */
    @JvmStatic
    fun getIconFromPackagename(context: Context, packageName: String?): Drawable? {
        // A null package name or an uninstalled app both yield null instead of an exception.
        packageName ?: return null
        return try {
            context.packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
