package com.beldezo.lockscreen.os12.ui.main

import android.view.View
import org.junit.Assert.assertTrue

/** Taps [view] after checking it is drawn whole, and not 0 px, inside a w393dp-h851dp phone window (density 1). */
fun tapOnPhone(view: View) {
    val at = IntArray(2).also { view.getLocationOnScreen(it) }
    val name = view.resources.getResourceEntryName(view.id)
    assertTrue("$name at ${at.toList()} ${view.width}x${view.height}",
        view.width > 0 && view.height > 0 && at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= 393 && at[1] + view.height <= 851)
    view.performClick()
}
