package com.beldezo.lockscreen.os12.oldversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.beldezo.lockscreen.os12.NotificationListener;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.layouts.LockScreenLayout;
import com.beldezo.lockscreen.os12.musics.MusicService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.function.Supplier;

/** The lock page of the old overlay: its notification grid, control panel and music panel. */
@RunWith(RobolectricTestRunner.class)
public class OldLockPageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the main looper until the background work the page started has come back. */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            OldOverlayLock.idle();
            T result = value.get();
            if (result != null) return result;
            Thread.sleep(20);
        }
        throw new AssertionError("nothing came back");
    }

    @Test
    public void notificationGridListsPostedNotifications() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListener.class).flattenToString());
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        Notification notification = new Notification.Builder(app, "mail").setSmallIcon(R.drawable.ahi1)
                .setContentTitle("Mail").setContentText("Lunch at noon?").build();
        shadowOf(listener).addActiveNotification(app.getPackageName(), 1, notification);

        OldOverlayLock.lockOnScreenOff();
        Adapter grid = await(() -> LockScreenLayout.gridViewNotification.getAdapter());

        assertEquals(1, grid.getCount());
        TextView title = grid.getView(0, null, LockScreenLayout.gridViewNotification).findViewById(R.id.tvTitle);
        assertEquals("Mail", title.getText().toString());
    }

    @Test
    public void controlPanelTogglesReachTheSystem() {
        OldOverlayLock.lockOnScreenOff();
        LockScreenLayout page = LockScreenLayout.getInstance();
        int rotation = Settings.System.getInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        boolean wifiOn = wifi.isWifiEnabled();

        page.findViewById(R.id.lnlOrientation).performClick();
        ((CheckBox) page.findViewById(R.id.cbSlient)).setChecked(true);
        ((CheckBox) page.findViewById(R.id.cbWifi)).setChecked(!wifiOn);

        assertNotEquals(rotation, Settings.System.getInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0));
        assertEquals(AudioManager.RINGER_MODE_SILENT, ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getRingerMode());
        assertEquals(!wifiOn, wifi.isWifiEnabled());
    }

    @Test
    public void musicPanelListsSongsAndPlaysThroughItsService() throws Exception {
        Robolectric.buildContentProvider(FakeMediaStore.class).create("media");
        Uri track = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 7);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, track), new ShadowMediaPlayer.MediaInfo(180000, 0));

        OldOverlayLock.lockOnScreenOff();
        MusicService music = OldOverlayLock.music;
        LockScreenLayout page = LockScreenLayout.getInstance();
        ListView songs = page.findViewById(R.id.lv_add_song);
        await(songs::getAdapter);
        assertEquals(1, songs.getAdapter().getCount());

        songs.performItemClick(null, 0, 7);
        OldOverlayLock.idle();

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
            MatrixCursor cursor = new MatrixCursor(projection);
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (String column : projection) {
                switch (column) {
                    case MediaStore.Audio.Media._ID: row.add(7L); break;
                    case MediaStore.Audio.Media.TITLE: row.add("Blue Train"); break;
                    case MediaStore.Audio.Media.ARTIST: row.add("John Coltrane"); break;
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
