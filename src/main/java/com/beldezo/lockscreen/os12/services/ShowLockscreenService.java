/*
 * Runs a full-screen lock screen as an overlay window from a started Service. Broadcast receivers
 * and telephony listeners keep the overlay's status bar current: battery, charging, wifi, airplane
 * mode, bluetooth, GSM signal and carrier name. onCreate registers the receivers, builds the
 * window parameters, inflates and attaches the view, then looks up child views and loads the
 * blurred wallpaper. A vertical pager starts on its middle page: settling on page 0 unlocks,
 * settling on page 2 opens the camera, and scrolling between pages fades the blur. visibleLock
 * shows or hides the overlay and records state in the "pre_lock" preferences, and a phone call
 * hides it.
 */
package com.beldezo.lockscreen.os12.services;

import android.app.Service;
import android.app.WallpaperManager;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.adapters.ViewPagerAdapter;
import com.beldezo.lockscreen.os12.callbacks.OnHomePressedListener;
import com.beldezo.lockscreen.os12.layouts.CameraLockScreenDefault;
import com.beldezo.lockscreen.os12.layouts.LockScreenLayout;
import com.beldezo.lockscreen.os12.utilitys.FingerprintHandler;
import com.beldezo.lockscreen.os12.utilitys.OtherMethods;
import com.beldezo.lockscreen.os12.views.BlurView;
import com.beldezo.lockscreen.os12.views.ILockMainActivity;
import com.beldezo.lockscreen.os12.views.VerticalViewPager;
import com.beldezo.lockscreen.os12.views.VerticalViewPager.OnPageChangeListener;

import java.util.List;

import static com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED;

/**
 * Start-only service: onBind returns null, so clients start it rather than bind to it.
 */
public class ShowLockscreenService extends Service {

