/*
 * Pushes listWidget to the adapter and, when exactly one entry remains, hides the add and done
 * controls.
 */
package com.beldezo.lockscreen.os12.feature.widgets

import android.view.View

internal class HideAddButtonsAction(private val layout: WidgetLayout) {
    fun run() {
        layout.widgetAdapter.setListWidget(layout.listWidget)
        layout.widgetAdapter.notifyAdapter()
        /*count widget to hide add widget button*/
        if (layout.listWidget.size == 1) {
            // INVISIBLE keeps the space these views take up, unlike GONE.
            layout.binding.tvAdd.visibility = View.INVISIBLE
            layout.binding.imAdd.visibility = View.INVISIBLE
            layout.binding.tvDone.visibility = View.INVISIBLE
        }
    }
}
