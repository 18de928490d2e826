package com.beldezo.lockscreen.os12.ui.main.synclockandwallpaper

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.ui.dialog.setwallpaper.DialogSetWallpaper
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.ui.main.edit_lock.EditFragment
import com.beldezo.lockscreen.os12.utils.SettingUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** "Set" on the editor's set-wallpaper sheet makes the new theme the lock screen and offers to sync the wallpaper. */
@RunWith(RobolectricTestRunner::class)
class SyncLockAndWallpaperFragmentTest {
    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    @Test
    fun setOnTheSheetShowsTheSyncScreenAndMaybeLaterReturnsHome() {
        val app = RuntimeEnvironment.getApplication()
        SharedPreferenceHelper.storeBoolean("IS_FAVORITE_SELECTED", true) // past the first-run screens
        val intent = Intent("action_edit_lock").setClass(app, MainActivity::class.java)
            .putExtra(SettingUtils.EXTRA_VALUE_INTENT, bundleOf("theme_intent" to Gson().toJson(ItemMyScreen().apply { typeTheme = 3; colorTime = 7 })))
        Robolectric.buildActivity(MainActivity::class.java, intent).use { controller ->
            val main = controller.setup().get()
            idle()
            val host = main.supportFragmentManager.findFragmentById(R.id.navHostMain)!!
            (host.childFragmentManager.primaryNavigationFragment as EditFragment).binding.tvDone.performClick()
            var sheet: DialogSetWallpaper? = null
            for (i in 0 until 50) {
                idle(600)
                sheet = host.childFragmentManager.findFragmentByTag("DialogSetWallpaper") as DialogSetWallpaper?
                if (sheet != null) break
                Thread.sleep(20)
            }
            sheet!!.binding.tvSet.performClick()
            idle()

            assertEquals(R.id.syncLockAndWallpaperFragment, main.navControllerMain.currentDestination!!.id)
            assertEquals(7, ThemeHelper.itemCurrentTheme.colorTime)
            assertTrue(ThemeHelper.itemCurrentTheme.id > 0)
            val sync = host.childFragmentManager.primaryNavigationFragment as SyncLockAndWallpaperFragment
            sync.binding.tvMaybeLater.performClick()
            idle()
            assertEquals(R.id.homeFragment, main.navControllerMain.currentDestination!!.id)
        }
    }
}
