/*
 * Robolectric tests drive the launch sequence through real activity controllers. A launcher intent
 * goes into SplashActivity, and the intent each screen starts is fed into the next through start,
 * with the target class and the navigation destination asserted at each step. Preferences written
 * before the launch choose the branch the splash and main screen take. One test also fakes the
 * permission and settings state and follows the lock service from its start through screen-off to
 * its overlay window.
 */
package com.beldezo.lockscreen.os12.ui

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.viewpager2.widget.ViewPager2
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.receiver.DeviceUnlockedReceiver
import com.beldezo.lockscreen.os12.service.LockScreenService
import com.beldezo.lockscreen.os12.ui.language.LanguageActivity
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.ui.splash.SplashActivity
import com.beldezo.lockscreen.os12.utils.LocaleUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.util.concurrent.TimeUnit

/** The program's start: splash, language choice on the first run, main screen. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    /**
     * Advances the paused main looper's clock by ten seconds and runs every task that falls due in
     * that span, delayed posts included, so the handoffs between screens have happened before the
     * asserts run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS)

    // PremiumLiveData is static: screens left alive would hear the next test's App start.
    private val started = ArrayList<ActivityController<*>>()

    /**
     * Closing a controller takes its activity through destroy; with no screen started, forEach
     * does nothing.
     */
    @After
    fun destroy() = started.forEach { it.close() }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T {
        // setClass overwrites the component, so a bare Intent and one already aimed by the
        // previous screen both work, and the extras the previous screen set reach the new one.
        val controller = Robolectric.buildActivity(cls, intent.setClass(
            org.robolectric.RuntimeEnvironment.getApplication(), cls))
        // Recorded before setup, so a screen whose setup throws is still closed in destroy.
        started.add(controller)
        val activity = controller.setup().get()
        idle()
        return activity
    }

    /** Launches the splash as the launcher does and returns the screen it goes on to. */
    private fun launch(): Intent {
        val splash = start(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // The splash must finish itself after handing off. nextStartedActivity pops the single
        // intent it started; it is null when none was started, and the callers' component!! then
        // fails.
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun firstStartGoesFromSplashThroughLanguageToTheIntro() {
        val toLanguage = launch()
        assertEquals(LanguageActivity::class.java.name, toLanguage.component!!.className)

        // The splash's own intent is passed on, so the language screen sees whatever extras the
        // splash put there.
        val language = start(LanguageActivity::class.java, toLanguage)
        language.binding.tvDone.performClick()
        val toMain = shadowOf(language).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        // The default true comes back only when the key is absent, so false proves Done stored the
        // flag.
        assertFalse(SharedPreferenceHelper.getBoolean("IS_FIRST_TIME_SHOW_LANGUAGE_ACTIVITY", true))

        val main = start(MainActivity::class.java, toMain)
        assertEquals(R.id.onboardingFragment, main.navControllerMain.currentDestination!!.id)
        // Next through the intro pages leads to the choice of favourite themes.
        repeat(4) {
            // Idling after each tap lets the page change or navigation settle before the next tap.
            // The fourth tap from onboardingFragment must land on favoriteThemeFragment.
            main.findViewById<View>(R.id.tvNext)!!.performClick()
            idle()
        }
        assertEquals(R.id.favoriteThemeFragment, main.navControllerMain.currentDestination!!.id)
    }

    @Test
    fun laterStartGoesFromSplashToMain() {
        // Written before the launch, so the splash reads it and skips the language screen.
        SharedPreferenceHelper.storeBoolean("IS_FIRST_TIME_SHOW_LANGUAGE_ACTIVITY", false)
        assertEquals(MainActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun aLaunchWithThePermissionsGrantedStartsTheLockThatScreenOffShows() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        SharedPreferenceHelper.storeBoolean("IS_FIRST_TIME_SHOW_LANGUAGE_ACTIVITY", false)
        // Set so main does not stop at the favourite-theme choice; theThreeHomeTabsSwitch shows
        // main opening on homeFragment with this flag.
        SharedPreferenceHelper.storeBoolean("IS_FAVORITE_SELECTED", true)
        // the start-up check-list (usage access, phone state) and the lock's (accessibility, overlay, notification access)
        val pkg = app.packageName
        // Usage access is an app-op rather than a permission, so it is granted through the
        // AppOpsManager shadow for this uid and package.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), pkg, AppOpsManager.MODE_ALLOWED)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        // Enabled accessibility services are stored as package/class names; the same format is
        // used for notification listeners below.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "$pkg/$pkg.service.NotyControlCenterService")
        ShadowSettings.setCanDrawOverlays(true)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "$pkg/$pkg.service.NotificationListener")
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        start(MainActivity::class.java, launch())

        // Android starts the service the app asks for; screen off then shows the lock.
        ShadowChoreographer.setPaused(true) // the lock's "swipe up" hint animates for ever
        // nextStartedService pops queued service intents, and generateSequence ends at the first
        // null. Any other services started ahead of it are discarded, and first throws if no
        // LockScreenService start was queued.
        val toLock = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == LockScreenService::class.java.name }
        // Flags 0 and start id 1; the later screen-off intent is delivered to this same instance
        // as start id 2.
        val service = Robolectric.buildService(LockScreenService::class.java, toLock).create().startCommand(0, 1)
        idle()
        val power = app.getSystemService(Context.POWER_SERVICE) as PowerManager
        // Marks the device non-interactive before the receiver runs, so the receiver finds the
        // screen off through the PowerManager it is given.
        shadowOf(power).setIsInteractive(false)
        DeviceUnlockedReceiver(null, power).onReceive(app, Intent(Intent.ACTION_SCREEN_OFF))
        // The receiver asks for the service again with a SCREEN_CHANGE extra. That intent is found
        // in the queue and replayed on the existing service through withIntent.
        service.withIntent(generateSequence { shadowOf(app).nextStartedService }.first { it.hasExtra("SCREEN_CHANGE") }).startCommand(0, 2)
        idle()
        val wm = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The shadow lists every view added to the window manager. single fails unless exactly one
        // of them is an application overlay.
        val lock = (Shadow.extract<Any>(wm) as ShadowWindowManagerImpl).views
            .map { it.layoutParams as WindowManager.LayoutParams }.single { it.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY }
        assertEquals(App.heightScreen, lock.height)
        service.destroy()
    }

    @Test
    fun choosingALanguageStoresAndAppliesIt() {
        // The extra false presents the screen as opened from settings rather than on the first
        // run.
        val fromSettings = Intent().putExtra("IS_FIRST_TIME_SHOW_LANGUAGE_ACTIVITY", false)
        val language = start(LanguageActivity::class.java, fromSettings)
        // indexOfFirst gives -1 if no language has code "es", and the scroll and the view-holder
        // lookup below then fail.
        val position = LocaleUtils.getLanguages(language).indexOfFirst { it.codeLocale == "es" }
        val list = language.binding.rcvLanguage
        list.scrollToPosition(position)
        // A RecyclerView only has holders for rows it has laid out. The scroll and the idle put
        // the row on screen so findViewHolderForAdapterPosition does not return null.
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        language.binding.tvDone.performClick()

        assertEquals("es", LocaleUtils.codeLanguageCurrent)
        assertTrue(language.isFinishing)
        // A screen made after the choice shows the app in that language.
        val next = start(LanguageActivity::class.java, fromSettings)
        // Resources are read from a screen created after the choice, so the check covers the
        // stored locale being applied, not only the static field.
        assertEquals("es", LocaleUtils.getLocaleCompat(next.resources).language)
    }

    @Test
    fun theThreeHomeTabsSwitch() {
        SharedPreferenceHelper.storeBoolean("IS_FAVORITE_SELECTED", true)
        val main = start(MainActivity::class.java, Intent())
        assertEquals(R.id.homeFragment, main.navControllerMain.currentDestination!!.id)
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)!!
        // Pairs of tab view and expected pager index. The first tap must move the pager to 1, so a
        // tap that does nothing only passes if the pager already sat on that page.
        for ((tab, page) in listOf(R.id.vClickMyScreen to 1, R.id.vClickSetting to 2, R.id.vClickDiscovery to 0)) {
            main.findViewById<View>(tab)!!.performClick()
            idle()
            assertEquals(page, pager.currentItem)
        }
    }
}
