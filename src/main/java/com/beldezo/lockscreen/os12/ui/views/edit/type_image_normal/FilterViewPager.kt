/*
 * Wraps a full-size ViewPager2 and diverts multi-finger gestures from it to an optional
 * PhotoView's zoom handler. After onInterceptTouchEvent returns true, onTouchEvent forwards each
 * event to the photo's attacher.
 */
package com.beldezo.lockscreen.os12.ui.views.edit.type_image_normal

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import com.github.chrisbanes.photoview.PhotoView

class FilterViewPager : FrameLayout {
    var photoView: PhotoView? = null
    var vpFilter: ViewPager2
    private var checkedTouch = false

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        vpFilter = ViewPager2(context, attrs)
        addView(vpFilter, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    // Take over multi-touch gestures so the photo can be zoomed instead of paging
    when (ev.action) {
        // A second finger arrives as ACTION_POINTER_DOWN, which ev.action never equals here. The
        // takeover therefore happens on the first ACTION_MOVE that reports two or more pointers.
        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE ->
            if(ev.pointerCount > 1) return true
        else -> { }
    }
    return false
}

     override fun onTouchEvent(ev: MotionEvent): Boolean  {
        // Touches are dropped until a caller assigns photoView.
        photoView?.let { it.attacher.onTouch(it, ev) }
        return false
    }

}
