/*
 * Gives a RelativeLayout a pair of 300 ms transitions between scale 0.8 with alpha 0 and full
 * size: decelerating on the way in and accelerating on the way out.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

/**
 * A control-centre slot: grows and fades in when the centre opens, shrinks and fades out when it
 * closes.
 */
public class RelativeLayoutAnimation extends RelativeLayout {
    /**
     * Holds the last show/hide animator so the next call can cancel it before resetting the
     * properties. It is null until the first call.
     */
    private ViewPropertyAnimator scale;

    public RelativeLayoutAnimation(Context context) {
        super(context);
    }

    public RelativeLayoutAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayoutAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void animationShow() {
        if (scale != null) {
            scale.cancel();
        }
        // Starts from the hidden state, whatever the previous animation left behind.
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
        // Hide starts from full size and opacity even if a show was cut short, so the exit always
        // covers the whole 1-to-0.8 range.
        setScaleX(1f);
        setScaleY(1f);
        setAlpha(1f);
        scale = animate().scaleX(0.8f).scaleY(0.8f).alpha(0f).setDuration(300L).setInterpolator(new AccelerateInterpolator());
        scale.start();
    }
}
