/*
 * Tests the My Screen page, which pages through saved lock screens and ends with one page that
 * creates a new screen. Before start-up, themes applied through ThemeHelper are tagged with
 * distinct colorTime values, so each page can be told apart. A tap on the tab opens the page, and
 * a tap on a saved page opens MenuMyScreenDialog. menuItem picks an entry from that dialog's list,
 * which leads on to the delete sheet or the editor. Other tests check set-current, deletion with
 * its effect on the pager, the indicator dots and the current theme, and the two editor
 * destinations. New screens open from the catalog through ChooseWallpaperBottomSheet; saved ones
 * open from the menu, with the theme as JSON under key_theme_edit.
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
import com.beldezo.lockscreen.os12.ui.dialog.ChooseWallpaperBottomSheet
import com.beldezo.lockscreen.os12.ui.dialog.DeleteMyScreenBottomSheet
import com.beldezo.lockscreen.os12.ui.dialog.MenuMyScreenDialog
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.utils.ViewHelper
import com.beldezo.lockscreen.os12.ui.main.home.myscreen.MyScreenFragment
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My Screen: the saved lock screens, setting one current, deleting one. */
@RunWith(RobolectricTestRunner::class)
class MyScreenTest {
    /**
     * Each call advances the main looper's clock by five seconds and runs every task that falls
     * due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)

    /**
     * Every fragment below this one's child manager, depth-first, used to find MyScreenFragment
     * wherever it is nested.
     */
    private fun Fragment.all(): List<Fragment> =
        childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    /** Taps item [index] of a saved screen's menu (Edit, Delete). */
    private fun menuItem(myScreen: MyScreenFragment, index: Int) {
        // The menu is a DialogFragment whose dialog is an AlertDialog with a list.
        val menu = myScreen.childFragmentManager.findFragmentByTag("MenuMyScreenDialog") as MenuMyScreenDialog
        (menu.dialog as AlertDialog).listView.performItemClick(null, index, index.toLong())
        idle()
    }

