package com.beldezo.lockscreen.os12

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Rect
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * The host's WallpaperManager (registered in robolectric.properties). Robolectric 4.18.1's own
 * shadow names SDK 36's WallpaperDescription, which SDK 35 lacks, so WallpaperManager can't even
 * be loaded: this one keeps the bitmap last set.
 */
@Implements(WallpaperManager::class)
class WallpaperShadow {
    @Implementation
    fun setBitmap(bitmap: Bitmap, visibleCrop: Rect?, allowBackup: Boolean, which: Int): Int {
        set = bitmap
        return 1
    }

    companion object {
        var set: Bitmap? = null

        @Resetter
        @JvmStatic
        fun reset() {
            set = null
        }
    }
}
