package com.beldezo.lockscreen.os12.ui.settings

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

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
