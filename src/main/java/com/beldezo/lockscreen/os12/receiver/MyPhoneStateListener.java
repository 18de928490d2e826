package com.beldezo.lockscreen.os12.receiver;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

/**
 * Reports the cellular signal level (0..4) each time the signal strength changes.
 */
public class MyPhoneStateListener extends PhoneStateListener {
    private final IListenerSim listener;

    public MyPhoneStateListener(IListenerSim listener) {
        this.listener = listener;
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);
        if (listener != null && signalStrength != null) {
            listener.onSignalsChange(signalStrength.getLevel());
        }
    }

    /** No SIM or no service: the level drops to 0. */
    public void setLevelDisconnect() {
        if (listener != null) listener.onSignalsChange(0);
    }

    public interface IListenerSim {
        void onSignalsChange(int level);
    }
}
