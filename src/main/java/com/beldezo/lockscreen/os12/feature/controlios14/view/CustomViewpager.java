/*
 * Adds a switch to the ViewPager that turns off swipe paging while all other ViewPager behaviour
 * stays in place.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewpager extends ViewPager {
    /**
     * When false, both touch methods return false before calling the superclass, so no drag is
     * ever started or continued.
     */
    public boolean canScroll = true;

    public CustomViewpager(Context context) {
        super(context);
    }

    public CustomViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // An IllegalArgumentException from ViewPager's touch handling is logged and treated as
        // "not handled" rather than crashing.
        try {
            return canScroll && super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        try {
            return canScroll && super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }
}
