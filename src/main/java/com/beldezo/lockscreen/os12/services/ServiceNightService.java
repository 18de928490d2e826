/*
 * Adds one full-screen overlay view in onCreate and removes it in onDestroy, so the tint lasts as
 * long as the service. The window flags keep it from taking focus or touches and let it extend
 * past the screen's decor; the window type follows the API level.
 */
package com.beldezo.lockscreen.os12.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;

/**
 * Night shift: while it runs, a warm translucent layer that lets touches through covers the screen.
 */
public class ServiceNightService extends Service {
    private WindowManager windowManager;
    private View nightView;

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        nightView = new View(this);
        // Alpha 70 of 255 keeps the orange tint at roughly 27% opacity.
        nightView.setBackgroundColor(Color.argb(70, 255, 140, 0));
        // TYPE_APPLICATION_OVERLAY is required from Android O on; older versions use the system
        // overlay type.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        try {
            windowManager.addView(nightView, params);
        } catch (RuntimeException e) {
            // no overlay permission: nothing to show
            nightView = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // A null view means addView failed, so there is nothing to remove.
        if (nightView != null) {
            windowManager.removeView(nightView);
            nightView = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
