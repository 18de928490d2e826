/*
 * Robolectric tests open MainActivity with an edit action and a theme serialised to JSON. They
 * work the home-screen editors through tapOnPhone at the 393x851 window size set in @Config, then
 * poll the repository, ThemeHelper or WallpaperShadow until the result shows up. await alternates
 * simulated looper time with short real sleeps, so work finishing on other threads can post back.
 * The controller is held in a field so tearDown can take the activity through pause, stop and
 * destroy.
 */
package com.beldezo.lockscreen.os12.ui.main.edit_home_screen

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.WallpaperShadow
import com.beldezo.lockscreen.os12.data.model.ItemDeepEffect
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.ui.adapter.recycler.ColorCustomAdapter
import com.beldezo.lockscreen.os12.ui.dialog.ChooseImageBottomSheet
import com.beldezo.lockscreen.os12.ui.dialog.setwallpaper.DialogSetWallpaper
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.ui.main.edit_lock.EditFragment
import com.beldezo.lockscreen.os12.ui.main.edit_lock.EditFragmentTest
import com.beldezo.lockscreen.os12.ui.main.edit_lock.EditViewModel
import com.beldezo.lockscreen.os12.ui.main.tapOnPhone
import com.beldezo.lockscreen.os12.ui.views.edit.child.ViewCustomColor
import com.beldezo.lockscreen.os12.utils.SettingUtils
import com.google.gson.Gson
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

