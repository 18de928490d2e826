/*
 * Drives the real lock screen the way a phone would, under Robolectric. Each test starts
 * LockScreenService, sends it a screen-off command and takes the single ViewMainLock it added to
 * the window manager. The test then taps, drags, types the passcode, posts EventBus events or
 * feeds the app's NotificationListener. It asserts on the started activity, the lock's window
 * height and visibility, and the text on screen. The fields controller and lock are set only by
 * showLock, so every view lookup needs it to run first. The field listener is set only by
 * lockWithNotifications. The clock is moved by hand through idle and settle, so posted work and
 * animations run only when a test asks.
 */
package com.beldezo.lockscreen.os12.feature.mainlock

import android.animation.ArgbEvaluator
import android.app.AppOpsManager
import android.app.Notification
import android.app.PendingIntent
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.os.PowerManager
import android.os.Process
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.common.models.EventOpenApp
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.model.Widget
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.feature.theme.ViewSelectTheme
import com.beldezo.lockscreen.os12.service.LockScreenService
import com.beldezo.lockscreen.os12.service.NotificationListener
import com.beldezo.lockscreen.os12.service.NotyControlCenterService
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** The lock as the service shows it after screen off: what the user can do from it. */
@RunWith(RobolectricTestRunner::class)
class ViewMainLockTest {
    /**
     * Settings, shared preferences, the package manager and started activities all go through this
     * one application.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set only by showLock; tearDown checks isInitialized so tests that fail before the lock is
     * shown do not throw a second error.
     */
    private lateinit var controller: ServiceController<LockScreenService>
    /**
     * The one view the service put in the window manager; view() searches under it unless another
     * root is given.
     */
    private lateinit var lock: ViewMainLock
    /**
     * Registered in setUp as a launcher activity; app launches, widgets and notification intents
     * all target it.
     */
    private val mail = "com.example.mail"

