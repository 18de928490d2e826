/*
 * Animation listener that, when the shake ends, clears the shared inputLocked flag of the
 * LockScreenLayout it was built with.
 */
package com.beldezo.lockscreen.os12.feature.lockscreen;

import android.view.animation.Animation;

/** Ends the wrong-passcode shake: the pad takes digits again. */
public class WrongPasscodeAnimationListener implements Animation.AnimationListener {
    private final LockScreenLayout layout;

    public WrongPasscodeAnimationListener(LockScreenLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Start and repeat do nothing, so input stays locked while a repeating shake runs.
        layout.inputLocked = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
