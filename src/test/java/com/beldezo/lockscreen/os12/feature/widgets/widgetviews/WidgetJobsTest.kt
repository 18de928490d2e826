/*
 * Exercises single widgets as the lock shows them: each test stores one Widget, builds a
 * WidgetLayout through showPage and drives that widget's first row. showPage attaches the page to
 * a Robolectric activity when inWindow is true and lays the list out by hand otherwise; the page
 * and lock it sets are what closeLock tears down after every test. Fakes stand in for the device:
 * an Events provider for the calendar, packages installed through the shadow package manager, and
 * the shadow AudioManager that records media keys. The clock test swaps in a Canvas that captures
 * where the hands are drawn and which typefaces draw the numerals.
 */
package com.beldezo.lockscreen.os12.feature.widgets.widgetviews

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.media.AudioManager
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.Widget
import com.beldezo.lockscreen.os12.feature.widgets.AddWidgetLayout
import com.beldezo.lockscreen.os12.feature.widgets.WidgetLayout
import com.beldezo.lockscreen.os12.feature.widgets.adapter.WidgetAdapter
import com.beldezo.lockscreen.os12.ui.main.tapOnPhone
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import kotlin.math.abs
import kotlin.math.atan2

/** Widgets on the lock's widget page, each used as the lock shows it: the page in a window, its stored widgets. */
@RunWith(RobolectricTestRunner::class)
class WidgetJobsTest {
    /** The device's calendar: one event an hour from now. */
    class Events : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query gets one row of title, start and end, given in the caller's projection
         * order: the event starts 3,600,000 ms, one hour, after now and ends two hours after.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(projection).apply { addRow(arrayOf<Any>("Dentist", now + 3_600_000, now + 7_200_000)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Set once when the companion is initialised, so every query in a run reports the same event
     * times.
     */
    companion object { val now = System.currentTimeMillis() }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks App for the repository of the current test's application.
     */
    private val repository get() = App.instance.getWidgetRepository()
    /**
     * Stays null for a page shown out of a window.
     */
    private var lock: ActivityController<Activity>? = null
    /**
     * Set by showPage; closeLock reads it after each test, so every test has to call showPage
     * first.
     */
    private lateinit var page: WidgetLayout

    @After
    fun closeLock() {
        (page.parent as ViewGroup?)?.removeView(page)
        lock?.destroy()
    }

    /**
     * Up to 100 rounds of idle, check and a 20 ms sleep, about two seconds; on timeout it returns
     * quietly and the assertion after it fails.
     */
    private fun settle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * Lays the list out at 1080 px wide and up to 4000 px tall so rows bind without a window.
     */
    private fun RecyclerView.layoutNow() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
    }

    /** Stores [widget] and shows the page (on the lock unless [inWindow] is false); returns its first row, the stored widget. */
    private fun showPage(widget: Widget?, inWindow: Boolean = true): View {
        // Stored before the page is built, so the page's first load includes it.
        widget?.let { repository.insertWidget(it) }
        page = WidgetLayout(app)
        if (inWindow) {
            lock = Robolectric.buildActivity(Activity::class.java).setup()
            lock!!.get().setContentView(page)
        }
        val rv = rows()
        // The Edit row alone is one row; a stored widget makes two.
        settle { rv.adapter!!.itemCount == if (widget == null) 1 else 2 }
        // In a window the rows take the window's size.
        if (inWindow) shadowOf(Looper.getMainLooper()).idle() else rv.layoutNow()
        // Position 0 is the stored widget, listed above the Edit row; with no widget it is the
        // Edit row itself.
        return rv.findViewHolderForAdapterPosition(0)!!.itemView
    }

    private fun rows() = page.findViewById<RecyclerView>(R.id.rv_widget)!!

    private fun widget(type: String, value: String = "") = Widget().also { it.type = type; it.value = value }

    /** An installed app with a launcher entry. */
    private fun install(pkg: String, label: String) {
        // Registers the package and a MAIN/LAUNCHER activity with the shadow package manager, so a
        // query for launchable apps finds it under the given label.
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        // The activity's class name is built from the package; only its intent filter matters to a
        // launcher query.
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun addsAnAppFoundBySearch() {
        install("com.example.pad", "Pad Notes")
        // Add shows in edit mode, which the Edit row's button opens.
        tapOnPhone(showPage(null).findViewById(R.id.imEdit)!!)
        tapOnPhone(page.findViewById(R.id.tv_add)!!)
        shadowOf(Looper.getMainLooper()).idle()
        val add = page.findViewById<ViewGroup>(R.id.clOverlay)!!.getChildAt(0) as AddWidgetLayout
        val field = add.findViewById<EditText>(R.id.edtSearch)!!
        tapOnPhone(field)
        // Only the installed app is expected to match, as the list must then hold exactly one
        // entry.
        field.setText("pad")
        shadowOf(Looper.getMainLooper()).idle()
        val list = add.findViewById<RecyclerView>(R.id.rvWidget)!!
        assertEquals(1, list.adapter!!.itemCount)
        // Its add control stores an App widget for that package.
        tapOnPhone(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.vAdd)!!)
        settle { rows().adapter!!.itemCount == 2 }
        // Index 0 is the new widget, listed above the Edit row.
        val added = (rows().adapter as WidgetAdapter).getList()[0]
        assertEquals("App", added.type)
        // The model App class is named in full because the application class App is imported under
        // the same name.
        assertEquals("com.example.pad", com.beldezo.lockscreen.os12.data.model.App().convertToApp(added.value).packageName)
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun writesANoteAndShowsIt() {
        // A tap on the note row opens its edit dialog as the first child of the page's overlay.
        tapOnPhone(showPage(widget("Note")).findViewById(R.id.view)!!)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.findViewById<ViewGroup>(R.id.clOverlay)!!.getChildAt(0)
        // Each field is tapped before its text is set, as a user focuses it before typing.
        dialog.findViewById<EditText>(R.id.edtTitle)!!.also { tapOnPhone(it) }.setText("Milk")
        dialog.findViewById<EditText>(R.id.edtContent)!!.also { tapOnPhone(it) }.setText("two bottles")
        tapOnPhone(dialog.findViewById(R.id.tv_done)!!)
        fun title(): String {
            // Laid out again before each read, so the row is rebound with the saved note.
            rows().layoutNow()
            return rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_title)!!.text.toString()
        }
        settle { title() == "Milk" }
        assertEquals("Milk", title())
    }

    @Test
    fun appWidgetOpensItsApp() {
        install("com.example.pad", "Pad Notes")
        // The stored value is the model App turned into its string form, the form the page
        // decodes.
        val value = com.beldezo.lockscreen.os12.data.model.App().convertToString(
            com.beldezo.lockscreen.os12.data.model.App().apply { name = "Pad Notes"; packageName = "com.example.pad" })
        // The click should start the stored package's launcher activity, which Robolectric records
        // rather than launches.
        showPage(widget("App", value)).findViewById<View>(R.id.view)!!.performClick()
        assertEquals("com.example.pad", shadowOf(app).nextStartedActivity.component!!.packageName)
    }

    @Test
    fun calendarShowsTheNextEvent() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        // Calendar queries under this authority now go to Events.
        Robolectric.setupContentProvider(Events::class.java, "com.android.calendar")
        val row = showPage(widget("Calendar"))
        val name = row.findViewById<TextView>(R.id.tv_name)!!
        // The event arrives asynchronously, so this waits until the name view is filled.
        settle { name.text.isNotEmpty() }
        assertEquals("Dentist", name.text.toString())
        assertEquals(View.VISIBLE, name.visibility)
    }

