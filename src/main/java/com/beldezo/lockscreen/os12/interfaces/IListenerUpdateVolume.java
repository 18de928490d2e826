package com.beldezo.lockscreen.os12.interfaces;

/**
 * A system setting changed; the volume controls read their values again.
 */
public interface IListenerUpdateVolume {
    void onVolumeChanged();
}
