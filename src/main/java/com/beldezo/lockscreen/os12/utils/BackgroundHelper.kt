package com.beldezo.lockscreen.os12.utils

import android.graphics.Bitmap

/** Holds the current theme's blurred wallpaper and its depth-effect foreground for the lock views. */
class BackgroundHelper {
    var blur: Bitmap? = null
    var bitmapModel: Bitmap? = null

    /** Frees both bitmaps. */
    fun release() {
        blur?.recycle()
        blur = null
        bitmapModel?.recycle()
        bitmapModel = null
    }

    companion object {
        @JvmField
        val instance = BackgroundHelper()

        fun getInstance(): BackgroundHelper = instance
    }
}
