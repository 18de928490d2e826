package com.beldezo.lockscreen.os12.common.models

import android.app.PendingIntent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * One notification shown on the lock: read by NotificationListener from a StatusBarNotification.
 * keyNoty is the system key used to cancel it; isNotyNow marks one posted since the last unlock.
 */
class NotyModel(
    var pakage: String?,
    var keyNoty: String?,
    var pendingIntent: PendingIntent?,
    var appName: String?,
    var title: String?,
    var content: String?,
    var time: Long,
    var icon: Drawable?,
    var image: Bitmap?,
    var isClearable: Boolean,
    var isNotyNow: Boolean = false,
)
