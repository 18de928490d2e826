package com.beldezo.lockscreen.os12.interfaces;

/**
 * What the control and notification centre (NotyCenterView, DeviceUnlockedReceiver) asks of the
 * accessibility service that shows it.
 */
public interface ControlActionListener {
    void onEmergencyCall();

    void onUnlock();

    void onLock();

    void onOpenCamera();

    void onOpenApp(String packageName);

    void onHide();

    /** The centre was closed by the user; nothing to do unless overridden. */
    default void onClose() {
    }
}
