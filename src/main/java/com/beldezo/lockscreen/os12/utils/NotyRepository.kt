package com.beldezo.lockscreen.os12.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

/**
 * The notification centre's source of notifications (made by NotyControlCenterService when it
 * connects): reloadNoty asks NotificationListener to read all active notifications again.
 */
class NotyRepository(context: Context) {
    private val context: Context = context.applicationContext

    init {
        instance = this
    }

    fun reloadNoty() {
        context.startService(
            Intent().setClassName(context, "com.beldezo.lockscreen.os12.service.NotificationListener")
                .putExtra("extra_action", "EXTRA_ACTION_LOAD_ALL_NOTY")
        )
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: NotyRepository? = null
    }
}
