/*
 * On SIM_STATE_CHANGED, asks SettingUtils whether a SIM is present and DataMobileUtils whether
 * mobile data is on, and hands both to the listener in one call.
 */
package com.beldezo.lockscreen.os12.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.beldezo.lockscreen.os12.feature.controlios14.utils.DataMobileUtils;
import com.beldezo.lockscreen.os12.utils.SettingUtils;

/**
 * Reports SIM insertion / removal (SIM_STATE_CHANGED) with the SIM and mobile-data state.
 */
public class SimChangeBroadcastReceiver extends BroadcastReceiver {
    private final IListenerSimChange listener;

    public SimChangeBroadcastReceiver(IListenerSimChange listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions and a missing listener end here, before any SIM or data lookup is made.
        if (!"android.intent.action.SIM_STATE_CHANGED".equals(intent.getAction()) || listener == null) return;
        // Both states are read fresh on each broadcast, not taken from the intent's extras.
        listener.onSimChanged(SettingUtils.hasSimCard(context), new DataMobileUtils(context).isDataEnable());
    }

    public interface IListenerSimChange {
        void onSimChanged(boolean hasSimCard, boolean dataMobileEnabled);
    }
}
