/*
 * Runs the photos widget end to end: a Memories widget is stored whose list holds one real cached
 * file and one path that exists nowhere, the lock's widget page is shown, and the stored list must
 * shrink to the real file. A tap then opens MainActivity with an open_photos intent, both gallery
 * cells and Done are tapped, and the stored list must end up holding both files. The fake Gallery
 * provider serves whatever files are in the shared photos list, so the test fills that list before
 * registering it.
 */
package com.beldezo.lockscreen.os12.feature.widgets.widgetviews

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.model.Memories
import com.beldezo.lockscreen.os12.data.model.Widget
import com.beldezo.lockscreen.os12.feature.widgets.WidgetLayout
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The photos widget: a photo file gone from the device is pruned; photos picked on the main screen fill it. */
@RunWith(RobolectricTestRunner::class)
class MemoriesWidgetTest {
    /** The device's gallery: the photo files the test made. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Returns one row per file in photos, its path then a fixed album name, whatever is asked;
         * the caller's projection must list those two columns in that order.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(projection).apply { photos.forEach { addRow(arrayOf(it.path, "Camera")) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Kept in the companion because Robolectric creates the Gallery instance itself, so the test
     * cannot pass files through a constructor.
     */
    companion object { val photos = ArrayList<File>() }

    /**
     * Up to 100 rounds of idle, check and a 20 ms sleep; it returns quietly on timeout and the
     * assertion after it is what fails.
     */
    private fun settle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * Lays the list out at a fixed size so its rows bind without relying on the window.
     */
    private fun RecyclerView.layoutNow() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
    }

    /**
     * idleFor moves the paused looper's clock forward and runs what comes due, so 600 ms counts as
     * passed before each click; performClick then fires the listener without touch events.
     */
    private fun tap(view: View) {
        // The photo page takes one tap per half second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
    }

    @Test
    fun prunesAMissingPhotoThenTakesThePickedOnes() {
        val app = RuntimeEnvironment.getApplication()
        // photos lives in the companion and outlasts a test, so it is emptied first.
        photos.clear()
        // Two 8-byte files in the cache dir; only that the paths exist matters, not their content.
        photos += listOf("a.jpg", "b.jpg").map { File(app.cacheDir, it).apply { writeBytes(ByteArray(8)) } }
        // Both the newer and the older image read permission are granted, so either check passes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        // MediaStore queries under this authority now go to Gallery.
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        SharedPreferenceHelper.storeBoolean("IS_FAVORITE_SELECTED", true)
        val repository = App.instance.getWidgetRepository()
        val id = repository.insertWidget(Widget().also {
            it.type = "Memories"
            // The list starts with the real file and a path that exists nowhere, which the page is
            // expected to prune.
            it.value = Memories().convertToString(Memories().apply { listPhoto = arrayListOf(photos[0].path, "/gone/c.jpg") })
        })
        // Reads the widget's list back from the repository on every call, so settle sees each
        // update.
        fun stored() = Memories().convertToMemories(repository.getAllWidget().single { it.id == id }.value).listPhoto

        val lock = Robolectric.buildActivity(Activity::class.java).setup()
        val page = WidgetLayout(app)
        lock.get().setContentView(page)
        val rv = page.findViewById<RecyclerView>(R.id.rv_widget)!!
        // Two rows: the photos widget and the Edit row.
        settle { rv.adapter!!.itemCount == 2 }
        // The rows are laid out before the wait, so the widget's row is bound while the prune is
        // awaited.
        rv.layoutNow()
        settle { stored().size == 1 }
        assertEquals(listOf(photos[0].path), stored())

        // A click on the widget's hit area starts the photo picker as an activity.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.view)!!.performClick()
        val open = shadowOf(app).nextStartedActivity
        assertEquals("open_photos", open.action)
        Robolectric.buildActivity(MainActivity::class.java, open).use { controller ->
            val main = controller.setup().get()
            val grid = main.findViewById<RecyclerView>(R.id.rvPhotos)!!
            // ?. because the grid's adapter may still be unset while the photos load.
            settle { grid.adapter?.itemCount == 2 }
            grid.layoutNow()
            // Both cells are taken before any tap, at positions 0 and 1 of the laid-out grid.
            val cells = (0..1).map { grid.findViewHolderForAdapterPosition(it)!!.itemView }
            cells.forEach { tap(it) }
            tap(main.findViewById(R.id.tv_done)!!)
        }
        // Waits until the pick is stored.
        settle { stored().size == 2 }
        // Compared as sets, so the order of the saved paths is not checked.
        assertEquals(photos.map { it.path }.toSet(), stored().toSet())
        (page.parent as ViewGroup).removeView(page)
        lock.destroy()
    }
}
