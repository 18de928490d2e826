/*
 * Acts as a short-lived bridge between the lock screen service and system apps. The "key_start"
 * extra picks one launcher method. That method passes false to
 * ShowLockscreenService.visibleLockNormal, starts HomeWatchClass watching, and starts the target
 * app for a result. Coming back, through onActivityResult or a home press, calls the service with
 * true again and finishes, which stops the watcher. A static instance lets other classes reach the
 * live activity, and static camera state backs the flashlight helpers, which switch torch mode and
 * swap button images.
 */
package com.beldezo.lockscreen.os12.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.callbacks.HomeWatchClass;
import com.beldezo.lockscreen.os12.callbacks.OnHomePressedListener;
import com.beldezo.lockscreen.os12.layouts.LockScreenLayout;
import com.beldezo.lockscreen.os12.services.ShowLockscreenService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ControllOrStartSystemActivity extends Activity {
    /**
     * Explicit component for the system settings data usage screen, launched by build3G; when a
     * device lacks it, build3G catches ActivityNotFoundException.
     */
    private static final String SETTINGS_PACKAGE = "com.android.settings";
    private static final String SETTINGS_CLASS_DATA_USAGE_SETTINGS = "com.android.settings.Settings$DataUsageSummaryActivity";
    private SharedPreferences sharedPreferences;
    /**
     * Tracks whether this instance last switched the torch on; it is per instance while camera and
     * params are static, so a new activity starts at false whatever the torch state.
     */
    private boolean isFlashOn;
    private boolean hasFlash;
    /**
     * Read in getCamera and re-read before each flash change; addflashmode reads the current mode
     * from here.
     */
    static Camera.Parameters params;
    private static Camera camera;
    /**
     * Codes 200 to 206 each mark one launcher, and all seven take the same return branch in
     * onActivityResult; the emergency dialer uses 12 instead.
     */
    private static final int CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE = 200;
    private static final int CALCULATOR_ACTIVITY_REQUEST_CODE = 201;
    private static final int ALARMMANAGER_ACTIVITY_REQUEST_CODE = 202;
    private static final int MUSIC_PLAYER_ACTIVITY_REQUEST_CODE = 203;
    private static final int FLIGHT_MODE_ACTIVITY_REQUEST_CODE = 204;
    private static final int AIRPLANE_MODE_ACTIVITY_REQUEST_CODE = 205;
    private static final int G3_MODE_ACTIVITY_REQUEST_CODE = 206;
    private HomeWatchClass mHomeWatcherClass;
    /**
     * Most recently created instance, set in onCreate and cleared by onFinish or by onDestroy of
     * the same instance; getInstance returns null outside that window.
     */
    @SuppressLint("StaticFieldLeak")
    private static ControllOrStartSystemActivity mContext;

    public static ControllOrStartSystemActivity getInstance() {
        return mContext;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Created before startUp runs, because each launcher method calls startWatch on it.
        mHomeWatcherClass = new HomeWatchClass(this);
        sharedPreferences = getSharedPreferences("pre_lock", MODE_PRIVATE);
        // Short and long home presses take the same path: pass true to visibleLockNormal and
        // finish; nothing happens when the service instance is null.
        mHomeWatcherClass.setOnHomePressedListener(new OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                ShowLockscreenService lock = ShowLockscreenService.getInstance();
                if (lock != null) {
                    try {
                        lock.visibleLockNormal(true);
                        onFinish();
                    } catch (Exception er) {
                        er.printStackTrace();
                    }
                }
            }

            @Override
            public void onHomeLongPressed() {
                ShowLockscreenService lock = ShowLockscreenService.getInstance();
                if (lock != null) {
                    try {
                        lock.visibleLockNormal(true);
                        onFinish();
                    } catch (Exception er) {
                        er.printStackTrace();
                    }
                }
            }
        });
        startUp();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing preference reads as "No", so without a running service the activity only
        // finishes, whatever the request code.
        if (sharedPreferences.getString("viewservice_running", "No").equalsIgnoreCase("No")) {
            onFinish();
        } else {
            // Code 12 comes from buildEmergencyDialer; this branch stops the watcher but does not
            // call onFinish.
            if (requestCode == 12) {
                ShowLockscreenService lock = ShowLockscreenService.getInstance();
                if (lock != null) {
                    try {
                        lock.visibleLockNormal(true);
                        mHomeWatcherClass.stopWatch();

                    } catch (Exception er) {
                        er.printStackTrace();
                    }
                }
            } else if (requestCode == CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE ||
                    requestCode == CALCULATOR_ACTIVITY_REQUEST_CODE ||
                    requestCode == ALARMMANAGER_ACTIVITY_REQUEST_CODE
                    || requestCode == MUSIC_PLAYER_ACTIVITY_REQUEST_CODE
                    || requestCode == FLIGHT_MODE_ACTIVITY_REQUEST_CODE
                    || requestCode == G3_MODE_ACTIVITY_REQUEST_CODE
                    || requestCode == AIRPLANE_MODE_ACTIVITY_REQUEST_CODE
                    ) {
                // Launcher codes call visibleLock rather than visibleLockNormal, then finish;
                // stopWatch runs here and again inside onFinish, which also drops the watcher. Any
                // other request code is ignored.
                ShowLockscreenService lock = ShowLockscreenService.getInstance();
                if (lock != null) {
                    try {
                        lock.visibleLock(true);
                        mHomeWatcherClass.stopWatch();
                        onFinish();
                    } catch (Exception er) {
                        er.printStackTrace();
                    }
                }
            }
        }
    }

    private void startUp() {
        // Matching is case-insensitive, e.g. "Calculator" reaches buildCalculator; a missing extra
        // or an unlisted key launches nothing and leaves the activity open.
        String key = getIntent().getStringExtra("key_start");
        if (key != null) {
            if (key.equalsIgnoreCase("calculator")) {
                buildCalculator();
            } else if (key.equalsIgnoreCase("alarm")) {
                buildAlarmclock();
            } else if (key.equalsIgnoreCase("iphone_camera")) {
                buildCamera();
            } else if (key.equalsIgnoreCase("emergency")) {
                buildEmergencyDialer();
            } else if (key.equalsIgnoreCase("flash")) {
                buildFlash();
            } else if (key.equalsIgnoreCase("music")) {
                buildMusicPlayer();
            } else if (key.equalsIgnoreCase("filghtmode")) {
                buildpflightmode();
            } else if (key.equalsIgnoreCase("plane")) {
                buildPlaneMode();
            } else if (key.equalsIgnoreCase("3g")) {
                build3G();
            }
        }
    }


    public void onFinish() {
        stopHomeWatcher();
        finish();
        // Cleared even if a newer instance has replaced it; onDestroy checks identity first
        // instead.
        mContext = null;
    }

    /**
     * Nulling the watcher makes later calls from onFinish and onDestroy do nothing; exceptions
     * from stopWatch are only printed.
     */
    private void stopHomeWatcher() {
        try {
            if (mHomeWatcherClass != null) {
                mHomeWatcherClass.stopWatch();
                mHomeWatcherClass = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        stopHomeWatcher();
        // Clears the static reference only if it still points here, so destroying an old instance
        // keeps a newer one reachable.
        if (mContext == this) {
            mContext = null;
        }
        super.onDestroy();
    }

    /**
     * Launcher pattern shared by the methods below: nothing happens without a service instance;
     * otherwise false goes to visibleLockNormal, the watcher starts, and the target opens with a
     * request code. A failure is only logged, so the activity stays open.
     */
    public void buildAlarmclock() {
        ShowLockscreenService lock = ShowLockscreenService.getInstance();
        if (lock != null) {
            try {
                lock.visibleLockNormal(false);
                mHomeWatcherClass.startWatch();
                Intent iAlarm = new Intent(AlarmClock.ACTION_SET_ALARM);
                iAlarm.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivityForResult(iAlarm, ALARMMANAGER_ACTIVITY_REQUEST_CODE);
            } catch (Exception ex) {
                Log.e("", "", ex);
            }
        }
    }

    /**
     * Opens airplane mode settings under code 205; buildpflightmode opens the same screen under
     * 204, and both return through the same branch.
     */
    public void buildPlaneMode() {
        ShowLockscreenService lock = ShowLockscreenService.getInstance();
        if (lock != null) {
            try {
                lock.visibleLockNormal(false);
                mHomeWatcherClass.startWatch();
                Intent intentAirplaneMode = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                intentAirplaneMode.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivityForResult(intentAirplaneMode, AIRPLANE_MODE_ACTIVITY_REQUEST_CODE);
            } catch (Exception ex) {
                Log.e("", "", ex);
            }
        }
    }

    public void build3G() {
        ShowLockscreenService lock = ShowLockscreenService.getInstance();
        if (lock != null) {
            try {
                lock.visibleLockNormal(false);
                mHomeWatcherClass.startWatch();
                // ACTION_MAIN plus an explicit component targets the data usage activity directly.
                // Only ActivityNotFoundException is caught, and it passes true back to the service
                // and finishes.
                Intent intent = new Intent(Intent.ACTION_MAIN, null);
                ComponentName cn = new ComponentName(SETTINGS_PACKAGE, SETTINGS_CLASS_DATA_USAGE_SETTINGS);
                intent.setComponent(cn);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivityForResult(intent, G3_MODE_ACTIVITY_REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                Log.v("fff", "Data settings usage Activity is not present");
                lock.visibleLockNormal(true);
                onFinish();
            }
        }
    }

    /**
     * Only the launch is in a try block; request code 12 routes the result to its own branch in
     * onActivityResult.
     */
    public void buildEmergencyDialer() {
        ShowLockscreenService lock = ShowLockscreenService.getInstance();
        if (lock != null) {
            // These two calls sit outside the try, so an exception from them propagates up through
            // startUp into onCreate.
            lock.visibleLockNormal(false);
            mHomeWatcherClass.startWatch();
            Intent emergencyIntent = new Intent("com.android.phone.EmergencyDialer.DIAL");
            try {
                startActivityForResult(emergencyIntent, 12);
            } catch (ActivityNotFoundException e) {
                Log.e("", "", e);
                lock.visibleLockNormal(true);
                onFinish();
            }
        }
    }

    public void buildCamera() {
        ShowLockscreenService lock = ShowLockscreenService.getInstance();
        if (lock != null) {
            try {
                lock.visibleLockNormal(false);
                mHomeWatcherClass.startWatch();
                // Releases the camera held by LockScreenLayout before launching the camera app,
                // since android.hardware.Camera serves one open client at a time. A null
                // LockScreenLayout instance lands in the catch, which only logs.
                if (LockScreenLayout.getInstance().camera != null) {
                    LockScreenLayout.getInstance().camera.release();
                    LockScreenLayout.getInstance().camera = null;

                }
                Intent camera = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
                camera.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivityForResult(camera, CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE);
            } catch (Exception ex) {
                Log.e("", "", ex);
            }
        }
    }

    public void buildpflightmode() {
        ShowLockscreenService lock = ShowLockscreenService.getInstance();
        if (lock != null) {
            try {
                lock.visibleLockNormal(false);
                mHomeWatcherClass.startWatch();
                Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivityForResult(intent, FLIGHT_MODE_ACTIVITY_REQUEST_CODE);
            } catch (Exception ex) {
                Log.e("", "", ex);
            }
        }
    }

    public void buildMusicPlayer() {
        ShowLockscreenService lock = ShowLockscreenService.getInstance();
        if (lock != null) {
            try {
                lock.visibleLockNormal(false);
                mHomeWatcherClass.startWatch();
                // Opens the default music player under code 203; when no app handles it, the
                // exception is only logged.
                Intent i = new Intent(MediaStore.INTENT_ACTION_MUSIC_PLAYER);
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivityForResult(i, MUSIC_PLAYER_ACTIVITY_REQUEST_CODE);
            } catch (Exception ex) {
                Log.e("", "", ex);
            }

        }
    }

    public void buildCalculator() {
        ShowLockscreenService lock = ShowLockscreenService.getInstance();
        if (lock != null) {
            try {
                lock.visibleLockNormal(false);
                mHomeWatcherClass.startWatch();
                ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
                PackageManager pm = getPackageManager();
                // Scans installed packages for the first name that contains "calcul" after
                // lower-casing, e.g. com.example.Calculator; the break keeps at most one entry in
                // items.
                List<PackageInfo> packs = pm.getInstalledPackages(0);
                for (PackageInfo pi : packs) {
                    if (pi.packageName.toLowerCase().contains("calcul")) {
                        HashMap<String, Object> map = new HashMap<String, Object>();
                        map.put("appName", pi.applicationInfo.loadLabel(pm));
                        map.put("packageName", pi.packageName);
                        items.add(map);
                        break;
                    }
                }

                // Only the package name is read back from the stored entry.
                if (items.size() > 0) {
                    String packageName = (String) items.get(0).get("packageName");
                    // getLaunchIntentForPackage returns null for a package with no launcher entry;
                    // then the overlay is shown again below.
                    Intent i = pm.getLaunchIntentForPackage(packageName);
                    if (i != null) {
                        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivityForResult(i, CALCULATOR_ACTIVITY_REQUEST_CODE);
                        return;
                    }
                }
                // Reached when no package matched or it has no launch intent; passes true back to
                // the service and finishes without launching anything.
                lock.visibleLockNormal(true);
                onFinish();
            } catch (Exception ex) {
                Log.e("", "", ex);
            }

        }
    }

    public void buildFlash() {
        // Opens the shared camera first; checkflashsystem then shows a "no flash!" toast when the
        // device reports no flash feature.
        getCamera();
        boolean getCameraFlash = checkflashsystem(this);
        if (getCameraFlash) {

        }
    }


    /**
     * Static, and opens only when no camera is held. Camera.open throws RuntimeException when the
     * camera is unavailable; that is swallowed, leaving camera null, so the flash methods below
     * return early.
     */
    public static void getCamera() {
        if (camera == null) {

            try {
                camera = Camera.open();
                params = camera.getParameters();
            } catch (RuntimeException e) {
            }
        }
    }

    /**
     * Shows the on icon only when the mode is FLASH_MODE_ON or FLASH_MODE_TORCH. Any failure, such as params still
     * null, releases the camera and shows the off icon.
     */
    public void addflashmode(ImageButton ibtnApp) {
        try {
            if (Camera.Parameters.FLASH_MODE_ON.equals(params.getFlashMode())
                    || Camera.Parameters.FLASH_MODE_TORCH.equals(params.getFlashMode())) {
                ibtnApp.setImageResource(R.drawable.flashlight_on);
            } else {
                ibtnApp.setImageResource(R.drawable.flashlight_off);
            }
        } catch (Exception e) {
            stopCamera();
            ibtnApp.setImageResource(R.drawable.flashlight_off);
        }
    }

    public Boolean checkFlashship(Context mContext) {
        // Stores the answer in hasFlash as well as returning it; the application context serves
        // only the package manager query.
        hasFlash = mContext.getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        return hasFlash;
    }

    public boolean checkflashsystem(Context mContext) {
        boolean flashsystem = false;
        // Returns false with a short toast when FEATURE_CAMERA_FLASH is absent, true otherwise.
        if (checkFlashship(mContext) == false) {
            Toast.makeText(mContext, "no flash!", Toast.LENGTH_SHORT).show();
        } else {
            flashsystem = true;
        }
        return flashsystem;
    }


    public void checkflash(ImageView ibtnApp, int flash_pressed, int flash_normal) {
        // Chooses the direction from isFlashOn; the two int arguments are drawable ids for the on
        // and off images.
        if (this.isFlashOn) {
            turnOffFlash(ibtnApp, flash_pressed, flash_normal);
        } else {
            turnOnFlash(ibtnApp, flash_pressed, flash_normal);
        }
    }

    // Turning Off flash
    private void turnOffFlash(ImageView ibtnApp, int flash_pressed, int flash_normal) {
        // Acts only if this instance turned the torch on and the camera and params are still
        // present. Parameters are re-read from the camera before the mode changes, so the other
        // settings sent back are current.
        if (isFlashOn && camera != null && params != null) {
            params = camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(params);
            camera.stopPreview();
            isFlashOn = false;
            // Runs after the flag update, so the image shows the new state.
            toggleButtonImage(ibtnApp, flash_pressed, flash_normal);
        }
    }

    private void toggleButtonImage(ImageView ibtnApp, int flash_pressed, int flash_normal) {
        if (isFlashOn) {
            ibtnApp.setImageResource(flash_pressed);
        } else {
            ibtnApp.setImageResource(flash_normal);
        }
    }

    // Turning On flash
    private void turnOnFlash(ImageView ibtnApp, int flash_pressed, int flash_normal) {
        if (!isFlashOn) {
            // Returns without touching the flag or the image when getCamera failed or stopCamera
            // has run.
            if (camera == null || params == null) {
                return;
            }
            params = camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(params);
            // Torch mode is set before startPreview; turnOffFlash stops the preview again.
            camera.startPreview();
            isFlashOn = true;
            toggleButtonImage(ibtnApp, flash_pressed, flash_normal);

        }

    }

    /**
     * Releases and nulls the static camera so getCamera can open it again later; params keeps its
     * last value.
     */
    public void stopCamera() {
        try {
            if (camera != null) {
                camera.release();
                camera = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
