/*
 * A started, sticky service that listens for screen-off and screen-on itself for as long as it
 * lives. On screen-off it reads the delay from the "pre_lock" preferences and either calls
 * showLock at once or posts lockRunnable on the main handler; screen-on, or a new screen-off,
 * removes any pending post. onFinish and onDestroy undo the same registration, guarded by
 * receiverRegistered so the receiver is unregistered only once.
 */
package com.beldezo.lockscreen.os12.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.beldezo.lockscreen.os12.views.ILockMainActivity;

/**
 * Keeps the old lock on: while it runs, turning the screen off shows the overlay lock
 * (ShowLockscreenService) and the activity that dismisses the system keyguard. A lock delay
 * ("set_time_lock", seconds) postpones the lock; turning the screen on before it passes cancels it.
 */
public class LockScreenService extends Service {
    private static LockScreenService lockScreenService;
    private SharedPreferences sharedPreferences;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean receiverRegistered;
    private final Runnable lockRunnable = new Runnable() {
        @Override
        public void run() {
            showLock();
        }
    };

    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                // A second screen-off inside the delay restarts the count instead of stacking two
                // locks.
                handler.removeCallbacks(lockRunnable);
                int delay = 0;
                try {
                    // A non-numeric value is logged and treated as 0, so the lock shows at once;
                    // "5", for example, posts the lock 5000 ms later.
                    delay = Integer.parseInt(sharedPreferences.getString("set_time_lock", "0"));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (delay <= 0) {
                    showLock();
                } else {
                    // The product is computed as a long, so large second counts do not overflow
                    // int.
                    handler.postDelayed(lockRunnable, delay * 1000L);
                }
            } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                handler.removeCallbacks(lockRunnable);
            }
        }
    };

    public static LockScreenService getInstance() {
        return lockScreenService;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        lockScreenService = this;
        sharedPreferences = getSharedPreferences("pre_lock", MODE_PRIVATE);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(screenReceiver, filter);
        receiverRegistered = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    /** Shows the overlay lock, unless it is already showing. */
    private void showLock() {
        // The flag alone is not enough: a "Yes" left while ShowLockscreenService has no instance
        // falls through and starts it again.
        if (sharedPreferences.getString("viewservice_running", "No").equalsIgnoreCase("Yes")
                && ShowLockscreenService.getInstance() != null) {
            return;
        }
        if (ShowLockscreenService.getInstance() != null) {
            ShowLockscreenService.getInstance().visibleLock(true);
        } else {
            sharedPreferences.edit().putString("viewservice_running", "Yes").apply();
            startService(new Intent(this, ShowLockscreenService.class));
        }
        // The activity is started on every lock that gets past the check above, also when the
        // overlay was only made visible again.
        Intent keyguard = new Intent(this, ILockMainActivity.class);
        keyguard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(keyguard);
    }

    /** Ends the lock: no more locking on screen-off, and the service stops. */
    public void onFinish() {
        handler.removeCallbacks(lockRunnable);
        // receiverRegistered keeps onDestroy, which runs after stopSelf, from unregistering a
        // second time, which would throw.
        if (receiverRegistered) {
            unregisterReceiver(screenReceiver);
            receiverRegistered = false;
        }
        lockScreenService = null;
        stopSelf();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(lockRunnable);
        if (receiverRegistered) {
            unregisterReceiver(screenReceiver);
            receiverRegistered = false;
        }
        // onFinish may already have cleared the reference; comparing with this also leaves a newer
        // instance in place.
        if (lockScreenService == this) {
            lockScreenService = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
