package com.beldezo.lockscreen.os12.feature.lockscreen;

/** Press feedback of the pad's emergency key: the same as the delete key's. */
public class EmergencyTouchListener extends DeleteTouchListener {
    public EmergencyTouchListener(LockScreenLayout layout) {
        super(layout);
    }
}
