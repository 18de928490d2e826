package com.beldezo.lockscreen.os12.ui.main

import android.graphics.Rect
import android.view.View
import org.junit.Assert.assertTrue

/** Taps [view] as a user of a 393x851 phone can: shown, not 0 px, whole inside the window. */
fun tapOnPhone(view: View) {
    val r = Rect()
    val whole = generateSequence(view) { it.parent as? View }.all { it.visibility == View.VISIBLE } &&
        view.getGlobalVisibleRect(r) && r.width() == view.width && r.height() == view.height && r.right <= 393 && r.bottom <= 851
    assertTrue("${if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)} at $r, ${view.width}x${view.height}", whole)
    view.performClick()
}
