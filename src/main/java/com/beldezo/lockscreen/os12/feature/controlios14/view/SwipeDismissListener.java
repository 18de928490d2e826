/*
 * Connects a card's dismiss animator to the swipeListener on SwipeMenuLayoutVer2. The start of the
 * slide is reported every time, and the end is reported only when the run finished without a
 * cancel.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Tells the card's listener when its dismiss slide starts and when it has left the screen. */
public class SwipeDismissListener extends AnimatorListenerAdapter {
    private final SwipeMenuLayoutVer2 layout;
    /**
     * Set by onAnimationCancel. Animator still calls onAnimationEnd after a cancel, so this flag
     * is what stops a cancelled slide from reporting onSwipeEnd.
     */
    private boolean cancelled;

    public SwipeDismissListener(SwipeMenuLayoutVer2 layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (layout.swipeListener != null) layout.swipeListener.onSwipeStart();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled && layout.swipeListener != null) layout.swipeListener.onSwipeEnd();
    }
}
