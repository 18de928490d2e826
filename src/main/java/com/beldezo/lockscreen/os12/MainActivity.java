/*
 * Runs the lock-screen settings screen. onCreate wires every settings row to onClick, starts the
 * overlay and write-settings requests, and asks for runtime permissions. onClick then sends each
 * tap to a toggle or dialog that writes a value into the "pre_lock" SharedPreferences. onResume
 * reads the same keys back to redraw the switch images and the timeout label, so a key renamed in
 * one place must be renamed in the other. Screens started for a result come back through
 * onActivityResult under request codes 1, 2, 13, 1234 and 12345, which chain the permission
 * prompts and apply wallpaper or fingerprint changes. LockScreenService, ServiceNightService and
 * ShowLockscreenService are started or stopped from onClick, dialogConfirm and priviewClicked.
 */
package com.beldezo.lockscreen.os12;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.beldezo.lockscreen.os12.adsmob.AdmobController;
import com.beldezo.lockscreen.os12.services.LockScreenService;
import com.beldezo.lockscreen.os12.services.ServiceNightService;
import com.beldezo.lockscreen.os12.services.ShowLockscreenService;
import com.beldezo.lockscreen.os12.utilitys.AppPref;
import com.beldezo.lockscreen.os12.utilitys.FingerprintHandler;
import com.beldezo.lockscreen.os12.utilitys.OtherMethods;
import com.beldezo.lockscreen.os12.views.RadioIOSCustom;
import com.beldezo.lockscreen.os12.views.TextRegularTextView;
import com.sdk.ads.ads.DialogSuggest;
import com.sdk.ads.manager.AdsManager;

import company.librate.InviteFriendDialog;
import company.librate.OtherUtil;
import company.librate.RateDialog;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Handles clicks for every settings row itself through the single onClick switch, keyed by view
 * id.
 */
public class MainActivity extends Activity implements View.OnClickListener {
    private MyUtils myUtils;
    private OtherMethods otherMethods;

