package com.beldezo.lockscreen.os12.feature.controlios14.helper;

import android.graphics.Bitmap;

/**
 * State shared by the notification centre, its lock screen and the edge strip that pulls it down:
 * the blurred background they show, and whether pulling is allowed.
 */
public class ControlStateManager {
    private static ControlStateManager instance;

    public Bitmap backgroundBitmap;
    public boolean touchEnabled = true;

    public static synchronized ControlStateManager getInstance() {
        if (instance == null) {
            instance = new ControlStateManager();
        }
        return instance;
    }
}
