/*
 * Hosts ControlCenterView in a bare Activity, with a listener that unlocks at once on onShowLock
 * and counts onClose. Each test opens the centre, taps buttons, tiles or sliders, and then reads
 * the system state Robolectric records: started intents, Settings values, audio, camera torch or
 * EventBus events. open() clears AudioManagerUtils' cached instance first so it binds to the
 * current test's application.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control

import android.app.Activity
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.ImageView
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.common.models.EventOpenApp
import com.beldezo.lockscreen.os12.feature.controlios14.manager.AudioManagerUtils
import com.beldezo.lockscreen.os12.feature.controlios14.utils.FlashUtils
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.ImageBase
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.verticalseekbar.VerticalSeekBar
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group1.BluetoothSettingView
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group5.FlashLightView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.time.Duration

/** The control centre as the lock hosts it: a listener that passes the lock at once. */
@RunWith(RobolectricTestRunner::class)
class ControlCenterViewTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * How many times the listener's onClose ran.
     */
    private var closed = 0
    private lateinit var center: ControlCenterView

    private fun open(): ControlCenterView {
        // AudioManagerUtils keeps the first application's AudioManager; each test has a new application.
        AudioManagerUtils::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        center = ControlCenterView(activity)
        center.setOnControlCenterListener(object : ControlCenterView.OnControlCenterListener {
            // Unlocks at once, so actions that wait for the lock run without a passcode.
            override fun onShowLock() = center.unLockControl()
            override fun onClose() {
                closed++
            }
        })
        activity.setContentView(center)
        center.show()
        // Lets the opening work run for 300 ms before the test interacts with the centre.
        idle(300)
        return center
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Calls ImageBase.click() directly rather than performClick.
     */
    private fun tap(id: Int) = center.findViewById<ImageBase>(id)!!.click()

    /**
     * Each slot is a container; the tile is its first child.
     */
    private fun tile(slot: Int) = center.findViewById<ViewGroup>(slot)!!.getChildAt(0) as ImageBase

    /**
     * Takes the next activity started from this activity, consuming it from the queue.
     */
    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    /**
     * Presses at y=500, moves to y=0 and releases, dragging the bar to its top; the tests expect
     * that to set the maximum value.
     */
    private fun drag(bar: VerticalSeekBar) {
        val t = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 500f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 5f, 0f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 5f, 0f, 0))
    }

    @Test
    fun opensThenClosesOnATapOutsideTheTiles() {
        open()
        assertEquals(View.VISIBLE, center.findViewById<View>(R.id.layout_main)!!.visibility)
        val t = SystemClock.uptimeMillis()
        // A touch at (1, 1) on the root lands outside the tiles.
        center.findViewById<View>(R.id.root)!!.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        idle(300)
        // Exactly one close after the tap.
        assertEquals(1, closed)
    }

    @Test
    fun connectivityButtonsOpenTheirSystemScreensBehindTheLock() {
        open()
        tap(R.id.wifiAction)
        // Each connectivity tap starts its settings screen; the started intents are checked in tap
        // order.
        assertEquals(Settings.Panel.ACTION_WIFI, started().action)
        tap(R.id.airPlaneAction)
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, started().action)
        tap(R.id.dataAction)
        assertEquals(Settings.ACTION_DATA_ROAMING_SETTINGS, started().action)
        tap(R.id.bluetoothAction)
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, started().action)
    }

    @Test
    fun bluetoothStateFromTheSystemLightsItsButton() {
        open()
        // The adapter's state is set first, then the broadcast announces the change, so both agree
        // when the view reads them.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        activity.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        idle(10)
        assertTrue(center.findViewById<BluetoothSettingView>(R.id.bluetoothAction)!!.enableBluetooth)
    }

    @Test
    fun rotationAndSilentButtonsChangeTheSystem() {
        open()
        tap(R.id.rotateAction)
        // Tapping rotation sets automatic rotation off.
        assertEquals(0, Settings.System.getInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION))
        // Access to the notification policy is granted first, since switching the ringer to silent
        // needs it.
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
        tap(R.id.silentView)
        assertEquals(AudioManager.RINGER_MODE_SILENT, activity.getSystemService(AudioManager::class.java)!!.ringerMode)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun slidersSetBrightnessAndMusicVolume() {
        open()
        // The brightness bar is the first child of its container.
        drag(center.findViewById<ViewGroup>(R.id.seekbarBrightness)!!.getChildAt(0) as VerticalSeekBar)
        // The top of the bar maps to brightness 255.
        assertEquals(255, Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS))
        drag(center.findViewById<VerticalSeekBar>(R.id.seekbar_volume)!!)
        val audio = activity.getSystemService(AudioManager::class.java)!!
        // Dragging to the top sets music volume to the stream's maximum.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        // The volume icon shows on the slider's white fill.
        val onFill = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // NATIVE graphics mode makes drawing produce real pixels. The icon is drawn over white,
        // and any non-white pixel on row 12 shows it is visible on the white fill.
        center.findViewById<ImageView>(R.id.icon_level)!!.drawable.apply { setBounds(0, 0, 24, 24) }.draw(Canvas(onFill))
        assertTrue((0 until 24).any { onFill.getPixel(it, 12) != Color.WHITE })
    }

    @Test
    fun autoBrightnessButtonSwitchesTheMode() {
        open()
        center.findViewById<View>(R.id.imgAutoBrightnessAction)!!.performClick()
        // One click switches the brightness mode setting to 1.
        assertEquals(1, Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE))
    }

    @Test
    fun flashlightTileSwitchesTheTorch() {
        val camera = activity.getSystemService(CameraManager::class.java)
        // Registers camera "0" with a flash available, so the torch can be switched.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(camera).addCamera("0", characteristics)
        open()
        // FlashUtils reports torch changes back to the centre through updateFlash.
        val flash = FlashUtils(activity) { on -> center.updateFlash(on) }
        center.setFlashLightView(flash)
        // The default tiles start with "Flash light".
        (tile(R.id.control1) as FlashLightView).click()
        // Gives the torch callback 10 ms of looper time before the checks.
        idle(10)
        assertTrue(shadowOf(camera).getTorchMode("0"))
        assertTrue(flash.isEnabled())
    }

    private fun images(v: View): List<ImageView> = when (v) {
        is ImageView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { images(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun mediaPlayButtonSendsThePlayPauseKey() {
        open()
        val play = images(center.findViewById<View>(R.id.musicView)!!)
            .first { it.drawable != null && shadowOf(it.drawable).createdFromResId == R.drawable.ic_music_play }
        play.performClick()
        val keys = shadowOf(activity.getSystemService(AudioManager::class.java)).dispatchedMediaKeyEvents
        // The play button sends a media key rather than starting an activity.
        assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, keys.first().keyCode)
    }

    /**
     * Records the package name of each EventOpenApp posted on EventBus.
     */
    class Sink {
        val names = mutableListOf<String>()

        @Subscribe
        fun on(event: EventOpenApp) {
            names += event.packageName
        }
    }

    @Test
    fun appTilesOpenTheirAppsBehindTheLock() {
        val sink = Sink()
        // The unregister in finally removes the sink from the process-wide default bus even when a
        // check fails.
        EventBus.getDefault().register(sink)
        try {
            open()
            // Default tiles: Flash light, Clock, Calculator, Camera, Dark Mode, Battery, Notes.
            tile(R.id.control2).click()
            tile(R.id.control4).click()
            assertEquals(listOf("OPEN_ALARM", "open_camera_lockscreen"), sink.names)
            tile(R.id.control3).click()
            // The calculator is reached through an intent whose selector carries the calculator
            // category.
            assertEquals(Intent.CATEGORY_APP_CALCULATOR, started().selector!!.categories.single())
            tile(R.id.control5).click()
            // The dark mode tile opens display settings.
            assertEquals(Settings.ACTION_DISPLAY_SETTINGS, started().action)
            tile(R.id.control6).click()
            assertEquals(Settings.ACTION_BATTERY_SAVER_SETTINGS, started().action)
        } finally {
            EventBus.getDefault().unregister(sink)
        }
    }
}