    @Test
    fun savedLockScreensAreListedSetCurrentAndDeleted() {
        SharedPreferenceHelper.storeBoolean("IS_FAVORITE_SELECTED", true)
        // Each applyTheme both stores the theme and makes it current, so after these two calls the
        // one with colorTime 2 is current.
        ThemeHelper.applyTheme(ItemMyScreen().apply { colorTime = 1 })
        ThemeHelper.applyTheme(ItemMyScreen().apply { colorTime = 2 })
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
        val main = controller.setup().get()
        // vClickMyScreen switches the home screen to the My Screen page.
        main.findViewById<View>(R.id.vClickMyScreen)!!.performClick()
        idle()
        val pages = main.findViewById<RecyclerView>(R.id.vp_my_screens)!!
        val dots = main.findViewById<RecyclerView>(R.id.rvIndicator)!!
        // two saved screens and the page that creates one
        assertEquals(3, pages.adapter!!.itemCount)
        // One indicator dot per saved screen; the create page has none.
        assertEquals(2, dots.adapter!!.itemCount)
        // each saved screen fills the pager
        val page = pages.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(page.width > 0 && page.height > 0)
        // Page width equal to the pager's width means each page spans the pager rather than
        // sharing it.
        assertEquals(pages.width, page.width)

        // the first page is shown: it becomes the lock screen
        main.findViewById<View>(R.id.tv_set_current)!!.performClick()
        // colorTime 1 marks the first applied theme, so page 0 shows the earlier of the two.
        assertEquals(1, ThemeHelper.itemCurrentTheme.colorTime)

        // Tapping a saved page opens its menu in MyScreenFragment's child manager.
        pages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val myScreen = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
            .filterIsInstance<MyScreenFragment>().single()
        menuItem(myScreen, 1) // Delete
        // Delete opens a confirmation sheet; its tvDelete carries out the deletion.
        val sheet = myScreen.childFragmentManager.findFragmentByTag("DeleteMyScreenBottomSheet") as DeleteMyScreenBottomSheet
        sheet.binding.tvDelete.performClick()
        idle()
        assertEquals(2, pages.adapter!!.itemCount)
        assertEquals(1, dots.adapter!!.itemCount)
        assertEquals(listOf(2), ThemeHelper.listTheme.map { it.colorTime })
        // With the theme on page 0 deleted, the one left, colorTime 2, is the one ThemeHelper
        // reports as current.
        assertEquals(2, ThemeHelper.itemCurrentTheme.colorTime)
        }
    }

    @Test
    fun theCreatePageStartsANewLockScreenFromACatalogWallpaper() {
        SharedPreferenceHelper.storeBoolean("IS_FAVORITE_SELECTED", true)
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
        val main = controller.setup().get()
        main.findViewById<View>(R.id.vClickMyScreen)!!.performClick()
        idle()
        val pages = main.findViewById<RecyclerView>(R.id.vp_my_screens)!!
        // The create page is the last position, after every saved screen.
        pages.findViewHolderForAdapterPosition(pages.adapter!!.itemCount - 1)!!.itemView.performClick()
        idle()
        val myScreen = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
            .filterIsInstance<MyScreenFragment>().single()
        // Tapping the create page opens the catalog sheet in MyScreenFragment's child manager.
        val sheet = myScreen.childFragmentManager.findFragmentByTag("ChooseWallpaperBottomSheet") as ChooseWallpaperBottomSheet
        // the taps' debounce (ViewHelper.checkTime) keeps one clock for all tests: start it afresh
        ViewHelper::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ViewHelper, 0L)
        val catalog = ThemeHelper.listWallpaper!!
        // the sheet's list, laid out at a phone's size
        val list = sheet.binding.rvDiscover
        // The sheet's list is not laid out by the dialog in this environment, so it is measured
        // and laid out at 1080x2400 px to bind its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2400)
        // Position 1 is the first category's row, matching catalog[0] in the assertion below.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.rvItems)!!
        row.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()

        val editor = main.navControllerMain.currentBackStackEntry!!
        // A new screen opens editerThemeFragment; the menu path in the next test opens
        // editThemeFragment instead.
        assertEquals(R.id.editerThemeFragment, editor.destination.id)
        // The editor receives the chosen wallpaper as an ItemMyScreen in JSON.
        val theme = Gson().fromJson(editor.arguments!!.getString("key_theme_edit"), ItemMyScreen::class.java)
        assertEquals(catalog[0].list[0].itemDeepEffect.pathBgDeepEffectOriginal, theme.itemDeepEffect.pathBgDeepEffectOriginal)
        }
    }

    @Test
    fun aSavedLockScreenOpensInTheEditorFromItsMenu() {
        SharedPreferenceHelper.storeBoolean("IS_FAVORITE_SELECTED", true)
        // A single saved screen, tagged with colorTime 3, so page 0 is this one.
        ThemeHelper.applyTheme(ItemMyScreen().apply { colorTime = 3 })
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
        val main = controller.setup().get()
        main.findViewById<View>(R.id.vClickMyScreen)!!.performClick()
        idle()
        main.findViewById<RecyclerView>(R.id.vp_my_screens)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        menuItem(main.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
            .filterIsInstance<MyScreenFragment>().single(), 0) // Edit

        val editor = main.navControllerMain.currentBackStackEntry!!
        assertEquals(R.id.editThemeFragment, editor.destination.id)
        val theme = Gson().fromJson(editor.arguments!!.getString("key_theme_edit"), ItemMyScreen::class.java)
        // The editor gets the stored theme with its id, so saving edits that entry.
        assertEquals(ThemeHelper.listTheme.first { it.colorTime == 3 }.id, theme.id)
        assertEquals(3, theme.colorTime)
        }
    }
}
