/*
 * Exercises the Discover page of MainActivity with the first-run step marked done. openDiscover
 * waits up to five real seconds for ThemeHelper's wallpaper catalog, runs the looper, then passes
 * the activity to the test body. The first test checks that the list holds a strip plus one row
 * per category, with the emoji styles first. It taps the first wallpaper of the first row and
 * confirms it through the preview dialog, found in DiscoverFragment's child manager. It then
 * checks that ThemeHelper applied it and stored it with an id that survives a reload. The second
 * test checks that the fifth category cell fits the phone window and opens the theme editor. Both
 * tests reset ViewHelper's static click time by reflection, so a tap is not dropped as a double
 * tap.
 */
package com.beldezo.lockscreen.os12.ui.main.home

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.data.repository.WallpaperRepository
import com.beldezo.lockscreen.os12.ui.dialog.preview.DialogPreviewWallpaper
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.ui.settings.assertWhole
import com.beldezo.lockscreen.os12.utils.ViewHelper
import com.beldezo.lockscreen.os12.ui.main.home.discover.DiscoverFragment
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Discover: the catalog by category, a wallpaper's preview, and setting it as the lock screen. */
@RunWith(RobolectricTestRunner::class)
class DiscoverPreviewTest {
    /**
     * Each call advances the main looper's clock by five seconds, enough for delayed work such as
     * dialog animations.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)

    /**
     * Every fragment below this one's child manager, depth-first, with each parent listed before
     * its children.
     */
    private fun Fragment.all(): List<Fragment> =
        childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    /** Starts the main screen on Discover, once its catalog is loaded. */
    private fun openDiscover(block: (MainActivity) -> Unit) {
        // Marks the first-run favourites choice as done, so start-up lands on the home screen.
        SharedPreferenceHelper.storeBoolean("IS_FAVORITE_SELECTED", true)
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val main = controller.setup().get()
            // the catalog loads on an IO thread when none is held (a splash run before clears it)
            repeat(250) { if (ThemeHelper.listWallpaper == null) Thread.sleep(20) }
            idle()
            block(main)
        }
    }

    @Test
    fun aCatalogWallpaperIsPreviewedAndSetAsTheLockScreen() {
        openDiscover { main ->
        val list = main.findViewById<RecyclerView>(R.id.rvDiscover)!!
        val catalog = ThemeHelper.listWallpaper!!
        // the categories strip, then one row per catalog category, the emoji styles first
        assertEquals(catalog.size + 1, list.adapter!!.itemCount)
        // discoverMap maps a category's name to its type; the first category must map to
        // TYPE_EMOJI.
        assertEquals(WallpaperRepository.TYPE_EMOJI, ThemeHelper.discoverMap[catalog[0].nameCategory])

        // the taps' debounce (ViewHelper.checkTime) keeps one clock for all tests: start it afresh
        ViewHelper::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ViewHelper, 0L)
        // Position 1 is the first category's row, just after the strip at position 0.
        list.scrollToPosition(1)
        idle()
        // Each category row holds its own horizontal RecyclerView of wallpapers.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.rvItems)!!
        assertEquals(catalog[0].list.size, row.adapter!!.itemCount)
        // Tapping a wallpaper adds the preview dialog to DiscoverFragment's child manager, looked
        // up below by tag.
        row.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()

        val discover = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
            .filterIsInstance<DiscoverFragment>().single()
        val preview = discover.childFragmentManager.findFragmentByTag("DialogPreviewWallpaper") as DialogPreviewWallpaper
        // tvNext in the preview applies the wallpaper as the lock screen.
        preview.binding.tvNext.performClick()
        idle()

        val current = ThemeHelper.itemCurrentTheme
        assertEquals(catalog[0].list[0].itemDeepEffect.pathBgDeepEffectOriginal, current.itemDeepEffect.pathBgDeepEffectOriginal)
        // A positive id shows the applied theme was also stored.
        assertTrue(current.id > 0)
        // a new start finds it applied
        ThemeHelper.itemCurrentTheme = ItemMyScreen()
        ThemeHelper.getThemeCurrentApply()
        assertEquals(current.id, ThemeHelper.itemCurrentTheme.id)
        }
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun theFifthCategoryFitsThePhoneAndOpensItsEditor() {
        openDiscover { main ->
            val cell = main.findViewById<RecyclerView>(R.id.rv_categories)!!.getChildAt(4)
            assertWhole(cell)
            assertWhole(cell.findViewById<View>(R.id.tv_category_type)!!)
            val astronomy = cell.findViewById<View>(R.id.view_click)!!
            assertWhole(astronomy)
            // The first test may have left a recent click time, so the debounce clock is reset
            // here too.
            ViewHelper::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ViewHelper, 0L)
            astronomy.performClick()
            idle()
            // The category tap opens the theme editor destination.
            assertEquals(R.id.editThemeFragment, main.navControllerMain.currentDestination!!.id)
        }
    }
}
