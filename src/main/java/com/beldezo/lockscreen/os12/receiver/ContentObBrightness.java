/*
 * Forwards every change of the observed setting to one callback, which redraws the brightness
 * controls. The callback is told only that a change happened, not what the new value is.
 */
package com.beldezo.lockscreen.os12.receiver;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches the system brightness and asks the UI to redraw its brightness controls.
 */
public class ContentObBrightness extends ContentObserver {
    private final CallBackUpdateUiBrightness callBackUpdateUiBrightness;

    public ContentObBrightness(Handler handler, CallBackUpdateUiBrightness callBackUpdateUiBrightness) {
        super(handler);
        this.callBackUpdateUiBrightness = callBackUpdateUiBrightness;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // A null callback is allowed; the change is then ignored.
        if (callBackUpdateUiBrightness != null) callBackUpdateUiBrightness.updateUiBrightness();
    }

    public interface CallBackUpdateUiBrightness {
        void updateUiBrightness();
    }
}
