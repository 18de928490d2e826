package com.beldezo.lockscreen.os12.feature.noti;

import android.content.Context;
import android.util.AttributeSet;

import com.beldezo.lockscreen.os12.feature.controlios14.view.SwipeMenuLayoutVer2;

/**
 * A notification card of the lock screen's list: slides left to reveal its MenuRightLayout (the
 * swipe itself is SwipeMenuLayoutVer2's).
 */
public class SwipeLayoutNoty extends SwipeMenuLayoutVer2 {
    public SwipeLayoutNoty(Context context) {
        super(context);
    }

    public SwipeLayoutNoty(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayoutNoty(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Lets the card grow to its whole text (the centre's "view" on a single notification). */
    public void expandContent() {
        getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        requestLayout();
    }

    /** Slides the card back over its menu. */
    public void closeSwipe() {
        if (getX() < 0) {
            animateClose();
        }
    }
}
