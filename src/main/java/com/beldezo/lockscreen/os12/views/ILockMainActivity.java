/*
 * Shows a full-screen page over the keyguard, with the saved or system wallpaper as background,
 * and closes on any tap of the main layout. On each resume the page finishes itself when the
 * "viewservice_running" preference is missing or "No". A static instance, set in onCreate and
 * cleared on finish or destroy, lets other classes reach the live page. Window animations and
 * transitions are turned off so the page shows and hides at once.
 */
package com.beldezo.lockscreen.os12.views;

import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.utilitys.OtherMethods;

public class ILockMainActivity extends FragmentActivity {

    private final String TAG = ILockMainActivity.class.getSimpleName();
    /**
     * Set in onCreate; onFinish clears it unconditionally, onDestroy only when it still points at
     * this instance.
     */
    private static ILockMainActivity sLockscreenActivityContextI = null;

    private RelativeLayout mLockscreenMainLayout = null;
    private OtherMethods otherMethods;
    private SharedPreferences sharedPreferences;
    public static ILockMainActivity getInstance() {
        return sLockscreenActivityContextI;
    }
    private ImageView imgBGLock;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("oanhnov","start " + TAG);
        sharedPreferences = getSharedPreferences("pre_lock", MODE_PRIVATE);

        Window window = getWindow();
        // Zero disables window animations; onStart and onFinish also pass 0, 0 to
        // overridePendingTransition.
        window.setWindowAnimations(0);
        final WindowManager.LayoutParams l = window.getAttributes();
        // These flags let the window appear above the lock screen and dismiss a non-secure
        // keyguard.
        l.flags |= WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
        l.flags |= WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD;
        window.setAttributes(l);
        sLockscreenActivityContextI = this;
        initLockScreenUi();
    }

    private void initLockScreenUi() {
        setContentView(R.layout.activity_lock_screen);

        mLockscreenMainLayout = (RelativeLayout) findViewById(R.id.lockscreen_main_layout);
        imgBGLock = (ImageView) findViewById(R.id.imgBGLock);

        otherMethods = new OtherMethods();
        // A stored "0", or no stored value, selects the system wallpaper branch; any other string
        // is handed to Glide as a path.
        String wallpaperPath = sharedPreferences.getString("path_wallpaper", "0");

        if (wallpaperPath.equalsIgnoreCase("0")) {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            Drawable wallpaperDrawable ;
            try {
                wallpaperDrawable = wallpaperManager.getDrawable();
            }catch (NullPointerException e){
                wallpaperDrawable = ContextCompat.getDrawable(this, R.drawable.ahi1);
                e.printStackTrace();
            }
            Bitmap yourBitmap = otherMethods.drawableToBitmap(wallpaperDrawable);
            // Scales each side to 80 percent, e.g. 1080x1920 becomes 864x1536; the int casts
            // truncate, and FIT_XY then stretches the bitmap to fill the view.
            Bitmap resized = Bitmap.createScaledBitmap(yourBitmap, (int) (yourBitmap.getWidth() * 0.8), (int) (yourBitmap.getHeight() * 0.8), true);
            imgBGLock.setScaleType(ImageView.ScaleType.FIT_XY);
            imgBGLock.setImageBitmap(resized);
        } else {
            Glide.with(this)
                    .load(wallpaperPath)
                    .into(imgBGLock);
        }

        // A tap finishes directly without clearing the static instance; onDestroy clears it
        // afterwards.
        mLockscreenMainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onStart() {
        super.onStart();

        overridePendingTransition(0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the page closes as soon as the preference says the service
        // is not running.
        if (sharedPreferences.getString("viewservice_running", "No").equalsIgnoreCase("No")) {
            onFinish();
        }
    }


    @Override
    protected void onDestroy() {
        if (sLockscreenActivityContextI == this) {
            sLockscreenActivityContextI = null;
        }
        super.onDestroy();
    }

    public void onFinish() {
        // Clears the instance before finishing, then suppresses the exit animation.
        sLockscreenActivityContextI = null;
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
