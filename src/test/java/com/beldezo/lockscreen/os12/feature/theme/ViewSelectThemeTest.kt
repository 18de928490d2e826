/*
 * Drives the lock's theme picker, ViewSelectTheme, inside a Robolectric activity sized as a
 * 393x851 dp phone and checks its effect on ThemeHelper's stored themes. setUp seeds two themes
 * told apart by colorTime 1 and 2, attaches the picker with a listener that applies a chosen
 * theme, shows it and drains the main looper before it looks up the card pager. Each test then
 * taps or clicks controls that whole() has found fully on screen, idles the looper so posted work
 * runs, and asserts on ThemeHelper's current theme or list.
 */
package com.beldezo.lockscreen.os12.feature.theme

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper
import com.beldezo.lockscreen.os12.interfaces.IListenerSelectTheme
import com.beldezo.lockscreen.os12.ui.main.tapOnPhone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Theme picking on the lock (J16 choose a card, J17 delete one). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp")
class ViewSelectThemeTest {
    private lateinit var view: ViewSelectTheme
    private lateinit var pager: RecyclerView
    /**
     * Set only by the listener's onCancelSelectTheme; the last test checks that a tap on the blank
     * top bar leaves it false.
     */
    private var cancelled = false

    @Before
    fun setUp() {
        // Prepares ThemeHelper's list before the two themes below are applied; the delete tests
        // expect listTheme to hold just those two afterwards, so one removal leaves a single
        // entry.
        ThemeHelper.getListThemeFirstTime()
        // Theme 1 is applied before theme 2, so theme 2 is current when each test starts, which
        // the first test checks before switching back.
        ThemeHelper.applyTheme(ItemMyScreen().apply { colorTime = 1 })
        ThemeHelper.applyTheme(ItemMyScreen().apply { colorTime = 2 })
        // setup() takes the activity through create, start and resume, so the picker gets a window
        // and is laid out at the configured phone size.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        view = ViewSelectTheme(activity, null)
        activity.setContentView(view)
        // what the lock (ViewMainLock) does with a chosen card
        view.setListenerSelectTheme(object : IListenerSelectTheme {
            override fun onCancelSelectTheme() {
                cancelled = true
            }
            override fun onSelectTheme(itemMyScreen: ItemMyScreen) {
                // Applies only when the chosen theme's id differs from the current one, so a tap
                // on the current card changes nothing.
                if (itemMyScreen.id != ThemeHelper.itemCurrentTheme.id) ThemeHelper.applyTheme(itemMyScreen)
            }
            override fun onEditLock(itemMyScreen: ItemMyScreen) {}
            override fun onCreateTheme() {}
            override fun onEditWallpaper(itemMyScreen: ItemMyScreen) {}
        })
        // onShow fills the pager; idle() then runs what it posted, so view holders exist before
        // card() asks for them.
        view.onShow()
        idle()
        pager = view.findViewById<RecyclerView>(R.id.vpTheme)!!
    }

    /**
     * Runs every task queued on Robolectric's paused main looper; without it, posted adapter
     * updates and click handlers never run during a test.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The !! fails the test when no holder is bound at pos, as for a card that was never laid out.
     */
    private fun card(pos: Int): View = pager.findViewHolderForAdapterPosition(pos)!!.itemView

    /** The control lies whole inside the phone's 393x851 window, as the user sees it. */
    private fun whole(v: View): View {
        // getGlobalVisibleRect returns false when nothing is visible; an equal width and height
        // rule out clipping by a parent, and the window rect keeps the control on screen, so a 200
        // px card with only 120 px showing fails.
        val r = Rect()
        assertTrue(v.getGlobalVisibleRect(r) && r.width() == v.width && r.height() == v.height && Rect(0, 0, 393, 851).contains(r))
        return v
    }

    /**
     * Sends a down and, 50 ms later, an up at (x, y) in v's own coordinates, so the view's touch
     * handling sees a real tap; the default 5,5 lands just inside the top-left corner.
     */
    private fun tap(v: View, x: Float = 5f, y: Float = 5f) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    @Test
    fun tappingTheCentredCardAppliesThatTheme() {
        assertEquals(2, ThemeHelper.itemCurrentTheme.colorTime)
        pager.scrollBy(-10000, 0) // the user swipes back to the first card
        idle()
        // A tap on card 0's thumbnail should reach onSelectTheme with theme 1, which the listener
        // applies because its id differs from the current one.
        tap(whole(card(0).findViewById<View>(R.id.cv_thumb)!!))
        assertEquals(1, ThemeHelper.itemCurrentTheme.colorTime)
    }

