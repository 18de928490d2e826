/*
 * Room database at schema version 1 with three entity tables: ItemMyScreen, ItemWallPaper and
 * Widget. Columns of non-primitive types go through Converters, and Room implements widgetDao.
 */
package com.beldezo.lockscreen.os12.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.model.ItemWallPaper
import com.beldezo.lockscreen.os12.data.model.Widget

@Database(entities = [ItemMyScreen::class, ItemWallPaper::class, Widget::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class WidgetDb : RoomDatabase() {
    abstract fun widgetDao(): WidgetDao

    companion object {
        /**
         * File name under which the database is created.
         */
        const val NAME = "widget_db"
    }
}