    /**
     * Set in onCreate and read through getInstance; it stays null until the service has been
     * created.
     */
    public static ShowLockscreenService showLockscreenService;
    /**
     * Static so other classes can reach the pager; settingLockView assigns it each time the view
     * is attached.
     */
    public static VerticalViewPager vpg_layout_lockscreen_bettery;
    public WindowManager mWindowManager;
    private TextView tv_mobi, tv_batter;
    private ViewPagerAdapter LockScreenAdapter;
    private Context mContext;
    private LayoutParams mParams;
    private LayoutInflater mInflater;
    public ImageView img_backgroundLockScreen;
    private View viewLock;
    private BlurView blurring_view;
    private ImageView img_wifi, img_plane, img_bluetooth, img_charging, img_batter, wave;
    private LinearLayout ln_battery;
    private TelephonyManager Tel;
    private MyPhoneStateListener MyListener;
    private MyPhoneStateCallingListener myPhoneStateCallingListener;
    private RelativeLayout infor_statusbar;
    private OtherMethods otherMethods;
    private LockScreenLayout lockScreenLayout;
    /**
     * Set by the call-state listener; while true, visibleLock leaves the light_now preference
     * untouched.
     */
    private boolean isCalling = false;
    private Bitmap mBitmap;
    private SharedPreferences sharedPreferences;
    private OnHomePressedListener mListener;
    private BroadcastReceiver homeKeyClicked = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // ACTION_CLOSE_SYSTEM_DIALOGS carries a "reason" extra that tells a Home press apart
            // from a Recents press; other reasons and a missing extra are ignored.
            if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                if (reason != null) {
                    // Nothing is forwarded while mListener is null.
                    if (mListener != null) {
                        if (reason.equals("homekey")) {
                            mListener.onHomePressed();
                        } else if (reason.equals("recentapps")) {
                            mListener.onHomeLongPressed();
                        }
                    }
                }
            }
        }
    };
    /**
     * Sự kiện khi sạc điện thoại
     */
    private BroadcastReceiver ChargingOnReceiver = new BroadcastReceiver() {

        // Receivers run on the main thread after onCreate returns, so img_charging has already
        // been looked up by then.
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only shows the charging icon; the battery image is left to mBatInfoReceiver.
            img_charging.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Sự kiện khi dút sạc điện thoại
     */
    private BroadcastReceiver ChargingOffReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            img_charging.setVisibility(View.INVISIBLE);
        }
    };
    /**
     * Wifi
     */
    private BroadcastReceiver StrengthWifi = new BroadcastReceiver() {

        // Registered for both connectivity and wifi state changes, so the icon is refreshed
        // whenever either one fires.
        @Override
        public void onReceive(Context context, Intent intent) {

            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // With wifi off the icon is removed from layout (GONE); with it on, the icon shows
            // even before a matching scan entry is found.
            if (wifi.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
                img_wifi.setVisibility(View.VISIBLE);
                List<ScanResult> results = wifi.getScanResults();
                // Matches each scan result's BSSID against the connected access point's BSSID. The
                // icon image changes only for that access point; if none matches, the previous
                // image stays.
                for (ScanResult result : results) {
                    String SSID = result.BSSID;
                    if (SSID.equals(wifi.getConnectionInfo().getBSSID())) {
                        // The rssi is ranked in 5 levels, 0 to 4; the top one is 100 %.
                        int levels = 5;
                        int level = WifiManager.calculateSignalLevel(wifi.getConnectionInfo().getRssi(), levels);
                        try {
                            // Worked example: calculateSignalLevel returns 3, so per = 3 * 100 / 4
                            // = 75, which selects wifi_black_2. Level 4 gives 100 and level 2
                            // gives 50.
                            int per = level * 100 / (levels - 1);
                            // A percentage below 25 also gives wifi_black_1.
                            if (per >= 100) {
                                img_wifi.setImageResource(R.drawable.wifi_black_3);
                            } else if (per >= 75) {
                                img_wifi.setImageResource(R.drawable.wifi_black_2);
                            } else if (per >= 50) {
                                img_wifi.setImageResource(R.drawable.wifi_black_1);
                            } else {
                                img_wifi.setImageResource(R.drawable.wifi_black_1);
                            }
                        } catch (ArithmeticException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                img_wifi.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Chế độ máy bay
     */
    private BroadcastReceiver ActionAirPlane = new BroadcastReceiver() {

        // Reads the global setting rather than the intent extra, so the displayed state matches
        // the setting at the moment the broadcast arrives.
        @Override
        public void onReceive(Context context, Intent intent) {

            // In airplane mode the carrier name is hidden and the plane icon takes its place;
            // otherwise they swap back.
            if (Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0) {
                img_plane.setVisibility(View.VISIBLE);
                tv_mobi.setVisibility(View.GONE);
            } else {
                img_plane.setVisibility(View.GONE);
                tv_mobi.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Receiver Blutooth
     */
    private final BroadcastReceiver mReceiverBlutooth = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // EXTRA_STATE defaults to ERROR, which falls to the default branch. Transitional
            // states such as turning on or off also leave the icon unchanged.
            if (intent.getAction().equalsIgnoreCase(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        // Turned off
                        img_bluetooth.setVisibility(View.GONE);
                        break;
                    case BluetoothAdapter.STATE_ON:
                        // Turned on
                        img_bluetooth.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        }
    };
    /**
     * regiest battery
     */
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so this runs once right after registration
        // with the current level and again on every change.
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            // EXTRA_LEVEL is read as a raw value and shown as a percentage. Example: 47 gives the
            // text "47%" and falls in the 40–49 bucket, so pin_50 is shown.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            tv_batter.setText(String.valueOf(level).concat("%"));
            if (level >= 0 && level < 5) {
                img_batter.setImageResource(R.drawable.pin_5);
            } else if (level >= 5 && level < 10) {
                img_batter.setImageResource(R.drawable.pin_10);
            } else if (level >= 10 && level < 20) {
                img_batter.setImageResource(R.drawable.pin_20);
            } else if (level >= 20 && level < 30) {
                img_batter.setImageResource(R.drawable.pin_30);
            } else if (level >= 30 && level < 40) {
                img_batter.setImageResource(R.drawable.pin_40);
            } else if (level >= 40 && level < 50) {
                img_batter.setImageResource(R.drawable.pin_50);
            } else if (level >= 50 && level < 60) {
                img_batter.setImageResource(R.drawable.pin_60);
            } else if (level >= 60 && level < 70) {
                img_batter.setImageResource(R.drawable.pin_70);
            } else if (level >= 70 && level < 80) {
                img_batter.setImageResource(R.drawable.pin_80);
            } else if (level >= 80 && level < 90) {
                img_batter.setImageResource(R.drawable.pin_80);
            } else if (level >= 90 && level < 100) {
                img_batter.setImageResource(R.drawable.pin_90);
            } else if (level == 100) {
                img_batter.setImageResource(R.drawable.battery_fill);
            }
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Returns null until onCreate has run.
     */
    public static ShowLockscreenService getInstance() {
        return showLockscreenService;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // All seven receivers registered here are unregistered in onDestroy; adding one means
        // adding it to that array too.
        registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        registerReceiver(ChargingOnReceiver, new IntentFilter(Intent.ACTION_POWER_CONNECTED));
        registerReceiver(ChargingOffReceiver, new IntentFilter(Intent.ACTION_POWER_DISCONNECTED));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        registerReceiver(StrengthWifi, new IntentFilter(intentFilter));
        registerReceiver(ActionAirPlane, new IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED));
        registerReceiver(mReceiverBlutooth, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        registerReceiver(homeKeyClicked, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        // "pre_lock" holds every setting this service reads (wallpaper, sound, vibration,
        // password, fingerprint, slide text) and the lock state it writes.
        sharedPreferences = getSharedPreferences("pre_lock", MODE_PRIVATE);
        otherMethods = new OtherMethods();
        // mContext must be set before initState, because initState uses it to get the
        // WindowManager and findID reads display metrics through it.
        mContext = this;
        showLockscreenService = this;
        // Builds and attaches the overlay and looks up its views. setNameMobi and the img_charging
        // and img_batter updates below depend on those lookups, so this call must come first.
        initState();
        setNameMobi();
        if (otherMethods.isPhonePluggedIn(ShowLockscreenService.this)) {
            img_charging.setVisibility(View.VISIBLE);
            // Shows the charging battery image at start-up; mBatInfoReceiver replaces it on its
            // next broadcast.
            img_batter.setImageResource(R.drawable.battery_fill_charging);
        }
        myPhoneStateCallingListener = new MyPhoneStateCallingListener();
        TelephonyManager manager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        // Call-state events go to MyPhoneStateCallingListener, which hides the lock during calls.
        manager.listen(myPhoneStateCallingListener, PhoneStateListener.LISTEN_CALL_STATE);

        getSignalStrengths();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service on
        // its own.
        return START_NOT_STICKY;
    }

    @SuppressWarnings("deprecation")
    private void initState() {
        // Window parameters for a full-screen, portrait overlay that keeps the screen on.
        // FLAG_NOT_FOCUSABLE with FLAG_NOT_TOUCH_MODAL lets key events and touches outside the
        // view reach windows behind it.
        mParams = new LayoutParams();
        mParams.gravity = Gravity.CENTER;
        mParams.width = LayoutParams.MATCH_PARENT;
        mParams.height = LayoutParams.MATCH_PARENT;
        mParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        mParams.flags = LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                LayoutParams.FLAG_FULLSCREEN |
                LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                LayoutParams.FLAG_KEEP_SCREEN_ON |
                LayoutParams.FLAG_TOUCHABLE_WHEN_WAKING |
                LayoutParams.FLAG_NOT_TOUCH_MODAL |
                LayoutParams.FLAG_NOT_FOCUSABLE;
        mParams.format = PixelFormat.TRANSPARENT;


        // From Android O, overlay windows must use TYPE_APPLICATION_OVERLAY, which requires the
        // draw-over-other-apps permission; older releases use the system error window type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mParams.type = LayoutParams.TYPE_SYSTEM_ERROR;
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mParams.flags |= LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
        }


        // The WindowManager is fetched once and reused when visibleLock rebuilds the view.
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        }
        // initView must run first, because attachLockScreenView does nothing while viewLock is
        // null.
        initView();
        attachLockScreenView();
    }

    /**
     * Init view custom lockscreen
     */
    private void initView() {


        // The inflater and view are created only once, so a repeated call from visibleLock reuses
        // the existing view instead of inflating a second copy.
        if (mInflater == null) {
            mInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        if (viewLock == null) {
            // Inflated with no parent because the view becomes the root of its own window.
            viewLock = mInflater.inflate(R.layout.layout_lockscreen_service, null);
        }

    }

    /**
     * Attach custom view to Window
     */
    private void attachLockScreenView() {
        // Proceeds only when the window manager, view and parameters all exist; otherwise the view
        // is never added and no child views are looked up.
        if (mWindowManager != null && viewLock != null && mParams != null) {
            hideNavigationBar();
            // The view is added to the window before settingLockView and findID look up its
            // children and configure the pager and background.
            mWindowManager.addView(viewLock, mParams);
            viewLock.setFocusableInTouchMode(true);
            settingLockView();
            findID();
        }
    }

    public void hideNavigationBar() {
        try {
            // Requests immersive full-screen mode on the overlay's root view, hiding the status
            // and navigation bars. Failures are only logged.
            viewLock.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Find id ra
     */
    private void findID() {
        tv_mobi = (TextView) viewLock.findViewById(R.id.tv_mobi);
        tv_batter = (TextView) viewLock.findViewById(R.id.tv_batter);
        img_wifi = (ImageView) viewLock.findViewById(R.id.img_wifi);
        img_plane = (ImageView) viewLock.findViewById(R.id.img_plane);
        img_bluetooth = (ImageView) viewLock.findViewById(R.id.img_bluetooth);
        img_charging = (ImageView) viewLock.findViewById(R.id.img_charging);
        img_batter = (ImageView) viewLock.findViewById(R.id.img_batter);
        ln_battery = (LinearLayout) viewLock.findViewById(R.id.ln_battery);
        wave = (ImageView) viewLock.findViewById(R.id.wave);
        infor_statusbar = (RelativeLayout) viewLock.findViewById(R.id.infor_statusbar);
        img_backgroundLockScreen = (ImageView) viewLock.findViewById(R.id.img_backgroundLockScreen);
        blurring_view = (BlurView) viewLock.findViewById(R.id.blurring_view);
        // The blur view samples img_backgroundLockScreen, so the background must be looked up
        // before this call and loaded right after it.
        blurring_view.setBlurredView(img_backgroundLockScreen);
        blurring_view.setBlurRadius(15);
        blurring_view.invalidate();
        setupBackGroundLockScreen();
        int statusHeight = 25;
        // Converts a 25 dp status bar height to pixels, rounding up. Example: density 2.75 gives
        // 25 * 2.75 = 68.75, so the row is 69 px tall.
        int statusBarHeight = (int) Math.ceil(statusHeight * mContext.getResources().getDisplayMetrics().density);
        RelativeLayout.LayoutParams pr = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        infor_statusbar.setLayoutParams(pr);
    }

    /**
     * Riêng đối với Normal
     */
    public void visibleLockNormal(boolean b) {
        // Showing slides the view in over 500 ms. Hiding plays the 500 ms slide-out first, and a
        // delayed task sets GONE once the animation has run.
        if (b) {
            if (viewLock != null) {
                viewLock.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.SlideInDown)
                        .duration(500)
                        .playOn(viewLock);
            }
            hideNavigationBar();
        } else {
            YoYo.with(Techniques.SlideOutUp)
                    .duration(500)
                    .playOn(viewLock);

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewLock.setVisibility(View.GONE);

                }
            }, 500);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the overlay window before the receivers and listeners are released.
        mWindowManager.removeView(viewLock);
        BroadcastReceiver[] receivers = {mBatInfoReceiver, ChargingOnReceiver, ChargingOffReceiver, StrengthWifi, ActionAirPlane, mReceiverBlutooth, homeKeyClicked};
        for (BroadcastReceiver receiver : receivers) {
            unregisterReceiver(receiver);
        }
        // Passing LISTEN_NONE stops the signal-strength and call-state callbacks registered in
        // getSignalStrengths and onCreate.
        Tel.listen(MyListener, PhoneStateListener.LISTEN_NONE);
        Tel.listen(myPhoneStateCallingListener, PhoneStateListener.LISTEN_NONE);
        if (LockScreenLayout.getInstance() != null) {
            LockScreenLayout.getInstance().destroy();
        }
        super.onDestroy();
    }

    /**
     * Setup wallpaper
     */
    public void setupBackGroundLockScreen() {
        // A stored id_wallpaper other than "0" names a file under the app's assets, which Glide
        // loads.
        if (!sharedPreferences.getString("id_wallpaper", "0").equalsIgnoreCase("0")) {
            String img_url = sharedPreferences.getString("id_wallpaper", "0");
            blurring_view.setBlurredView(img_backgroundLockScreen);
            Glide.with(mContext).load("file:///android_asset/" + img_url).into(img_backgroundLockScreen);
        } else {
            String pathWallpaper = sharedPreferences.getString("path_wallpaper", "0");
            // With neither preference set, the system wallpaper is used. If getDrawable throws a
            // NullPointerException, the bundled ahi1 drawable is used instead.
            if (pathWallpaper.equalsIgnoreCase("0")) {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(mContext);
                Drawable wallpaperDrawable;
                try {
                    wallpaperDrawable = wallpaperManager.getDrawable();
                } catch (NullPointerException e) {
                    wallpaperDrawable = ContextCompat.getDrawable(mContext, R.drawable.ahi1);
                    e.printStackTrace();
                }
                Bitmap yourBitmap = otherMethods.drawableToBitmap(wallpaperDrawable);
                // Scales the bitmap to 80% on each side before display. Example: 1080x2340 becomes
                // 864x1872. FIT_XY then stretches it to fill the view.
                yourBitmap = Bitmap.createScaledBitmap(yourBitmap, (int) (yourBitmap.getWidth() * 0.8), (int) (yourBitmap.getHeight() * 0.8), true);
                img_backgroundLockScreen.setScaleType(ScaleType.FIT_XY);
                img_backgroundLockScreen.setImageBitmap(yourBitmap);
                blurring_view.setBlurredView(img_backgroundLockScreen);
            } else {
                // Any other path_wallpaper value is handed to Glide as the image source.
                Glide.with(mContext).load(pathWallpaper).into(img_backgroundLockScreen);
            }
        }

    }

    // Registers the GSM signal strength listener; onDestroy unregisters it
    private void getSignalStrengths() {
        // Tel keeps this TelephonyManager so onDestroy can unregister both phone listeners through
        // it.
        MyListener = new MyPhoneStateListener();
        Tel = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        Tel.listen(MyListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

    }

    // Check sóng gsm
    private class MyPhoneStateListener extends PhoneStateListener {
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // Without a SIM the signal icon is hidden. With one, getGsmSignalStrength is bucketed:
            // 0 hides the icon, 1–5 gives wave_1, 6–10 gives wave_2, 11–15 gives wave_3, and any
            // higher value gives wave_4.
            if (telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT) {
                if (signalStrength.getGsmSignalStrength() == 0) {
                    wave.setVisibility(View.GONE);
                } else if (signalStrength.getGsmSignalStrength() > 0 && signalStrength.getGsmSignalStrength() <= 5) {
                    wave.setImageResource(R.drawable.wave_1);
                } else if (signalStrength.getGsmSignalStrength() > 5 && signalStrength.getGsmSignalStrength() <= 10) {
                    wave.setImageResource(R.drawable.wave_2);
                } else if (signalStrength.getGsmSignalStrength() > 10 && signalStrength.getGsmSignalStrength() <= 15) {
                    wave.setImageResource(R.drawable.wave_3);
                } else {
                    wave.setImageResource(R.drawable.wave_4);
                }
            } else {
                wave.setVisibility(View.GONE);
            }
        }
    }

    // set name mobi
    private void setNameMobi() {
        // Defaults to the operator name when no custom name is saved. Example: saved name empty
        // and operator "X" takes the final else branch and shows "X".
        String namemobi = sharedPreferences.getString("name_mobiphone", otherMethods.getGSMMobile(this));
        if (!namemobi.equalsIgnoreCase("") || otherMethods.getGSMMobile(ShowLockscreenService.this).equalsIgnoreCase("")) {
            // An empty operator name always shows the no-SIM text, even when a custom name is
            // saved.
            if (otherMethods.getGSMMobile(ShowLockscreenService.this).equalsIgnoreCase("")) {
                tv_mobi.setText(getResources().getString(R.string.no_sim));
            } else {
                tv_mobi.setText(namemobi);
            }
        } else {
            tv_mobi.setText(otherMethods.getGSMMobile(ShowLockscreenService.this));
        }
    }

    // khai báo các chế độ cho viewpage
    private void settingLockView() {
        // The pager starts on page 1. Page 0 is the unlock side and page 2 the camera side, as
        // handled in scrollViewpager.
        vpg_layout_lockscreen_bettery = (VerticalViewPager) viewLock.findViewById(R.id.vpg_layout_lockscreen_bettery);
        LockScreenAdapter = new ViewPagerAdapter(ShowLockscreenService.this);
        vpg_layout_lockscreen_bettery.setAdapter(LockScreenAdapter);
        vpg_layout_lockscreen_bettery.setCurrentItem(1);
        vpg_layout_lockscreen_bettery.addOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Clamps the offset into 0..1 so it can be used directly as the blur view's alpha.
                if (positionOffset < 0) {
                    positionOffset = 0;
                }
                if (positionOffset > 1) {
                    positionOffset = 1;
                }

                scrollViewpager(position, positionOffset, positionOffsetPixels);

            }
        });
        vpg_layout_lockscreen_bettery.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View arg0, boolean arg1) {

            }
        });
    }

    /**
     * Scroll view viewpage
     */
    private void scrollViewpager(int position, float positionOffset, int positionOffsetPixels) {
        // Between pages 0 and 1 the blur fades out as the offset grows; between pages 1 and 2 it
        // fades in. Example: position 0 with offset 0.3 gives alpha 0.7, and position 1 with
        // offset 0.4 gives alpha 0.4.
        if (position == 0) {
            blurring_view.setAlpha(1.0f - positionOffset);
            blurring_view.setOverlayColor(Color.parseColor("#7b000000"));
            blurring_view.setBlurRadius(15);
            blurring_view.invalidate();
        } else if (position == 1) {
            blurring_view.setAlpha(positionOffset);
            blurring_view.setOverlayColor(Color.parseColor("#30000000"));
            blurring_view.setBlurRadius(15);
            blurring_view.invalidate();
        }

        if (position == 0) {
            // A zero offset and zero pixel offset mean the pager has settled exactly on the page
            // given by position.
            if (positionOffset == 0 && positionOffsetPixels == 0) {
                // When a password is enabled, settling on page 0 does nothing here.
                if (!sharedPreferences.getBoolean("enable_pass", false)) {
                    if (sharedPreferences.getBoolean("sound", false)) {
                        // Each player is released in its own completion callback; create returns
                        // null on failure, and then no sound is played.
                        MediaPlayer mp = MediaPlayer.create(mContext, R.raw.sound);
                        if (mp != null) {
                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    mp.release();
                                }
                            });
                            mp.start();
                        }
                    }
                    if (sharedPreferences.getBoolean("set_vibration", false)) {
                        otherMethods.runVibrate(mContext);
                    }

                    if (ILockMainActivity.getInstance() != null)
                        ILockMainActivity.getInstance().onFinish();

                    // Hides the overlay and collapses the sliding panel so the next lock starts
                    // collapsed.
                    visibleLock(false);
                    LockScreenLayout.getInstance().mSlidingUpPanel.setPanelState(COLLAPSED);
                }
            }
        } else if (position == 1) {
            // Back on the middle page, the overlay colour and unlock prompt are reset. The prompt
            // is the saved slide text, or the fingerprint string when fingerprint is enabled.
            if (positionOffset == 0 && positionOffsetPixels == 0) {
                blurring_view.setOverlayColor(Color.parseColor("#30000000"));
                blurring_view.setBlurRadius(15);
                blurring_view.invalidate();
                if (!sharedPreferences.getBoolean("enable_fingerprint", false)) {
                    LockScreenLayout.stvLayoutUnlock.setText(sharedPreferences.getString("name_slide", "> Slide to unlock"));
                } else {
                    LockScreenLayout.stvLayoutUnlock.setText(R.string.press_fingerprint);
                }

            }

        } else if (position == 2) {
            if (positionOffset == 0 && positionOffsetPixels == 0) {
                (CameraLockScreenDefault.getInstance()).openCamera();
            }
        }
    }

    /**
     * Dành riêng cho các kiểu
     */
    public void visibleLock(boolean b) {
        // Showing and hiding both record state through saveStringPre: LOCK or UNLOCK paired with
        // light_now (skipped during a call), and Yes or No paired with viewservice_running.
        if (b) {
            if (!isCalling) {
                otherMethods.saveStringPre("LOCK", "light_now", sharedPreferences);
            }

            otherMethods.saveStringPre("Yes", "viewservice_running", sharedPreferences);

            // An existing view is shown again and the pager reset to the middle page; otherwise
            // the view is built and attached from scratch.
            if (viewLock != null && vpg_layout_lockscreen_bettery != null) {
                viewLock.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.SlideInDown)
                        .duration(500)
                        .playOn(viewLock);
                vpg_layout_lockscreen_bettery.setCurrentItem(1);
            } else {
                initView();
                attachLockScreenView();
            }


            hideNavigationBar();
            if (LockScreenLayout.getInstance() != null) {
                LockScreenLayout.getInstance().mSlidingUpPanel.setPanelState(COLLAPSED);
            }

            if (!sharedPreferences.getBoolean("enable_fingerprint", false)) {
                LockScreenLayout.stvLayoutUnlock.setText(sharedPreferences.getString("name_slide", "> Slide to unlock"));
            } else {
                LockScreenLayout.stvLayoutUnlock.setText(R.string.press_fingerprint);
            }


            // The notification grid is visible only when the "access" preference is true;
            // INVISIBLE keeps its space in the layout.
            if (sharedPreferences.getBoolean("access", false)) {
                LockScreenLayout.gridViewNotification.setVisibility(View.VISIBLE);
            } else {
                LockScreenLayout.gridViewNotification.setVisibility(View.INVISIBLE);
            }

            // A fresh LockScreenLayout is created on every show, then asked to set up
            // notifications.
            lockScreenLayout = new LockScreenLayout(mContext);
            lockScreenLayout.configNotification();


        } else {
            if (!sharedPreferences.getBoolean("enable_fingerprint", false)) {

            }
            if (!isCalling) {
                otherMethods.saveStringPre("UNLOCK", "light_now", sharedPreferences);
            }
            otherMethods.saveStringPre("No", "viewservice_running", sharedPreferences);

            YoYo.with(Techniques.SlideOutUp)
                    .duration(500)
                    .playOn(viewLock);

            // The delay matches the 500 ms slide-out. After it, the view is hidden, the pager
            // returns to page 1 and the blur alpha is zeroed, so the next show starts on the
            // middle page with no blur.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewLock.setVisibility(View.GONE);
                    vpg_layout_lockscreen_bettery.setCurrentItem(1);
                    blurring_view.setAlpha(0.0f);
                }
            }, 500);

            // Fingerprint authentication is cancelled on Android M and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                FingerprintHandler helper = new FingerprintHandler(mContext);
                helper.cancelAuth();
            }
        }
    }

    private class MyPhoneStateCallingListener extends PhoneStateListener {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            // isCalling is set before visibleLock(false) so that hiding the lock for a call does
            // not write light_now. Going idle clears the flag but does not show the lock again.
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    //listen for idle mode
                    isCalling = false;
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    //listen for off hook mode
                    isCalling = true;
                    visibleLock(false);

                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    //listen for ringing mode
                    isCalling = true;
                    visibleLock(false);
                    break;
            }

        }

    }

}
