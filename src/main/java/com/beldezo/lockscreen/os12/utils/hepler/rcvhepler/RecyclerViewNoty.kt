package com.beldezo.lockscreen.os12.utils.hepler.rcvhepler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** The lock's notification list. */
class RecyclerViewNoty @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /** Jumps back to the first notification. */
    fun scrollToTop() {
        stopScroll()
        scrollToPosition(0)
    }
}
