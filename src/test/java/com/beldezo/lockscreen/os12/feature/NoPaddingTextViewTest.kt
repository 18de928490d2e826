/*
 * Measures NoPaddingTextView against a plain TextView with the same size and text. It expects the
 * custom view to be shorter by exactly its extraPadding when its height is free, and to keep an
 * exact height when one is imposed.
 */
package com.beldezo.lockscreen.os12.feature

import android.view.View.MeasureSpec
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoPaddingTextViewTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun heightHugsTheTextAndAnExactHeightIsKept() {
        val view = NoPaddingTextView(context).apply { textSize = 40f; text = "12:45" }
        val plain = TextView(context).apply { textSize = 40f; text = "12:45" }
        val width = MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST)
        // An unspecified height lets each view choose its own, so the two heights can be compared.
        view.measure(width, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        plain.measure(width, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        assertTrue(view.extraPadding > 0)
        // Example: if the plain view measures 60 and extraPadding is 12, the custom view must
        // measure 48.
        assertEquals(plain.measuredHeight - view.extraPadding, view.measuredHeight)

        // An EXACTLY spec overrides the trimming.
        view.measure(width, MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY))
        assertEquals(300, view.measuredHeight)
    }
}
