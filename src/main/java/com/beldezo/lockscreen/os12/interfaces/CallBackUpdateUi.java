package com.beldezo.lockscreen.os12.interfaces;

/**
 * A receiver reports a switch state (Bluetooth, location, ...) under the key it was built with.
 */
public interface CallBackUpdateUi {
    void stage(String key, boolean state);
}
