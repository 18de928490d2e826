/*
 * Drives the old overlay lock through OldOverlayLock.lockOnScreenOff and then checks its lock page
 * against Robolectric's shadowed system services. It covers the notification grid fed by an active
 * listener, the control toggles writing rotation, ringer and Wi-Fi state, the Wi-Fi bar icon, the
 * call-state handling after the lock is destroyed, the slide-up control panel with its volume
 * slider, and the song list served by FakeMediaStore. Each test sets system state first and only
 * then locks. Lists that fill in later are read through await, and everything else is read after
 * OldOverlayLock.idle.
 */
package com.beldezo.lockscreen.os12.oldversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beldezo.lockscreen.os12.NotificationListener;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.layouts.LockScreenLayout;
import com.beldezo.lockscreen.os12.musics.MusicService;
import com.beldezo.lockscreen.os12.services.ShowLockscreenService;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;
import java.util.function.Supplier;

/** The lock page of the old overlay: its notification grid, control panel and music panel. */
@RunWith(RobolectricTestRunner.class)
public class OldLockPageTest {
    /**
     * Shadowed system services, secure and system settings and the "pre_lock" preferences are all
     * reached through this application context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the main looper until the background work the page started has come back. */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // Each of the 100 rounds idles the looper for a simulated second, asks value, then sleeps
        // 20 ms of real time, so a slow result gets about two seconds of wall time; a null from
        // value means not yet.
        for (int i = 0; i < 100; i++) {
            OldOverlayLock.idle();
            T result = value.get();
            if (result != null) return result;
            Thread.sleep(20);
        }
        // Failing here instead of returning null lets callers dereference the result at once.
        throw new AssertionError("nothing came back");
    }

    @Test
    public void notificationGridListsPostedNotifications() throws Exception {
        // Marks NotificationListener as an enabled listener before the lock starts, the setting
        // the system keeps for granted notification access.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListener.class).flattenToString());
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        Notification notification = new Notification.Builder(app, "mail").setSmallIcon(R.drawable.ahi1)
                .setContentTitle("Mail").setContentText("Lunch at noon?").build();
        // Posted under this app's own package with id 1; the shadow's active list holds only this
        // one, so the grid is expected to count exactly one.
        shadowOf(listener).addActiveNotification(app.getPackageName(), 1, notification);

        OldOverlayLock.lockOnScreenOff();
        // The grid's adapter is null until the page's listing comes back, so it is polled instead
        // of read right after locking.
        Adapter grid = await(() -> LockScreenLayout.gridViewNotification.getAdapter());

        assertEquals(1, grid.getCount());
        // Builds row 0 with no view to recycle, parented to the real grid, and reads its title
        // field.
        TextView title = grid.getView(0, null, LockScreenLayout.gridViewNotification).findViewById(R.id.tvTitle);
        assertEquals("Mail", title.getText().toString());
    }

    @Test
    public void aTappedNotificationOpensNothingWhileAPasscodeLocks() throws Exception {
        // A saved, enabled passcode is what should hold the notification's intent back; commit
        // writes synchronously, so the lock sees it when it starts.
        app.getSharedPreferences("pre_lock", Context.MODE_PRIVATE).edit()
                .putString("pass_save", "2580").putBoolean("enable_pass", true).commit();
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListener.class).flattenToString());
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        // A view intent wrapped as an immutable content intent; if it fired, it would appear on
        // the application's started-activity queue.
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/mail"));
        Notification notification = new Notification.Builder(app, "mail").setSmallIcon(R.drawable.ahi1).setContentTitle("Mail")
                .setContentIntent(PendingIntent.getActivity(app, 0, open, PendingIntent.FLAG_IMMUTABLE)).build();
        shadowOf(listener).addActiveNotification(app.getPackageName(), 1, notification);

        OldOverlayLock.lockOnScreenOff();
        // Waits for the grid's first child view, which stays null until rows are laid out.
        View row = await(() -> LockScreenLayout.gridViewNotification.getChildAt(0));
        while (shadowOf(app).getNextStartedActivity() != null) ; // the lock's own screen
        row.findViewById(R.id.tvOpenNotification).performClick();

        // The queue was drained just before the tap, so any entry now could only come from the
        // notification's intent.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void controlPanelTogglesReachTheSystem() {
        OldOverlayLock.lockOnScreenOff();
        LockScreenLayout page = LockScreenLayout.getInstance();
        // Defaults to 0, so an absent setting counts as rotation off.
        int rotation = Settings.System.getInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is set to the opposite of its current state, so the check holds whichever way the
        // shadow starts.
        boolean wifiOn = wifi.isWifiEnabled();

        // Orientation changes by a click on its row, while the checkboxes are set directly;
        // setChecked fires their change listeners without a click.
        page.findViewById(R.id.lnlOrientation).performClick();
        ((CheckBox) page.findViewById(R.id.cbSlient)).setChecked(true);
        ((CheckBox) page.findViewById(R.id.cbWifi)).setChecked(!wifiOn);

        // Only a change is asserted, not a value, since the toggle flips whatever was stored.
        assertNotEquals(rotation, Settings.System.getInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0));
        assertEquals(AudioManager.RINGER_MODE_SILENT, ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getRingerMode());
        assertEquals(!wifiOn, wifi.isWifiEnabled());
    }

    @Test
    public void aWeakWifiShowsOneBarEvenWhenItsScanEntryHasNoLevel() {
        OldOverlayLock.lockOnScreenOff();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // A connected network at -90 dBm whose scan entry shares its BSSID, so the page can match
        // the two.
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID("02:00:00:00:00:01");
        shadowOf(info).setRssi(-90);
        shadowOf(wifi).setConnectionInfo(info);
        ScanResult entry = new ScanResult();
        entry.BSSID = "02:00:00:00:00:01";
        entry.level = 0; // some drivers report no level
        shadowOf(wifi).setScanResults(Collections.singletonList(entry));
        // Makes the shadow's signal-level calculation report a quarter of its range; the value is
        // static, so the finally block restores 1 to keep it from leaking into later tests.
        ShadowWifiManager.setSignalLevelInPercent(0.25f);
        try {
            // The state-changed broadcast prompts the page to redraw the Wi-Fi icon; idle delivers
            // it on the main looper.
            app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
            OldOverlayLock.idle();
        } finally {
            ShadowWifiManager.setSignalLevelInPercent(1f);
        }

        // Searched from the root of the overlay's window rather than from the pager itself.
        ImageView icon = ShowLockscreenService.vpg_layout_lockscreen_bettery.getRootView().findViewById(R.id.img_wifi);
        assertTrue(icon.isShown());
        // The drawable is identified by the resource it was created from: the one-bar image.
        assertEquals(R.drawable.wifi_black_1, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aCallRingingAfterTheLockIsGoneLeavesItsStateAlone() {
        ShowLockscreenService lock = OldOverlayLock.lockOnScreenOff();
        lock.onDestroy();
        // Read after onDestroy and expected to be Yes; the ringing call that follows must not
        // rewrite it.
        String running = app.getSharedPreferences("pre_lock", Context.MODE_PRIVATE).getString("viewservice_running", null);

        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING);

        assertEquals("Yes", running);
        assertEquals(running, app.getSharedPreferences("pre_lock", Context.MODE_PRIVATE).getString("viewservice_running", null));
    }

    /** A finger put down at [x, y] of the lock's window and moved in steps to toY. */
    private static void drag(View at, float x, float y, float toY) {
        // Events go to the window's root, so dispatch walks the whole hierarchy as a real touch
        // would.
        View root = ShowLockscreenService.vpg_layout_lockscreen_bettery.getRootView();
        int[] in = new int[2];
        // x, y and toY are relative to the view at; adding its window offset turns them into root
        // coordinates.
        at.getLocationInWindow(in);
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, in[0] + x, in[1] + y, 0));
        // Ten moves 10 ms apart cover the distance evenly; with y 10 and toY -800, move 5 sits at
        // 10 + (-810) * 5 / 10 = -395 below the view's top, plus the offset.
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, in[0] + x, in[1] + y + (toY - y) * i / 10, 0));
        }
        // The up comes 10 ms after the last move, exactly at toY.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, in[0] + x, in[1] + toY, 0));
        // Idling lets the panel settle into its end state before the caller checks it.
        OldOverlayLock.idle();
    }

    @Test
    public void controlPanelIsDraggedOpenByItsHandleAndItsVolumeSliderSetsThatShareOfTheMaximum() {
        OldOverlayLock.lockOnScreenOff();
        LockScreenLayout page = LockScreenLayout.getInstance();
        View panel = (View) page.findViewById(R.id.lnlControl).getParent();
        // Grabs the panel 10 px below its top edge and drags up by its full height, far past the
        // open position.
        drag(panel, panel.getWidth() / 2f, 10, -panel.getHeight());
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, page.mSlidingUpPanel.getPanelState());

        View sound = page.findViewById(R.id.imgSound);
        // Drags down the slider from 0.9 to 0.595 of its height, the end point the assertion below
        // expects to give 40 %.
        drag(sound, sound.getWidth() / 2f, sound.getHeight() * 0.9f, sound.getHeight() * 0.595f); // 40 %
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Integer math truncates: with a maximum of 7, 7 * 40 / 100 = 280 / 100 = 2.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 40 / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void musicPanelListsSongsAndPlaysThroughItsService() throws Exception {
        // Registers FakeMediaStore under the media authority, so queries for MediaStore content
        // URIs resolve to it.
        Robolectric.buildContentProvider(FakeMediaStore.class).create("media");
        // Id 7 matches the _ID the fake returns, so the clicked song maps to this URI.
        Uri track = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 7);
        // ShadowMediaPlayer plays only data sources it has info for; this gives the track 180000
        // ms (three minutes) and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, track), new ShadowMediaPlayer.MediaInfo(180000, 0));

        OldOverlayLock.lockOnScreenOff();
        // The instance whose binder lockOnScreenOff handed to bindService, so its state shows what
        // the page asked for.
        MusicService music = OldOverlayLock.music;
        LockScreenLayout page = LockScreenLayout.getInstance();
        ListView songs = page.findViewById(R.id.lv_add_song);
        await(songs::getAdapter);
        assertEquals(1, songs.getAdapter().getCount());

        // Clicks row 0 with id 7 and no row view, as the list's item listener would receive it.
        songs.performItemClick(null, 0, 7);
        OldOverlayLock.idle();

        // Playback is expected to have started and the song's title to show on the page.
        assertTrue(music.isPng());
        assertEquals("Blue Train", ((TextView) page.findViewById(R.id.tvNameSong)).getText().toString());
    }

    /** The device's audio as MediaStore answers: one song. */
    public static class FakeMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns follow the caller's projection; every query, whatever its URI, selection or
            // order, gets the same single row.
            MatrixCursor cursor = new MatrixCursor(projection);
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (String column : projection) {
                switch (column) {
                    case MediaStore.Audio.Media._ID: row.add(7L); break;
                    case MediaStore.Audio.Media.TITLE: row.add("Blue Train"); break;
                    case MediaStore.Audio.Media.ARTIST: row.add("John Coltrane"); break;
                    // Any column other than id, title and artist gets the file path string.
                    default: row.add("/sdcard/Music/blue_train.mp3");
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Reads only: insert, delete and update change nothing and report no rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
