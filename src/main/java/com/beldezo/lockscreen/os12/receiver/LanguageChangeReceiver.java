package com.beldezo.lockscreen.os12.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Locale changed: runs the owner's callback (the service rebuilds its overlay). */
public class LanguageChangeReceiver extends BroadcastReceiver {
    private final Runnable callback;

    public LanguageChangeReceiver(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) callback.run();
    }
}
