/*
 * Queries the gallery images of one bucket for their file path column, sorted newest modification
 * first, and gathers the paths that are present.
 */
package com.beldezo.lockscreen.os12.ui.allphoto

import android.content.Context
import android.provider.MediaStore

/** The file paths of the photos of gallery album (bucket) [albumId], newest first. */
fun getPhotosFromAlbum(context: Context, albumId: Long): List<String> {
    val paths = ArrayList<String>()
    // A null cursor leaves the list empty.
    context.contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        arrayOf(MediaStore.Images.Media.DATA),
        MediaStore.Images.Media.BUCKET_ID + " = ?",
        arrayOf(albumId.toString()),
        MediaStore.Images.Media.DATE_MODIFIED + " DESC"
    )?.use { cursor ->
        while (cursor.moveToNext()) {
            // Rows with a null path are skipped, so the list can be shorter than the row count.
            cursor.getString(0)?.let { paths.add(it) }
        }
    }
    return paths
}
