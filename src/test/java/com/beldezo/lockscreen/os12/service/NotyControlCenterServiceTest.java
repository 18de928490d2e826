package com.beldezo.lockscreen.os12.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.beldezo.lockscreen.os12.App;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper;
import com.beldezo.lockscreen.os12.feature.controlios14.view.noty.NotyCenterView;
import com.beldezo.lockscreen.os12.feature.lockscreen.LockScreenLayout;
import com.beldezo.lockscreen.os12.feature.controlios14.manager.NotyManager;
import com.beldezo.lockscreen.os12.feature.controlios14.view.noty.ItemGroup;
import com.beldezo.lockscreen.os12.interfaces.IListenActionClick;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityRecord;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.Collections;

/**
 * The accessibility service as the system runs it once the user enables it: created, connected,
 * then the screen goes off and the notification centre comes over the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NotyControlCenterServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<NotificationListener> listenerController;
    private NotificationListener listener;
    private ServiceController<NotyControlCenterService> controller;
    private NotyControlCenterService service;

    @Before
    public void enableAndConnect() {
        ContentResolver resolver = app.getContentResolver();
        String pkg = app.getPackageName();
        Settings.Secure.putInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, pkg + "/" + pkg + ".service.NotyControlCenterService");
        Settings.Secure.putString(resolver, "enabled_notification_listeners", pkg + "/" + pkg + ".service.NotificationListener");
        ShadowSettings.setCanDrawOverlays(true);
        listenerController = Robolectric.buildService(NotificationListener.class).create();
        listener = listenerController.get();
        listener.onListenerConnected();
        controller = Robolectric.buildService(NotyControlCenterService.class).create();
        service = controller.get();
        service.onServiceConnected();
        idle();
    }

    @After
    public void stop() {
        controller.destroy();
        listenerController.destroy();
        // The service leaves its static instance set after onDestroy; later tests start without it.
        NotyControlCenterService.instance = null;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An app posts a notification that opens [action]. */
    private String post(String pkg, String action) {
        Notification notification = new Notification.Builder(app, "c")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle("title").setContentText("text")
                .setContentIntent(PendingIntent.getActivity(app, 0, new Intent(action), PendingIntent.FLAG_IMMUTABLE))
                .build();
        String key = shadowOf(listener).addActiveNotification(pkg, 1, notification);
        for (android.service.notification.StatusBarNotification sbn : listener.getActiveNotifications()) {
            if (sbn.getKey().equals(key)) listener.onNotificationPosted(sbn);
        }
        return key;
    }

    /** Screen off: the centre shows full screen, and its notifications page lists the app's group. */
    private ItemGroup screenOffAndFirstGroup() throws InterruptedException {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        long end = System.currentTimeMillis() + 5000;
        while (NotyManager.getInstance().groups.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        idle();
        RecyclerView list = service.getNotyCenterView().pagerAdapter.notyView.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (ItemGroup) list.getChildAt(0);
    }

    @Test
    public void screenOffShowsTheNotificationCentreAndUnlockPutsItAway() {
        View overlay = service.getOverlayView();
        assertEquals(View.GONE, overlay.getVisibility());
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(App.screenHeight, service.getOverlayLayoutParams().height);
        assertTrue(overlay.isAttachedToWindow());

        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(0, service.getOverlayLayoutParams().height);
    }

    @Test
    public void aTappedNotificationOpensAndLeavesTheCentre() throws InterruptedException {
        post("com.app.a", "com.app.a.OPEN");
        ItemGroup group = screenOffAndFirstGroup();
        group.binding.itemLayout.performClick();
        idle();
        assertEquals("com.app.a.OPEN", shadowOf(app).getNextStartedActivity().getAction());
        assertTrue(listener.getActiveNotifications().length == 0);
    }

    @Test
    public void clearRemovesTheGroupInTheSystem() throws InterruptedException {
        post("com.app.a", "com.app.a.OPEN");
        post("com.app.b", "com.app.b.OPEN");
        ItemGroup group = screenOffAndFirstGroup();
        group.binding.clearButton.performClick();
        idle();
        assertEquals(1, listener.getActiveNotifications().length);
        assertEquals(1, NotyManager.getInstance().groups.size());
    }

    @Test
    public void aTileSwitchedThroughTheServiceOpensQuickSettingsClicksItAndClosesTheShade() throws InterruptedException {
        final boolean[] done = {false};
        AccessService.instance.setHandingAction(new IListenActionClick() {
            @Override
            public void actionClicked() {
                done[0] = true;
            }

            @Override
            public void noFindAction() {
            }
        }, "Dark Mode");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(Collections.singletonList(AccessibilityService.GLOBAL_ACTION_QUICK_SETTINGS),
                shadowOf(service).getGlobalActionsPerformed());

        // The system's shade shows its tiles; the service reads them from the window change.
        AccessibilityNodeInfo shade = AccessibilityNodeInfo.obtain();
        shade.setPackageName("com.android.systemui");
        AccessibilityNodeInfo tile = AccessibilityNodeInfo.obtain();
        tile.setPackageName("com.android.systemui");
        tile.setText("Dark Mode");
        shadowOf(shade).addChild(tile);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setPackageName("com.android.systemui");
        ((ShadowAccessibilityRecord) Shadow.extract(event)).setSourceNode(shade);
        service.onAccessibilityEvent(event);
        long end = System.currentTimeMillis() + 5000;
        while (!done[0] && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(done[0]);
        assertEquals(Collections.singletonList(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(tile).getPerformedActions());
        assertTrue(shadowOf(service).getGlobalActionsPerformed().contains(AccessibilityService.GLOBAL_ACTION_DISMISS_NOTIFICATION_SHADE));
    }

    @Test
    public void withAPasscodeATappedNotificationOpensOnlyAfterTheCode() throws InterruptedException {
        SharedPreferenceHelper.Companion.init(app);
        SharedPreferenceHelper.Companion.storeBoolean("IS_ENABLE_PASS_CODE", true);
        SharedPreferenceHelper.Companion.storeString("key_save_passcode", "123456");
        post("com.app.a", "com.app.a.OPEN");
        ItemGroup group = screenOffAndFirstGroup();
        group.binding.itemLayout.performClick();
        idle();
        LockScreenLayout pad = service.getNotyCenterView().lockScreen;
        assertEquals(View.VISIBLE, pad.getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());

        int[] keys = {R.id.im_number_1, R.id.im_number_2, R.id.im_number_3, R.id.im_number_4, R.id.im_number_5, R.id.im_number_6};
        for (int key : keys) pad.findViewById(key).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("com.app.a.OPEN", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void pullingDownInTheCentreOpensTheControlCentre() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        NotyCenterView centre = service.getNotyCenterView();
        assertEquals(View.GONE, centre.controlCenter.getVisibility());
        centre.touchControlView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 900, 10, 0));
        centre.touchControlView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 900, 120, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, centre.controlCenter.getVisibility());
    }
}
