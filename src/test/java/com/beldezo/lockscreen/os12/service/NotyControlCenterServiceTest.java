/*
 * Runs the accessibility service the way the system would once it is enabled, next to the
 * notification listener it reads from. Setup writes the secure settings that mark both as enabled,
 * creates both, connects them by hand and idles the main looper. Tests then broadcast screen-off
 * to raise the centre, post notifications through the listener's shadow, send systemui
 * accessibility events, or touch the centre's views. idle runs pending main-looper tasks, and
 * idleFor also moves the clock so delayed steps fire. Static state (the service instance, the blur
 * bitmap, the preference helper) is set or reset in the tests or teardown.
 */
package com.beldezo.lockscreen.os12.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.beldezo.lockscreen.os12.App;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper;
import com.beldezo.lockscreen.os12.data.model.ItemMyScreen;
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.ImageBase;
import com.beldezo.lockscreen.os12.feature.controlios14.view.noty.NotyCenterView;
import com.beldezo.lockscreen.os12.feature.lockscreen.LockScreenLayout;
import com.beldezo.lockscreen.os12.feature.controlios14.manager.NotyManager;
import com.beldezo.lockscreen.os12.feature.controlios14.view.noty.ItemGroup;
import com.beldezo.lockscreen.os12.interfaces.IListenActionClick;
import com.beldezo.lockscreen.os12.ui.main.PhoneTapKt;
import com.beldezo.lockscreen.os12.utils.BackgroundHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityRecord;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The accessibility service as the system runs it once the user enables it: created, connected,
 * then the screen goes off and the notification centre comes over the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NotyControlCenterServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so teardown can destroy the listener created in setup.
     */
    private ServiceController<NotificationListener> listenerController;
    private NotificationListener listener;
    private ServiceController<NotyControlCenterService> controller;
    private NotyControlCenterService service;

    @Before
    public void enableAndConnect() {
        ContentResolver resolver = app.getContentResolver();
        String pkg = app.getPackageName();
        // Accessibility is switched on, with this app's NotyControlCenterService in the
        // package/class list of enabled services.
        Settings.Secure.putInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, pkg + "/" + pkg + ".service.NotyControlCenterService");
        // The listener is marked enabled in the same package/class form.
        Settings.Secure.putString(resolver, "enabled_notification_listeners", pkg + "/" + pkg + ".service.NotificationListener");
        // Overlay drawing is allowed before the service is created.
        ShadowSettings.setCanDrawOverlays(true);
        listenerController = Robolectric.buildService(NotificationListener.class).create();
        listener = listenerController.get();
        listener.onListenerConnected();
        // Robolectric only creates the service, so onServiceConnected is called by hand, as the
        // system would after binding.
        controller = Robolectric.buildService(NotyControlCenterService.class).create();
        service = controller.get();
        service.onServiceConnected();
        // Runs what connecting posted before any test step.
        idle();
    }

    @After
    public void stop() {
        // The centre service is destroyed before the listener it reads notifications from.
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
        // Each notification opens an activity with its own action, so the started intent
        // identifies which one was tapped. Android 12 and later need an explicit mutability flag
        // on PendingIntent, hence FLAG_IMMUTABLE.
        Notification notification = new Notification.Builder(app, "c")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle("title").setContentText("text")
                .setContentIntent(PendingIntent.getActivity(app, 0, new Intent(action), PendingIntent.FLAG_IMMUTABLE))
                .build();
        // Every post uses id 1; keys stay distinct because the package differs between posts.
        String key = shadowOf(listener).addActiveNotification(pkg, 1, notification);
        // Looks up the system's record by key and delivers that instance to the listener.
        for (android.service.notification.StatusBarNotification sbn : listener.getActiveNotifications()) {
            if (sbn.getKey().equals(key)) listener.onNotificationPosted(sbn);
        }
        return key;
    }

    /** Screen off: the centre shows full screen, and its notifications page lists the app's group. */
    private ItemGroup screenOffAndFirstGroup() throws InterruptedException {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        // Polls for up to 5 s of wall-clock time until NotyManager has a group, sleeping 20 ms per
        // round. If none appears in time, the code goes on and getChildAt(0) below yields null.
        long end = System.currentTimeMillis() + 5000;
        while (NotyManager.getInstance().groups.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        idle();
        // The list is measured and laid out at 1080x1920 by hand. A RecyclerView creates no child
        // views until it is laid out, so getChildAt(0) would be null without this.
        RecyclerView list = service.getNotyCenterView().pagerAdapter.notyView.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (ItemGroup) list.getChildAt(0);
    }

    /** The system's shade shows one tile named [text]; the service reads it from the window change. */
    private AccessibilityNodeInfo shade(String text) throws InterruptedException {
        // A root node and one child tile, both from systemui. The root becomes the event's source,
        // so the service finds the tile by walking the root's children.
        AccessibilityNodeInfo shade = AccessibilityNodeInfo.obtain();
        shade.setPackageName("com.android.systemui");
        AccessibilityNodeInfo tile = AccessibilityNodeInfo.obtain();
        tile.setPackageName("com.android.systemui");
        tile.setText(text);
        shadowOf(shade).addChild(tile);
        // A content-change event from systemui, as the shade sends when it opens or redraws.
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setPackageName("com.android.systemui");
        ((ShadowAccessibilityRecord) Shadow.extract(event)).setSourceNode(shade);
        service.onAccessibilityEvent(event);
        // Waits up to 2 s of wall-clock time for the service to act on the tile, idling the looper
        // each 20 ms round. It then moves the clock 600 ms so steps scheduled after the click,
        // such as closing the shade, run too.
        long end = System.currentTimeMillis() + 2000;
        while (shadowOf(tile).getPerformedActions().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return tile;
    }

    /** Screen off, then a pull down in the centre: returns the tile in [slot] of the control centre. */
    private ImageBase controlTile(int slot) {
        // Raises the centre, then pulls down from near the top right: down at (900, 10), move to
        // (900, 120) 50 ms later, a drag of 110 px. The 500 ms idle lets the control centre finish
        // opening.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        NotyCenterView centre = service.getNotyCenterView();
        centre.touchControlView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 900, 10, 0));
        centre.touchControlView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 900, 120, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Each slot id is a container; the tile is its first child.
        return (ImageBase) ((ViewGroup) centre.controlCenter.findViewById(slot)).getChildAt(0);
    }

    @Test
    public void screenOffShowsTheNotificationCentreAndUnlockPutsItAway() {
        View overlay = service.getOverlayView();
        // The overlay exists from connection on but stays gone until the screen turns off.
        assertEquals(View.GONE, overlay.getVisibility());
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // Shown means visible, with the full screen height, and attached to a window.
        assertEquals(App.screenHeight, service.getOverlayLayoutParams().height);
        assertTrue(overlay.isAttachedToWindow());

        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // The 300 ms gives the unlock path time to hide the overlay and set its height back to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(0, service.getOverlayLayoutParams().height);
    }

    @Test
    public void aTappedNotificationOpensAndLeavesTheCentre() throws InterruptedException {
        post("com.app.a", "com.app.a.OPEN");
        ItemGroup group = screenOffAndFirstGroup();
        // Tapping the group's item starts the notification's content intent. It also cancels the
        // notification in the system and hides the centre.
        group.binding.itemLayout.performClick();
        idle();
        assertEquals("com.app.a.OPEN", shadowOf(app).getNextStartedActivity().getAction());
        assertTrue(listener.getActiveNotifications().length == 0);
        assertEquals(View.GONE, service.getOverlayView().getVisibility());
    }

    @Test
    public void clearRemovesTheGroupInTheSystem() throws InterruptedException {
        post("com.app.a", "com.app.a.OPEN");
        post("com.app.b", "com.app.b.OPEN");
        ItemGroup group = screenOffAndFirstGroup();
        // Two apps give two groups. Clearing the first removes its notification from the system (2
        // to 1) and its group from NotyManager (2 to 1).
        group.binding.clearButton.performClick();
        idle();
        assertEquals(1, listener.getActiveNotifications().length);
        assertEquals(1, NotyManager.getInstance().groups.size());
    }

    @Test
    public void aTileSwitchedThroughTheServiceOpensQuickSettingsClicksItAndClosesTheShade() throws InterruptedException {
        // A one-element array lets the anonymous callback set a flag the test reads afterwards.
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
        // After 150 ms the service has asked the system for quick settings exactly once and
        // nothing else.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(Collections.singletonList(AccessibilityService.GLOBAL_ACTION_QUICK_SETTINGS),
                shadowOf(service).getGlobalActionsPerformed());

        // The shade then reports a "Dark Mode" tile. The service clicks it once, calls back
        // actionClicked and closes the shade.
        AccessibilityNodeInfo tile = shade("Dark Mode");
        assertTrue(done[0]);
        assertEquals(Collections.singletonList(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(tile).getPerformedActions());
        assertTrue(shadowOf(service).getGlobalActionsPerformed().contains(AccessibilityService.GLOBAL_ACTION_DISMISS_NOTIFICATION_SHADE));
    }

    @Test
    public void withAPasscodeATappedNotificationOpensOnlyAfterTheCode() throws InterruptedException {
        // The preference helper is initialised before storing, and passcode lock is turned on with
        // code 123456.
        SharedPreferenceHelper.Companion.init(app);
        SharedPreferenceHelper.Companion.storeBoolean("IS_ENABLE_PASS_CODE", true);
        SharedPreferenceHelper.Companion.storeString("key_save_passcode", "123456");
        post("com.app.a", "com.app.a.OPEN");
        ItemGroup group = screenOffAndFirstGroup();
        group.binding.itemLayout.performClick();
        idle();
        LockScreenLayout pad = service.getNotyCenterView().lockScreen;
        // The tap raises the pad instead of starting the notification's activity.
        assertEquals(View.VISIBLE, pad.getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());

        // The keys 1 to 6 spell the stored code. The 300 ms idle lets the pad accept it, and the
        // held-back intent is then started.
        int[] keys = {R.id.im_number_1, R.id.im_number_2, R.id.im_number_3, R.id.im_number_4, R.id.im_number_5, R.id.im_number_6};
        for (int key : keys) pad.findViewById(key).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("com.app.a.OPEN", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void pullingDownInTheCentreOpensTheControlCentre() {
        // The same pull-down as controlTile, checking that the control centre goes from gone to
        // visible.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        NotyCenterView centre = service.getNotyCenterView();
        assertEquals(View.GONE, centre.controlCenter.getVisibility());
        centre.touchControlView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 900, 10, 0));
        centre.touchControlView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 900, 120, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, centre.controlCenter.getVisibility());
    }

    @Test
    public void aTileOpeningAnAppLeavesItUncovered() {
        // Default tiles: Flash light, Clock, Calculator, Camera, Dark Mode, Battery, Notes.
        controlTile(R.id.control3).click();
        idle();
        // The started intent carries a selector whose category is the calculator app category.
        assertEquals(Intent.CATEGORY_APP_CALCULATOR, shadowOf(app).getNextStartedActivity().getSelector().getCategories().iterator().next());
        // Opening an app hides the overlay and sets its height back to 0, so the app is not
        // covered.
        assertEquals(View.GONE, service.getOverlayView().getVisibility());
        assertEquals(0, service.getOverlayLayoutParams().height);
    }

    @Test
    public void withAPasscodeATileRunsOnlyAfterTheRightCode() {
        // Same passcode setup as above, this time in front of the Calculator tile.
        SharedPreferenceHelper.Companion.init(app);
        SharedPreferenceHelper.Companion.storeBoolean("IS_ENABLE_PASS_CODE", true);
        SharedPreferenceHelper.Companion.storeString("key_save_passcode", "123456");
        controlTile(R.id.control3).click();
        LockScreenLayout pad = service.getNotyCenterView().lockScreen;
        assertEquals(View.VISIBLE, pad.getVisibility());
        // 654321 is the stored code reversed. After 600 ms no activity has started.
        int[] wrong = {R.id.im_number_6, R.id.im_number_5, R.id.im_number_4, R.id.im_number_3, R.id.im_number_2, R.id.im_number_1};
        for (int key : wrong) pad.findViewById(key).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNull(shadowOf(app).getNextStartedActivity());

        // The right code then lets the tile's action run and puts the centre away.
        int[] keys = {R.id.im_number_1, R.id.im_number_2, R.id.im_number_3, R.id.im_number_4, R.id.im_number_5, R.id.im_number_6};
        for (int key : keys) pad.findViewById(key).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(Intent.CATEGORY_APP_CALCULATOR, shadowOf(app).getNextStartedActivity().getSelector().getCategories().iterator().next());
        assertEquals(View.GONE, service.getOverlayView().getVisibility());
    }

    @Test
    public void thePasscodePadShowsTheCentresBackground() {
        // A 4x4 bitmap is made the blur, the centre's background is refreshed, and the blur is
        // cleared again. The helper is shared static state that later tests would otherwise see.
        Bitmap blur = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        BackgroundHelper.instance.setBlur(blur);
        NotyCenterView centre = service.getNotyCenterView();
        centre.setBgNew();
        BackgroundHelper.instance.setBlur(null);
        // The pad's background image shows that exact blur bitmap.
        assertEquals(blur, ((BitmapDrawable) centre.lockScreen.binding.imBackground.getDrawable()).getBitmap());
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    public void thePadFillsItsOneRowOfDotsAsDigitsGoIn() {
        SharedPreferenceHelper.Companion.init(app);
        SharedPreferenceHelper.Companion.storeBoolean("IS_ENABLE_PASS_CODE", true);
        SharedPreferenceHelper.Companion.storeString("key_save_passcode", "123456");
        controlTile(R.id.control3).click();
        idle();
        LockScreenLayout pad = service.getNotyCenterView().lockScreen;
        PhoneTapKt.tapOnPhone(pad.findViewById(R.id.im_number_1));
        PhoneTapKt.tapOnPhone(pad.findViewById(R.id.im_number_2));
        // The second dot filled is the second dot of the row shown, not of a second row under it.
        int[] row = new int[2];
        int[] filled = new int[2];
        // im1 and imDot2 are compared by on-screen position; equal positions mean the filled dot
        // is drawn where the row's dot sits.
        pad.binding.im1.getLocationOnScreen(row);
        pad.binding.imDot2.getLocationOnScreen(filled);
        assertArrayEquals(row, filled);
        // The second dot now shows the entered-digit drawable.
        assertEquals(R.drawable.ic_passcode_enter, shadowOf(pad.binding.imDot2.getDrawable()).getCreatedFromResId());
    }

    /** A theme whose picture is all [color]. */
    private ItemMyScreen themeIn(int color) throws IOException {
        // The file name is the colour in hex, so each colour gets its own file. For example
        // 0xFFFF8800 gives "ffff8800.png".
        File file = new File(app.getCacheDir(), Integer.toHexString(color) + ".png");
        // A 16x16 picture filled with one colour and written as PNG. PNG is lossless, so every
        // pixel reads back as that colour.
        Bitmap picture = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ItemMyScreen theme = new ItemMyScreen();
        // Only the thumbnail path is set on the theme.
        theme.setPathThumb(file.getPath());
        return theme;
    }

    /**
     * Reads the top-left pixel of a view's bitmap drawable; the cast fails if the view shows any
     * other kind of drawable.
     */
    private static int colour(android.widget.ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCentreAndItsPadTakeTheBackgroundOfEachThemeApplied() throws IOException {
        int orange = 0xFFFF8800;
        int green = 0xFF22AA44;
        NotyCenterView centre = service.getNotyCenterView();
        // Each applied theme shows up in the pad's background after idling. The second theme
        // replaces the first in both the pad and the centre.
        ThemeHelper.INSTANCE.applyTheme(themeIn(orange));
        idle();
        assertEquals(orange, colour(centre.lockScreen.binding.imBackground));
        ThemeHelper.INSTANCE.applyTheme(themeIn(green));
        idle();
        assertEquals(green, colour(centre.lockScreen.binding.imBackground));
        assertEquals(green, colour(centre.backgroundImage));
    }

    @Test
    public void twoQuickSettingsTilesInARowBothActAndAMissingOneOpensItsSettings() throws InterruptedException {
        // Default tiles: ..., Dark Mode (5), Battery (6).
        ImageBase darkMode = controlTile(R.id.control5);
        // Dark Mode is tapped, and the shade then reports a "Dark Mode" tile that gets one click.
        darkMode.click();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(Collections.singletonList(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(shade("Dark Mode")).getPerformedActions());
        ((ImageBase) ((ViewGroup) service.getNotyCenterView().controlCenter.findViewById(R.id.control6)).getChildAt(0)).click();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(Collections.singletonList(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(shade("Battery")).getPerformedActions());

        // A shade without a dark-mode tile: the display settings open instead.
        darkMode.click();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertTrue(shadowOf(shade("Wi-Fi")).getPerformedActions().isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(Settings.ACTION_DISPLAY_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(3, Collections.frequency(shadowOf(service).getGlobalActionsPerformed(), AccessibilityService.GLOBAL_ACTION_QUICK_SETTINGS));
    }

    @Test
    public void aNotificationPostedWhileTheCentreIsOpenShowsInIt() throws InterruptedException {
        post("com.app.a", "com.app.a.OPEN");
        ItemGroup first = screenOffAndFirstGroup();
        // Posted after the centre is open; relaying out the same list must then show two groups.
        post("com.app.b", "com.app.b.OPEN");
        idle();
        RecyclerView list = (RecyclerView) first.getParent();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
    }

    /**
     * Collects the text of every TextView under the view, depth first.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void theCentresMusicBlockShowsThePlayingSessionAndDrivesIt() {
        // Robolectric's sessions drop the keys a controller sends; here they must go to the session's
        // controller, not to the audio manager (the fallback without a session).
        MediaController player = new MediaSession(app, "player").getController();
        shadowOf(player).setMetadata(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Song").putString(MediaMetadata.METADATA_KEY_ARTIST, "Band").build());
        shadowOf((MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(player);
        // Only opens the control centre; the returned tile is not used.
        controlTile(R.id.control1);
        ViewGroup music = service.getNotyCenterView().controlCenter.findViewById(R.id.musicView);
        List<String> shown = new ArrayList<>();
        texts(music, shown);
        // The list of shown texts is the failure message, so a failing run shows what the block
        // displayed.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Song", "Band")));

        // The buttons sit in the second child of the block's first child. All of them are pressed;
        // there are three.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) music.getChildAt(0)).getChildAt(1);
        for (int i = 0; i < buttons.getChildCount(); i++) buttons.getChildAt(i).performClick();
        assertEquals(3, buttons.getChildCount());
        // No media key went to the audio manager, since a session was present to receive the
        // presses.
        assertTrue(shadowOf(app.getSystemService(AudioManager.class)).getDispatchedMediaKeyEvents().isEmpty());
    }
}
