/*
 * Wraps WidgetDao for stored wallpaper previews and saved screens, and writes bitmaps to shared
 * storage. Each query, insert and delete passes straight through to the DAO and returns its result
 * unchanged. saveImageToExternalStorage builds a timestamped JPEG path, writes the bitmap there
 * and asks the media scanner to index the file.
 */
package com.beldezo.lockscreen.os12.data.repository

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import com.beldezo.lockscreen.os12.data.local.database.WidgetDao
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.model.ItemWallPaper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

class LockScreenRepository @Inject constructor(var dao: WidgetDao) {
    fun getAllImageDownloaded(): List<ItemWallPaper> {
        return dao.getAllPreviewDownload()
    }

    fun insertImagePreviewCategory(itemWallPaper: ItemWallPaper): Long {
        return dao.insert(itemWallPaper)
    }

    fun getItemMyScreenById(id: Long): ItemMyScreen? {
        return dao.getItemMyScreenById(id)
    }

    fun isExists(): Boolean {
        return dao.isExists()
    }



    fun insertMyScreen(itemMyScreen: ItemMyScreen): Long {
        return dao.insert(itemMyScreen)
    }

    fun deleteItemMyScreen(itemMyScreen: ItemMyScreen) {
        dao.delete(itemMyScreen)
    }

    /**
     * No value is cached, so every read of this property runs a fresh DAO query.
     */
    val allImageMyScreen: List<ItemMyScreen>
        get() = dao.getAllItemMyScreen()

    /**
     * Saves the bitmap as a quality-100 JPEG under Pictures/LockScreenOS16 and returns its file
     * URI string. When writing fails, nothing is scanned and the empty string is returned.
     */
    fun saveImageToExternalStorage(context: Context, bitmap: Bitmap): String {
        // Resolves to the public Pictures directory plus a LockScreenOS16 subfolder, which is
        // created with its parents when it is absent.
        val fullPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .toString() + "/LockScreenOS16"

        val dir = File(fullPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val fOut: FileOutputStream
        // The name comes from the current time in milliseconds, so two saves within the same
        // millisecond share one path and the second overwrites the first.
        var file= File(dir.absolutePath + "/Image_" + System.currentTimeMillis() + ".jpg")
        try {

            // The file is created and then deleted at once, so nothing is left on disk here;
            // FileOutputStream below creates it again when it opens for writing.
            file.createNewFile()
            if (file.exists()) {
                file.delete()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            fOut = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            fOut.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }
        // Let the media scanner index the saved image so it shows up in the gallery
        context.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)
            )
        )
        // The result is a file-scheme URI string for the absolute path of the written JPEG.
        return Uri.fromFile(file).toString()
    }


}