/** Customising a theme's home screen: from the lock's wallpaper card, and from the editor's set-wallpaper sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp")
class EditHomeScreenFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Null until open runs; a test that fails earlier leaves it null and tearDown does nothing.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * Takes milliseconds, unlike the other test classes' ten-second idle; the default is one
     * simulated second.
     */
    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    /**
     * Depth-first, pre-order search that checks the receiver first. It returns the first match in
     * child order, or null when no view of cls exists under it.
     */
    private fun <T : View> View.findOf(cls: Class<T>): T? {
        if (cls.isInstance(this)) return cls.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findOf(cls)?.let { return it }
        return null
    }

    private inline fun <reified T : View> View.find(): T? = findOf(T::class.java)

    /** MainActivity as the lock opens it: [action] with the theme as JSON. */
    private fun open(action: String, theme: ItemMyScreen): MainActivity {
        // The theme travels as Gson JSON under "theme_intent" inside a Bundle extra. The action
        // decides which editor MainActivity opens: action_edit_wallpaper or action_edit_lock in
        // these tests.
        val intent = Intent(action).setClass(app, MainActivity::class.java)
            .putExtra(SettingUtils.EXTRA_VALUE_INTENT, bundleOf("theme_intent" to Gson().toJson(theme)))
        // Stored before idling, so tearDown can still destroy the activity if the idle throws.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return controller!!.get()
    }

    /**
     * Up to 50 rounds of 600 ms looper time plus a 20 ms real sleep, about 30 simulated seconds in
     * all, returning the first non-null value. Otherwise fail throws; the throw after it only
     * gives the function its non-null return type.
     */
    private fun <T> await(what: String, get: () -> T?): T {
        repeat(50) {
            idle(600)
            get()?.let { return it }
            Thread.sleep(20)
        }
        fail(what)
        throw IllegalStateException()
    }

    /**
     * A getter, so each read goes through the Hilt entry point again and sees the repository's
     * contents at that moment.
     */
    private val repository
        get() = EntryPointAccessors.fromApplication(app, EditViewModel.RepositoryEntryPoint::class.java).lockScreenRepository()

    @Test
    fun wallpaperCardOfTheLockOpensTheHomeScreenEditorAndDoneAppliesTheColour() {
        val main = open("action_edit_wallpaper", ItemMyScreen().apply { typeTheme = 3 })
        tapOnPhone(main.findViewById(R.id.cvColor)!!)
        idle()
        // Finds the first ViewCustomColor in the window, then its colour grid.
        val grid = main.window.decorView.find<ViewCustomColor>()!!.find<RecyclerView>()!!
        // Calls the adapter's click handler directly with a colour, position 5 and the grid,
        // instead of tapping a swatch.
        ColorCustomAdapter.onColorClick(grid.adapter as ColorCustomAdapter, "#FF3B30", 5, grid)
        tapOnPhone(main.findViewById(R.id.tvDone)!!)

        // Polls until a saved screen whose home screen has type 1 appears.
        val saved = await("the home screen was not saved") { repository.allImageMyScreen.firstOrNull { it.homeScreen.type == 1 } }
        assertEquals("#FF3B30", saved.homeScreen.colorNormal.colorCurrent)
        // takeIf yields null until the current theme carries the saved id, so await keeps polling
        // until the theme is applied.
        await("the theme was not applied") { ThemeHelper.itemCurrentTheme.takeIf { it.id == saved.id } }
    }

    @Test
    fun photoHomeScreenEditedInThePhotoEditorIsSaved() {
        val picture = ItemDeepEffect("file:///android_asset/category/featured/1/background.png", "file:///android_asset/category/featured/1/model.png")
        val main = open("action_edit_wallpaper", ItemMyScreen().apply { typeTheme = 2; itemDeepEffect = picture })
        tapOnPhone(main.findViewById(R.id.cvPhotos)!!)
        idle()
        assertEquals(R.id.editBackgroundHomeScreenFragment, main.navControllerMain.currentDestination!!.id)
        // a swipe high on the picture picks the next filter, as on the lock editor's photo page
        val t = SystemClock.uptimeMillis()
        val root = main.window.decorView
        // Down at (350, 200), then ten moves 30 px apart to x 50, then up at x 50 within 110 ms: a
        // 300 px leftward swipe in the upper part of the picture.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 350f, 200f, 0))
        for (i in 1..10) root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10L, MotionEvent.ACTION_MOVE, 350f - i * 30, 200f, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 50f, 200f, 0))
        idle()
        tapOnPhone(main.findViewById(R.id.tvDone)!!)
        idle()
        // The second Done, looked up after the idle, belongs to the screen now shown.
        main.findViewById<View>(R.id.tvDone)!!.performClick()

        val saved = await("the home screen was not saved") { repository.allImageMyScreen.firstOrNull { it.homeScreen.type == 3 } }
        assertEquals(picture.pathBgDeepEffectOriginal, saved.homeScreen.pathPhotos)
        // The single swipe moved the filter index to 1.
        assertEquals(1, saved.homeScreen.typeFilterPhotos)
        assertTrue(File(saved.homeScreen.pathPhotosAfterEdit).exists())
    }

    @Test
    fun photoPickedInThePhotoEditorIsKeptAndCancelThereKeepsTheChoicesMade() {
        val file = File(app.filesDir, "dark.png")
        // A 640x360 PNG written to app storage for the picker to offer.
        file.outputStream().use { Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        EditFragmentTest.FakeMediaStore.photo = file.path
        // The fake store from EditFragmentTest, given this file's path, is registered under the
        // "media" authority that MediaStore queries go to.
        Robolectric.buildContentProvider(EditFragmentTest.FakeMediaStore::class.java).create("media")
        // The image picker needs image read access before it lists the fake photo.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val main = open("action_edit_wallpaper", ItemMyScreen().apply { typeTheme = 2; itemDeepEffect = ItemDeepEffect("file:///android_asset/category/featured/1/background.png") })
        fun tap(id: Int) = tapOnPhone(main.findViewById(id)!!).also { idle() }
        // Gradient is picked and its sheet closed; the photo editor is then opened and cancelled,
        // and the gradient's selection mark must still show.
        tap(R.id.cvGradient)
        tap(R.id.imClose)
        tap(R.id.cvPhotos)
        tap(R.id.tvCancel)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.vSelectedGradient)!!.visibility)
        // the colour sheet opens again in the view made anew
        tap(R.id.cvColor)
        tap(R.id.imClose)

        tap(R.id.cvPhotos)
        tap(R.id.imImage)
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostMain)!!
        val sheet = host.childFragmentManager.findFragmentByTag("ChooseImageBottomSheet") as ChooseImageBottomSheet
        // a photo answers a tap once its thumbnail has loaded; the tap closes the sheet
        for (i in 0 until 50) {
            idle(300)
            if (!sheet.isAdded) break
            sheet.binding.rvImage.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.vClick)?.let { tapOnPhone(it) }
            Thread.sleep(20)
        }
        tap(R.id.tvDone)
        // reopened, the photo editor starts from the photo picked; its Cancel keeps it
        tap(R.id.cvPhotos)
        tap(R.id.tvCancel)
        tap(R.id.tvDone)

        // No type filter here: the first saved screen must be the photo one, holding the picked
        // file's path.
        val saved = await("the home screen was not saved") { repository.allImageMyScreen.firstOrNull() }
        assertEquals(3, saved.homeScreen.type)
        assertEquals(file.path, saved.homeScreen.pathPhotos)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun blurChosenForTheHomeScreenBlursTheWallpaperSet() {
        // the lock picture: red beside blue
        val file = File(app.filesDir, "halves.png")
        // 32x32 bitmap, red at x 0 to 15 and blue at x 16 to 31.
        val halves = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.RED)
            for (x in 16 until 32) for (y in 0 until 32) setPixel(x, y, Color.BLUE)
        }
        file.outputStream().use { halves.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val main = open("action_edit_wallpaper", ItemMyScreen().apply { typeTheme = 2; itemDeepEffect = ItemDeepEffect("file://" + file.path) })
        tapOnPhone(main.findViewById(R.id.cvBlur)!!)
        tapOnPhone(main.findViewById(R.id.tvDone)!!)

        // Polls until a wallpaper bitmap has been set.
        val wallpaper = await("no wallpaper was set") { WallpaperShadow.set }
        // blurred, the two run into each other at the seam
        val seam = wallpaper.getPixel(15, 16)
        // (15, 16) is the last red column. A blur spreads the neighbouring blue into it, so the
        // pixel's red falls below 255 and its blue rises above 0.
        assertTrue(Color.red(seam) < 255 && Color.blue(seam) > 0)
    }

    @Test
    fun customizeOnTheSetWallpaperSheetOpensTheHomeScreenEditorWithTheSavedTheme() {
        // action_edit_lock opens the lock editor, whose Done brings up the set-wallpaper sheet.
        val main = open("action_edit_lock", ItemMyScreen().apply { typeTheme = 3 })
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostMain)!!
        (host.childFragmentManager.primaryNavigationFragment as EditFragment).binding.tvDone.performClick()
        // The nullable cast lets await keep polling until the sheet has been added under its tag.
        val sheet = await("the set-wallpaper sheet was not shown") {
            host.childFragmentManager.findFragmentByTag("DialogSetWallpaper") as DialogSetWallpaper?
        }
        tapOnPhone(sheet.binding.tvCustomize)
        idle()

        assertEquals(R.id.editHomeScreenFragment, main.navControllerMain.currentDestination!!.id)
        val home = host.childFragmentManager.primaryNavigationFragment as EditHomeScreenFragment
        val theme = Gson().fromJson(home.requireArguments().getString("key_theme_edit_home"), ItemMyScreen::class.java)
        // single also requires that exactly one theme was saved, and the editor's argument must
        // carry that theme's id.
        assertEquals(repository.allImageMyScreen.single().id, theme.id)
    }
}
