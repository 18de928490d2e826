/*
 * Supplies image lists and saves bitmaps to storage. It queries MediaStore to group device images
 * into albums or to list image paths newest first. It also lists bundled background assets as
 * wallpapers and writes bitmaps or rendered views into the app's internal "ImageCrop" folder. The
 * MediaStore methods check the storage permission first and return empty results if it is missing.
 * The save methods return the written file's path, or an empty string when the folder can't be
 * created, the view gives no bitmap, or saving fails.
 */
package com.beldezo.lockscreen.os12.data.repository

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import com.beldezo.lockscreen.os12.common.models.Album
import com.beldezo.lockscreen.os12.data.model.ItemPhoto
import com.beldezo.lockscreen.os12.data.model.Wallpaper
import com.beldezo.lockscreen.os12.utils.PermissionUtil
import com.beldezo.lockscreen.os12.utils.Util
import java.io.File
import javax.inject.Inject

class ImageRepository @Inject constructor() {


    private fun getListFromAssets(
        context: Context,
        pathFolder: String
    ): List<String> {
        val listPath = mutableListOf<String>()
        val assetManager = context.assets
        val folderName = pathFolder
        val files = assetManager.list(folderName)!!
        files.forEach {
            listPath.add("file:///android_asset/${folderName}${File.separator}${it}")
        }
        return listPath
    }

    /**
     * Makes one pass over images sorted newest-modified first. Albums are keyed by bucket id, so
     * an album's cover is the newest image in that bucket. Each ItemPhoto object is shared by its
     * album and by allImages.
     */
    fun getAllAlbums(context: Context): Pair<ArrayList<Album>, ArrayList<ItemPhoto>> {
        if (!PermissionUtil.checkPermissionStorage(context)) return Pair(arrayListOf(), arrayListOf())
        val allImages = ArrayList<ItemPhoto>()
        val albums = ArrayList<Album>()
        val albumMap = HashMap<String, Album>()
        val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA
        )
        val sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
        context.contentResolver.query(imageUri, projection, null, null, sortOrder)
            ?.use { cursor ->
                val bucketIdColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)
                val bucketNameColumn =
                    cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                val imageIdColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                val imageNameColumn = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
                val imageDataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                while (cursor.moveToNext()) {
                    val bucketId = cursor.getString(bucketIdColumn)
                    val bucketName = cursor.getString(bucketNameColumn)
                    val imageId = cursor.getLong(imageIdColumn)
                    val imageName = cursor.getString(imageNameColumn)
                    val imageData = cursor.getString(imageDataColumn)
                    val album = albumMap.getOrPut(bucketId) {
                        Album(bucketName, imageData)
                    }
                    val imagePhoto = ItemPhoto(imageData, 0L, false)
                    album.addImage(imagePhoto)
                    allImages.add(imagePhoto)
                }
                // Album order follows HashMap iteration, not date; image order inside each album
                // stays newest first.
                albums.addAll(albumMap.values)
            }
        return Pair(albums, allImages)
    }

    /**
     * Sorts by the file's own last-modified time rather than a MediaStore column. Because
     * File.length() is 0 for a missing file, both empty and missing files are dropped.
     */
    fun getAllPathImage(activity: Activity): List<String> {
        if (!PermissionUtil.checkPermissionStorage(activity)) return listOf()
        val files = mutableListOf<File>()
        val images = mutableListOf<String>()

        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )

        val cursor = activity.contentResolver.query(
            uri, projection, null, null, null
        )

        cursor!!.use {
            val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            while (it.moveToNext()) {
                val path = it.getString(columnIndex)
                files.add(File(path))
            }
        }

        files.sortWith(compareByDescending { file ->
            file.lastModified()
        })

        files.forEach {
            if (it.length() > 0) {
                images.add(it.absolutePath)
            }
        }

        return images
    }

    /**
     * Wraps every path under assets/background as an unselected Wallpaper, in asset listing order.
     */
    fun getBackground(context: Context): List<Wallpaper> {
        val list = getListFromAssets(context, "background")
        val result = mutableListOf<Wallpaper>()
        val it = list.iterator()
        while (it.hasNext()) {
            result.add(
                Wallpaper(
                    _path = it.next(),
                    _isSelected = false
                )
            )
        }
        return result
    }

    /**
     * Writes the bitmap as PNG under filesDir/ImageCrop, named by the current time in
     * milliseconds, for example <millis>.png.
     */
    fun saveBmToFile(context: Context, bm: Bitmap): String {
        val folder = File(context.filesDir, "ImageCrop")
        if (!folder.exists()) {
            if (!folder.mkdirs()) return ""
        }
        var result = ""
        val dir = File(folder, "${System.currentTimeMillis()}.png")
        if (Util.saveBitmapToFile(bm, dir, Bitmap.CompressFormat.PNG)) {
            result = dir.path
        }
        return result
    }

    /**
     * Renders the view to a bitmap and always writes it in PNG format with a .png name, whatever
     * the method name says.
     */
    fun saveViewJpegToFile(view: View): String {
        val folder = File(view.context.filesDir, "ImageCrop")
        if (!folder.exists()) {
            if (!folder.mkdirs()) return ""
        }
        var result = ""
        val dir = File(folder, "${System.currentTimeMillis()}.png")
        val bm = Util.getViewBitmap(view) ?: return result
        if (Util.saveBitmapToFile(bm, dir, Bitmap.CompressFormat.PNG)) {
            result = dir.path
        }
        return result
    }

    /**
     * The end argument is appended as given: end ".jpg" gives <millis>.jpg, and no dot is added.
     * The content is always JPEG, whatever suffix is passed.
     */
    fun saveViewJpegToFile(view: View, end: String): String {
        val folder = File(view.context.filesDir, "ImageCrop")
        if (!folder.exists()) {
            if (!folder.mkdirs()) return ""
        }
        var result = ""
        val dir = File(folder, "${System.currentTimeMillis()}$end")
        val bm = Util.getViewBitmap(view) ?: return result
        if (Util.saveBitmapToFile(bm, dir, Bitmap.CompressFormat.JPEG)) {
            result = dir.path
        }
        return result
    }


}
