/*
 * Runs the contact widget end to end: two contact widgets are stored, the lock's widget page is
 * shown in an activity, a tap on the empty widget opens the main screen with an open_contacts
 * intent, and a contact picked there is saved into that widget. A fake provider under the contacts
 * authority serves two phone rows, and the first stored widget holds an outdated name for contact
 * 7, so the test also sees the stored value refreshed from the provider. settle drains the main
 * looper until a condition holds, because list loads and repository writes finish asynchronously.
 */
package com.beldezo.lockscreen.os12.feature.widgets.widgetviews

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.model.Contact
import com.beldezo.lockscreen.os12.data.model.Widget
import com.beldezo.lockscreen.os12.feature.widgets.WidgetLayout
import com.beldezo.lockscreen.os12.ui.main.tapOnPhone
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The contact widget: a contact picked on the main screen fills it, a tap on its photo dials. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp")
class ContactWidgetTest {
    /** The device's address book: phone rows of (contact id, name, number, photo). */
    class Phones : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores uri, selection and sort and answers the same two rows to every query; the values
         * follow the column order in the KDoc, so the caller's projection must ask for those four
         * columns in that order.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(projection).apply {
                addRow(arrayOf("7", "Ann", "555 01", ""))
                addRow(arrayOf("8", "Bob", "555 02", ""))
            }
        /**
         * Only queries are used, so the other methods return null or zero rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Checks until up to 100 times, idling the main looper before each check and sleeping 20 ms
     * after a miss, so it gives up after about two seconds without failing; the assertion after it
     * is what fails.
     */
    private fun settle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * Lays the list out at 1080 px wide and up to 4000 px tall so its rows bind;
     * findViewHolderForAdapterPosition returns null for rows never laid out.
     */
    private fun RecyclerView.layoutNow() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
    }

    @Test
    fun picksAContactThenDialsIt() {
        val app = RuntimeEnvironment.getApplication()
        // Granted up front so the contact code can read the provider without a permission request
        // in the way.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Contacts queries now land in Phones.
        Robolectric.setupContentProvider(Phones::class.java, "com.android.contacts")
        SharedPreferenceHelper.storeBoolean("IS_FAVORITE_SELECTED", true)
        val repository = App.instance.getWidgetRepository()
        // Ann is shown under an old name; an empty contact widget waits for its pick.
        repository.insertWidget(Widget().also { it.type = "Contact"; it.value = Contact().convertToString(Contact("7", null, "Ann old", "555 00")) })
        // insertWidget returns the new row's id, kept to find this widget after the pick.
        val emptyId = repository.insertWidget(Widget().also { it.type = "Contact" })

        val lock = Robolectric.buildActivity(Activity::class.java).setup()
        val page = WidgetLayout(app)
        lock.get().setContentView(page)
        val rv = page.findViewById<RecyclerView>(R.id.rv_widget)!!
        // Three rows: the two contact widgets and the page's Edit row.
        settle { rv.adapter!!.itemCount == 3 }
        shadowOf(Looper.getMainLooper()).idle()
        // Row 0 is the empty widget, inserted last, as rows list the highest id first; its tap
        // should start the contact picker.
        tapOnPhone(rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.view)!!)

        // Robolectric records the started intent rather than launching it, so it is used to build
        // MainActivity directly.
        val open = shadowOf(app).nextStartedActivity
        assertEquals("open_contacts", open.action)
        // use closes the controller when the block ends, destroying MainActivity; the settle after
        // it waits for the pick to be saved.
        Robolectric.buildActivity(MainActivity::class.java, open).use { controller ->
            val main = controller.setup().get()
            val list = main.findViewById<RecyclerView>(R.id.rvContacts)!!
            // Both provider rows are listed in the picker.
            settle { list.adapter!!.itemCount == 2 }
            // The address book as read now reaches the widget that shows Ann.
            settle { repository.getAllWidget().any { it.value.contains("\"Ann\"") } }
            list.layoutNow()
            // Position 1 is the second provider row, the one with number 555 02.
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            main.findViewById<View>(R.id.tv_done)!!.performClick()
        }
        // Waits until the pick fills the empty widget's stored value.
        settle { repository.getAllWidget().single { it.id == emptyId }.value.isNotEmpty() }
        assertEquals("555 02", Contact().convertToContact(repository.getAllWidget().single { it.id == emptyId }.value).number)
        // The other widget keeps the name refreshed from the provider.
        assertEquals("Ann", Contact().convertToContact(repository.getAllWidget().single { it.type == "Contact" && it.id != emptyId }.value).name)

        // Lets the page rebind its rows after the repository change.
        shadowOf(Looper.getMainLooper()).idle()
        val bob = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Bob", bob.findViewById<TextView>(R.id.tvName)!!.text.toString())
        // The round photo, the call target, is drawn at its size.
        val photo = bob.findViewById<ImageView>(R.id.imPhoto)!!
        // intrinsicWidth is -1 for drawables with no size of their own, such as a plain colour, so
        // a positive value means a sized image.
        assertTrue(photo.drawable.intrinsicWidth > 0)
        tapOnPhone(photo)
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The number goes into the tel: data URI-encoded, its space becoming %20.
        assertEquals("tel:555%2002", dial.dataString)
        (page.parent as ViewGroup).removeView(page)
        lock.destroy()
    }
}
