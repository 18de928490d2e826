/*
 * Gives a ConstraintLayout two kinds of scale animation: a quick 100 ms shrink to 0.95 and back
 * for presses, and 300 ms show/hide transitions between scale 0.8 with alpha 0 and full size. Only
 * the show/hide animator is kept in scale, so each new transition cancels the one before it.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A control-centre block: shrinks while pressed, and grows/fades in and out with the centre.
 */
public class ConstraintLayoutBase extends ConstraintLayout {
    private ViewPropertyAnimator scale;

    public ConstraintLayoutBase(Context context) {
        super(context);
    }

    public ConstraintLayoutBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayoutBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void animationDown() {
        animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
    }

    public void animationUp() {
        animate().scaleX(1f).scaleY(1f).setDuration(100).start();
    }

    public void animationShow() {
        if (scale != null) {
            scale.cancel();
        }
        // Jumps to the start values before animating, so the grow always covers the full 0.8-to-1
        // range whatever state a cancelled run left behind.
        setScaleX(0.8f);
        setScaleY(0.8f);
        setAlpha(0f);
        scale = animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(300L).setInterpolator(new DecelerateInterpolator());
        scale.start();
    }

    public void animationHide() {
        if (scale != null) {
            scale.cancel();
        }
        // Hide also starts from full size and opacity, even if a show was cut short.
        setScaleX(1f);
        setScaleY(1f);
        setAlpha(1f);
        scale = animate().scaleX(0.8f).scaleY(0.8f).alpha(0f).setDuration(300L).setInterpolator(new AccelerateInterpolator());
        scale.start();
    }
}
