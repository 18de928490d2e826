package com.beldezo.lockscreen.os12.eventbus;

/**
 * Posted when the root view (lock or notification centre) is shown or hidden; subscribers refresh
 * their content on show.
 */
public class EventShowHideRootView {
    public boolean isShow = true;

    public EventShowHideRootView() {
    }

    public EventShowHideRootView(boolean isShow) {
        this.isShow = isShow;
    }
}
