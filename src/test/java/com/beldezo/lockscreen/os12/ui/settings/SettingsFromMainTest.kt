package com.beldezo.lockscreen.os12.ui.settings

import android.view.View
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.ui.dialog.FunctionsBottomSheet
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.ui.main.home.setting.SettingFragment
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Setting tab's rows that lead to other screens of the app, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class SettingsFromMainTest {
    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    private fun withSettings(block: (MainActivity) -> Unit) {
        SharedPreferenceHelper.storeBoolean("IS_FAVORITE_SELECTED", true)
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val main = controller.setup().get()
            main.findViewById<View>(R.id.vClickSetting)!!.performClick()
            idle()
            block(main)
        }
    }

    private fun MainActivity.at() = navControllerMain.currentDestination!!.id

    @Test
    fun passcodeRowWithoutACodeOpensTheSetUpScreen() = withSettings { main ->
        main.findViewById<View>(R.id.rlPasscode)!!.performClick()
        idle()
        assertEquals(R.id.inputPassCodeFragment, main.at())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.viewNewPassCode)!!.visibility)
    }

    @Test
    fun changeInThePasscodeSheetAsksForTheCurrentCode() {
        SharedPreferenceHelper.storeString("key_save_passcode", "123456")
        SharedPreferenceHelper.storeBoolean("IS_ENABLE_PASS_CODE", true)
        withSettings { main ->
            main.findViewById<View>(R.id.rlPasscode)!!.performClick()
            idle()
            val settings = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
                .filterIsInstance<SettingFragment>().single()
            settings.childFragmentManager.fragments.filterIsInstance<FunctionsBottomSheet>().single()
                .binding.tvFahrenheit.performClick()
            idle()
            assertEquals(R.id.inputPassCodeFragment, main.at())
            assertEquals(View.VISIBLE, main.findViewById<View>(R.id.viewEnterCurrentPassCode)!!.visibility)
        }
    }

    @Test
    fun notificationRowOpensItsScreenWhoseSystemSwitchTellsTheLock() = withSettings { main ->
        main.findViewById<View>(R.id.rlNotification)!!.performClick()
        idle()
        assertEquals(R.id.notificationFragmentsFragment, main.at())
        main.findViewById<View>(R.id.swShowSystemNoty)!!.performClick()

        assertFalse(SharedPreferenceHelper.getBoolean("key_show_system_notification", true))
        assertEquals("ACTION_CHANGE_STATUS_SHOW_NOTY_SYSTEM",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedService?.action)
    }

    @Test
    fun premiumAndLocationRowsOpenTheirScreens() = withSettings { main ->
        main.findViewById<View>(R.id.rlPremium)!!.performClick()
        idle()
        assertEquals(R.id.premiumAll, main.at())
        main.navControllerMain.popBackStack()
        idle()
        main.findViewById<View>(R.id.rlLocation)!!.performClick()
        idle()
        assertEquals(R.id.mapsFragment, main.at())
    }
}
