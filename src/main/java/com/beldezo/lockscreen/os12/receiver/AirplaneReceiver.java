/*
 * Turns each airplane-mode broadcast into one on/off call on IListenerAirplane. The value comes
 * from the broadcast when it carries it, and otherwise from the system setting.
 */
package com.beldezo.lockscreen.os12.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Reports airplane mode on / off (ACTION_AIRPLANE_MODE_CHANGED).
 */
public class AirplaneReceiver extends BroadcastReceiver {
    private final IListenerAirplane listener;

    public AirplaneReceiver(IListenerAirplane listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_AIRPLANE_MODE_CHANGED.equals(intent.getAction())) return;
        // The intent's "state" extra is used when present. Otherwise the global AIRPLANE_MODE_ON
        // setting is read, where any non-zero value means on.
        boolean on = intent.hasExtra("state")
                ? intent.getBooleanExtra("state", false)
                : Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        // With no listener the broadcast is dropped. The airplane state is delivered through the
        // method named onWifiConnectChanged.
        if (listener != null) listener.onWifiConnectChanged(on);
    }

    public interface IListenerAirplane {
        void onWifiConnectChanged(boolean status);
    }
}
