/*
 * Reads the state extra of WIFI_STATE_CHANGED_ACTION and reports only the two settled states to
 * the listener, as true or false.
 */
package com.beldezo.lockscreen.os12.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

/**
 * Reports Wi-Fi switched on / off (WIFI_STATE_CHANGED_ACTION).
 */
public class WifiReceiver extends BroadcastReceiver {
    private final IListenerWifi listener;

    public WifiReceiver(IListenerWifi listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) return;
        // A missing extra reads as WIFI_STATE_UNKNOWN, which reaches neither branch below.
        int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
        if (listener == null) return;
        // The in-between states, enabling and disabling, produce no call, so each switch is
        // reported once, when it ends.
        if (state == WifiManager.WIFI_STATE_ENABLED) {
            listener.onWifiConnectChanged(true);
        } else if (state == WifiManager.WIFI_STATE_DISABLED) {
            listener.onWifiConnectChanged(false);
        }
    }

    public interface IListenerWifi {
        void onWifiConnectChanged(boolean status);
    }
}
