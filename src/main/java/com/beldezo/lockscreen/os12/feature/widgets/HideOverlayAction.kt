/*
 * Resets the layout manager, redraws the adapter from listWidget, then empties the overlay
 * container and hides it.
 */
package com.beldezo.lockscreen.os12.feature.widgets

import android.view.View

internal class HideOverlayAction(private val layout: WidgetLayout) {
    /*hide overlay*/
    fun run() {
        layout.setLayoutManager()
        layout.widgetAdapter.setListWidget(layout.listWidget)
        layout.widgetAdapter.notifyAdapter()
        layout.binding.clOverlay.visibility = View.GONE
        layout.binding.clOverlay.removeAllViews()
        // layoutAdd is nullable. When it is set, it is first reset and then notified that an add
        // has finished.
        if (layout.layoutAdd != null) {
            layout.layoutAdd?.resetLayout()
            layout.layoutAdd?.notifyAfterAdd()
        }
    }
}
