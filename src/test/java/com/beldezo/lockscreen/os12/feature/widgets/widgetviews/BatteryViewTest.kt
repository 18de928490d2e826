/*
 * Checks that BatteryView shows the level from the sticky battery broadcast as a percentage.
 */
package com.beldezo.lockscreen.os12.feature.widgets.widgetviews

import android.app.Activity
import android.content.Intent
import android.os.BatteryManager
import android.widget.TextView
import com.beldezo.lockscreen.os12.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BatteryViewTest {
    @Test
    fun showsTheLevelOfTheBatteryBroadcast() {
        // Sticky, so a receiver registered later, when the view is created, still gets this last
        // intent; level 37 of scale 100 is expected to show as 37%.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 37).putExtra(BatteryManager.EXTRA_SCALE, 100)
        )
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = BatteryView(activity)
        activity.setContentView(view)
        assertEquals("37%", view.findViewById<TextView>(R.id.tv_battery)!!.text.toString())
    }
}
