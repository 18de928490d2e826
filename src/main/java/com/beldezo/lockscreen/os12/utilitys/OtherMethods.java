/*
 * Stateless helpers with no fields, so each method stands alone and fetches its system service
 * anew on every call. When a service is missing, getters give false or "" and setters do nothing.
 * Device settings go through Settings.System, AudioManager, BluetoothAdapter and WifiManager. The
 * three vibration lengths share one private vibrate, and the preference savers all write with
 * apply(). onRunning asks whichever lock views are running to reload their background.
 */
package com.beldezo.lockscreen.os12.utilitys;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.beldezo.lockscreen.os12.layouts.LockScreenLayout;
import com.beldezo.lockscreen.os12.services.ShowLockscreenService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the old program: preferences, device toggles (orientation, Bluetooth, silent, Wi-Fi,
 * brightness), vibration, bitmaps, the bundled wallpapers and applying a wallpaper to the lock.
 */
public class OtherMethods {

    /** The carrier name saved under "name_mobiphone", else the SIM operator's name. */
    public String setNameMobi(Context context, SharedPreferences sharedPreferences) {
        // An empty operator name, meaning no SIM or an unnamed network, gives the no_sim text
        // before the saved name is looked at; otherwise a saved name wins over the operator's.
        String gsm = getGSMMobile(context);
        if (gsm.equalsIgnoreCase("")) {
            return context.getResources().getString(com.beldezo.lockscreen.os12.R.string.no_sim);
        }
        return sharedPreferences.getString("name_mobiphone", gsm);
    }

