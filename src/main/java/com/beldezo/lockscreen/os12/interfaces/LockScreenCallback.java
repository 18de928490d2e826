package com.beldezo.lockscreen.os12.interfaces;

import com.beldezo.lockscreen.os12.feature.controlios14.model.NotyItem;

/** What the notification centre's passcode pad (feature/lockscreen/LockScreenLayout) reports. */
public interface LockScreenCallback {
    void onCancel();

    void onOpenPackage(String packageName);

    void onOpenNoty(NotyItem item);

    void onEmergency(boolean fromCenter);
}
