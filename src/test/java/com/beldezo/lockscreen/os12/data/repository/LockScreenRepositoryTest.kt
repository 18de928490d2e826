/*
 * Exercises LockScreenRepository on the Room database from DatabaseModule. The first test inserts
 * a theme with nested emoji, widget and deep-effect data, re-inserts it under the returned id, and
 * checks there is one row with every field intact. The second places a plain file at the pictures
 * folder's path so saving a bitmap fails, then checks that the save returns an empty path and
 * sends no media-scanner broadcast.
 */
package com.beldezo.lockscreen.os12.data.repository

import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import com.beldezo.lockscreen.os12.data.model.ColorVibration
import com.beldezo.lockscreen.os12.data.model.EmojiStyle
import com.beldezo.lockscreen.os12.data.model.ItemWidget
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.di.DatabaseModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LockScreenRepositoryTest {

    @Test
    fun savedThemeReadsBackAndAnEditReplacesIt() {
        // Uses the same factory as the app's dependency module, so the real schema and converters
        // are exercised.
        val db = DatabaseModule.provideWidgetDb(RuntimeEnvironment.getApplication())
        val repository = LockScreenRepository(DatabaseModule.provideWidgetDao(db))
        val theme = ItemMyScreen()
        theme.typeTheme = 3
        theme.emojiStyle = EmojiStyle("circle", ColorVibration("#FFC661", "#5AC8FA"), arrayListOf("😀"), "")
        theme.listWidget = arrayListOf(ItemWidget(7, 42))
        theme.itemDeepEffect.pathBgDeepEffectOriginal = "file:///android_asset/category/featured/1/background.png"

        // The returned id is stored on the theme, so the next insert carries it.
        theme.id = repository.insertMyScreen(theme)
        theme.colorTime = 0xFF000000.toInt()
        // Inserting with an existing id replaces the row; the count of 1 below proves no second
        // row was added.
        repository.insertMyScreen(theme)

        val all = repository.allImageMyScreen
        assertEquals(1, all.size)
        val read = repository.getItemMyScreenById(theme.id)!!
        assertEquals(3, read.typeTheme)
        assertEquals(0xFF000000.toInt(), read.colorTime)
        // The nested emoji style survives storage: its background colour's current value is the
        // second colour passed in.
        assertEquals("#5AC8FA", read.emojiStyle.backgroundColor.colorCurrent)
        assertEquals(42, read.listWidget[0].positionViewWidget)
        assertEquals(theme.itemDeepEffect.pathBgDeepEffectOriginal, read.itemDeepEffect.pathBgDeepEffectOriginal)
        db.close()
    }

    @Test
    fun anImageThatCannotBeWrittenGivesNoPathAndIsNotScanned() {
        val app = RuntimeEnvironment.getApplication()
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        pictures.mkdirs()
        // A file at the folder's own path stops the folder from being created, so writing the
        // image fails.
        File(pictures, "LockScreenOS16").writeText("a file where the folder should be")
        val repository = LockScreenRepository(DatabaseModule.provideWidgetDao(DatabaseModule.provideWidgetDb(app)))

        // A small 4×4 ARGB bitmap is enough to reach the write.
        val path = repository.saveImageToExternalStorage(app, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))

        assertEquals("", path)
        // No scan request is broadcast for a file that was never written.
        assertTrue(shadowOf(app).broadcastIntents.none { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE })
    }
}
