/*
 * Drives the real MainActivity under Robolectric. It seeds a forecast in ThemeHelper, picks
 * Celsius through the settings screen's bottom sheet, then opens the theme editor on a theme that
 * holds two widgets. It checks that the temperature widget shows "20°C" and that the weather
 * widget receives an icon. The screens are reached by clicks and navigation, so the test finds
 * them by walking the fragment tree and the view tree by type. After each click it advances the
 * main looper so fragment transactions and navigation finish before the next lookup.
 */
package com.beldezo.lockscreen.os12

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.model.ItemWeather
import com.beldezo.lockscreen.os12.data.model.ItemWidget
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.ui.dialog.FunctionsBottomSheet
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.ui.main.home.setting.SettingFragment
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetTemperature11
import com.beldezo.lockscreen.os12.ui.views.edit.widgetedit.CustomWidgetWeather11
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The weather widgets of a lock screen show the weather, in the unit chosen in Settings. */
@RunWith(RobolectricTestRunner::class)
class WeatherUnitTest {
    /**
     * Moves the main looper's clock forward one second and runs every task due by then, including
     * delayed ones.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

    /**
     * Returns every descendant of this fragment, depth first, each child followed by its own
     * descendants. The receiver itself is not in the list, so a caller that needs it adds it, as
     * the SettingFragment lookup does.
     */
    private fun Fragment.all(): List<Fragment> =
        childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    /**
     * Searches depth first and preorder: the view is checked before its children, and the first
     * match wins. It returns null when nothing in the subtree is an instance of cls.
     */
    private fun <T : View> View.findOf(cls: Class<T>): T? {
        if (cls.isInstance(this)) return cls.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findOf(cls)?.let { return it }
        return null
    }

    /**
     * The reified type supplies the Class, so callers can write find<T>().
     */
    private inline fun <reified T : View> View.find(): T? = findOf(T::class.java)

    @Test
    fun celsiusChosenInSettingsShowsOnTheWidgetsWithTheWeatherIcon() {
        // Stored before the activity is built, so anything MainActivity reads during setup sees
        // it.
        SharedPreferenceHelper.storeBoolean("IS_FAVORITE_SELECTED", true)
        // Granted before setup, so permission checks made while the activity starts already pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val main = controller.setup().get()
            // the last forecast the weather service gave (degrees Celsius)
            ThemeHelper.itemWeather = ItemWeather().apply {
                temperature = "20"; icon = "10d"; weatherStatus = "Rain"; tempMax = "22"; tempMin = "14"
            }
            // Opens Settings. The following idle lets the fragment be added before it is looked
            // up.
            main.findViewById<View>(R.id.vClickSetting)!!.performClick()
            idle()
            // SettingFragment can sit under other fragments, so the search covers each top-level
            // fragment and all its descendants. single() fails if there are zero matches or more
            // than one.
            val setting = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
                .filterIsInstance<SettingFragment>().single()
            // Opens the unit picker, which is added to SettingFragment's child manager, the
            // manager searched next.
            setting.binding.rlWeatherUnit.performClick()
            idle()
            setting.childFragmentManager.fragments.filterIsInstance<FunctionsBottomSheet>().single()
                .binding.tvCelsius.performClick()
            idle()
            // The label in Settings changes only after the sheet's click has been processed by the
            // idle above.
            assertEquals(main.getString(R.string.celsius), setting.binding.tvUnit.text.toString())

            // a lock screen with the temperature and weather widgets, opened in the editor
            val theme = ItemMyScreen().apply { typeTheme = 3; listWidget = arrayListOf(ItemWidget(7, 0), ItemWidget(9, 0)) }
            // The editor receives the theme as Gson JSON under "key_theme_edit", in the form it
            // parses back.
            main.navControllerMain.navigate(R.id.editThemeFragment, bundleOf("key_theme_edit" to Gson().toJson(theme)))
            idle()
            // After navigation, the nav host's primary navigation fragment is the editor just
            // opened.
            val editor = main.supportFragmentManager.findFragmentById(R.id.navHostMain)!!
                .childFragmentManager.primaryNavigationFragment!!.requireView()
            // The stored "20" plus the Celsius suffix gives "20°C"; the widget applies no
            // conversion for this unit.
            assertEquals("20°C", editor.find<CustomWidgetTemperature11>()!!.binding.tvTemperature.text.toString())
            val icon = editor.find<CustomWidgetWeather11>()!!.binding.imWeather
            // The icon loads outside the main looper. The loop polls for up to 10 seconds, running
            // due main-thread work and then sleeping 20 ms so the loader's thread can progress.
            val end = System.currentTimeMillis() + 10_000
            while (icon.drawable == null && System.currentTimeMillis() < end) {
                idle()
                Thread.sleep(20)
            }
            // Fails if no drawable arrived within the 10 seconds.
            assertNotNull(icon.drawable)
        }
    }
}
