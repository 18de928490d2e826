package com.beldezo.lockscreen.os12.service;

import android.accessibilityservice.AccessibilityService;

import com.beldezo.lockscreen.os12.interfaces.IListenActionClick;

/**
 * The app's accessibility service as the lock and the control centre see it. The one service that
 * runs is NotyControlCenterService, which extends this class; instance is set while it runs.
 */
public abstract class AccessService extends AccessibilityService {
    public static AccessService instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    /** Switches a quick-settings tile ("Wifi", "Dark Mode", "Battery", ...) and reports back. */
    public abstract void setHandingAction(IListenActionClick listener, String action);

    /** Closes the system notification shade shortly (API 31+), so it does not cover the lock. */
    public abstract void postCloseNotySystemApi31();

    /** Cancels a pending postCloseNotySystemApi31. */
    public abstract void removeCloseNotySystemApi31();
}
