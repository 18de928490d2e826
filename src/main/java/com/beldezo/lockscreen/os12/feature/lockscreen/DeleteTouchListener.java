package com.beldezo.lockscreen.os12.feature.lockscreen;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback of the pad's delete key (and emergency key): dimmed while held. The touch is not consumed, so the
 * pad's onClick still handles the tap.
 */
public class DeleteTouchListener implements View.OnTouchListener {
    private final LockScreenLayout layout;

    public DeleteTouchListener(LockScreenLayout layout) {
        this.layout = layout;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (layout.inputLocked) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            view.setAlpha(0.5f);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.setAlpha(1f);
        }
        return false;
    }
}
