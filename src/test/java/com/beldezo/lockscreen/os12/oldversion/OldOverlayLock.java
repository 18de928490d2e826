package com.beldezo.lockscreen.os12.oldversion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.beldezo.lockscreen.os12.musics.MusicService;
import com.beldezo.lockscreen.os12.services.LockScreenService;
import com.beldezo.lockscreen.os12.services.ShowLockscreenService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

/** Turns the old lock on and the screen off, and lets Android start the overlay it asks for. */
final class OldOverlayLock {
    static MusicService music;

    private OldOverlayLock() {
    }

    static ShowLockscreenService lockOnScreenOff() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        // A bundled wallpaper: Robolectric's WallpaperManager (SDK 35) can't give the system one.
        app.getSharedPreferences("pre_lock", Context.MODE_PRIVATE).edit()
                .putString("id_wallpaper", "wallpapers/wallpaper_1.png").commit();
        ShowLockscreenService.showLockscreenService = null; // the service of an earlier test is gone
        // The lock page binds the music service; Android hands it the service's binder.
        music = Robolectric.buildService(MusicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), music.onBind(null));
        Robolectric.buildService(LockScreenService.class).create().startCommand(0, 1);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        Intent show = shadowOf(app).getNextStartedService();
        assertEquals(ShowLockscreenService.class.getName(), show.getComponent().getClassName());
        ShowLockscreenService lock = Robolectric.buildService(ShowLockscreenService.class, show).create().startCommand(0, 1).get();
        idle();
        return lock;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
