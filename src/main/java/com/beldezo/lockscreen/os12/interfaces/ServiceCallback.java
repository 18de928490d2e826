package com.beldezo.lockscreen.os12.interfaces;

/**
 * The accessibility service finished a quick-settings action it was asked to run.
 */
public interface ServiceCallback {
    void onActionFinished();

    /** The shade showed no tile for the action. */
    default void onActionNotFound() {
    }
}
