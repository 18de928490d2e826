package com.beldezo.lockscreen.os12.data.repository

import com.beldezo.lockscreen.os12.data.local.database.WidgetDao
import com.beldezo.lockscreen.os12.data.model.Widget
import javax.inject.Inject

/**
 * The widgets of the lock screen's widget page. The calls block; callers run them off the main
 * thread.
 */
class WidgetRepository @Inject constructor(private val dao: WidgetDao) {
    fun getAllWidget(): List<Widget> = dao.getAllWidget()

    fun insertWidget(widget: Widget): Long = dao.insert(widget)

    fun updateWidget(widget: Widget) = dao.update(widget)

    fun deleteWidget(widget: Widget) = dao.delete(widget)
}
