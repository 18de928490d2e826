/*
 * Turns raw touch events into the four abstract hooks that subclasses fill in. ACTION_DOWN
 * schedules a long-press runnable on a main-thread handler and calls onDown. ACTION_UP removes
 * that runnable, calls onUp and then calls click unless the runnable already ran. ACTION_CANCEL
 * removes the runnable and calls onUp with no click. The class also offers press and show/hide
 * scale animations for subclasses to call from onDown and onUp.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

/**
 * A round control-centre button. A press shrinks it (onDown) and a release restores it (onUp); a
 * release before the long-press timeout is a click, holding past it is a long click.
 */
@SuppressLint("AppCompatCustomView")
public abstract class ImageBase extends ImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable longClickRunnable = this::fireLongClick;
    /**
     * True once the long-press runnable has fired for the current press. It is reset on each
     * ACTION_DOWN and decides whether the matching ACTION_UP still counts as a click.
     */
    private boolean longClicked;
    private ViewPropertyAnimator scale;

    public ImageBase(Context context) {
        super(context);
    }

    public ImageBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void click();

    public abstract void longClick();

    public abstract void onDown();

    public abstract void onUp();

    private void fireLongClick() {
        longClicked = true;
        longClick();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                longClicked = false;
                // If the press is held past ViewConfiguration's long-press timeout, fireLongClick
                // runs and sets longClicked, so the release then gives onUp only.
                handler.postDelayed(longClickRunnable, ViewConfiguration.getLongPressTimeout());
                onDown();
                break;
            case MotionEvent.ACTION_UP:
                // Removed first, so the runnable cannot fire longClick after this release has
                // already been handled.
                handler.removeCallbacks(longClickRunnable);
                onUp();
                if (!longClicked) {
                    click();
                }
                break;
            // A cancelled gesture restores the pressed look but neither clicks nor long-clicks.
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longClickRunnable);
                onUp();
                break;
            default:
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view. super
        // is never called, so the platform's own click handling is bypassed.
        return true;
    }

    public void animationDown() {
        animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start();
    }

    public void animationUp() {
        animate().scaleX(1f).scaleY(1f).setDuration(100).start();
    }

    /**
     * Cancels the stored animator, then jumps to scale 0.8 and alpha 0, so the 300 ms decelerating
     * grow always starts from the hidden state.
     */
    public void animationShow() {
        if (scale != null) {
            scale.cancel();
        }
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
        // The mirror of animationShow: it resets to full size and opacity, then accelerates down
        // to 0.8 and transparent.
        setScaleX(1f);
        setScaleY(1f);
        setAlpha(1f);
        scale = animate().scaleX(0.8f).scaleY(0.8f).alpha(0f).setDuration(300L).setInterpolator(new AccelerateInterpolator());
        scale.start();
    }
}
