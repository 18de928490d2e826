/*
 * Handles a tap outside the add-widget panel by starting the hide animation. On the main looper,
 * 200 ms later, it empties the overlay, hides it and clears its animation.
 */
package com.beldezo.lockscreen.os12.feature.widgets

import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible

internal class WidgetLayoutClickListener(private val widgetLayout: WidgetLayout) :
    AddWidgetLayout.OnClickListener {
    override fun onClickOutsize() {
        widgetLayout.animateShowAdd(false)
        val handler = Handler(Looper.getMainLooper())
        // Clearing waits 200 ms instead of running straight after animateShowAdd(false).
        handler.postDelayed({ runClearOverlay(widgetLayout) }, 200)
    }

    /**
     * Keyboard events need no handling here.
     */
    override fun onKeyBoardOn() {

    }

    companion object {
        private fun runClearOverlay(widgetLayout: WidgetLayout) {
            widgetLayout.binding.clOverlay.removeAllViews()
            widgetLayout.binding.clOverlay.isVisible = false
            widgetLayout.binding.clOverlay.clearAnimation()
        }
    }
}
