package com.beldezo.lockscreen.os12.feature.widgets

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.Widget
import com.beldezo.lockscreen.os12.feature.widgets.adapter.WidgetAdapter
import com.beldezo.lockscreen.os12.ui.main.tapOnPhone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The lock's widget page on a phone: stored widgets shown, searched, a widget added from the add list, one removed in edit mode. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp")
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
        layout.layoutNow()
        return layout to layout.findViewById<RecyclerView>(R.id.rv_widget)!!
    }

    /** The page fills the lock's window. */
    private fun View.layoutNow() {
        measure(View.MeasureSpec.makeMeasureSpec(393, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(851, View.MeasureSpec.EXACTLY))
        layout(0, 0, 393, 851)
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
        // Add shows in edit mode, which the Edit row's button opens.
        tapOnPhone(rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.imEdit)!!)
        tapOnPhone(layout.findViewById(R.id.tv_add)!!)
        shadowOf(Looper.getMainLooper()).idle()
        val add = layout.findViewById<ConstraintLayout>(R.id.clOverlay)!!.getChildAt(0) as AddWidgetLayout
        val list = add.findViewById<RecyclerView>(R.id.rvWidget)!!
        // The first kind offered is the clock.
        tapOnPhone(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.clThumb)!!)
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
        layout.layoutNow()
        // Highest id first: the note, then the Edit row with its edit button.
        tapOnPhone(rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.imEdit)!!)
        layout.layoutNow()
        val note = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertNotNull(note.findViewById<ImageView>(R.id.im_icon)!!.drawable)
        tapOnPhone(note.findViewById(R.id.imDelete)!!)
        layout.layoutNow()
        // Under the question, the dialog tells what removing does.
        assertTrue(layout.findViewById<View>(R.id.clOverlay)!!.findViewById<TextView>(R.id.tv_content)!!.text.isNotEmpty())
        tapOnPhone(layout.findViewById(R.id.tv_remove)!!)
        settle { rv.adapter!!.itemCount == 1 }
        assertTrue(repository.getAllWidget().none { it.id == noteId })
    }

    @Test
    fun searchesTheWidgets() {
        store("Note"); store("Battery")
        val (layout, rv) = page()
        settle { rv.adapter!!.itemCount == 3 }
        tapOnPhone(layout.findViewById(R.id.cv_background_search)!!)
        layout.layoutNow()
        val field = layout.findViewById<EditText>(R.id.edtSearch)!!
        tapOnPhone(field)
        field.setText("bat")
        // The Edit row stays below what matches.
        assertEquals(listOf("Battery", "Edit"), (rv.adapter as WidgetAdapter).getList().map { it.type })
        layout.layoutNow()
        tapOnPhone(layout.findViewById(R.id.im_clear_text)!!)
        assertEquals(3, rv.adapter!!.itemCount)
        tapOnPhone(layout.findViewById(R.id.tv_cancel)!!)
        assertEquals(View.GONE, field.visibility)
    }
}