    @Test
    fun confirmingDeleteRemovesTheCentredTheme() {
        // Card 1 holds theme 2, as the list left afterwards shows; its delete hit area only opens
        // a confirm dialog.
        whole(card(1).findViewById<View>(R.id.v_click_delete)!!).performClick()
        idle()
        // the picker's own confirm (the "more themes" grid holds another one)
        val confirm = (view.getChildAt(0) as ViewGroup).children.filterIsInstance<ViewConfirmDelete>().first()
        whole(confirm.findViewById<View>(R.id.tvDelete)!!).performClick()
        idle()
        // Theme 2 is gone from ThemeHelper's list, leaving colorTime 1.
        assertEquals(listOf(1), ThemeHelper.listTheme.map { it.colorTime })
        assertEquals(2, pager.adapter!!.itemCount) // one theme and the create card
    }

    /**
     * Native graphics mode makes bitmap encoding and decoding real, so the PNG below has actual
     * 300x200 pixels for the grid's ImageView to scale.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun allThemesCoversThePickerDeletesAThemeAndDoneClosesIt() {
        // a thumbnail wider than the cards
        val file = File(view.context.filesDir, "wide.png")
        // PNG is lossless, so the quality of 100 has no effect; only the wide shape matters here.
        file.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Every stored theme gets the same thumbnail, so whichever card the grid shows first uses
        // it.
        ThemeHelper.listTheme.forEach { it.pathThumb = file.path }
        tapOnPhone(view.findViewById<View>(R.id.vClickMoreTheme)!!)
        idle()
        val more = view.findViewById<ViewGroup>(R.id.viewMoreTheme)!!
        assertNotNull(more.getChildAt(0).background) // the picker's cards don't show through
        // a finger on the page's blank top bar, over the picker's Back, leaves the picker open
        val back = Rect().also { view.findViewById<View>(R.id.imBack)!!.getGlobalVisibleRect(it) }
        // The tap goes to the root view at the Back icon's window coordinates, so it reaches
        // whatever lies on top there; the more-themes page must take it instead of Back, which
        // would cancel the picker.
        tap(view.rootView, back.exactCenterX(), back.exactCenterY())
        assertFalse(cancelled)
        // the grid's Delete shows on each card; confirming removes that theme
        val grid = more.findViewById<RecyclerView>(R.id.rcvMoreTheme)!!
        // its thumbnail covers the card, as the picker's own cards do
        val thumb = grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.imThumb)!!
        // Polls up to 50 times with 20 ms sleeps, about one second, idling each round so a
        // thumbnail that arrives later is set.
        for (i in 0 until 50) if (thumb.drawable == null) { Thread.sleep(20); idle() }
        // Maps the drawable's bounds through the image matrix to get where it is drawn in view
        // coordinates; a fit that leaves bars would give a rect smaller than the view.
        val shown = RectF(thumb.drawable.bounds).also { thumb.imageMatrix.mapRect(it) }
        assertTrue("$shown", shown.contains(RectF(0f, 0f, thumb.width.toFloat(), thumb.height.toFloat())))
        val delete = grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.vClickDelete)!!
        // Compared with the string resource, not a literal, so the check holds in any locale.
        assertEquals(view.context.getString(R.string.bindings_delete), delete.text.toString())
        tapOnPhone(delete)
        idle()
        // This confirm is the grid's own one, found by id inside the grid.
        tapOnPhone(more.findViewById<ViewConfirmDelete>(R.id.viewConfirmDelete)!!.findViewById<View>(R.id.tvDelete)!!)
        idle()
        // Deleting grid position 0 removed theme 1, leaving theme 2.
        assertEquals(listOf(2), ThemeHelper.listTheme.map { it.colorTime })
        val done = more.findViewById<TextView>(R.id.tvDone)!!
        assertEquals(view.context.getString(R.string.bindings_done), done.text.toString())
        tapOnPhone(done)
        // Checked on the reference taken when the grid opened.
        assertEquals(View.GONE, more.visibility)
    }
}
