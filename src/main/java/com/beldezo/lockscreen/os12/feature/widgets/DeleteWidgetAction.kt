/*
 * Deletes one widget from the repository and, for App-type widgets, refreshes the app drawable
 * list by package name. Then, on the main thread, it removes the widget from the layout's shared
 * list and redraws the adapter.
 */
package com.beldezo.lockscreen.os12.feature.widgets

import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.data.model.Widget
import com.beldezo.lockscreen.os12.utils.AppUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DeleteWidgetAction(private val widget: Widget, private val layout: WidgetLayout) {
    /*delete one widget*/
    suspend fun run() {
        val instance = App.instance
        val widgetRepository = instance.getWidgetRepository()
        widgetRepository.deleteWidget(widget)
        if (widget.type == "App") {
            // For App widgets, the stored value is converted back into an App so its package name
            // can be passed to updateListDrawable.
            val app = com.beldezo.lockscreen.os12.data.model.App().convertToApp(widget.value)
            AppUtil.instance?.updateListDrawable(layout.context, app.packageName)
        }
        /*update view widget*/
        withContext(Dispatchers.Main) {
            // This is the same list lock that the replace actions take, so a removal and a
            // replacement cannot interleave.
            synchronized(layout.listWidget) {
                for (widget1 in layout.listWidget) {
                    if (widget1.id == widget.id) {
                        layout.listWidget.remove(widget1)
                        layout.widgetAdapter.setListWidget(layout.listWidget)
                        layout.widgetAdapter.notifyAdapter()
                        // The loop stops right after the removal, because continuing a for-each
                        // over a list that has just changed would throw
                        // ConcurrentModificationException.
                        break
                    }
                }
                // When one entry is left, edit mode is closed.
                if (layout.listWidget.size == 1) layout.closeEdit()
            }
        }
    }
}
