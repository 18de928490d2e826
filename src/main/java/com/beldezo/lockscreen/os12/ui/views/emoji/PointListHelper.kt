package com.beldezo.lockscreen.os12.ui.views.emoji

import android.graphics.PointF

/** Collects the points where the emoji backgrounds draw their emojis. */
object PointListHelper {
    fun addPoint(x: Float, y: Float, list: ArrayList<PointF>) {
        list.add(PointF(x, y))
    }
}
