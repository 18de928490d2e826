/*
 * Turns each content change into a call to onVolumeChanged, on the thread of the handler passed
 * in, so the volume controls read their levels again.
 */
package com.beldezo.lockscreen.os12.receiver;

import android.database.ContentObserver;
import android.os.Handler;

import com.beldezo.lockscreen.os12.interfaces.IListenerUpdateVolume;

/**
 * Watches Settings.System (the volumes live there) and asks the volume controls to read again.
 */
public class SettingsContentObserver extends ContentObserver {
    private final IListenerUpdateVolume listener;

    public SettingsContentObserver(Handler handler, IListenerUpdateVolume listener) {
        super(handler);
        this.listener = listener;
    }

    @Override
    public boolean deliverSelfNotifications() {
        return false;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // A null listener makes the observer do nothing; selfChange is not looked at.
        if (listener != null) listener.onVolumeChanged();
    }
}
