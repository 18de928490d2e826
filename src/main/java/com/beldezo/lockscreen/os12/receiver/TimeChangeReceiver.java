package com.beldezo.lockscreen.os12.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reports the current time on each tick, time, date or time-zone change it is registered for.
 */
public class TimeChangeReceiver extends BroadcastReceiver {
    private final IListenerTimeChange listener;

    public TimeChangeReceiver(IListenerTimeChange listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) listener.changeTime(System.currentTimeMillis());
    }

    public interface IListenerTimeChange {
        void changeTime(long time);
    }
}
