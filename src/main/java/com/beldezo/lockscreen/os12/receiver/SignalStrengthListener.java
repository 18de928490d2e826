/*
 * A phone state listener that stores the level of each signal-strength update in a public field
 * and passes it to an optional callback, so callers can either read signalLevel or be told.
 */
package com.beldezo.lockscreen.os12.receiver;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

/**
 * Keeps the last cellular signal level (0..4) and reports each change.
 */
public class SignalStrengthListener extends PhoneStateListener {
    public int signalLevel = 0;
    private final SignalStrengthCallback callback;

    public SignalStrengthListener(SignalStrengthCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);
        // A null update keeps the last stored level and calls no one.
        if (signalStrength == null) return;
        signalLevel = signalStrength.getLevel();
        if (callback != null) callback.onSignalLevelChanged(signalLevel);
    }

    public interface SignalStrengthCallback {
        void onSignalLevelChanged(int level);
    }
}