    /** The network operator's name, or "" without a SIM. */
    public String getGSMMobile(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null || tm.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
            return "";
        }
        String name = tm.getNetworkOperatorName();
        // Null becomes "", so callers only need to compare with "".
        return name == null ? "" : name;
    }

    public boolean isPhonePluggedIn(Context context) {
        // Registering a null receiver for this sticky broadcast returns the last battery Intent
        // without subscribing to later ones.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) return false;
        // EXTRA_PLUGGED is 0 when unplugged or absent; only AC, USB and wireless count, and any
        // other value gives false.
        int plugged = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        return plugged == BatteryManager.BATTERY_PLUGGED_AC || plugged == BatteryManager.BATTERY_PLUGGED_USB
                || plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS;
    }

    /** Whether the display has an on-screen navigation bar: real size larger than the app area. */
    public boolean hasSoftKeys(Context context, WindowManager windowManager) {
        if (windowManager == null) return false;
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics app = new DisplayMetrics();
        display.getMetrics(app);
        // getRealMetrics includes the system bars while getMetrics leaves them out: a real height
        // of 2400 against an app height of 2274 gives true.
        return real.widthPixels - app.widthPixels > 0 || real.heightPixels - app.heightPixels > 0;
    }

    public float dipToPx(Context context, int dip) {
        // Scales by the screen density: 16 dp at density 2.0 gives 32f.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }

    public boolean isAutoOrientaitonEnable(Context context) {
        // A value of 1 means auto-rotate is on; a missing setting reads as 0, off.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    public void setAutoOrientationEnabled(Context context, boolean enabled) {
        // Writing Settings.System needs the app to be allowed to modify system settings.
        Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, enabled ? 1 : 0);
    }

    @SuppressWarnings("deprecation")
    public boolean isBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    @SuppressWarnings({"deprecation", "MissingPermission"})
    public void setBluetooth(boolean enable) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) return;
        // Acts only when the requested state differs from the current one.
        if (enable && !adapter.isEnabled()) {
            adapter.enable();
        } else if (!enable && adapter.isEnabled()) {
            adapter.disable();
        }
    }

    public boolean isSilentEnable(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Vibrate mode counts as not silent.
        return am != null && am.getRingerMode() == AudioManager.RINGER_MODE_SILENT;
    }

    public void setSilentEnable(Context context, boolean silent) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am == null) return;
        try {
            // Turning silent off always goes to normal ringing, even if vibrate was set before.
            am.setRingerMode(silent ? AudioManager.RINGER_MODE_SILENT : AudioManager.RINGER_MODE_NORMAL);
        } catch (SecurityException e) {
            // Without permission to change the ringer, the mode stays as it was.
            e.printStackTrace();
        }
    }

    @SuppressWarnings("deprecation")
    public void toggleWiFi(Context context, boolean enable) {
        // WifiManager is taken from the application context rather than the caller's.
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi != null) {
            wifi.setWifiEnabled(enable);
        }
    }

    /** Screen brightness, 0..255. */
    public int getLight(Context context) {
        // 125 is returned when the setting cannot be read.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 125);
    }

    /** Sets the screen brightness (0..255), switching automatic brightness off. */
    public void setBRIGHTNESS(Context context, int brightness) {
        ContentResolver resolver = context.getContentResolver();
        // Automatic mode goes off first, because while it is on the system keeps adjusting the
        // brightness value itself.
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        // Clamped to 0..255: 300 is stored as 255, and -5 as 0.
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, Math.max(0, Math.min(255, brightness)));
    }

    /**
     * The three lengths are 200, 60 and 25 ms, all passed to vibrate.
     */
    public void runVibrate(Context context) {
        vibrate(context, 200);
    }

    public void runVibrateShort(Context context) {
        vibrate(context, 60);
    }

    public void runVibrateDot(Context context) {
        vibrate(context, 25);
    }

    @SuppressWarnings("deprecation")
    private void vibrate(Context context, long millis) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Devices without a vibrator get no feedback and no error.
        if (vibrator == null || !vibrator.hasVibrator()) return;
        // API 26 and later use a one-shot VibrationEffect at the default amplitude; older ones use
        // the millisecond overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(millis);
        }
    }

    /**
     * apply() updates the in-memory values at once and writes the file in the background; the two
     * savers below work the same way.
     */
    public void savePreBoolean(boolean value, String key, SharedPreferences sharedPreferences) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void saveStringPre(String value, String key, SharedPreferences sharedPreferences) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void saveIntPre(int value, String key, SharedPreferences sharedPreferences) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    /**
     * The drawable drawn on a bitmap. A missing drawable, or one without a size, gives a black
     * bitmap of the screen's size, so callers can scale the result.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        // The drawable's own bitmap is returned as is, shared with the drawable, rather than drawn
        // again.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        DisplayMetrics screen = Resources.getSystem().getDisplayMetrics();
        // Drawables with no intrinsic size, such as a ColorDrawable reporting -1, are drawn at
        // screen size, kept at 2 px or more.
        int width = drawable != null && drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(screen.widthPixels, 2);
        int height = drawable != null && drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(screen.heightPixels, 2);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        } else {
            // With no drawable at all, the bitmap is filled black.
            canvas.drawColor(Color.BLACK);
        }
        return bitmap;
    }

    /** The file path of a picked image (MediaStore DATA column), else the Uri as text. */
    public String getImagePathFromUri(Context context, Uri uri) {
        // A null Uri gives "0", not a path.
        if (uri == null) return "0";
        String[] projection = {MediaStore.Images.Media.DATA};
        // The cursor is closed by try-with-resources. A failed query, or a missing DATA column
        // thrown by getColumnIndexOrThrow, is printed and falls through to the Uri text.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                if (path != null) return path;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri.toString();
    }

    /** Shows the wallpaper just chosen (asset name or file path, already saved) on the running lock. */
    public void onRunning(Context context, String wallpaper) {
        // Either view may not be running; each one that is reloads its background itself.
        if (ShowLockscreenService.getInstance() != null) {
            ShowLockscreenService.getInstance().setupBackGroundLockScreen();
        }
        if (LockScreenLayout.getInstance() != null) {
            LockScreenLayout.getInstance().setupBackGroundLockScreen();
        }
    }

    /** The asset paths ("folder/name") of the images bundled under assets/folder, sorted by name. */
    public static List<String> getAllNameImageByType(Context context, String folder) {
        List<String> names = new ArrayList<>();
        AssetManager assets = context.getAssets();
        try {
            // list gives bare names, so the folder is prefixed below. The sort runs before
            // filtering and is case-sensitive, so "B.png" comes before "a.jpg"; extensions match
            // in any case, and "notes.txt" is dropped.
            String[] files = assets.list(folder);
            if (files != null) {
                java.util.Arrays.sort(files);
                for (String file : files) {
                    String lower = file.toLowerCase();
                    if (lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png") || lower.endsWith(".webp")) {
                        names.add(folder + "/" + file);
                    }
                }
            }
        } catch (IOException e) {
            // An unreadable folder gives an empty list.
            e.printStackTrace();
        }
        return names;
    }
}
