/*
 * Follows the old wallpaper flow. The grid screen lists the bundled pictures, and a tap starts the
 * preview screen with the tapped position as an extra. The preview's set button stores the
 * picture's asset path in preferences, sets a result and finishes.
 */
package com.beldezo.lockscreen.os12.oldversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import com.beldezo.lockscreen.os12.ApplyWallpaperActivity;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.SetWallpagerLockscreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A bundled wallpaper is picked from the grid, previewed and set. */
@RunWith(RobolectricTestRunner.class)
public class OldWallpaperTest {

    @Test
    public void pickedWallpaperIsSaved() {
        SetWallpagerLockscreenActivity grid = Robolectric.buildActivity(SetWallpagerLockscreenActivity.class).setup().get();
        GridView list = grid.findViewById(R.id.gr_listWallpager);
        // Three bundled pictures are expected in the grid's adapter.
        assertEquals(3, list.getAdapter().getCount());
        // Position 1 is the second cell. The saved path below is "wallpapers/wallpaper_2.png", so
        // file numbering starts at 1 while positions start at 0.
        list.performItemClick(null, 1, 1);

        Intent preview = shadowOf(grid).getNextStartedActivity();
        assertEquals(1, preview.getIntExtra("position", -1));
        ApplyWallpaperActivity apply = Robolectric.buildActivity(ApplyWallpaperActivity.class, preview).setup().get();
        apply.findViewById(R.id.tv_wallpager).performClick();

        assertTrue(apply.isFinishing());
        // The preview finishes with result code 10, not RESULT_OK (-1).
        assertEquals(10, shadowOf(apply).getResultCode());
        assertEquals("wallpapers/wallpaper_2.png", RuntimeEnvironment.getApplication()
                .getSharedPreferences("pre_lock", Context.MODE_PRIVATE).getString("id_wallpaper", "0"));
    }
}
