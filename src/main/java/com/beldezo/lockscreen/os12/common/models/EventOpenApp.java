package com.beldezo.lockscreen.os12.common.models;

/**
 * EventBus message asking the lock to open an app by package name, or to run one of its named
 * actions ("OPEN_ALARM", "open_camera_lockscreen", "open_event_next_up" with the event id, ...).
 */
public class EventOpenApp {
    private final String packageName;
    private long idEventNextUp;

    public EventOpenApp(String packageName) {
        this.packageName = packageName;
    }

    public EventOpenApp(String packageName, long idEventNextUp) {
        this.packageName = packageName;
        this.idEventNextUp = idEventNextUp;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getIdEventNextUp() {
        return idEventNextUp;
    }
}
