/*
 * Sets the card's x position from a running ValueAnimator and passes each new position on to the
 * layout's swipeListener.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view;

import android.animation.ValueAnimator;

/** Moves a card along its dismiss slide and reports each step. */
public class SwipeDismissUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final SwipeMenuLayoutVer2 layout;

    public SwipeDismissUpdateListener(SwipeMenuLayoutVer2 layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an int animator such as ValueAnimator.ofInt; a float animator would throw
        // ClassCastException here.
        layout.setX((int) animation.getAnimatedValue());
        if (layout.swipeListener != null) {
            layout.swipeListener.onSwipe((int) layout.getX());
        }
    }
}
