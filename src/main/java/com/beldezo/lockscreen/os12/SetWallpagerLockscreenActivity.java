/*
 * Shows the available wallpaper images in a grid, and tapping one opens ApplyWallpaperActivity for
 * the tapped position. When that screen returns 10, the wallpaper id saved in preferences is
 * handed to OtherMethods.onRunning. When it returns 11, this screen closes as well.
 */
package com.beldezo.lockscreen.os12;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.beldezo.lockscreen.os12.adapters.SetWallpagerAdapter;
import com.beldezo.lockscreen.os12.utilitys.OtherMethods;

public class SetWallpagerLockscreenActivity extends Activity {
    private OtherMethods otherMethods;
    private SharedPreferences sharedPreferences;
    private GridView grListWallpager;
    private SetWallpagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_set_wallpapers);
        otherMethods = new OtherMethods();
        // The "pre_lock" preferences are read for "id_wallpaper" when a result comes back.
        sharedPreferences = getSharedPreferences("pre_lock", Context.MODE_PRIVATE);
        getUI();
    }

    private void getUI() {
        grListWallpager = (GridView) findViewById(R.id.gr_listWallpager);
        adapter = new SetWallpagerAdapter(this, OtherMethods.getAllNameImageByType(SetWallpagerLockscreenActivity.this, "wallpapers"));
        grListWallpager.setAdapter(adapter);
        grListWallpager.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SetWallpagerLockscreenActivity.this, ApplyWallpaperActivity.class);
                // Only the grid position is passed on, so the next screen has to resolve the same
                // wallpaper list by index.
                intent.putExtra("position", position);
                startActivityForResult(intent, 10);
            }
        });
    }

    /**
     * The request code is ignored. A missing "id_wallpaper" is passed on as an empty string, and
     * result codes other than 10 and 11 do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10) {
            otherMethods.onRunning(getApplication(), sharedPreferences.getString("id_wallpaper", ""));
        } else if (resultCode == 11) {
            finish();
        }
    }
}
