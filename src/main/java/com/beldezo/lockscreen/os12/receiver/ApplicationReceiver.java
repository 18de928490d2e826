package com.beldezo.lockscreen.os12.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.beldezo.lockscreen.os12.eventbus.EventRemoveApp;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts EventRemoveApp when an app is uninstalled (not when it is only replaced by an update).
 */
public class ApplicationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) return;
        if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) return;
        Uri data = intent.getData();
        if (data != null) {
            EventBus.getDefault().post(new EventRemoveApp(data.getSchemeSpecificPart()));
        }
    }
}
