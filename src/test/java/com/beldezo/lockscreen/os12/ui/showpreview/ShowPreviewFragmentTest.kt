/*
 * Hosts ShowPreviewFragment directly in a Robolectric activity, taps its Never row and checks
 * three results: the stored preference, which check mark is visible, and the service start that
 * Robolectric recorded.
 */
package com.beldezo.lockscreen.os12.ui.showpreview

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.beldezo.lockscreen.os12.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The older "show previews" screen (no route; hosted in a plain activity) stores Never and tells the control centre. */
@RunWith(RobolectricTestRunner::class)
class ShowPreviewFragmentTest {
    @Test
    fun choosingNeverStoresItAndTellsTheControlCentre() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = ShowPreviewFragment()
        // commitNow adds the fragment at once and, since setup() has already resumed the activity,
        // creates its view, so binding is ready for the click.
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment).commitNow()

        fragment.binding.tvNever.performClick()

        assertEquals("Never", App.tinyDB.preferences.getString("key_type_preview_notify", null))
        assertEquals(View.VISIBLE, fragment.binding.imNever.visibility)
        assertEquals(View.INVISIBLE, fragment.binding.imAlways.visibility)
        // nextStartedService takes the oldest recorded start not yet taken, so this holds only if
        // no other service was started earlier in this test's app.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals("EXTRA_ACTION_CHANGE_TYPE_SHOW_NOTY", started.getStringExtra("extra_action"))
        assertEquals("com.beldezo.lockscreen.os12.service.NotyControlCenterService", started.component?.className)
        controller.destroy()
    }
}
