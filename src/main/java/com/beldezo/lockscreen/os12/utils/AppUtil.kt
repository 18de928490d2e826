package com.beldezo.lockscreen.os12.utils

import android.content.Context
import android.graphics.drawable.Drawable

/** Cache of the icons of the apps shown in app widgets. */
class AppUtil {
    class ItemDrawable(val packageName: String?, val drawable: Drawable?)

    var listDrawable: MutableList<ItemDrawable>? = ArrayList()

    /** Reloads the cached icon of [packageName]; drops it when the app is gone. */
    fun updateListDrawable(context: Context, packageName: String) {
        val list = listDrawable ?: ArrayList<ItemDrawable>().also { listDrawable = it }
        list.removeAll { it.packageName == packageName }
        MethodUtils.getIconFromPackagename(context, packageName)?.let { list.add(ItemDrawable(packageName, it)) }
    }

    companion object {
        @JvmField
        var instance: AppUtil? = null

        fun getInstance(): AppUtil? = instance
    }
}
