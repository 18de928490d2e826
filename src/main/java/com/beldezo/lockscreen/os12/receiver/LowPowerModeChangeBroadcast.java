/*
 * For each power-save broadcast, asks PowerManager for the current battery-saver state and passes
 * it to the listener. Broadcasts with any other action are ignored.
 */
package com.beldezo.lockscreen.os12.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * Reports the battery saver state when it changes (ACTION_POWER_SAVE_MODE_CHANGED).
 */
public class LowPowerModeChangeBroadcast extends BroadcastReceiver {
    private final IListenerLowPowerModeChange listener;

    public LowPowerModeChangeBroadcast(IListenerLowPowerModeChange listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!PowerManager.ACTION_POWER_SAVE_MODE_CHANGED.equals(intent.getAction())) return;
        // The broadcast carries no state, so the current value is read from PowerManager.
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Nothing is reported when the system service or the listener is missing.
        if (powerManager != null && listener != null) {
            listener.lowPowerMode(powerManager.isPowerSaveMode());
        }
    }

    public interface IListenerLowPowerModeChange {
        void lowPowerMode(boolean enable);
    }
}
