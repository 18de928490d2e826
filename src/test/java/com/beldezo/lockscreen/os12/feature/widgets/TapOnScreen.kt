package com.beldezo.lockscreen.os12.feature.widgets

import android.graphics.Rect
import android.view.View
import org.junit.Assert.assertTrue

/** Taps [v] as a user of a 393x851 phone can: shown, not 0 px, whole inside the window. */
fun tapOnScreen(v: View) {
    val r = Rect()
    val whole = generateSequence(v) { it.parent as? View }.all { it.visibility == View.VISIBLE } &&
        v.getGlobalVisibleRect(r) && r.width() == v.width && r.height() == v.height && r.right <= 393 && r.bottom <= 851
    assertTrue("${v.resources.getResourceEntryName(v.id)} at $r, ${v.width}x${v.height}", whole)
    v.performClick()
}
