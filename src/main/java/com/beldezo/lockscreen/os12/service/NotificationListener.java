/*
 * Mirrors the filtered active notifications into NotyManager and forwards each change to
 * LockScreenService, whose static instance may be null, so every forward is guarded. A full reload
 * runs on connect and on a start intent carrying EXTRA_ACTION_LOAD_ALL_NOTY, but only while
 * connected; posts and removals then patch NotyManager one at a time. Every notification passes
 * through isShown before toModel builds it.
 */
package com.beldezo.lockscreen.os12.service;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.beldezo.lockscreen.os12.common.models.ItemAddedNoty;
import com.beldezo.lockscreen.os12.common.models.NotyModel;
import com.beldezo.lockscreen.os12.data.repository.NotyManager;
import com.beldezo.lockscreen.os12.feature.controlios14.view.NotyCenterLoader;
import com.beldezo.lockscreen.os12.utils.NotyRepository;

import java.util.ArrayList;

/**
 * Reads the phone's notifications for the lock: keeps NotyManager's groups in step with the
 * active notifications and tells LockScreenService what changed; cancels the ones the user
 * dismisses on the lock.
 */
public class NotificationListener extends NotificationListenerService {
    public static final String EXTRA_ACTION = "extra_action";
    public static final String EXTRA_ACTION_LOAD_ALL_NOTY = "EXTRA_ACTION_LOAD_ALL_NOTY";

    public static NotificationListener instance;
    private boolean connected;

    public static NotificationListener getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only when it still points here, so a newer instance created
        // first is not dropped.
        if (instance == this) instance = null;
        super.onDestroy();
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        connected = true;
        loadAllNoty();
    }

    @Override
    public void onListenerDisconnected() {
        connected = false;
        super.onListenerDisconnected();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only a start intent whose EXTRA_ACTION is EXTRA_ACTION_LOAD_ALL_NOTY forces a reload;
        // other starts, or a null intent on restart, just pass through.
        if (intent != null && EXTRA_ACTION_LOAD_ALL_NOTY.equals(intent.getStringExtra(EXTRA_ACTION))) {
            loadAllNoty();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        if (!isShown(sbn)) return;
        // What add returns is handed unchanged to the lock service.
        ItemAddedNoty itemAddedNoty = NotyManager.INSTANCE.add(toModel(sbn));
        LockScreenService service = LockScreenService.instance;
        if (service != null) service.updateGroupNotyAdded(itemAddedNoty);
        // An open notification centre shows it at once.
        NotyControlCenterService centre = NotyControlCenterService.instance;
        // The loader is run directly, on the thread that delivered the post, not posted elsewhere.
        if (centre != null) new NotyCenterLoader(NotyRepository.instance, centre, 0).run();
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        NotyManager.RemovedNoty removed = NotyManager.INSTANCE.remove(sbn.getKey());
        LockScreenService service = LockScreenService.instance;
        // A null result skips the lock update, but NotyManager has already been changed by this
        // point.
        if (removed == null || service == null) return;
        service.updateGroupNotyRemoved(removed.getPositionGroup(), removed.getPakage(),
                removed.getPositionModel(), sbn.getKey(), removed.getRemovedGroup(), removed.isNotyNow());
    }

    /** Reads all active notifications again into NotyManager and reloads the lock's list. */
    public void loadAllNoty() {
        // Before the listener connects this returns at once, leaving NotyManager and the lock
        // untouched.
        if (!connected) return;
        StatusBarNotification[] active = getActiveNotifications();
        ArrayList<NotyModel> models = new ArrayList<>();
        // A null array counts as no notifications, so setAll gets an empty list.
        if (active != null) {
            for (StatusBarNotification sbn : active) {
                if (isShown(sbn)) models.add(toModel(sbn));
            }
        }
        NotyManager.INSTANCE.setAll(models);
        NotyManager.INSTANCE.setFirstLoad(false);
        LockScreenService service = LockScreenService.instance;
        if (service != null) service.updateAllNoty();
    }

    public void refreshNotifications() {
        loadAllNoty();
    }

    public void deleteNoty(String pakage, String tag, String key) {
        // Cancellation goes by key; a null key does nothing, and the removal reaches the lock
        // later through onNotificationRemoved.
        if (key != null) cancelNotification(key);
    }

    public void deleteGroup(String[] keys) {
        for (String key : keys) {
            if (key != null) cancelNotification(key);
        }
    }

    public void deleteAllNoty() {
        cancelAllNotifications();
    }

    /** The lock was opened: the notifications shown so far are no longer new. */
    public void clearNotyNow() {
        NotyManager.INSTANCE.clearNotyNow();
    }

    /**
     * The lock shows other apps' notifications, without group summaries; ongoing ones (system,
     * media, running services) only while "show system notifications" is on.
     */
    private boolean isShown(StatusBarNotification sbn) {
        if (getPackageName().equals(sbn.getPackageName())) return false;
        // Group summaries are left out so a bundled set shows as its children rather than twice.
        if ((sbn.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0) return false;
        // Clearable notifications always pass; an ongoing media notification, for example, passes
        // only while LockScreenService.isShowNotySystem is true.
        return sbn.isClearable() || LockScreenService.isShowNotySystem;
    }

    private NotyModel toModel(StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        Bundle extras = notification.extras;
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
        Bitmap picture = extras.getParcelable(Notification.EXTRA_PICTURE);
        String pakage = sbn.getPackageName();
        String appName = pakage;
        Drawable icon = null;
        PackageManager pm = getPackageManager();
        // A package the manager cannot find throws NameNotFoundException; the model is then built
        // with the package name and no icon.
        try {
            appName = pm.getApplicationLabel(pm.getApplicationInfo(pakage, 0)).toString();
            icon = pm.getApplicationIcon(pakage);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        LockScreenService service = LockScreenService.instance;
        // A missing title or text becomes an empty string; the last argument is false when there
        // is no lock service, else whatever its isShowNotyNow returns.
        return new NotyModel(pakage, sbn.getKey(), notification.contentIntent, appName,
                title == null ? "" : title.toString(), text == null ? "" : text.toString(),
                sbn.getPostTime(), icon, picture, sbn.isClearable(),
                service != null && service.isShowNotyNow());
    }
}
