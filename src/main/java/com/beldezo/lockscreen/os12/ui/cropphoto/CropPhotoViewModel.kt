/*
 * Writes a bitmap as a PNG into the app's cache directory and reports the file path through the
 * savedPath event.
 */
package com.beldezo.lockscreen.os12.ui.cropphoto

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.beldezo.lockscreen.os12.common.LiveEvent
import com.beldezo.lockscreen.os12.data.repository.DataRepository
import com.beldezo.lockscreen.os12.ui.base.BaseViewModel
import com.beldezo.lockscreen.os12.utils.PermissionUtils
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CropPhotoViewModel(private val repository: DataRepository) : BaseViewModel() {
    /**
     * Receives the written file's path, or an empty string when no file was written.
     */
    val savedPath = LiveEvent<String>()

    fun saveBitmapToLocal(context: Context, bitmap: Bitmap?) {
        // The work runs on the IO dispatcher. An error thrown outside the write block is only
        // logged by the handler, and then no value is posted.
        viewModelScope.launch(
            Dispatchers.IO +
                    CoroutineExceptionHandler { _, throwable -> Timber.d(throwable) }
        ) {
            var pathSaved = ""
            if (bitmap == null) {
                savedPath.postValue("")
                return@launch
            }
            // Without storage permission nothing is written and the empty path is posted, the same
            // as for a null bitmap.
            if (PermissionUtils.hasStoragePermission(context)) {
                val path = context.cacheDir.path + File.separator + "ImageCrop"
                val dirFile = File(path)
                if (!dirFile.exists() && dirFile.mkdirs()) Timber.d("")
                // Names the file by the current time in milliseconds, such as ImageCrop/12345.png.
                // PNG is lossless, so the quality value of 100 has no effect.
                val filePath =
                    dirFile.absolutePath + File.separator + System.currentTimeMillis() + ".png"
                val file = File(filePath)
                try {
                    file.createNewFile()
                    val fileOutputStream = FileOutputStream(file)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                    fileOutputStream.close()
                    pathSaved = filePath
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            savedPath.postValue(pathSaved)
        }
    }
}
