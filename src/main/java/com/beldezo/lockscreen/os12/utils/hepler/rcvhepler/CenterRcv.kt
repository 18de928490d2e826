package com.beldezo.lockscreen.os12.utils.hepler.rcvhepler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Scrolls a list so that one item sits in its middle. */
class CenterRcv {
    fun scrollToCenter(layoutManager: LinearLayoutManager, rcv: RecyclerView, position: Int) {
        val child = layoutManager.findViewByPosition(position)
        if (child == null) {
            // Not laid out yet: bring it on screen first, then centre it.
            rcv.scrollToPosition(position)
            rcv.post { layoutManager.findViewByPosition(position)?.let { scrollToCenter(layoutManager, rcv, position) } }
            return
        }
        if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
            val dx = (child.left + child.right) / 2 - rcv.width / 2
            rcv.smoothScrollBy(dx, 0)
        } else {
            val dy = (child.top + child.bottom) / 2 - rcv.height / 2
            rcv.smoothScrollBy(0, dy)
        }
    }
}
