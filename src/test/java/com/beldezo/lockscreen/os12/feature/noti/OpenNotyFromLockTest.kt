package com.beldezo.lockscreen.os12.feature.noti

import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.feature.controlios14.manager.AudioManagerUtils
import com.beldezo.lockscreen.os12.feature.mainlock.ViewMainLock
import com.beldezo.lockscreen.os12.service.NotificationListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Opening a notification from the lock: a tap sends its PendingIntent (after the passcode when one is set) and removes it. */
@RunWith(RobolectricTestRunner::class)
class OpenNotyFromLockTest {
    private val app = RuntimeEnvironment.getApplication()
    private val opened = Intent("com.app.a.OPEN_MESSAGE")

    /** The lock's control centre keeps the AudioManager of the first app it met (one per process on a phone); a later test's app needs its own. */
    @After
    fun forgetAudioManager() {
        AudioManagerUtils::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** An app posts a notification that opens [opened]; the lock is shown with it. */
    private fun showLockWithNoty(): Pair<NotificationListener, ViewMainLock> {
        val listener = Robolectric.buildService(NotificationListener::class.java).create().get()
        listener.onListenerConnected()
        val notification = Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle("message").setContentText("hello")
            .setContentIntent(PendingIntent.getActivity(app, 0, opened, PendingIntent.FLAG_IMMUTABLE)).build()
        val key = shadowOf(listener).addActiveNotification("com.app.a", 1, notification)
        listener.onNotificationPosted(listener.activeNotifications.first { it.key == key })

        // a device always has it; the control centre on the lock reads it
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // built as LockScreenService builds it; not put in a window, whose frames the blur views would redraw without end
        val lock = ViewMainLock(activity)
        lock.onShow()
        idle(300)
        return listener to lock
    }

    private fun tapNoty(lock: ViewMainLock) {
        val list = lock.findViewById<RecyclerView>(R.id.rcvNoty)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // the app's group, then its card
        val cards = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.rvNoty)!!
        cards.getChildAt(0).findViewById<View>(R.id.swipeLayout)!!.performClick()
        idle(300)
    }

    private fun started() = shadowOf(app).nextStartedActivity?.action

    @Test
    fun tapOpensTheNotificationAndRemovesIt() {
        val (listener, lock) = showLockWithNoty()
        tapNoty(lock)
        assertEquals(opened.action, started())
        assertTrue(listener.activeNotifications.isEmpty())
    }

    @Test
    fun withAPasscodeTheNotificationOpensOnlyAfterTheCode() {
        SharedPreferenceHelper.storeString("key_save_passcode", "123456")
        SharedPreferenceHelper.storeBoolean("IS_ENABLE_PASS_CODE", true)
        val (_, lock) = showLockWithNoty()
        tapNoty(lock)
        assertNull(started())
        val digits = intArrayOf(R.id.im_number_0, R.id.im_number_1, R.id.im_number_2, R.id.im_number_3,
            R.id.im_number_4, R.id.im_number_5, R.id.im_number_6)
        "123456".forEach { lock.findViewById<View>(digits[it - '0'])!!.performClick() }
        idle(600)
        assertEquals(opened.action, started())
    }
}