    @Test
    fun calendarAsksForPermissionWithoutIt() {
        // Without the permission the widget shows its no-event view, and a tap asks for the
        // permission instead of reading.
        shadowOf(app).denyPermissions(Manifest.permission.READ_CALENDAR)
        val row = showPage(widget("Calendar"))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tv_no_event)!!.visibility)
        row.findViewById<View>(R.id.view)!!.performClick()
        val ask = shadowOf(app).nextStartedActivity
        // The request goes through the app's own permission activity, with READ_CALENDAR in its
        // permissions extra.
        assertEquals("com.beldezo.lockscreen.os12.ui.activitypermission.RequestPermissionActivity", ask.component!!.className)
        assertTrue(ask.getStringArrayExtra("permissions")!!.contains(Manifest.permission.READ_CALENDAR))
    }

    @Test
    fun musicWidgetSendsPlayNextPrevious() {
        val row = showPage(widget("Music"))
        row.findViewById<View>(R.id.im_play)!!.performClick()
        row.findViewById<View>(R.id.im_next)!!.performClick()
        row.findViewById<View>(R.id.im_pre)!!.performClick()
        val audio = shadowOf(app.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        // The shadow keeps each dispatched key event; keeping only ACTION_DOWN gives one entry per
        // press, in the order play, next, previous.
        val pressed = audio.dispatchedMediaKeyEvents.filter { it.action == KeyEvent.ACTION_DOWN }.map { it.keyCode }
        // Play is sent as KEYCODE_HEADSETHOOK rather than a play or pause key.
        assertEquals(listOf(KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_PREVIOUS), pressed)
    }

    @Test
    fun clockWidgetShowsTheTime() {
        // Out of a window, so that the first drawing of the clock is the one below, at the size its row gives it.
        val clock = (showPage(widget("Clock"), inWindow = false).findViewById<ViewGroup>(R.id.view)!!).getChildAt(0) as ClockView
        // The dial must be square.
        assertEquals(clock.width, clock.height)
        val centre = clock.width / 2f
        // Hands are drawn as lines from the centre: hour, minute, second.
        val hands = ArrayList<FloatArray>()
        val fonts = HashSet<Typeface?>()
        // A canvas over a bitmap of the clock's size that records rather than draws: each drawText
        // adds its paint's typeface and each drawLine adds the line's end relative to the centre.
        val canvas = object : Canvas(Bitmap.createBitmap(clock.width, clock.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                fonts += paint.typeface
            }

            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
                // Only the end point is kept; with y growing downward, a hand at three o'clock
                // gives a positive x and a zero y.
                hands += floatArrayOf(stopX - centre, stopY - centre)
            }
        }
        // The time is read just before drawing, so the expected positions and the hands come from
        // nearly the same moment.
        val c = Calendar.getInstance()
        clock.draw(canvas)
        // A hand's place on the dial in minute marks (0..60, 0 at twelve o'clock).
        fun marks(hand: FloatArray) = ((Math.toDegrees(atan2(hand[1], hand[0]).toDouble()) + 90 + 360) % 360) / 6
        // In marks, a hand at twelve ends at (0, -r); atan2 gives -90 degrees, plus 90 and 360 mod
        // 360 is 0, and at 6 degrees per mark that is 0, while three o'clock gives 90 / 6 = 15.
        // The expected minute includes the seconds, so 20 minutes 30 seconds gives 20.5.
        val minute = c.get(Calendar.MINUTE) + c.get(Calendar.SECOND) / 60.0
        // Calendar.HOUR runs 0 to 11; plus the minute fraction, times 5 marks an hour, 10:20 gives
        // (10 + 0.333) * 5, about 51.7.
        val hour = (c.get(Calendar.HOUR) + c.get(Calendar.MINUTE) / 60.0) * 5
        // Allows 1.1 marks either way and treats a gap above 58.9 as near, since 59.5 and 0.2 sit
        // either side of twelve.
        fun near(a: Double, b: Double) = abs(a - b) < 1.1 || abs(a - b) > 58.9
        // Takes the first two lines drawn to be the hour hand and then the minute hand.
        assertTrue("hour hand at ${marks(hands[0])}, expected $hour", near(marks(hands[0]), hour))
        assertTrue("minute hand at ${marks(hands[1])}, expected $minute", near(marks(hands[1]), minute))
        // The numerals are in the clock's own font (ids pinned in public.xml).
        assertEquals(setOf(app.resources.getFont(R.font.roboto_mono_bold)), fonts)
    }
}
