package com.beldezo.lockscreen.os12.feature.widgets

import com.beldezo.lockscreen.os12.data.model.Widget

internal class ReplaceWidgetRetryAction(private val layout: WidgetLayout) {
    /*put the current widget in place of the listed one with the same id and refresh that item*/
    fun run() {
        // Runs under the list's lock so the id search and the swap happen as one step.
        synchronized(layout.listWidget) {
            for (i in layout.listWidget.indices) {
                if (layout.listWidget[i].id == layout.currentWidget.id) {
                    layout.listWidget[i] = layout.currentWidget
                    layout.widgetAdapter.setListWidget(layout.listWidget)
                    layout.widgetAdapter.notifyItemChanged(i)
                    break
                }
            }
            // Cleared whether or not an id matched, so an unmatched widget is dropped.
            layout.currentWidget = Widget()
        }
    }
}
