/*
 * Saves currentWidget through the app's widget repository. Then, on the main thread, it puts
 * currentWidget into the listWidget entry with the same id, refreshes that adapter row and resets
 * currentWidget.
 */
package com.beldezo.lockscreen.os12.feature.widgets

import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.data.model.Widget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WidgetLayout.saveWidgetToRepository() {
	App.getInstance().getWidgetRepository().updateWidget(currentWidget)
	withContext(Dispatchers.Main) {
		replaceWidgetInList()
	}
}

/**
 * Holds the listWidget lock for both the swap and the reset. Stops at the first matching id.
 */
private fun WidgetLayout.replaceWidgetInList() {
	synchronized(listWidget) {
		for (i in listWidget.indices) {
			if (listWidget[i].id == currentWidget.id) {
				listWidget[i] = currentWidget
				widgetAdapter.setListWidget(listWidget)
				widgetAdapter.notifyItemChanged(i)
				break
			}
		}

		// This runs even when no id matched, so an unmatched widget is saved but not shown.
		currentWidget = Widget()
	}
}
