package com.beldezo.lockscreen.os12.data.local.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.model.ItemWallPaper
import com.beldezo.lockscreen.os12.data.model.Widget

/**
 * The app's tables: lock screens (ItemMyScreen), downloaded wallpaper previews (ItemWallPaper) and
 * the widgets of the lock screen's widget page (Widget). All calls block; callers run them off
 * the main thread.
 */
@Dao
interface WidgetDao {
    @Query("SELECT * FROM ItemWallPaper")
    fun getAllPreviewDownload(): List<ItemWallPaper>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(itemWallPaper: ItemWallPaper): Long

    @Query("SELECT * FROM ItemMyScreen WHERE id = :id")
    fun getItemMyScreenById(id: Long): ItemMyScreen?

    @Query("SELECT EXISTS(SELECT 1 FROM ItemMyScreen)")
    fun isExists(): Boolean

    /** A screen with an id already stored replaces that row, so an edit overwrites it. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(itemMyScreen: ItemMyScreen): Long

    @Delete
    fun delete(itemMyScreen: ItemMyScreen)

    @Query("SELECT * FROM ItemMyScreen")
    fun getAllItemMyScreen(): List<ItemMyScreen>

    @Query("SELECT * FROM Widget")
    fun getAllWidget(): List<Widget>

    @Insert
    fun insert(widget: Widget): Long

    @Update
    fun update(widget: Widget)

    @Delete
    fun delete(widget: Widget)
}
