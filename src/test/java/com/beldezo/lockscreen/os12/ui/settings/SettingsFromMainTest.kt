/*
 * Starts MainActivity as a user past the first-run screens, opens the Setting tab and follows its
 * rows by clicking real views and reading the nav controller's destination. withSettings wraps
 * each test in that start and closes the activity afterwards. The language test also runs
 * LockScreenService with its lock view in the window manager and pauses the choreographer, so
 * frames() alone advances drawing. For each language it walks LanguageActivity and the
 * MainActivity it restarts, checking Spanish and then English text on the tabs and on the lock. A
 * finally block closes what was opened and clears the notification listener setting.
 */
package com.beldezo.lockscreen.os12.ui.settings

import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.feature.mainlock.ViewMainLock
import com.beldezo.lockscreen.os12.service.LockScreenService
import com.beldezo.lockscreen.os12.ui.dialog.FunctionsBottomSheet
import com.beldezo.lockscreen.os12.ui.language.LanguageActivity
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.ui.main.home.setting.SettingFragment
import com.beldezo.lockscreen.os12.utils.LocaleUtils
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

/** The Setting tab's rows that lead to other screens of the app, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class SettingsFromMainTest {
    /**
     * Flattens every fragment below this one, depth first with each fragment before its children,
     * so SettingFragment is found however deep the nav hosts nest it.
     */
    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    private fun withSettings(block: (MainActivity) -> Unit) {
        // The flag is stored before the activity is built, so MainActivity starts on its main
        // tabs, where vClickSetting exists.
        SharedPreferenceHelper.storeBoolean("IS_FAVORITE_SELECTED", true)
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val main = controller.setup().get()
            main.findViewById<View>(R.id.vClickSetting)!!.performClick()
            idle()
            block(main)
        }
    }

    /**
     * The !! fails the test if the nav controller has no current destination.
     */
    private fun MainActivity.at() = navControllerMain.currentDestination!!.id

    @Test
    fun passcodeRowWithoutACodeOpensTheSetUpScreen() = withSettings { main ->
        main.findViewById<View>(R.id.rlPasscode)!!.performClick()
        idle()
        assertEquals(R.id.inputPassCodeFragment, main.at())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.viewNewPassCode)!!.visibility)
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun changeInThePasscodeSheetAsksForTheCurrentCode() {
        SharedPreferenceHelper.storeString("key_save_passcode", "123456")
        SharedPreferenceHelper.storeBoolean("IS_ENABLE_PASS_CODE", true)
        withSettings { main ->
            main.findViewById<View>(R.id.rlPasscode)!!.performClick()
            idle()
            // SettingFragment is nested under the nav host, so the search starts from the
            // activity's manager and walks down.
            val settings = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
                .filterIsInstance<SettingFragment>().single()
            // In this sheet, tvFahrenheit is the change action, labelled change_passcode.
            val change = settings.childFragmentManager.fragments.filterIsInstance<FunctionsBottomSheet>().single().binding.tvFahrenheit
            assertWhole(change)
            assertEquals(main.getString(R.string.change_passcode), change.text.toString())
            change.performClick()
            idle()
            assertEquals(R.id.inputPassCodeFragment, main.at())
            // Change reaches the same destination as set-up, but on the current-code view.
            assertEquals(View.VISIBLE, main.findViewById<View>(R.id.viewEnterCurrentPassCode)!!.visibility)
        }
    }

    @Test
    fun notificationRowOpensItsScreenWhoseSystemSwitchTellsTheLock() = withSettings { main ->
        main.findViewById<View>(R.id.rlNotification)!!.performClick()
        idle()
        assertEquals(R.id.notificationFragmentsFragment, main.at())
        // The switch starts on, so one click stores false and sends
        // ACTION_CHANGE_STATUS_SHOW_NOTY_SYSTEM to the service.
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
        // Popping back to the Setting tab brings rlLocation into view for the next click.
        main.navControllerMain.popBackStack()
        idle()
        main.findViewById<View>(R.id.rlLocation)!!.performClick()
        idle()
        assertEquals(R.id.mapsFragment, main.at())
    }

    /** Runs the main looper on for a second: with the frames paused, that draws them (a finite number). */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The Language row's screen: picks [code], Done; the main screen made anew. */
    private fun choose(main: MainActivity, code: String, opened: MutableList<AutoCloseable>): MainActivity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Earlier recorded starts are dropped, so the next read returns the activity started by
        // the Language row.
        app.clearNextStartedActivities()
        main.findViewById<View>(R.id.rlLanguage)!!.performClick()
        frames()
        val intent = app.nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, intent.component?.className)
        Robolectric.buildActivity(LanguageActivity::class.java, intent).use { controller ->
            val list = controller.setup().get().findViewById<RecyclerView>(R.id.rcvLanguage)!!
            list.measure(0, 0)
            // The list is laid out 4000 px tall so the wanted row is bound and has a view holder.
            list.layout(0, 0, 1080, 4000)
            // The row's position comes from LocaleUtils.getLanguages; an absent code gives -1, no
            // view holder is found and the !! fails.
            list.findViewHolderForAdapterPosition(LocaleUtils.getLanguages(list.context).indexOfFirst { it.codeLocale == code })!!
                .itemView.performClick()
            // Done is expected to start MainActivity again, which is read back just after the
            // language screen closes.
            controller.get().findViewById<View>(R.id.tvDone)!!.performClick()
        }
        val restart = app.nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        // The restarted activity joins opened so the finally block closes it; frames() then draws
        // it in the chosen language.
        return Robolectric.buildActivity(MainActivity::class.java, restart).also { opened += it }.setup().get().also { frames() }
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * apply returns the same activity after switching to the Setting tab, so calls can chain as in
     * en.settingTab().
     */
    private fun MainActivity.settingTab() = apply { findViewById<View>(R.id.vClickSetting)!!.performClick(); frames() }

    private fun lockTitle(): String {
        val wm = RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // single fails if the window manager holds no ViewMainLock or more than one.
        val lock = (Shadow.extract<Any>(wm) as ShadowWindowManagerImpl).views.filterIsInstance<ViewMainLock>().single()
        return lock.findViewById<TextView>(R.id.tvEnterPasscode)!!.text.toString()
    }

    @Test
    fun languageChosenFromTheSettingTabShowsOnTheTabsAndTheRunningLock() = withSettings { main ->
        val app = RuntimeEnvironment.getApplication()
        val listeners = "enabled_notification_listeners"
        // Overlay and listener access are granted before LockScreenService is created, so it has a
        // lock view for lockTitle to find.
        ShadowSettings.setCanDrawOverlays(true)
        Settings.Secure.putString(app.contentResolver, listeners, "${app.packageName}/${app.packageName}.service.NotificationListener")
        // the lock's "swipe up" hint animates for ever: frames only as the test moves the clock
        ShadowChoreographer.setPaused(true)
        val service = Robolectric.buildService(LockScreenService::class.java).create()
        // The service's destroy is the first closer, so forEach runs it before closing the
        // activities that choose adds.
        val opened = mutableListOf(AutoCloseable { service.destroy() })
        try {
            // The same lock view reads English, then Spanish after es, then English again after
            // en, while the service stays created.
            assertEquals("Enter Passcode", lockTitle())
            val es = choose(main, "es", opened)
            assertEquals("Descubrir", es.text(R.id.tvDiscovery))
            assertEquals("Activa la pantalla de bloqueo: permite Fotos y Notificaciones", es.text(R.id.tvGrantPer))
            // getChildAt(1) is the second category row on screen, whose label reads Foto in
            // Spanish.
            assertEquals("Foto", es.findViewById<RecyclerView>(R.id.rv_categories)!!.getChildAt(1).findViewById<TextView>(R.id.tv_category_type)!!.text.toString())
            assertEquals("Idioma", es.settingTab().text(R.id.tv_language))
            assertEquals("Introduce el código", lockTitle())

            // The English pass starts from the Spanish activity, since choose clicks the Language
            // row of the screen it is given.
            val en = choose(es, "en", opened).settingTab()
            assertEquals("Language", en.text(R.id.tv_language))
            assertEquals("Enter Passcode", lockTitle())
        } finally {
            opened.forEach { it.close() }
            // androidx keeps the last listener list it read: the next tests start without one
            Settings.Secure.putString(app.contentResolver, listeners, "")
            NotificationManagerCompat.getEnabledListenerPackages(app)
        }
    }
}
