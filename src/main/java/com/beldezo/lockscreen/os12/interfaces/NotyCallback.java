package com.beldezo.lockscreen.os12.interfaces;

/** Told when the notification centre has opened a notification (its group then clears it). */
public interface NotyCallback {
    void onNotificationOpened();
}
