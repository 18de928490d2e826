package com.beldezo.lockscreen.os12.common.models;

import androidx.annotation.NonNull;

/**
 * Asks the lock (ViewMainLock) or the notification centre to open an app: a package name, or one
 * of the names they handle themselves ("open_camera_lockscreen", "open_event_next_up" with the
 * calendar event's id, "OPEN_ALARM", ...).
 */
public class EventOpenApp {
    @NonNull
    private final String packageName;
    private final String idEventNextUp;

    public EventOpenApp(@NonNull String packageName) {
        this(packageName, "");
    }

    public EventOpenApp(@NonNull String packageName, String idEventNextUp) {
        this.packageName = packageName;
        this.idEventNextUp = idEventNextUp;
    }

    @NonNull
    public String getPackageName() {
        return packageName;
    }

    public String getIdEventNextUp() {
        return idEventNextUp;
    }
}
