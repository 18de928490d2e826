/*
 * Takes a snapshot of one NotyModel's fields when constructed, which the centre's lists and cards
 * then read. Title and content are fixed, and the other fields are public and writable.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.model;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.beldezo.lockscreen.os12.common.models.NotyModel;

/** One notification of the notification centre, read from the app's NotyModel (id = its key). */
public class NotyItem {
    public String id;
    public String packageName;
    public PendingIntent pendingIntent;
    public Drawable icon;
    public Bitmap largeIcon;
    public long time;
    public boolean clearable;
    private final String title;
    private final String content;

    public NotyItem(NotyModel model) {
        // A null key becomes an empty string, so id.equals(...) cannot throw; key-less
        // notifications then all share that id.
        this.id = model.getKeyNoty() == null ? "" : model.getKeyNoty();
        this.packageName = model.getPakage();
        this.pendingIntent = model.getPendingIntent();
        this.icon = model.getIcon();
        this.largeIcon = model.getImage();
        this.time = model.getTime();
        this.clearable = model.isClearable();
        this.title = model.getTitle();
        this.content = model.getContent();
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
