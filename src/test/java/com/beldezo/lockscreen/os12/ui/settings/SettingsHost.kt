package com.beldezo.lockscreen.os12.ui.settings

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The activity of the last [host] call, to pause and resume it. */
var hostController: ActivityController<AppCompatActivity>? = null

/** Shows [fragment] in a plain activity, as the navigation host would. */
fun <F : Fragment> host(fragment: F): F {
    closeHost()
    hostController = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    val activity = hostController!!.get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    idle()
    return fragment
}

/** Screens left open would see the next test's app (PremiumLiveData is one for the process). */
fun closeHost() {
    hostController?.destroy()
    hostController = null
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Lets a frame lay the window out, then checks that [view] is shown whole inside the screen
 * (a text's lines too).
 */
fun assertWhole(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    val at = IntArray(2).also { view.getLocationOnScreen(it) }
    val screen = view.resources.displayMetrics
    val textFits = view !is TextView || view.layout.height <= view.height - view.totalPaddingTop - view.totalPaddingBottom
    assertTrue("$view at ${at.toList()}",
        view.isShown && view.width > 0 && view.height > 0 && at[0] >= 0 && at[1] >= 0 && textFits &&
            at[0] + view.width <= screen.widthPixels && at[1] + view.height <= screen.heightPixels)
}

/** Taps keypad keys (position 0-8 = digits 1-9, 10 = 0) of the NumberAdapter grid [keypad]. */
fun type(keypad: RecyclerView, digits: String) {
    for (c in digits) {
        val position = if (c == '0') 10 else c - '1'
        keypad.measure(0, 0)
        keypad.layout(0, 0, 1080, 1920)
        keypad.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<android.view.View>(com.beldezo.lockscreen.os12.R.id.vClick)!!.performClick()
        idle()
    }
}