    // declare
    private RelativeLayout rltChangeTypePass;
    /**
     * The "pre_lock" preferences file that every toggle and dialog writes to and onResume reads
     * from. It is opened in onCreate before anything reads it.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Stays null below API 23, or if looking up the service throws. The fingerprint row reads it
     * only behind an API 23 check.
     */
    private FingerprintManager fingerprintManager;
    /**
     * Set by generateKey and reused by cipherInit, so cipherInit depends on generateKey having run
     * first in the same preview.
     */
    private KeyStore keyStore;
    /**
     * Alias under which generateKey stores the AES key and cipherInit looks it up again; both
     * sides must use the same value.
     */
    private static final String KEY_NAME = "passwordLock";
    /**
     * Initialised by cipherInit and wrapped in the CryptoObject handed to fingerprint
     * authentication.
     */
    private Cipher cipher;
    /**
     * Created once in onCreate and played as a sample when sound is switched on.
     * MediaPlayer.create returns null when creation fails, hence the null check in setSound.
     */
    private MediaPlayer mediaPlayer;
    /**
     * These ImageViews act as switches only by swapping between the switch_on and switch_off
     * drawables. Their real state lives in the preferences or in whether the service is running.
     */
    private ImageView swEnablePass;
    private ImageView swEnableLock;
    private ImageView swEnableSound;
    private ImageView swEnableVibration;
    private ImageView swChangeTypePass;
    /**
     * Label for the auto-lock delay, written both by onResume and directly by each radio listener
     * in setTimeLock.
     */
    private TextRegularTextView tv_timeLock;
    /**
     * Built in onCreate because onBackPressed calls isRate on it each time back is pressed.
     */
    private RateDialog rateDialog;
    private DialogSuggest dialogSuggest;
    /**
     * Replaced on each checkPermission call. onRequestPermissionsResult forwards to it, so it has
     * to be set before any permission result arrives.
     */
    private RequestPermissionHandler mRequestPermissionHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mainlockscreen);
        // Created before anything else so that onBackPressed always has a dialog to query.
        rateDialog = new RateDialog(this, "", true);
        // Must open before otherMethods writes to it and before onResume reads it.
        sharedPreferences = getSharedPreferences("pre_lock", MODE_PRIVATE);
        otherMethods = new OtherMethods();
        // The fingerprint service exists only from API 23. Any exception is printed and leaves the
        // field null rather than stopping startup.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The sound resource is loaded up front so that switching sound on can play it at once.
        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.sound);
        // Each row is routed to the shared onClick, which chooses the action by view id.
        findViewById(R.id.rltWallpaper).setOnClickListener(this);
        findViewById(R.id.rltDateFormat).setOnClickListener(this);
        findViewById(R.id.lnlSetTextSlide).setOnClickListener(this);
        findViewById(R.id.rltLockSound).setOnClickListener(this);
        findViewById(R.id.rltVibration).setOnClickListener(this);
        findViewById(R.id.rltTimeLock).setOnClickListener(this);
        findViewById(R.id.rltSetPin).setOnClickListener(this);
        findViewById(R.id.rltPrivacyPolicy).setOnClickListener(this);
        findViewById(R.id.rltRate).setOnClickListener(this);
        findViewById(R.id.rltShareWithFriend).setOnClickListener(this);
        findViewById(R.id.rltChangePass).setOnClickListener(this);
        findViewById(R.id.lnlSetLockscreen).setOnClickListener(this);
        findViewById(R.id.lnlPreview).setOnClickListener(this);
        findViewById(R.id.rltDisable).setOnClickListener(this);

        swEnableVibration = findViewById(R.id.swEnableVibration);
        swEnableSound = findViewById(R.id.swEnableSound);
        swEnablePass = findViewById(R.id.swEnablePass);
        swEnableLock = findViewById(R.id.swEnableLock);
        swChangeTypePass = findViewById(R.id.swChangeTypePass);
        tv_timeLock = findViewById(R.id.tv_timeLock);
        rltChangeTypePass = findViewById(R.id.rltChangeTypePass);

        // From Android O onward the fingerprint row is hidden; below O it is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // android O , hide setting position
            rltChangeTypePass.setVisibility(View.GONE);
        } else {
            rltChangeTypePass.setVisibility(View.VISIBLE);
        }
        // The listener is attached even when the row is gone; a hidden view receives no taps, so
        // it only matters below O.
        rltChangeTypePass.setOnClickListener(this);
        myUtils = new MyUtils();
        myUtils.startPowerSaverIntent(this);

        // On O and later, installs a VmPolicy built with no detections, which replaces any earlier
        // VM policy. It then shows the dialog about turning off the system lock each time the
        // activity is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            checkLockSetting();
        }
        // From API 23 the screen height is stored only after runtime permissions succeed; below 23
        // it is stored immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        } else {
            event();
        }
        // Overlay access is asked first. Write-settings access is asked here only when overlay
        // access is already granted; otherwise onActivityResult asks for it after request code
        // 1234 returns.
        if (!canDrawOverlays(this)) {
            requestPermissionDraw(1234);
        } else if (!canSetting(this)) {
            requestPermissionSetting(12345);
        }
        AdsManager.init(this);
        dialogSuggest = new DialogSuggest(this);
    }

    /**
     * Stores the display height in pixels under "height_screen". Display.getSize reports the size
     * in the current rotation, so the value saved depends on the orientation when this runs.
     */
    private void event() {
        // assign value to height_screen
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int height = size.y;
        otherMethods.saveIntPre(height, "height_screen", sharedPreferences);
    }

    /**
     * For each of two manufacturers, when Build.MANUFACTURER matches ignoring case and the "ston"
     * flag is still false, shows a dialog offering to open the vendor's auto-start screen.
     */
    private void checkPermissionDivice() {
        // xiaomi
        String manufacturerXiaomi = "xiaomi";
        String manufacturerHuawei = "huawei";
        // Both manufacturer branches read the same "ston" key, so accepting either prompt silences
        // both. Choosing No leaves the flag false, so the prompt comes back on the next call.
        if (manufacturerXiaomi.equalsIgnoreCase(Build.MANUFACTURER) && AppPref.getPref(this).getBoolean("ston", false) == false) {
            new AlertDialog.Builder(this)
                    .setTitle("Notification")
                    .setMessage("Device Xiaomi need auto start permission ,you can turn on this permission ?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // A failure to launch the vendor screen, such as the activity not
                            // existing, is swallowed so the dialog simply closes.
                            try {
                                Intent intent = new Intent();
                                intent.setComponent(new ComponentName("com.miui.securitycenter",
                                        "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                                MainActivity.this.startActivity(intent);
                            } catch (Exception e) {
                            }
                            // The flag is set even when the launch failed, so Yes never prompts
                            // again.
                            AppPref.getPref(MainActivity.this).putBoolean("ston", true);
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }

        // Huawei
        if (manufacturerHuawei.equalsIgnoreCase(Build.MANUFACTURER) && AppPref.getPref(this).getBoolean("ston", false) == false) {
            new AlertDialog.Builder(this)
                    .setTitle("Notification")
                    .setMessage("Device Huawei need auto start permission ,you can turn on this permission ?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            try {
                                Intent intent = new Intent();
                                intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
                                MainActivity.this.startActivity(intent);
                            } catch (Exception e) {
                            }
                            AppPref.getPref(MainActivity.this).putBoolean("ston", true);
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    /**
     * Shows a dialog that cannot be dismissed by back or outside taps. OK opens the system screen
     * for choosing the device lock through the SET_NEW_PASSWORD action; Cancel only closes the
     * dialog.
     */
    private void checkLockSetting() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage("You must turn off lockscreen default (select \"None\") to use " + getResources().getString(R.string.app_name));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent("android.app.action.SET_NEW_PASSWORD");
                startActivity(intent);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Asks for all five permissions under request code 123. onFailed calls this method again
     * while Android can still ask the user for a denied one; a permanently denied permission
     * fails at once, so it ends the asking. The screen height is stored only after success.
     */
    public void checkPermission() {
        mRequestPermissionHandler = new RequestPermissionHandler();
        final String[] permissions = new String[]{
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.DISABLE_KEYGUARD
        };
        mRequestPermissionHandler.requestPermission(this, permissions, 123, new RequestPermissionHandler.RequestPermissionListener() {
            @Override
            public void onSuccess() {
                // Success does nothing but record the screen height.
                event();
            }

            @Override
            public void onFailed() {
                // shouldShowRequestPermissionRationale is false both for granted permissions and
                // for permanently denied ones. So the loop re-requests all five only if at least
                // one can still be asked.
                for (String permission : permissions) {
                    if (shouldShowRequestPermissionRationale(permission)) {
                        checkPermission();
                        return;
                    }
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mRequestPermissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Opens the overlay-permission screen for this package. That screen's result code is not used;
     * onActivityResult checks canDrawOverlays again under the same request code.
     */
    private void requestPermissionDraw(int requestCode) {
        Intent intent2 = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent2.setData(Uri.parse("package:" + this.getPackageName()));
        startActivityForResult(intent2, requestCode);
    }

    /**
     * Shown when overlay access is still off after the settings screen returns. OK reopens
     * settings under the same code, so the prompt repeats until access is granted or Cancel is
     * chosen.
     */
    private void needPermissionDialogDraw(int requestCode) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage("You need to allow permission");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestPermissionDraw(requestCode);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Below API 23 overlay access is granted at install, so this returns true; from 23 the live
     * setting is checked.
     */
    public static boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            return Settings.canDrawOverlays(context);
        }
    }

    /**
     * Opens the system screen for writing system settings for this package. The outcome is read
     * back in onActivityResult under the given request code.
     */
    private void requestPermissionSetting(int requestCode) {
        Intent intent2 = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent2.setData(Uri.parse("package:" + this.getPackageName()));
        startActivityForResult(intent2, requestCode);
    }

    /**
     * Shown when write-settings access is still off on return. OK asks again with the same code;
     * Cancel stops the chain.
     */
    private void needPermissionDialogSetting(int requestCode) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage("You need to allow permission");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestPermissionSetting(requestCode);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Below API 23 writing system settings needs no user grant, so this returns true; from 23
     * Settings.System.canWrite decides.
     */
    public static boolean canSetting(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            return Settings.System.canWrite(context);
        }
    }

    @Override
    protected void onResume() {
        // Redraws every switch each time the activity comes back, so changes made by other
        // activities or by the services show up.
        super.onResume();
        // The lock switch reflects whether LockScreenService is actually running, not a stored
        // flag.
        if (OtherUtil.checkServiceRunning(this, LockScreenService.class)) {
            swEnableLock.setImageResource(R.drawable.switch_on);
        } else {
            swEnableLock.setImageResource(R.drawable.switch_off);
        }

        if (sharedPreferences.getBoolean("enable_pass", false) == true) {
            swEnablePass.setImageResource(R.drawable.switch_on);
        } else {
            swEnablePass.setImageResource(R.drawable.switch_off);
        }
        if (sharedPreferences.getBoolean("sound", false) == true) {
            swEnableSound.setImageResource(R.drawable.switch_on);
        } else {
            swEnableSound.setImageResource(R.drawable.switch_off);
        }
        if (sharedPreferences.getBoolean("set_vibration", false)) {
            swEnableVibration.setImageResource(R.drawable.switch_on);
        } else {
            swEnableVibration.setImageResource(R.drawable.switch_off);
        }

        if (sharedPreferences.getBoolean("enable_fingerprint", false)) {
            swChangeTypePass.setImageResource(R.drawable.switch_on);
        } else {
            swChangeTypePass.setImageResource(R.drawable.switch_off);
        }
        // The delay is stored as a string of seconds and parsed here; a non-numeric value would
        // throw NumberFormatException. Values under 60 show as seconds, for example "25" becomes
        // "25s". Exactly 60, 600 and 900 become 1m, 10m and 15m, and every other value of 60 or
        // more, including 1800, shows as "30m".
        int timeLock = Integer.parseInt(sharedPreferences.getString("set_time_lock", "0"));
        if (timeLock < 60) {
            tv_timeLock.setText(timeLock + "s");
        } else if (timeLock == 60) {
            tv_timeLock.setText("1m");
        } else if (timeLock == 600) {
            tv_timeLock.setText("10m");
        } else if (timeLock == 900) {
            tv_timeLock.setText("15m");
        } else {
            tv_timeLock.setText("30m");
        }
    }

    @Override
    public void onClick(View v) {
        // Most branches also ask AdmobController for a full-screen ad, with a key string that
        // differs for the wallpaper row.
        switch (v.getId()) {
            case R.id.lnlPreview:
                AdmobController.adFullScreen(getResources().getString(R.string.app_id), getResources().getString(R.string.full_ads_unit_id), this, "KEY_ADS_ONE", 2, 1);
                priviewClicked();
                break;
            case R.id.lnlSetLockscreen:
                AdmobController.adFullScreen(getResources().getString(R.string.app_id), getResources().getString(R.string.full_ads_unit_id), this, "KEY_ADS_ONE", 2, 1);
                // If the service is already running the tap asks to turn it off; otherwise it
                // tries to turn the lock on.
                if (OtherUtil.checkServiceRunning(this, LockScreenService.class)) {
                    dialogConfirm(getResources().getString(R.string.disable_lockscreen_pro));
                } else {
                    if (Build.VERSION.SDK_INT >= 23) {
                        // Without overlay access the service is not started here. Request code 2
                        // brings the user back to onActivityResult, which only opens
                        // notification-listener settings, so the row has to be tapped again to
                        // start the lock.
                        if (!Settings.canDrawOverlays(this)) {
                            Intent intent1 = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent1, 2);
                        } else {
                            // Starts the lock service, and the night service only when
                            // "night_mode" is true. It flips the switch image without waiting for
                            // the service, then opens the notification-listener settings screen.
                            startService(new Intent(MainActivity.this, LockScreenService.class));
                            if (sharedPreferences.getBoolean("night_mode", false) == true) {
                                Intent intentNightShift = new Intent(MainActivity.this, ServiceNightService.class);
                                startService(intentNightShift);
                            }
                            swEnableLock.setImageResource(R.drawable.switch_on);
                            Intent intentd2 = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                            startActivity(intentd2);
                        }
                    } else {
                        // Below API 23 overlay access needs no check, so the same start sequence
                        // runs directly.
                        startService(new Intent(MainActivity.this, LockScreenService.class));
                        if (sharedPreferences.getBoolean("night_mode", false) == true) {
                            Intent intentNightShift = new Intent(MainActivity.this, ServiceNightService.class);
                            startService(intentNightShift);
                        }
                        swEnableLock.setImageResource(R.drawable.switch_on);
                        Intent intentd = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                        startActivity(intentd);
                    }
                }
                break;
            case R.id.lnlSetTextSlide:
                setTextSlideDialog();
                AdmobController.adFullScreen(getResources().getString(R.string.app_id), getResources().getString(R.string.full_ads_unit_id), this, "KEY_ADS_ONE", 2, 1);
                break;
            case R.id.rltChangePass:
                AdmobController.adFullScreen(getResources().getString(R.string.app_id), getResources().getString(R.string.full_ads_unit_id), this, "KEY_ADS_ONE", 2, 1);
                // Changing the passcode is only offered once a passcode is enabled; otherwise a
                // toast explains why.
                if (sharedPreferences.getBoolean("enable_pass", false) == true) {
                    startActivity(new Intent(MainActivity.this, ChangesPassActivity.class));
                } else {
                    Toast.makeText(MainActivity.this, R.string.enable_pass, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rltChangeTypePass:
                // Checks run in order: API level, sensor present, at least one enrolled finger,
                // lock service running, passcode enabled. The first failing check shows its toast
                // and stops there.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!fingerprintManager.isHardwareDetected()) {
                        Toast.makeText(MainActivity.this, R.string.not_fingerprint_sensor, Toast.LENGTH_SHORT).show();
                    } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                        Toast.makeText(this, R.string.register_one_finerprint, Toast.LENGTH_SHORT).show();
                    } else {
                        if (OtherUtil.checkServiceRunning(this, LockScreenService.class)) {
                            if (sharedPreferences.getBoolean("enable_pass", false) == true) {
                                // The extra tells ChangesPassActivity this is a fingerprint
                                // toggle. Request code 13 makes onActivityResult flip
                                // "enable_fingerprint" when data comes back.
                                Intent intentCheck = new Intent(MainActivity.this, ChangesPassActivity.class);
                                intentCheck.putExtra("check_enable_finger", "check_enable_finger");
                                startActivityForResult(intentCheck, 13);
                            } else {
                                Toast.makeText(MainActivity.this, R.string.enable_pass, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(MainActivity.this, R.string.enable_lockscreen, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(MainActivity.this, R.string.not_fingerprint_sensor, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rltDateFormat:
                setDatetimeClicked();
                break;
            case R.id.rltDisable:
                AdmobController.adFullScreen(getResources().getString(R.string.app_id), getResources().getString(R.string.full_ads_unit_id), this, "KEY_ADS_ONE", 2, 1);
                // Opens the same system lock-choice screen as the dialog in checkLockSetting.
                Intent intent1 = new Intent("android.app.action.SET_NEW_PASSWORD");
                startActivity(intent1);
                break;

            case R.id.rltLockSound:
                setSound();
                AdmobController.adFullScreen(getResources().getString(R.string.app_id), getResources().getString(R.string.full_ads_unit_id), this, "KEY_ADS_ONE", 2, 1);
                break;
            case R.id.rltPrivacyPolicy:
                AdmobController.adFullScreen(getResources().getString(R.string.app_id), getResources().getString(R.string.full_ads_unit_id), this, "KEY_ADS_ONE", 2, 1);
                Uri uri = Uri.parse(getString(R.string.privacy_policy));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
            case R.id.rltRate:
                AdmobController.adFullScreen(getResources().getString(R.string.app_id), getResources().getString(R.string.full_ads_unit_id), this, "KEY_ADS_ONE", 2, 1);
                // A local dialog built with a false flag, separate from the field that
                // onBackPressed uses.
                RateDialog rateDialog = new RateDialog(this, "", false);
                rateDialog.show();
                break;
            case R.id.rltSetPin:
                AdmobController.adFullScreen(getResources().getString(R.string.app_id), getResources().getString(R.string.full_ads_unit_id), this, "KEY_ADS_ONE", 2, 1);
                // Passcode actions require the lock service to be running. With a passcode already
                // on, the row opens CheckPasscodeActivity with "isDisablePass" set to true;
                // otherwise it opens the setup screen.
                if (OtherUtil.checkServiceRunning(this, LockScreenService.class)) {
                    if (sharedPreferences.getBoolean("enable_pass", false) == true) {
                        Intent iDisablePass = new Intent(MainActivity.this, CheckPasscodeActivity.class);
                        iDisablePass.putExtra("isDisablePass", true);
                        startActivity(iDisablePass);
                    } else {
                        startActivity(new Intent(MainActivity.this, SetPasscodeSettingActivity.class));
                    }
                } else {
                    Toast.makeText(MainActivity.this, R.string.enable_lockscreen, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rltShareWithFriend:
                AdmobController.adFullScreen(getResources().getString(R.string.app_id), getResources().getString(R.string.full_ads_unit_id), this, "KEY_ADS_ONE", 2, 1);
                InviteFriendDialog inviteFriendDialog = new InviteFriendDialog(this, getString(R.string.app_name));
                inviteFriendDialog.show();
                break;
            // No ad is requested here; the radio listeners inside the delay dialog request their
            // own.
            case R.id.rltTimeLock:
                setTimeLock();
                break;
            case R.id.rltVibration:
                setVibration();
                AdmobController.adFullScreen(getResources().getString(R.string.app_id), getResources().getString(R.string.full_ads_unit_id), this, "KEY_ADS_ONE", 2, 1);
                break;
            case R.id.rltWallpaper:
                setWallpapers();
                AdmobController.adFullScreen(getResources().getString(R.string.app_id), getResources().getString(R.string.full_ads_unit_id), this, "KEY_ADS_WWALLPAPER", 2, 1);
                break;
        }
    }

    /**
     * Offers two sources. Gallery starts a pick under request code 1, which onActivityResult turns
     * into a saved path. New wallpaper opens SetWallpagerLockscreenActivity and then requests an
     * ad.
     */
    private void setWallpapers() {
        final Dialog localDialog = new Dialog(this);
        localDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        localDialog.setContentView(R.layout.dialog_wallpapers);
        // A transparent window background lets the dialog layout draw its own shape, without the
        // default dialog frame behind it.
        localDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        localDialog.show();
        TextRegularTextView tv_new_wallpager = (TextRegularTextView) localDialog.findViewById(R.id.tv_new_wallpager);
        TextRegularTextView tv_wallpager_from_gallery = (TextRegularTextView) localDialog.findViewById(R.id.tv_wallpager_from_gallery);
        tv_wallpager_from_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                Intent localIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(localIntent, 1);
                localDialog.dismiss();
            }
        });
        tv_new_wallpager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                Intent localIntent = new Intent(MainActivity.this, SetWallpagerLockscreenActivity.class);
                startActivity(localIntent);
                localDialog.dismiss();
                AdmobController.adFullScreen(getResources().getString(R.string.app_id), getResources().getString(R.string.full_ads_unit_id), MainActivity.this, "KEY_ADS_TIMEFORMAT", 2, 1);
            }
        });
    }

    /**
     * Stores "12h" or "24h" under "timeformat", with 12h as the default. Any stored value other
     * than 12h, ignoring case, pre-checks the 24h option.
     */
    private void setDatetimeClicked() {
        final Dialog localDialog = new Dialog(this);
        localDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        localDialog.setContentView(R.layout.dialog_date_time);
        localDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        localDialog.show();
        RadioIOSCustom rdo_12h = (RadioIOSCustom) localDialog.findViewById(R.id.rdo_12h);
        RadioIOSCustom rdo_24h = (RadioIOSCustom) localDialog.findViewById(R.id.rdo_24h);
        // The initial check is set before the listeners are attached, so opening the dialog does
        // not save a value or trigger an ad.
        if (sharedPreferences.getString("timeformat", "12h").equalsIgnoreCase("12h")) {
            rdo_12h.setChecked(true);
        } else {
            rdo_24h.setChecked(true);
        }
        rdo_12h.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton param1CompoundButton, boolean param1Boolean) {
                // The listener also runs when a button becomes unchecked; only the checked case
                // saves. Any change still closes the dialog and requests an ad.
                if (param1Boolean) {
                    otherMethods.saveStringPre("12h", "timeformat", sharedPreferences);
                }
                localDialog.cancel();
                AdmobController.adFullScreen(getResources().getString(R.string.app_id), getResources().getString(R.string.full_ads_unit_id), MainActivity.this, "KEY_ADS_TIMEFORMAT", 2, 1);
            }
        });

        rdo_24h.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton param1CompoundButton, boolean param1Boolean) {
                if (param1Boolean) {
                    otherMethods.saveStringPre("24h", "timeformat", sharedPreferences);
                }
                localDialog.cancel();
                AdmobController.adFullScreen(getResources().getString(R.string.app_id), getResources().getString(R.string.full_ads_unit_id), MainActivity.this, "KEY_ADS_TIMEFORMAT", 2, 1);
            }
        });
    }

    /**
     * Edits the unlock hint stored under "name_slide", defaulting to "> Slide to unlock".
     */
    private void setTextSlideDialog() {
        final Dialog localDialog = new Dialog(this);
        localDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        localDialog.setContentView(R.layout.dialog_text_slide);
        localDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        localDialog.show();
        final EditText edt_inputtext = (EditText) localDialog.findViewById(R.id.edt_inputtext);
        final TextRegularTextView tv_cancel = (TextRegularTextView) localDialog.findViewById(R.id.tv_cancel);
        final TextRegularTextView tv_Done = (TextRegularTextView) localDialog.findViewById(R.id.tv_Done);

        String textSlide = sharedPreferences.getString("name_slide", "> Slide to unlock");
        // A value matching the default, ignoring case, is shown as the exact default text; any
        // other value is shown as stored.
        if (textSlide.equalsIgnoreCase("> Slide to unlock")) {
            edt_inputtext.setText("> Slide to unlock");
        } else {
            edt_inputtext.setText(textSlide);
        }
        tv_Done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                // The text is trimmed before saving, so blank input is stored as an empty string.
                // Cancel closes the dialog without writing anything.
                String textSlide = edt_inputtext.getText().toString().trim();
                otherMethods.saveStringPre(textSlide, "name_slide", sharedPreferences);
                localDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                localDialog.dismiss();
            }
        });
    }

    /**
     * Flips "sound" from its current stored value. Switching sound on plays the sample once;
     * switching it off plays nothing.
     */
    private void setSound() {
        boolean enableSound = sharedPreferences.getBoolean("sound", false);
        if (enableSound) {
            // set false;
            otherMethods.savePreBoolean(false, "sound", sharedPreferences);
            swEnableSound.setImageResource(R.drawable.switch_off);
        } else {
            // set true
            otherMethods.savePreBoolean(true, "sound", sharedPreferences);
            // MediaPlayer.create returns null when the sound cannot be loaded, so playback is
            // skipped in that case.
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
            swEnableSound.setImageResource(R.drawable.switch_on);
        }
    }

    /**
     * Flips "set_vibration". Switching it on runs a sample vibration through otherMethods so the
     * user feels the setting.
     */
    private void setVibration() {
        boolean enableVibra = sharedPreferences.getBoolean("set_vibration", false);
        if (enableVibra) {
            // set false
            otherMethods.savePreBoolean(false, "set_vibration", sharedPreferences);
            swEnableVibration.setImageResource(R.drawable.switch_off);
        } else {
            // set true
            otherMethods.savePreBoolean(true, "set_vibration", sharedPreferences);
            otherMethods.runVibrate(MainActivity.this);
            swEnableVibration.setImageResource(R.drawable.switch_on);
        }
    }

    /**
     * Offers eleven delays, each stored as a string of seconds under "set_time_lock": 0, 5, 10,
     * 15, 20, 25, 30, 60, 600, 900 or 1800. Each listener saves its value and sets the same label
     * that onResume would derive.
     */
    private void setTimeLock() {
        final Dialog localDialog = new Dialog(this);
        localDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        localDialog.setContentView(R.layout.dialog_set_time);
        localDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        localDialog.show();
        RadioIOSCustom rdo_0s = (RadioIOSCustom) localDialog.findViewById(R.id.rdo_0s);
        RadioIOSCustom rdo_5s = (RadioIOSCustom) localDialog.findViewById(R.id.rdo_5s);
        RadioIOSCustom rdo_10s = (RadioIOSCustom) localDialog.findViewById(R.id.rdo_10s);
        RadioIOSCustom rdo_15s = (RadioIOSCustom) localDialog.findViewById(R.id.rdo_15s);
        RadioIOSCustom rdo_20s = (RadioIOSCustom) localDialog.findViewById(R.id.rdo_20s);
        RadioIOSCustom rdo_25s = (RadioIOSCustom) localDialog.findViewById(R.id.rdo_25s);
        RadioIOSCustom rdo_30s = (RadioIOSCustom) localDialog.findViewById(R.id.rdo_30s);
        RadioIOSCustom rdo_1m = (RadioIOSCustom) localDialog.findViewById(R.id.rdo_1m);
        RadioIOSCustom rdo_10m = (RadioIOSCustom) localDialog.findViewById(R.id.rdo_10m);
        RadioIOSCustom rdo_15m = (RadioIOSCustom) localDialog.findViewById(R.id.rdo_15m);
        RadioIOSCustom rdo_30m = (RadioIOSCustom) localDialog.findViewById(R.id.rdo_30m);

        // The stored value is matched exactly before listeners are attached. A value outside the
        // eleven leaves no option checked, and setting the initial check saves nothing.
        String timeformat = sharedPreferences.getString("set_time_lock", "0");
        if (timeformat.equalsIgnoreCase("0")) {
            rdo_0s.setChecked(true);
        } else if (timeformat.equalsIgnoreCase("5")) {
            rdo_5s.setChecked(true);
        } else if (timeformat.equalsIgnoreCase("10")) {
            rdo_10s.setChecked(true);
        } else if (timeformat.equalsIgnoreCase("15")) {
            rdo_15s.setChecked(true);
        } else if (timeformat.equalsIgnoreCase("20")) {
            rdo_20s.setChecked(true);
        } else if (timeformat.equalsIgnoreCase("25")) {
            rdo_25s.setChecked(true);
        } else if (timeformat.equalsIgnoreCase("30")) {
            rdo_30s.setChecked(true);
        } else if (timeformat.equalsIgnoreCase("60")) {
            rdo_1m.setChecked(true);
        } else if (timeformat.equalsIgnoreCase("600")) {
            rdo_10m.setChecked(true);
        } else if (timeformat.equalsIgnoreCase("900")) {
            rdo_15m.setChecked(true);
        } else if (timeformat.equalsIgnoreCase("1800")) {
            rdo_30m.setChecked(true);
        }
        rdo_0s.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton param1CompoundButton, boolean param1Boolean) {
                if (param1Boolean) {
                    otherMethods.saveStringPre("0", "set_time_lock", sharedPreferences);
                    tv_timeLock.setText("0s");
                }
                localDialog.cancel();
                AdmobController.adFullScreen(getResources().getString(R.string.app_id), getResources().getString(R.string.full_ads_unit_id), MainActivity.this, "KEY_ADS_ONE", 2, 2);
            }
        });
        // Unlike the other ten options, this listener saves and closes without requesting an ad.
        rdo_5s.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton param1CompoundButton, boolean param1Boolean) {
                if (param1Boolean) {
                    otherMethods.saveStringPre("5", "set_time_lock", sharedPreferences);
                    tv_timeLock.setText("5s");
                }
                localDialog.cancel();
            }
        });
        rdo_10s.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton param1CompoundButton, boolean param1Boolean) {
                if (param1Boolean) {
                    otherMethods.saveStringPre("10", "set_time_lock", sharedPreferences);
                    tv_timeLock.setText("10s");
                }
                localDialog.cancel();
                AdmobController.adFullScreen(getResources().getString(R.string.app_id), getResources().getString(R.string.full_ads_unit_id), MainActivity.this, "KEY_ADS_ONE", 2, 2);
            }
        });
        rdo_15s.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton param1CompoundButton, boolean param1Boolean) {
                if (param1Boolean) {
                    otherMethods.saveStringPre("15", "set_time_lock", sharedPreferences);
                    tv_timeLock.setText("15s");
                }
                localDialog.cancel();
                AdmobController.adFullScreen(getResources().getString(R.string.app_id), getResources().getString(R.string.full_ads_unit_id), MainActivity.this, "KEY_ADS_ONE", 2, 2);
            }
        });
        rdo_20s.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton param1CompoundButton, boolean param1Boolean) {
                if (param1Boolean) {
                    otherMethods.saveStringPre("20", "set_time_lock", sharedPreferences);
                    tv_timeLock.setText("20s");
                }
                localDialog.cancel();
                AdmobController.adFullScreen(getResources().getString(R.string.app_id), getResources().getString(R.string.full_ads_unit_id), MainActivity.this, "KEY_ADS_ONE", 2, 2);
            }
        });
        rdo_25s.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton param1CompoundButton, boolean param1Boolean) {
                if (param1Boolean) {
                    otherMethods.saveStringPre("25", "set_time_lock", sharedPreferences);
                    tv_timeLock.setText("25s");
                }
                localDialog.cancel();
                AdmobController.adFullScreen(getResources().getString(R.string.app_id), getResources().getString(R.string.full_ads_unit_id), MainActivity.this, "KEY_ADS_ONE", 2, 2);
            }
        });
        rdo_30s.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton param1CompoundButton, boolean param1Boolean) {
                if (param1Boolean) {
                    otherMethods.saveStringPre("30", "set_time_lock", sharedPreferences);
                    tv_timeLock.setText("30s");
                }
                localDialog.cancel();
                AdmobController.adFullScreen(getResources().getString(R.string.app_id), getResources().getString(R.string.full_ads_unit_id), MainActivity.this, "KEY_ADS_ONE", 2, 2);
            }
        });
        rdo_1m.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton param1CompoundButton, boolean param1Boolean) {
                if (param1Boolean) {
                    otherMethods.saveStringPre("60", "set_time_lock", sharedPreferences);
                    tv_timeLock.setText("1m");
                }
                localDialog.cancel();
                AdmobController.adFullScreen(getResources().getString(R.string.app_id), getResources().getString(R.string.full_ads_unit_id), MainActivity.this, "KEY_ADS_ONE", 2, 2);
            }
        });
        rdo_10m.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton param1CompoundButton, boolean param1Boolean) {
                if (param1Boolean) {
                    // Example: picking 10m stores "600", which onResume maps back to the label
                    // "10m".
                    otherMethods.saveStringPre("600", "set_time_lock", sharedPreferences);
                    tv_timeLock.setText("10m");
                }
                localDialog.cancel();
                AdmobController.adFullScreen(getResources().getString(R.string.app_id), getResources().getString(R.string.full_ads_unit_id), MainActivity.this, "KEY_ADS_ONE", 2, 2);
            }
        });
        rdo_15m.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton param1CompoundButton, boolean param1Boolean) {
                if (param1Boolean) {
                    otherMethods.saveStringPre("900", "set_time_lock", sharedPreferences);
                    tv_timeLock.setText("15m");
                }
                localDialog.cancel();
                AdmobController.adFullScreen(getResources().getString(R.string.app_id), getResources().getString(R.string.full_ads_unit_id), MainActivity.this, "KEY_ADS_ONE", 2, 2);
            }
        });
        rdo_30m.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton param1CompoundButton, boolean param1Boolean) {
                if (param1Boolean) {
                    // "1800" shows as "30m" here; onResume reaches the same label through its
                    // final else branch.
                    otherMethods.saveStringPre("1800", "set_time_lock", sharedPreferences);
                    tv_timeLock.setText("30m");
                }
                localDialog.cancel();
                AdmobController.adFullScreen(getResources().getString(R.string.app_id), getResources().getString(R.string.full_ads_unit_id), MainActivity.this, "KEY_ADS_ONE", 2, 2);
            }
        });
    }

    /**
     * Asks before turning the lock off. With a passcode enabled, Yes only opens
     * CheckPasscodeActivity with "enable_lock" set to true, and no service is stopped here.
     * Without a passcode, it stops the services directly and flips the switch image off.
     */
    private void dialogConfirm(String mess) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.app_name))
                .setMessage(mess)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (sharedPreferences.getBoolean("enable_pass", false) == true) {
                            Intent localIntent = new Intent(MainActivity.this, CheckPasscodeActivity.class);
                            localIntent.putExtra("enable_lock", true);
                            startActivity(localIntent);
                        } else {
                            swEnableLock.setImageResource(R.drawable.switch_off);
                            // If the service exposes a live instance, it is stopped through that
                            // instance and onFinish is called on it. Otherwise the activity stops
                            // it by intent. In both cases the night service is stopped too.
                            if (LockScreenService.getInstance() != null) {
                                Intent stopLockscreenIntent = new Intent(MainActivity.this, LockScreenService.class);
                                LockScreenService.getInstance().stopService(stopLockscreenIntent);
                                LockScreenService.getInstance().onFinish();
                                Intent intentNightShift = new Intent(MainActivity.this, ServiceNightService.class);
                                stopService(intentNightShift);
                            } else {
                                Intent startLockscreenIntent = new Intent(MainActivity.this, LockScreenService.class);
                                stopService(startLockscreenIntent);
                                Intent intentNightShift = new Intent(MainActivity.this, ServiceNightService.class);
                                stopService(intentNightShift);
                            }
                        }
                        dialog.dismiss();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
        builder.setCancelable(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the overlay grant started from the lock row, this opens notification-listener
        // settings. It does so only if the grant now holds, and it starts no service.
        if (requestCode == 2
                && Build.VERSION.SDK_INT >= 23
                && Settings.canDrawOverlays(this)) {
            startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
        }
        // Continues the startup permission chain. Missing overlay access shows a retry prompt,
        // missing write access requests code 12345, and otherwise runtime permissions or the
        // height store run. Example: overlay granted but write access denied gives 1234 → 12345 →
        // needPermissionDialogSetting.
        if (requestCode == 1234) {
            if (!canDrawOverlays(this)) {
                needPermissionDialogDraw(requestCode);
            } else if (!canSetting(this)) {
                requestPermissionSetting(12345);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkPermission();
            } else {
                event();
            }
        }
        // Mirror of the 1234 case with the two checks swapped, so whichever grant is still missing
        // gets asked next.
        if (requestCode == 12345) {
            if (!canSetting(this)) {
                needPermissionDialogSetting(requestCode);
            } else if (!canDrawOverlays(this)) {
                requestPermissionDraw(1234);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkPermission();
            } else {
                event();
            }
        }
        // Handles the gallery pick. A cancelled pick or a null result is ignored. Otherwise the
        // resolved file path is saved, "id_wallpaper" is reset to "0", and the path is passed to
        // otherMethods.onRunning.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            final Uri localUri = data.getData();
            String url = otherMethods.getImagePathFromUri(this, localUri);
            otherMethods.saveStringPre(url, "path_wallpaper", sharedPreferences);
            otherMethods.saveStringPre("0", "id_wallpaper", sharedPreferences);
            otherMethods.onRunning(this, url);
        } else if (requestCode == 13 && data != null) {
            if (sharedPreferences.getBoolean("enable_fingerprint", false)) {
                swChangeTypePass.setImageResource(R.drawable.switch_off);
                Toast.makeText(this, R.string.disable_fingerprint, Toast.LENGTH_SHORT).show();
                otherMethods.savePreBoolean(false, "enable_fingerprint", sharedPreferences);
            } else {
                swChangeTypePass.setImageResource(R.drawable.switch_on);
                Toast.makeText(this, R.string.enable_fingerprint, Toast.LENGTH_SHORT).show();
                otherMethods.savePreBoolean(true, "enable_fingerprint", sharedPreferences);
            }
        }
    }


    /**
     * When fingerprint unlock is enabled on API 23 or later, a fresh key is made and, if the
     * cipher initialises, authentication starts through FingerprintHandler. The lock-screen
     * preview is shown either way, after that attempt.
     */
    public void priviewClicked() {
        if (sharedPreferences.getBoolean("enable_fingerprint", false) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A new key is generated under the same alias on every preview, before cipherInit
            // reads it back.
            generateKey();
            if (cipherInit()) {
                // This local lookup shadows the field, so the preview does not depend on what
                // onCreate obtained.
                FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
                FingerprintManager.CryptoObject cryptoObject = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    cryptoObject = new FingerprintManager.CryptoObject(cipher);
                }
                FingerprintHandler helper = new FingerprintHandler(this);
                helper.startAuth(fingerprintManager, cryptoObject);
            }
        }
        // Reuses a running ShowLockscreenService by making its lock visible; otherwise it starts
        // the service.
        if (ShowLockscreenService.getInstance() != null) {
            ShowLockscreenService.getInstance().visibleLock(true);
        } else {
            // start new
            Intent startLockscreenIntent = new Intent(MainActivity.this, ShowLockscreenService.class);
            startService(startLockscreenIntent);
        }
    }

    @Override
    public void onBackPressed() {
        // Back shows the rate dialog until isRate reports true. After that, back shows the
        // suggestion dialog whenever isShow is true, and leaves the activity only when it is
        // false.
        if (rateDialog.isRate()) {
            if (dialogSuggest.isShow()) {
                dialogSuggest.show();
            } else {
                super.onBackPressed();
            }
        } else {
            rateDialog.show();
        }
    }


    /**
     * Creates an AES key in the Android keystore for CBC mode with PKCS7 padding, allowed to
     * encrypt and decrypt. It also requires user authentication, so the key only works through the
     * fingerprint CryptoObject.
     */
    protected void generateKey() {
        // A failure to open the keystore is only printed here.
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (Exception e) {
            e.printStackTrace();
        }

        KeyGenerator keyGenerator;
        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            // Keystore or algorithm failures are rethrown unchecked, so they end the click handler
            // that called this rather than returning a status.
            throw new RuntimeException("Failed to get KeyGenerator instance", e);
        }

        try {
            // Loading with null initialises the Android keystore, which needs no stream or
            // password.
            keyStore.load(null);
            // The parameter spec class exists only from API 23; priviewClicked calls this only on
            // 23 or later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(KEY_NAME,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build();
                keyGenerator.init(keyGenParameterSpec);
            }
            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | CertificateException | IOException exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns true only when an AES/CBC/PKCS7 cipher was created and initialised for encryption
     * with the stored key. Any exception, including one from an invalid key, is printed and yields
     * false. Below API 23 the result is false without trying.
     */
    public boolean cipherInit() {
        boolean kq = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7);
                // The keystore is reloaded and the key fetched by alias with a null password,
                // since Android keystore entries carry no password.
                keyStore.load(null);
                SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
                cipher.init(Cipher.ENCRYPT_MODE, key);
                kq = true;
            } catch (Exception e) {
                e.printStackTrace();
                kq = false;
            }
        } else {
            kq = false;
        }
        return kq;
    }
}
