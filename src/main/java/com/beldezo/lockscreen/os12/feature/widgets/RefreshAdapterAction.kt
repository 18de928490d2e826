/*
 * Re-applies the layout manager and pushes listWidget to the adapter so it redraws.
 */
package com.beldezo.lockscreen.os12.feature.widgets

internal class RefreshAdapterAction(private val layout: WidgetLayout) {
    fun run() {
        layout.setLayoutManager()
        layout.widgetAdapter.setListWidget(layout.listWidget)
        layout.widgetAdapter.notifyAdapter()
    }
}
