/*
 * Starts MainActivity from an edit-lock intent that carries a JSON theme, saves that theme in
 * EditFragment, taps Set on the DialogSetWallpaper sheet, then checks where navigation lands.
 * setOnTheSheet builds the activity, waits for the sheet and passes the live MainActivity and
 * editor to each test's lambda before the controller closes. With the lock permissions granted
 * through secure settings and the overlay shadow, Set applies the theme and moves to
 * SyncLockAndWallpaperFragment, whose two buttons both lead home. Without those permissions, the
 * editor stays current, shows a permission sheet and leaves the current theme's colorTime
 * unchanged.
 */
package com.beldezo.lockscreen.os12.ui.main.synclockandwallpaper

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.core.os.bundleOf
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.WallpaperShadow
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.ui.dialog.setwallpaper.DialogSetWallpaper
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.ui.main.edit_lock.EditFragment
import com.beldezo.lockscreen.os12.ui.main.tapOnPhone
import com.beldezo.lockscreen.os12.utils.SettingUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import java.util.concurrent.TimeUnit

/** "Set" on the editor's set-wallpaper sheet goes through the editor's apply path, then offers to sync the wallpaper. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp")
class SyncLockAndWallpaperFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper's clock by ms (one second by default) and runs every task that
     * falls due in that span, so posted work and delayed navigation complete.
     */
    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    /** Saves a new theme in the editor, taps Set on the sheet that follows and runs [then]. */
    private fun setOnTheSheet(then: (MainActivity, EditFragment) -> Unit) {
        SharedPreferenceHelper.storeBoolean("IS_FAVORITE_SELECTED", true) // past the first-run screens
        // ThemeHelper.itemCurrentTheme outlives a single test in the same process, so a colorTime
        // of 7 left over from a previous apply would make the permission-less test's
        // assertNotEquals fail.
        ThemeHelper.itemCurrentTheme = ItemMyScreen() // an earlier test's applied theme
        // The theme travels as JSON under theme_intent inside the EXTRA_VALUE_INTENT bundle;
        // typeTheme 3 and colorTime 7 are the marks asserted later on
        // ThemeHelper.itemCurrentTheme.
        val intent = Intent("action_edit_lock").setClass(app, MainActivity::class.java)
            .putExtra(SettingUtils.EXTRA_VALUE_INTENT, bundleOf("theme_intent" to Gson().toJson(ItemMyScreen().apply { typeTheme = 3; colorTime = 7 })))
        // use closes the ActivityController when the block ends, so the activity is torn down even
        // when an assertion inside then throws.
        Robolectric.buildActivity(MainActivity::class.java, intent).use { controller ->
            val main = controller.setup().get()
            idle()
            val host = main.supportFragmentManager.findFragmentById(R.id.navHostMain)!!
            // The cast throws ClassCastException if the nav host's primary destination is anything
            // other than the editor.
            val editor = host.childFragmentManager.primaryNavigationFragment as EditFragment
            editor.binding.tvDone.performClick()
            var sheet: DialogSetWallpaper? = null
            // Polls up to 50 times. Each round advances the looper 600 ms and then sleeps 20 ms of
            // real time, so work finishing off the main thread can post the sheet. That is at most
            // 30 s of looper time and about 1 s of real sleep; after 50 misses sheet is still null
            // and the !! below throws.
            for (i in 0 until 50) {
                idle(600)
                // The sheet lives in the nav host's child fragment manager under the tag
                // DialogSetWallpaper, not in the editor's own child manager.
                sheet = host.childFragmentManager.findFragmentByTag("DialogSetWallpaper") as DialogSetWallpaper?
                if (sheet != null) break
                Thread.sleep(20)
            }
            tapOnPhone(sheet!!.binding.tvSet)
            idle()
            // then runs inside use, so the activity and its nav controller are still alive for the
            // assertions.
            then(main, editor)
        }
    }

    /** The lock's permissions: accessibility, drawing over apps, notification access. */
    private fun grantLockPermissions() {
        val pkg = app.packageName
        // Accessibility counts as on only with both the global flag and the service listed; each
        // component string is package/package.service.Name.
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "$pkg/$pkg.service.NotyControlCenterService")
        ShadowSettings.setCanDrawOverlays(true)
        // The listener list is written under its raw key, because Settings.Secure does not expose
        // that name as a public constant.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "$pkg/$pkg.service.NotificationListener")
    }

    /**
     * Valid only once navigation has reached the sync screen; before that the cast throws.
     */
    private fun syncScreen(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.navHostMain)!!
        .childFragmentManager.primaryNavigationFragment as SyncLockAndWallpaperFragment

    @Test
    fun setOnTheSheetShowsTheSyncScreenAndMaybeLaterReturnsHome() {
        grantLockPermissions()
        setOnTheSheet { main, _ ->
            assertEquals(R.id.syncLockAndWallpaperFragment, main.navControllerMain.currentDestination!!.id)
            // colorTime 7 ties the applied current theme to the one sent in the intent, so Set
            // went through the editor's apply path.
            assertEquals(7, ThemeHelper.itemCurrentTheme.colorTime)
            assertTrue(ThemeHelper.itemCurrentTheme.id > 0)
            tapOnPhone(syncScreen(main).binding.tvMaybeLater)
            idle()
            assertEquals(R.id.homeFragment, main.navControllerMain.currentDestination!!.id)
        }
    }

    @Test
    fun syncNowSetsTheHomeScreenAsTheWallpaper() {
        grantLockPermissions()
        // Cleared first, so the assertNotNull below can only pass on a wallpaper set during this
        // test.
        WallpaperShadow.set = null
        setOnTheSheet { main, _ ->
            tapOnPhone(syncScreen(main).binding.tvSyncNow)
            idle()
            assertNotNull(WallpaperShadow.set)
            assertEquals(R.id.homeFragment, main.navControllerMain.currentDestination!!.id)
        }
    }

    @Test
    fun setWithoutTheLockPermissionsAsksForThemAndAppliesNothing() {
        // No grantLockPermissions here, and Robolectric gives each test fresh settings, so every
        // lock permission is missing.
        setOnTheSheet { main, editor ->
            val host = main.supportFragmentManager.findFragmentById(R.id.navHostMain)!!
            assertSame(editor, host.childFragmentManager.primaryNavigationFragment)
            assertNotNull(editor.childFragmentManager.findFragmentByTag("RequestPermissionBottomSheet"))
            // setOnTheSheet reset the current theme first, so a colorTime of 7 here would mean the
            // intent's theme was applied despite the refusal.
            assertNotEquals(7, ThemeHelper.itemCurrentTheme.colorTime)
        }
    }
}
