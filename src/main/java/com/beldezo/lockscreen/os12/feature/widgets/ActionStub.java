package com.beldezo.lockscreen.os12.feature.widgets;

/** The runnable posted after a finished quick-settings action: nothing left to do. */
public final class ActionStub implements Runnable {
    public static final ActionStub INSTANCE = new ActionStub();

    private ActionStub() {
    }

    @Override
    public void run() {
    }
}
