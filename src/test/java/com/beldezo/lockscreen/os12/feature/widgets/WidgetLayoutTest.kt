package com.beldezo.lockscreen.os12.feature.widgets

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.Widget
import com.beldezo.lockscreen.os12.feature.widgets.adapter.WidgetAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The lock's widget page: stored widgets shown, a widget added from the add list, one removed in edit mode. */
@RunWith(RobolectricTestRunner::class)
class WidgetLayoutTest {
    private val repository get() = App.getInstance().getWidgetRepository()

    private fun store(type: String) = repository.insertWidget(Widget().also { it.type = type })

    /** Lets the page's IO coroutines finish and the main thread run what they posted. */
    private fun settle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    private fun page(): Pair<WidgetLayout, RecyclerView> {
        val layout = WidgetLayout(RuntimeEnvironment.getApplication())
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 1080, 1920)
        return layout to layout.findViewById<RecyclerView>(R.id.rv_widget)!!
    }

    private fun RecyclerView.layoutNow() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
    }

    @Test
    fun showsTheStoredWidgets() {
        // The database starts with the page's "Edit" row.
        store("Note"); store("Clock")
        val (_, rv) = page()
        settle { rv.adapter!!.itemCount == 3 }
        assertEquals(3, rv.adapter!!.itemCount)
    }

    @Test
    fun addsAWidgetFromTheAddList() {
        val (layout, rv) = page()
        // On the lock the page is in a window; its list hears of the added widget while attached.
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        activity.get().setContentView(layout)
        settle { rv.adapter!!.itemCount == 1 }
        layout.findViewById<View>(R.id.tv_add)!!.performClick()
        val add = layout.findViewById<ConstraintLayout>(R.id.clOverlay)!!.getChildAt(0) as AddWidgetLayout
        val list = add.findViewById<RecyclerView>(R.id.rvWidget)!!.apply { layoutNow() }
        // The first kind offered is the clock.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clThumb)!!.performClick()
        settle { rv.adapter!!.itemCount == 2 }
        assertEquals("Clock", (rv.adapter as WidgetAdapter).getList()[0].type)
        (layout.parent as ViewGroup).removeView(layout)
        activity.destroy()
    }

    @Test
    fun removesAWidgetInEditMode() {
        val noteId = store("Note")
        val (layout, rv) = page()
        settle { rv.adapter!!.itemCount == 2 }
        rv.layoutNow()
        // Highest id first: the note, then the Edit row with its edit button.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.imEdit)!!.performClick()
        rv.layoutNow()
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imDelete)!!.performClick()
        layout.findViewById<TextView>(R.id.tv_remove)!!.performClick()
        settle { rv.adapter!!.itemCount == 1 }
        assertTrue(repository.getAllWidget().none { it.id == noteId })
    }
}