    @Before
    fun setUp() {
        // Overlay permission is granted before any service is built in a test.
        ShadowSettings.setCanDrawOverlays(true)
        // the lock's "swipe up" hint animates for ever: frames only as the test moves the clock
        ShadowChoreographer.setPaused(true)
        // Gives SCREEN_BRIGHTNESS a value before the lock and its control centre are built.
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        // The secure list holds package/class pairs; this entry marks the app's own
        // NotificationListener as enabled.
        Settings.Secure.putString(
            app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/${app.packageName}.service.NotificationListener"
        )
        // Without a launcher activity for the package, a launch of it resolves to nothing;
        // started().component would then have no package to compare.
        val main = ComponentName(mail, "$mail.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @After
    fun tearDown() {
        // Destroying the service also runs its teardown, so one test's lock does not carry over to
        // the next.
        if (::controller.isInitialized) controller.destroy()
    }

    /** The app starts the service; the screen goes off and the lock shows. */
    private fun showLock(passcode: String? = null) {
        // The passcode switch and value are stored before the service is created.
        if (passcode != null) {
            SharedPreferenceHelper.storeBoolean("IS_ENABLE_PASS_CODE", true)
            SharedPreferenceHelper.storeString("key_save_passcode", passcode)
        }
        // Start id 1 is the first command; later commands use 2 and 3 so each counts as a new
        // start.
        controller = Robolectric.buildService(LockScreenService::class.java).create().startCommand(0, 1)
        // Lets the work the service posted on creation run.
        idle(10)
        val wm = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // single() fails unless the window manager holds exactly one view, which must be the lock.
        lock = (Shadow.extract<Any>(wm) as ShadowWindowManagerImpl).views.single() as ViewMainLock
        // The power manager reports the screen off before the screen-off command arrives.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIsInteractive(false)
        // The extra SCREEN_CHANGE=SCREEN_OFF is what makes the service show its lock.
        controller.withIntent(Intent(app, LockScreenService::class.java).putExtra("SCREEN_CHANGE", "SCREEN_OFF"))
            .startCommand(0, 2)
        idle(100)
        // A shown lock fills the screen height, see isShown.
        assertTrue(isShown())
    }

    /** Moves the clock in 10 ms steps, so each step can draw a frame of the running animations. */
    private fun idle(ms: Long) = repeat((ms / 10).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }

    /**
     * A hidden lock keeps its window but at height 0 (asserted after unlock), so height tells
     * shown from hidden.
     */
    private fun isShown() = (lock.layoutParams as WindowManager.LayoutParams).height == App.heightScreen

    /**
     * Throws a NullPointerException when the id is not under root, so a missing control fails the
     * test at once.
     */
    private fun <T : View> view(id: Int, root: View = lock): T = root.findViewById<T>(id)!!

    /** The control lies whole inside the phone's 393x851 window, as the user sees it. */
    private fun whole(v: View): View {
        // getGlobalVisibleRect is false when nothing of the view is on screen. An equal width and
        // height means no part is clipped. contains() keeps it inside the 393x851 size the calling
        // tests set with their qualifiers.
        val r = Rect()
        assertTrue(v.getGlobalVisibleRect(r) && r.width() == v.width && r.height() == v.height && Rect(0, 0, 393, 851).contains(r))
        return v
    }

    /**
     * Down at (5, 300), a move 50 ms later and the up 100 ms later, both at 300 + dy. For example,
     * swipeUp passes -200, so the finger ends at y = 100.
     */
    private fun drag(v: View, dy: Float) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 300f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 5f, 300f + dy, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 5f, 300f + dy, 0))
    }

    /**
     * A drag of 200 px upward on the touch area that closes the notification panel.
     */
    private fun swipeUp() = drag(view(R.id.imTouchCloseNoty), -200f)

    /**
     * The digits are looked up inside viewPass, so the pad must already be open.
     */
    private fun enterCode(code: String) {
        val pass = view<View>(R.id.viewPass)
        val ids = intArrayOf(R.id.im_number_0, R.id.im_number_1, R.id.im_number_2, R.id.im_number_3,
            R.id.im_number_4, R.id.im_number_5, R.id.im_number_6, R.id.im_number_7, R.id.im_number_8, R.id.im_number_9)
        // A digit's char minus '0' picks its button. For example, '4' becomes index 4,
        // im_number_4; any non-digit char would fall outside the array.
        code.forEach { view<View>(ids[it - '0'], pass).performClick() }
        // Gives the pad time to check the code and act on it.
        idle(500)
    }

    /**
     * Each call takes the next recorded activity start off the queue, so two calls read two
     * different starts.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    /**
     * A measure and layout without a frame bind the view holders that
     * findViewHolderForAdapterPosition needs. The width is exactly 1080 and the height at most
     * 4000.
     */
    private fun RecyclerView.layoutNow() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun swipeUpUnlocksWithoutPasscode() {
        showLock()
        // the hint reads from the first show, not only after a language change
        assertEquals(app.getString(R.string.swipe_to_unlock), view<TextView>(R.id.textSwipe).text.toString())
        // The drag below only reaches the view if it is on screen whole.
        whole(view(R.id.imTouchCloseNoty))
        swipeUp()
        idle(500)
        // After the swipe without a passcode, the window drops to height 0 and the lock view
        // itself is gone.
        assertEquals(0, (lock.layoutParams as WindowManager.LayoutParams).height)
        assertEquals(View.GONE, lock.visibility)
    }

    @Test
    fun cancelClosesThePasscodePadAndKeepsTheLock() {
        showLock("1234")
        swipeUp()
        idle(300)
        assertEquals(View.VISIBLE, view<View>(R.id.viewPass).visibility)
        // With no digit typed yet, tv_delete acts as the pad's cancel: the pad closes and the lock
        // stays.
        view<View>(R.id.tv_delete, view(R.id.viewPass)).performClick()
        idle(300)
        assertEquals(View.GONE, view<View>(R.id.viewPass).visibility)
        assertTrue(isShown())
    }

    /** Runs the main thread while the service's background watch does its part. */
    private fun settle(until: () -> Boolean) {
        // Each round runs 100 ms of main-thread time, stops early once until() holds, then sleeps
        // 20 ms of real time so the service's background watch can run. After 100 rounds it
        // returns without failing, so the caller asserts again.
        repeat(100) {
            idle(100)
            if (until()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun emergencyHidesTheLockWhileTheDialerIsInFront() {
        // Without the usage-stats app op allowed, the service cannot read which app is in front.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        showLock("1234")
        swipeUp()
        idle(300)
        // The emergency button is inside the passcode pad, so the pad is opened first with a
        // swipe.
        view<View>(R.id.tv_emergency, view(R.id.viewPass)).performClick()
        assertEquals("com.android.phone.EmergencyDialer.DIAL", started().action)
        // A foreground event for the phone package stands for the dialer coming to the front; only
        // then is the lock expected to hide.
        usage.addEvent("com.android.phone", System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND)
        settle { lock.visibility == View.GONE }
        assertEquals(View.GONE, lock.visibility)
        // the call over, the user goes back to another app: the lock comes back
        usage.addEvent(mail, System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND)
        settle { isShown() }
        assertTrue(isShown())
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun cameraButtonOpensTheCameraAndHidesTheLock() {
        showLock()
        // The tap itself both starts the still-image camera intent and hides the lock, with no
        // idle in between.
        whole(view(R.id.actionCamera)).performClick()
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, started().action)
        assertEquals(View.GONE, lock.visibility)
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun flashButtonSwitchesTheTorch() {
        val camera = app.getSystemService(CameraManager::class.java)
        // Camera "0" reports a flash unit, so the lock has a torch to switch.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(camera).addCamera("0", characteristics)
        showLock()
        whole(view(R.id.actionFlash)).performClick()
        // The torch call runs after posted work, so 10 ms is idled first.
        idle(10)
        assertTrue(shadowOf(camera).getTorchMode("0"))
    }

    @Test
    fun draggingDownTheHandleOpensTheControlCentre() {
        showLock()
        idle(1000) // the centre left open before is put away (in two 250 ms steps) as the lock shows
        // A drag of 200 px downward on the handle; the centre and its main layout must both end
        // visible.
        drag(view(R.id.vTouchControlView), 200f)
        idle(300)
        val centre = view<View>(R.id.controlCenterView)
        assertEquals(View.VISIBLE, centre.visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.layout_main, centre).visibility)
    }

    @Test
    fun anAppOpenedFromTheLockAsksThePasscodeFirst() {
        showLock("1234")
        // An app launch requested over the default EventBus; with a passcode set, the lock shows
        // the pad first and starts nothing.
        EventBus.getDefault().post(EventOpenApp(mail))
        idle(300)
        assertEquals(View.VISIBLE, view<View>(R.id.viewPass).visibility)
        enterCode("1234")
        // The right code then starts the launcher activity of the requested package and hides the
        // lock.
        assertEquals(mail, started().component!!.packageName)
        assertEquals(View.GONE, lock.visibility)
    }

    @Test
    fun customizeOpensTheLockEditorOfTheTheme() {
        // The theme list is loaded and a default ItemMyScreen applied before the lock is built.
        ThemeHelper.getListThemeFirstTime()
        ThemeHelper.applyTheme(ItemMyScreen())
        showLock()
        idle(300)
        // A long press on the list's first row opens the theme picker.
        view<RecyclerView>(R.id.rcvNoty).findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        idle(500)
        val picker = view<ViewSelectTheme>(R.id.viewSelectTheme)
        view<View>(R.id.tvCustomize, picker).performClick()
        // In the picker, Customize then the lock option start the editor with the action
        // action_edit_lock and hide the lock.
        view<View>(R.id.imLock, view(R.id.viewOptionCustom, picker)).performClick()
        val intent = started()
        assertEquals("action_edit_lock", intent.action)
        assertEquals(View.GONE, lock.visibility)
    }

    @Test
    fun aWidgetTapAsksThePasscodeThenOpensTheApp() {
        // An "App" widget stores the target app as the string convertToString makes from an App
        // model holding the package name.
        App.getInstance().getWidgetRepository().insertWidget(Widget().also {
            it.type = "App"
            it.value = com.beldezo.lockscreen.os12.data.model.App().let { a -> a.packageName = mail; a.convertToString(a) }
        })
        showLock("1234")
        val rv = view<RecyclerView>(R.id.rv_widget)
        // Each of up to 100 rounds runs 20 ms of main-thread time and sleeps 20 ms of real time,
        // so the stored widget can load and the adapter's count reach two.
        repeat(100) { idle(20); if (rv.adapter!!.itemCount == 2) return@repeat; Thread.sleep(20) }
        rv.layoutNow()
        // The widget's tap target is the child with id view inside the first row.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.view)!!.performClick()
        idle(300)
        assertEquals(View.VISIBLE, view<View>(R.id.viewPass).visibility)
        enterCode("1234")
        assertEquals(mail, started().component!!.packageName)
    }

    @Test
    fun theClockShowsTheAppliedThemesFontOpacityAndDateFormat() {
        ThemeHelper.getListThemeFirstTime()
        // fontTime 3, colorTime red at 0.5 opacity and typeDate 4. The asserts below expect these
        // to show as the pacco font, half-transparent red and dd/MM/yy.
        ThemeHelper.applyTheme(ItemMyScreen().apply { fontTime = 3; colorTime = Color.RED; transparentColorTime = 0.5f; typeDate = 4 })
        showLock()
        val clock = view<View>(R.id.layout_time)
        val time = view<TextView>(R.id.tvTime, clock)
        assertEquals(SimpleDateFormat("dd/MM/yy").format(Date()), view<TextView>(R.id.tvDate, clock).text.toString())
        assertTrue(time.text.isNotEmpty())
        // The expected color is red blended halfway from fully transparent white by ArgbEvaluator,
        // the same way the color is computed for the time text.
        assertEquals(ArgbEvaluator().evaluate(0.5f, 0x00FFFFFF, Color.RED), time.currentTextColor)
        assertEquals(ResourcesCompat.getFont(app, R.font.pacco), time.typeface)
    }

    @Test
    fun aBatteryWidgetOutlivesTheLockBeingRebuilt() {
        // A "Battery" widget with no value; the test passes if the lock can be rebuilt with it on
        // screen and nothing throws.
        App.getInstance().getWidgetRepository().insertWidget(Widget().also { it.type = "Battery" })
        showLock()
        val rv = view<RecyclerView>(R.id.rv_widget)
        repeat(100) { idle(20); if (rv.adapter!!.itemCount == 2) return@repeat; Thread.sleep(20) }
        rv.layoutNow()
        // The accessibility service comes on: the next screen off rebuilds the lock in its window type.
        val access = Robolectric.buildService(NotyControlCenterService::class.java).create()
        controller.withIntent(Intent(app, LockScreenService::class.java).putExtra("SCREEN_CHANGE", "SCREEN_OFF"))
            .startCommand(0, 3)
        idle(100)
        access.destroy()
        // The service instance is static; clearing it keeps later tests from seeing an
        // accessibility service.
        NotyControlCenterService.instance = null
    }

    // --- notifications on the lock (posted through the app's NotificationListener)

    private lateinit var listener: NotificationListener

    private fun post(id: Int, title: String, pakage: String = mail): String {
        // The request code is the notification id, so each posted notification gets its own
        // PendingIntent. Every intent targets mail, whatever package posts it.
        val intent = PendingIntent.getActivity(app, id, Intent(Intent.ACTION_VIEW).setPackage(mail), PendingIntent.FLAG_IMMUTABLE)
        val notification = Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title).setContentText("text").setContentIntent(intent).build()
        // The shadow records the notification as active and returns its key; looking it up by that
        // key hands the listener the same entry the system would.
        val key = shadowOf(listener).addActiveNotification(pakage, id, notification)
        listener.onNotificationPosted(listener.activeNotifications.first { it.key == key })
        // Lets the lock's list take in the new notification.
        idle(100)
        return key
    }

    private fun lockWithNotifications(vararg titles: String) {
        // The lock is shown before the listener connects, so every notification arrives at a lock
        // that is already up.
        showLock()
        listener = Robolectric.buildService(NotificationListener::class.java).create().get()
        listener.onListenerConnected()
        // Ids start at 1 and follow the order of titles, so later titles are posted later.
        titles.forEachIndexed { i, t -> post(i + 1, t) }
    }

    private fun texts(v: View): List<String> = when {
        // Recursion stops at any view that is not VISIBLE, so nothing under a hidden parent is
        // counted. TextViews, EditText included, give their text and other leaves give nothing.
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first notification's card, inside the first group of the lock's list. */
    private fun card(): View = view<RecyclerView>(R.id.rvNoty, view<RecyclerView>(R.id.rcvNoty)
        .findViewHolderForAdapterPosition(1)!!.itemView).findViewHolderForAdapterPosition(0)!!.itemView

    @Test
    fun aPostedNotificationShowsOnTheLock() {
        lockWithNotifications("Lunch at noon")
        assertTrue(texts(view(R.id.rcvNoty)).contains("Lunch at noon"))
    }

    @Test
    fun tappingANotificationOpensItAndUnlocks() {
        lockWithNotifications("Lunch at noon")
        // A tap on the card's swipeLayout opens the notification and unlocks when no passcode is
        // set.
        view<View>(R.id.swipeLayout, card()).performClick()
        idle(500)
        assertEquals(Intent.ACTION_VIEW, started().action)
        assertEquals(View.GONE, lock.visibility)
    }

    @Test
    fun clearingANotificationCancelsIt() {
        lockWithNotifications("Lunch at noon")
        // tvMenuRight is the card's clear action; it cancels the notification through the listener
        // at once.
        view<View>(R.id.tvMenuRight, card()).performClick()
        assertTrue(listener.activeNotifications.isEmpty())
    }

    @Test
    fun clearAllCancelsEveryNotification() {
        lockWithNotifications("Lunch at noon", "Call back")
        val list = view<RecyclerView>(R.id.rcvNoty)
        // In these tests position 1 is the first app group, and the clear-all row is asked for at
        // position 2. Scrolling and idling make sure that holder is laid out.
        list.scrollToPosition(2)
        idle(100)
        list.findViewHolderForAdapterPosition(2)!!.itemView
            .findViewById<View>(R.id.tvClearAllNoty)!!.performClick()
        assertTrue(listener.activeNotifications.isEmpty())
    }

    private fun swipeLeft(v: View) {
        val t = SystemClock.uptimeMillis()
        // The swipe starts at 90% of the width and halfway down.
        val x = v.width * 0.9f
        val y = v.height / 2f
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // A first short step (past the 10 px slop) sets the direction, as a finger does.
        for ((i, dx) in listOf(12f, 40f, 80f).withIndex()) v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50L * i + 50, MotionEvent.ACTION_MOVE, x - dx, y, 0))
        // The finger lifts at 80 px left of the start, 200 ms after it went down.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x - 80f, y, 0))
        idle(300)
    }

    @Test
    fun aSwipedCardKeepsViewAndClearOpenAndEachActs() {
        lockWithNotifications("Lunch at noon")
        // A second app's notification, posted last, so its group comes first and card() returns
        // its card.
        post(2, "Build passed", "com.example.ci")
        view<RecyclerView>(R.id.rcvNoty).layoutNow()
        swipeLeft(view(R.id.swipeLayout, card()))
        // A swipe only opens the card's actions; it starts nothing and the lock stays up.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // A negative x means the card slid left to show its buttons.
        assertTrue(isShown() && view<View>(R.id.swipeLayout, card()).x < 0)
        view<View>(R.id.tvMenuRight, card()).performClick()
        // Clearing the swiped card leaves only the mail notification.
        assertEquals(1, listener.activeNotifications.size)
        idle(100)
        // After the removal the list is laid out again, so card() now returns the remaining mail
        // card.
        view<RecyclerView>(R.id.rcvNoty).layoutNow()
        swipeLeft(view(R.id.swipeLayout, card()))
        // tvViewNoty on the swiped card opens the notification like a tap does.
        view<View>(R.id.tvViewNoty, card()).performClick()
        idle(500)
        assertEquals(Intent.ACTION_VIEW, started().action)
    }

    /** A settings screen stores its switch and tells the running service, as FragmentNotification and SettingFragment do. */
    private fun changeSetting(key: String, value: Boolean, action: String) {
        // The switch is stored first so the service reads the new value when the action arrives.
        SharedPreferenceHelper.storeBoolean(key, value)
        // Each action name here is one the service handles to refresh its lock from the stored
        // switch.
        controller.withIntent(Intent(app, LockScreenService::class.java).setAction(action)).startCommand(0, 3)
        idle(100)
    }

    @Test
    fun hidingContentShowsTitlesWithoutText() {
        lockWithNotifications("Lunch at noon")
        changeSetting("key_hide_notification_content", true, "ACTION_CHANGE_STATUS_SHOW_CONTENT_NOTY")
        val shown = texts(view(R.id.rcvNoty))
        assertTrue(shown.contains("Lunch at noon"))
        // Every posted notification has the content text "text", so its absence shows the content
        // is hidden.
        assertFalse(shown.contains("text"))
    }

    @Test
    fun turningNotificationsOffEmptiesTheList() {
        lockWithNotifications("Lunch at noon")
        // With notifications switched off, the list drops the posted notification.
        changeSetting("key_show_notification", false, "action_change_status_show_noty")
        assertFalse(texts(view(R.id.rcvNoty)).contains("Lunch at noon"))
    }

    @Test
    fun twoAppsWithSeveralEachShowAsTwoGroupsNewestFirst() {
        lockWithNotifications("Lunch at noon", "Call back")
        // Ids 3 and 4 come from a second package posted after both mail notifications. The list
        // should then hold two groups, the newer one first.
        post(3, "Build passed", "com.example.ci")
        post(4, "Build failed", "com.example.ci")
        val list = view<RecyclerView>(R.id.rcvNoty).apply { layoutNow() }
        // Positions 1 and 2 are the two app groups; each is read as the visible text under its
        // row.
        val groups = (1..2).map { texts(list.findViewHolderForAdapterPosition(it)!!.itemView) }
        // The second package was posted last, so its group, holding "Build failed", comes first
        // and has no mail text.
        assertTrue(groups[0].contains("Build failed") && !groups[0].contains("Call back"))
        assertTrue(groups[1].contains("Call back") && !groups[1].contains("Build failed"))
    }

    @Test
    fun aNotificationRemovedByItsAppDisappearsFromTheLock() {
        lockWithNotifications("Lunch at noon", "Call back")
        // the app cancels it: the system tells the listener
        listener.onNotificationRemoved(listener.activeNotifications.first { it.notification.extras.getString(Notification.EXTRA_TITLE) == "Call back" })
        idle(100)
        val shown = texts(view(R.id.rcvNoty))
        // Only the removed notification leaves; the other from the same app stays on the lock.
        assertTrue(shown.contains("Lunch at noon") && !shown.contains("Call back"))
    }
}
