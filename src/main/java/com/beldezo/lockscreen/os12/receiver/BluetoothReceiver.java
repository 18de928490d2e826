/*
 * Maps each Bluetooth adapter state broadcast to one stage call, passing the key given at
 * construction. That key lets one CallBackUpdateUi tell this receiver's reports apart.
 */
package com.beldezo.lockscreen.os12.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.beldezo.lockscreen.os12.interfaces.CallBackUpdateUi;

/**
 * Reports Bluetooth turning on or off (BluetoothAdapter.ACTION_STATE_CHANGED) under its key.
 */
public class BluetoothReceiver extends BroadcastReceiver {
    private final CallBackUpdateUi callBackUpdateUi;
    private final String key;

    public BluetoothReceiver(CallBackUpdateUi callBackUpdateUi, String key) {
        this.callBackUpdateUi = callBackUpdateUi;
        this.key = key;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) return;
        // A broadcast without the state extra yields ERROR.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        // Only the settled ON and OFF states are reported. TURNING_ON, TURNING_OFF and ERROR are
        // ignored.
        if (state == BluetoothAdapter.STATE_ON) {
            callBackUpdateUi.stage(key, true);
        } else if (state == BluetoothAdapter.STATE_OFF) {
            callBackUpdateUi.stage(key, false);
        }
    }
}
