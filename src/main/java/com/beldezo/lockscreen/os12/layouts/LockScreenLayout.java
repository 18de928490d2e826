/*
 * Builds a lock-screen overlay view. getLayoutFromXml stores the context and target container in
 * static fields and inflates the layout, and onFinishInflate then registers system broadcast
 * receivers, wires every control, and starts and binds the music service. openLayout attaches the
 * view to that container and refreshes the quick-setting toggles, the notification grids and the
 * song list; closeLayout only detaches it, while destroy unbinds the service, unregisters the
 * receivers and stops the signal listener. Receivers and listeners keep the status icons, clock
 * and toggles in step with system state, while taps change system settings, open shortcut screens
 * or drive playback through the static musicSrv.
 */
package com.beldezo.lockscreen.os12.layouts;

import android.app.WallpaperManager;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.adapters.GridViewAdapter;
import com.beldezo.lockscreen.os12.models.NotiModel;
import com.beldezo.lockscreen.os12.musics.AdapterAddSong;
import com.beldezo.lockscreen.os12.musics.AsyncTackReadMusic;
import com.beldezo.lockscreen.os12.musics.GetMusicComplete;
import com.beldezo.lockscreen.os12.musics.MusicController;
import com.beldezo.lockscreen.os12.musics.MusicService;
import com.beldezo.lockscreen.os12.musics.RowListSong;
import com.beldezo.lockscreen.os12.services.ServiceNightService;
import com.beldezo.lockscreen.os12.services.ShowLockscreenService;
import com.beldezo.lockscreen.os12.utilitys.OtherMethods;
import com.beldezo.lockscreen.os12.views.BlurView;
import com.beldezo.lockscreen.os12.views.ControllOrStartSystemActivity;
import com.beldezo.lockscreen.os12.views.MyViewBG;
import com.beldezo.lockscreen.os12.views.TextBoldTextView;
import com.beldezo.lockscreen.os12.views.TextRegularTextView;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the single click and checked-change listener for its own controls, dispatching by view
 * id or by checkbox identity, and as the MediaPlayerControl handed to the MusicController in
 * setController, so controller queries reach the bound service through this class.
 */
public class LockScreenLayout extends RelativeLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, MediaController.MediaPlayerControl {

    /**
     * Set by getLayoutFromXml before inflating, because onFinishInflate runs inside inflate and
     * already reads mContext; each later call overwrites all three for every caller of
     * getInstance.
     */
    public static Context mContext;
    public static LockScreenLayout mLayoutLockScreen;
    public static ViewGroup mViewGroup;

    /**
     * Two separate panels: slu_layout_unllock switches itself between full size and a 200 px
     * strip, while mSlidingUpPanel shows the blur, the wallpaper copy and the control grid when
     * dragged.
     */
    public SlidingUpPanelLayout slu_layout_unllock, mSlidingUpPanel;
    private RelativeLayout rltSongs;
    private RelativeLayout rlt_slideUpViewpager;
    public ImageView imgMore;
    private ImageView img3G;
    public ImageView imgSlideDown;
    public ImageView imgSlideUp;
    private ImageView img_pagePass;
    private ImageView imgFlash;
    private ImageView imgOrientation;
    private ImageView unlock_slideup;
    public BlurView blurring_view_slideUp;
    private FrameLayout frame_imageCustom;
    /**
     * Static, so each inflation replaces them; the notification task gives both grids the same
     * adapter.
     */
    public static GridView gridViewNotification;
    public static GridView gridViewNotificationdDown;
    public static ShimmerTextView stvLayoutUnlock;

    private View childLayout;
    private Typeface typefaceCircleFocus;

    private RelativeLayout rlt_slideUcpViewpager;
    private RelativeLayout rlt_slide_camera;
    private Shimmer shimmer;


    // contro music
    private MusicController controller;
    private RelativeLayout rltMusic;
    private TextRegularTextView tvNameSong;
    private TextRegularTextView tvNameArtist;

    /**
     * musicBound is true only between onServiceConnected and a disconnect or destroy, and the
     * playback queries check it along with musicSrv. playbackPaused is set by pause and cleared by
     * the next previous or next skip, which also rebuilds the controller.
     */
    private boolean musicBound = false;
    private boolean paused = false, playbackPaused = false;
    private int poSong = 0;
    /**
     * The same intent is used for bindService, startService and the final stopService, so the
     * service is stopped through the same component it was started with.
     */
    private Intent playIntent;
    private ListView lv_add_song;
    private LinearLayout lnlControl;
    /**
     * Replaced with a new list in each openLayout and filled when the song scan completes; the
     * service receives whichever list object is current when it connects.
     */
    private ArrayList<RowListSong> arrSongChoose;
    private AdapterAddSong adapterAddSong;

    // var

    private TextView tv_mobi;
    private TextView tv_batter;
    private ImageView img_wifi;
    private ImageView img_bluetooth;
    public ImageView img_plane_noti;
    private ImageView img_charging;
    private ImageView img_batter;
    private ImageView img_batt1;
    private ImageView img_batt2;
    private ImageView img_batt3;
    private ImageView img_batt4;
    private ImageView imgBackSong;
    public ImageView imgStartPause;
    private ImageView imgNextSong;


    // controll top and bottom
    private MyViewBG imgLight;
    private MyViewBG imgSound;
    private ImageView cbPlane;
    private CheckBox cbSlient, cbWifi, cbBluetooth;
    private LinearLayout lnlOrientation, lnlNightMode, autoBrightness;
    private LinearLayout lnlCamera, lnlCaculator, lnlClock, lnlFlash;

    private ImageView imgNightMode;

    /**
     * Assigned in setupData through getSignalStrengths; destroy passes MyListener back with
     * LISTEN_NONE to stop the updates.
     */
    private TelephonyManager Tel;
    private MyPhoneStateListener MyListener;

    /**
     * isFlashOn records the last torch state set through the flash tile; isCameraEnable holds the
     * result of the last open attempt in getCamera.
     */
    private boolean isFlashOn;
    private boolean hasFlash;
    public Camera camera;
    private Camera.Parameters params;
    private boolean isCameraEnable;
    private LayoutInflater inflater;
    /**
     * Static so that configNotification can unregister a receiver registered by an earlier
     * instance before registering its own replacement.
     */
    private static NotificationReceiver nReceiver;
    private GridViewAdapter notiAdapter;
    private List<NotiModel> mModelList;
    private TextBoldTextView txv_layout_unlock_time, txv_layout_unlock_day, txv_layout_unlock_am;
    private boolean isFirst = false;
    private OtherMethods otherMethods;
    private SharedPreferences sharedPreferences;

    public LockScreenLayout(Context context) {
        super(context);
    }

    /**
     * Inflating from XML calls this two-argument constructor; all setup happens later, in
     * onFinishInflate.
     */
    public LockScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockScreenLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The cast needs the layout's root element to be this class. attachToRoot is false, so the
     * view is not inside viewGroup until openLayout adds it.
     */
    public static LockScreenLayout getLayoutFromXml(Context context, ViewGroup viewGroup) {
        mContext = context;
        mViewGroup = viewGroup;
        mLayoutLockScreen = (LockScreenLayout) LayoutInflater.from(context).inflate(R.layout.layout_lockscreen, viewGroup, false);
        return mLayoutLockScreen;
    }

    /**
     * Returns the view from the most recent getLayoutFromXml call, or null before the first one.
     */
    public static LockScreenLayout getInstance() {
        return mLayoutLockScreen;
    }


    @Override
    protected void onFinishInflate() {
        // findViewMainAndPanel must run before setupData and setupBackGroundLockScreen, since it
        // assigns sharedPreferences, otherMethods and the views those two methods use.
        super.onFinishInflate();
        createFilter();
        findViewMainAndPanel();
        setupData();
        setupBackGroundLockScreen();// đổi hình nền

    }

    private void setupData() {
        // The carrier label text comes from OtherMethods, which is also given the stored
        // preferences.
        tv_mobi.setText(otherMethods.setNameMobi(mContext, sharedPreferences));

        getSignalStrengths();
        // Only the plugged-in case is set here; after that ChargingOnReceiver and
        // ChargingOffReceiver keep img_charging in step.
        if (otherMethods.isPhonePluggedIn(mContext)) {
            img_charging.setVisibility(VISIBLE);
            img_batter.setImageResource(R.drawable.battery_fill_charging);
        }
        // When the enable_pass preference is missing or false, img_pagePass is hidden; when it is
        // true, the view keeps its layout visibility.
        boolean isCheckpage = sharedPreferences.getBoolean("enable_pass", false);
        if (!isCheckpage) {

            img_pagePass.setVisibility(View.GONE);
        }
    }


    /**
     * Adds this view to mViewGroup. Calling it again without closeLayout throws, because a view
     * that already has a parent cannot be added. ShowLockscreenService.getInstance() must be
     * non-null here. Each call replaces the notification receiver with a new one and starts a
     * fresh song scan into a new arrSongChoose.
     */
    public void openLayout() {
        Log.e("lockscreen_debug", "aaaaaaaa");

        // extra bottom margin when the device has on-screen navigation keys
        if (otherMethods.hasSoftKeys(mContext, ShowLockscreenService.getInstance().mWindowManager)) {

            // The casts assume both views sit directly inside a RelativeLayout. The margins are
            // given in dp and converted to pixels, so they scale with screen density.
            RelativeLayout.LayoutParams s = (LayoutParams) rlt_slide_camera.getLayoutParams();
            s.bottomMargin = (int) otherMethods.dipToPx(mContext, 45);
            rlt_slide_camera.setLayoutParams(s);

            RelativeLayout.LayoutParams s2 = (LayoutParams) stvLayoutUnlock.getLayoutParams();
            s2.bottomMargin = (int) otherMethods.dipToPx(mContext, 100);
            stvLayoutUnlock.setLayoutParams(s2);
        }
        mViewGroup.addView(this);
        requestFocus();
        requestLayout();
        // A fingerprint setup replaces the slide hint entirely. Otherwise the stored name_slide
        // text is shown; a value that matches the default in any letter case, such as "> slide to
        // unlock", is shown in the default casing.
        if (sharedPreferences.getBoolean("enable_fingerprint", false)) {
            stvLayoutUnlock.setText(R.string.press_fingerprint);
        } else {
            String textSlide = sharedPreferences.getString("name_slide", "> Slide to unlock");

            if (textSlide.equalsIgnoreCase("> Slide to unlock")) {
                stvLayoutUnlock.setText("> Slide to unlock");
            } else {
                stvLayoutUnlock.setText(textSlide);
            }
        }
        configNotification();

        // Only the on state updates the icon here; with night_mode false the image keeps whatever
        // it already shows.
        boolean isCheckNightMode = sharedPreferences.getBoolean("night_mode", false);
        if (isCheckNightMode)
            imgNightMode.setImageResource(R.drawable.nigtmode_on);


        // Reads the live system setting; only the enabled case changes the icon here, and the
        // orientation tile's click handler sets both states afterwards.
        if (otherMethods.isAutoOrientaitonEnable(mContext)) {

            imgOrientation.setImageResource(R.drawable.lock_on);
        }

        // Any nonzero AIRPLANE_MODE_ON counts as on; ActionAirPlane repeats this same check on
        // each mode change.
        if (android.provider.Settings.Global.getInt(mContext.getContentResolver(), android.provider.Settings.Global.AIRPLANE_MODE_ON, 0) != 0) {
            cbPlane.setImageResource(R.drawable.airplane_on);
        } else {
            cbPlane.setImageResource(R.drawable.airplane_off);
        }
        setNetWorkState();

        // These boxes already have this view as their checked-change listener, so setChecked(true)
        // on an unchecked box also runs onCheckedChanged and passes true back to OtherMethods.
        if (otherMethods.isBluetooth()) {
            cbBluetooth.setChecked(true);
        }

        if (otherMethods.isSilentEnable(mContext)) {
            cbSlient.setChecked(true);
        }
        if (isCheckNightMode) {
            imgNightMode.setImageResource(R.drawable.nigtmode_on);
        }
        AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // The stream volume index as a percent of its maximum, the slider's 0..100 that touchMove
        // on imgSound scales back to an index for setStreamVolume.
        imgSound.setProgress(am.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / am.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        // Maps the 0..255 brightness to the slider's 0..100; for example, 128 * 100 / 255 = 50 in
        // integer division.
        imgLight.setProgress(otherMethods.getLight(mContext) * 100 / 255);

        // The scan runs as an AsyncTask, and adapterAddSong stays unset until its first
        // completion, while setSong and the song list's item click both use it.
        arrSongChoose = new ArrayList<>();
        AsyncTackReadMusic asyncTackReadMusic = new AsyncTackReadMusic(mContext, new GetMusicComplete() {
            @Override
            public void complete(ArrayList<RowListSong> arrSongs) {
                arrSongChoose.addAll(arrSongs);

                adapterAddSong = new AdapterAddSong(mContext, arrSongChoose, -1);

                lv_add_song.setAdapter(adapterAddSong);
            }
        });
        asyncTackReadMusic.execute();
    }

    public void configNotification() {
        // only ask for notifications when this app is an enabled notification listener
        String notificationListenerString = Settings.Secure.getString(mContext.getContentResolver(), "enabled_notification_listeners");
        if (notificationListenerString != null && notificationListenerString.contains(mContext.getPackageName())) {
            // A receiver that was already unregistered, for example by destroy, makes
            // unregisterReceiver throw IllegalArgumentException, which is caught so the new one
            // can still be registered.
            if (nReceiver != null) {
                try {
                    mContext.unregisterReceiver(nReceiver);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            nReceiver = new NotificationReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.lockIphone.NOTIFICATION_LISTENER_SERVICE");
            // Android 13 and later take an exported flag. NOT_EXPORTED limits delivery to
            // broadcasts from this app; below 13 ContextCompat does it by a permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mContext.registerReceiver(nReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                ContextCompat.registerReceiver(mContext, nReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            }
            // Asks for the current notification list, and setPackage keeps the broadcast inside
            // this app. The request itself matches nReceiver's filter; because it has no seri_noti
            // extra, it yields a null list that leaves the grids unchanged.
            Intent i = new Intent("com.lockIphone.NOTIFICATION_LISTENER_SERVICE");
            i.setPackage(mContext.getPackageName());
            i.putExtra("command", "list_noti");
            mContext.sendBroadcast(i);
        }
    }


    /**
     * Each received broadcast starts its own task, so the list is unparcelled off the main thread
     * and the grids are updated in onPostExecute on the main thread.
     */
    public class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            new AsyncGetNotificationBroadcast().execute(intent);
        }

        class AsyncGetNotificationBroadcast extends AsyncTask<Intent, Void, Void> {
            private List<NotiModel> notiList;

            @Override
            protected void onPreExecute() {
                // If reading the extra throws, this empty list survives and onPostExecute clears
                // both grids.
                notiList = new ArrayList<>();
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Intent... intents) {
                try {
                    notiList = intents[0].getParcelableArrayListExtra("seri_noti");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                try {
                    try {
                        // A null list leaves both grids on their previous adapter; an empty one
                        // clears them.
                        if (notiList != null) {
                            mModelList = notiList;
                            // One adapter over one list serves both grids, so removing an item
                            // through either grid shows in both.
                            notiAdapter = new GridViewAdapter(mContext, mModelList, new GridViewAdapter.RemoveNoti() {
                                @Override
                                public void Remove(int index) {
                                    if ((mModelList != null) && ((mModelList != null) || (mModelList.size() != 0))) {
                                        mModelList.remove(index);
                                        notiAdapter.notifyDataSetChanged();
                                    }

                                }

                            });
                            gridViewNotification.setAdapter(notiAdapter);
                            gridViewNotificationdDown.setAdapter(notiAdapter);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Only detaches the view; the receivers, the signal listener and the music binding stay active
     * until destroy.
     */
    public void closeLayout() {
        mViewGroup.removeView(this);
        clearFocus();
    }

    @Override
    public void onClick(View v) {
        // Every control registered with this listener arrives here and is told apart by its view
        // id.
        switch (v.getId()) {
            case R.id.cbPlane:
                goSetting();
                break;
            case R.id.img3G:
                go3G();
                break;
            case R.id.lnlOrientation:
                // Toggles from the live system setting rather than a cached flag, so a change made
                // elsewhere is respected.
                if (otherMethods.isAutoOrientaitonEnable(mContext)) {
                    otherMethods.setAutoOrientationEnabled(mContext, false);
                    imgOrientation.setImageResource(R.drawable.lock_off);
                } else {
                    otherMethods.setAutoOrientationEnabled(mContext, true);
                    imgOrientation.setImageResource(R.drawable.lock_on);
                }
                break;
            case R.id.lnlNightMode:
                // The stored night_mode flag decides the direction. Turning it off stops
                // ServiceNightService and sets manual brightness mode; turning it on starts the
                // service and sets automatic mode. Writing Settings.System needs the app to hold
                // the write-settings permission.
                boolean isChooseNightMode = sharedPreferences.getBoolean("night_mode", false);
                if (isChooseNightMode) {

                    getContext().stopService(new Intent(getContext(), ServiceNightService.class));
                    android.provider.Settings.System.putInt(getContext().getContentResolver(),
                            Settings.System.SCREEN_BRIGHTNESS_MODE,
                            Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);

                    otherMethods.savePreBoolean(false, "night_mode", sharedPreferences);
                    imgNightMode.setImageResource(R.drawable.nightmode_off);
                } else {

                    getContext().startService(new Intent(getContext(), ServiceNightService.class));
                    android.provider.Settings.System.putInt(getContext().getContentResolver(),
                            Settings.System.SCREEN_BRIGHTNESS_MODE,
                            Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);

                    otherMethods.savePreBoolean(true, "night_mode", sharedPreferences);
                    imgNightMode.setImageResource(R.drawable.nigtmode_on);
                }

                break;
            case R.id.autoBrightness:

                // getScreenBrightness returns the brightness mode. A value of 1 (automatic)
                // switches to 0 (manual) and 0 switches to 1, each with a matching background; any
                // other value changes nothing.
                if (getScreenBrightness() == 1) {
                    Settings.System.putInt(mContext.getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
                    autoBrightness.setBackgroundResource(R.drawable.bg_black_alpha);
                } else if (getScreenBrightness() == 0) {
                    Settings.System.putInt(mContext.getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
                    autoBrightness.setBackgroundResource(R.drawable.auto_brightness_on);
                }


                break;
            case R.id.lnlCamera:

                // An existing ControllOrStartSystemActivity is reused; otherwise it is started
                // with key_start naming the screen. FLAG_ACTIVITY_NEW_TASK is required to start an
                // activity from a context that is not an Activity, and the calculator and clock
                // tiles follow the same pattern.
                if (ControllOrStartSystemActivity.getInstance() != null) {
                    Log.v("hihi", "camera 1");

                    ControllOrStartSystemActivity.getInstance().buildCamera();
                } else {
                    Log.v("hihi", "camera 2");
                    Intent i = new Intent(mContext, ControllOrStartSystemActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("key_start", "iphone_camera");
                    mContext.startActivity(i);
                }

                break;
            case R.id.lnlCaculator:
                if (ControllOrStartSystemActivity.getInstance() != null) {
                    ControllOrStartSystemActivity.getInstance().buildCalculator();
                } else {
                    Intent i = new Intent(mContext, ControllOrStartSystemActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("key_start", "calculator");
                    mContext.startActivity(i);
                }
                break;
            case R.id.tvCancelMusic:
                // Reverses the long press on rltSongs: the music panel is hidden and the control
                // grid bounces back in over 800 ms.
                rltMusic.setVisibility(View.GONE);
                lnlControl.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.BounceInDown).duration(800).playOn(lnlControl);
                break;
            case R.id.lnlClock:
                if (ControllOrStartSystemActivity.getInstance() != null) {
                    ControllOrStartSystemActivity.getInstance().buildAlarmclock();
                } else {
                    Intent i = new Intent(mContext, ControllOrStartSystemActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("key_start", "alarm");
                    mContext.startActivity(i);
                }
                break;
            case R.id.lnlFlash:
                // getCamera opens the camera only if none is held. Each branch then posts the icon
                // change first, switches the torch, and finally records the new state in
                // isFlashOn.
                getCamera();
                if (isCameraEnable) {
                    if (checkFlashship(mContext)) {
                        if (isFlashOn) {
                            // run() is called on the Thread object rather than start(), so the
                            // icon change executes inside the posted runnable on the handler's
                            // thread.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {

                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            imgFlash.setImageResource(R.drawable.flashlight_off);
                                        }
                                    }).run();
                                }
                            });

                            // Turning the torch off releases the camera and nulls it, so the next
                            // tap's getCamera opens it again.
                            startFlashLight(false);
                            isFlashOn = false;
                        } else {
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {

                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            imgFlash.setImageResource(R.drawable.flashlight_on);
                                        }
                                    }).run();

                                }
                            });

                            startFlashLight(true);
                            isFlashOn = true;
                        }
                    } else {
                        Toast.makeText(mContext, "no flash!", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(mContext, "no camera!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.imgBackSong:
                playPrev();
                break;
            case R.id.imgStartPause:
                controlStartPause();
                break;
            case R.id.imgNextSong:
                playNext();
                break;


            default:
                break;
        }
    }

    private void go3G() {

        // Uses the same reuse-or-start pattern as the other shortcuts, with key_start "3g"; any
        // exception is only logged.
        try {
            if (ControllOrStartSystemActivity.getInstance() != null) {
                ControllOrStartSystemActivity.getInstance().build3G();
            } else {
                Intent i = new Intent(mContext, ControllOrStartSystemActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("key_start", "3g");
                mContext.startActivity(i);
            }
        } catch (Exception e) {
            Log.e("exception", "" + e);
        }
    }

    public void controlStartPause() {
        // isPlaying is false while the service is unbound, and start and pause catch their
        // exceptions, so before binding a tap only swaps the icon.
        if (isPlaying()) {
            pause();
            imgStartPause.setImageResource(R.drawable.play_music);
        } else {
            start();
            imgStartPause.setImageResource(R.drawable.pause_music);
        }
    }

    public void setSong(String nameSong, String nameArtist, int poSong) {
        // Refreshes the labels and highlights row poSong in the song list; adapterAddSong must
        // already exist, so this needs a completed song scan.
        tvNameArtist.setText(nameArtist);
        tvNameSong.setText(nameSong);
        adapterAddSong.updateSongChoose(poSong);

    }

    /**
     * Static and set only by onServiceConnected; destroy clears it. Every playback call in this
     * class goes through it.
     */
    public static MusicService musicSrv;

    public void destroy() {

        // Unbinding comes before stopService because a service that is both bound and started
        // keeps running until it is both unbound and stopped, so this order ends it here.
        // Unbinding when not bound throws IllegalArgumentException, which is caught.
        try {
            mContext.unbindService(musicConnection);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        musicBound = false;
        mContext.stopService(playIntent);
        musicSrv = null;
        unregisterFilter();
        Tel.listen(MyListener, PhoneStateListener.LISTEN_NONE);
    }

    private void unregisterFilter() {
        // Each receiver is unregistered in its own try, so one that was never registered or was
        // already removed does not stop the rest. nReceiver is skipped while null, which it stays
        // when configNotification never found this app among the enabled listeners.
        BroadcastReceiver[] receivers = {mBatInfoReceiver, ChargingOnReceiver, ChargingOffReceiver, StrengthWifi, mReceiverBlutooth, ActionAirPlane, updateTime, nReceiver};
        for (BroadcastReceiver receiver : receivers) {
            try {
                if (receiver != null) {
                    mContext.unregisterReceiver(receiver);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    //connect to the service
    private ServiceConnection musicConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Stores the service in the static musicSrv and hands it the arrSongChoose list that
            // is current at connection time; musicBound then lets the playback queries reach the
            // service.
            MusicService.MusicBinder binder = (MusicService.MusicBinder) service;
            //get service
            musicSrv = binder.getService();
            musicSrv.setList(arrSongChoose);
            musicBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicBound = false;
        }
    };

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Fires for user taps and also for setChecked calls in openLayout and setNetWorkState when
        // they change a box's state, so those calls push the shown state back to the system.
        if (buttonView == cbSlient) {
            otherMethods.setSilentEnable(mContext, isChecked);
        } else if (buttonView == cbBluetooth) {
            otherMethods.setBluetooth(isChecked);
        } else if (buttonView == cbWifi) {
            otherMethods.toggleWiFi(mContext, isChecked);
        }
    }


    private void findViewMainAndPanel() {
        // Every preference this view reads or writes lives in the private "pre_lock" file.
        sharedPreferences = mContext.getSharedPreferences("pre_lock", Context.MODE_PRIVATE);
        otherMethods = new OtherMethods();
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        gridViewNotification = (GridView) findViewById(R.id.gridViewNotification);
        gridViewNotificationdDown = (GridView) findViewById(R.id.gridViewNotificationdDown);
        stvLayoutUnlock = (ShimmerTextView) findViewById(R.id.stv_layout_unlock);
        unlock_slideup = (ImageView) findViewById(R.id.img_layout_unlock_slideup);
        rlt_slideUpViewpager = (RelativeLayout) findViewById(R.id.rlt_slideUpViewpager);
        rlt_slide_camera = (RelativeLayout) findViewById(R.id.rlt_slide_camera);
        rltSongs = (RelativeLayout) findViewById(R.id.rltSongs);
        mSlidingUpPanel = (SlidingUpPanelLayout) findViewById(R.id.slu_layout_unlock);
        frame_imageCustom = (FrameLayout) findViewById(R.id.frame_imageCustom);
        lnlControl = (LinearLayout) findViewById(R.id.lnlControl);
        imgSlideDown = (ImageView) findViewById(R.id.imgSlideDown);
        tvNameSong = (TextRegularTextView) findViewById(R.id.tvNameSong);
        tvNameArtist = (TextRegularTextView) findViewById(R.id.tvNameArtist);
        tv_mobi = (TextView) findViewById(R.id.tv_mobi_noti);
        tv_batter = (TextView) findViewById(R.id.tv_batter_noti);
        img_wifi = (ImageView) findViewById(R.id.img_wifi_noti);
        img_bluetooth = (ImageView) findViewById(R.id.img_bluetooth_noti);
        img_charging = (ImageView) findViewById(R.id.img_charging_noti);
        img_batter = (ImageView) findViewById(R.id.img_batter_noti);
        img_batt1 = (ImageView) findViewById(R.id.img_batt1_noti);
        img_batt2 = (ImageView) findViewById(R.id.img_batt2_noti);
        img_batt3 = (ImageView) findViewById(R.id.img_batt3_noti);
        img_batt4 = (ImageView) findViewById(R.id.img_batt4_noti);

        imgBackSong = (ImageView) findViewById(R.id.imgBackSong);
        imgStartPause = (ImageView) findViewById(R.id.imgStartPause);
        imgNextSong = (ImageView) findViewById(R.id.imgNextSong);
        img_plane_noti = (ImageView) findViewById(R.id.img_plane_noti);

        lv_add_song = (ListView) findViewById(R.id.lv_add_song);
        rltMusic = (RelativeLayout) findViewById(R.id.rltMusic);
        rlt_slideUcpViewpager = (RelativeLayout) findViewById(R.id.rlt_slideUcpViewpager);
        img_pagePass = (ImageView) findViewById(R.id.img_pagePass);
        imgMore = (ImageView) findViewById(R.id.imgMore);
        img3G = (ImageView) findViewById(R.id.img3G);
        blurring_view_slideUp = (BlurView) findViewById(R.id.blurring_view_slideUp);
        imgSlideUp = (ImageView) findViewById(R.id.imgSlideUp);
        imgNightMode = (ImageView) findViewById(R.id.imgNightMode);
        findViewById(R.id.tvCancelMusic).setOnClickListener(this);
        imgOrientation = (ImageView) findViewById(R.id.imgOrientation);
        imgFlash = (ImageView) findViewById(R.id.imgFlash);
        unlock_slideup.setOnClickListener(this);
        shimmer = new Shimmer();
        // One shimmer sweep across the unlock hint takes 3000 ms; it starts here, once per
        // inflation.
        shimmer.setDuration(3000);
        shimmer.start(stvLayoutUnlock);

        imgLight = (MyViewBG) findViewById(R.id.myViewLight);
        imgSound = (MyViewBG) findViewById(R.id.imgSound);
        // Any touch on the camera strip shows rlt_slideUpViewpager, and returning true consumes
        // the whole gesture, so nothing below receives it.
        rlt_slide_camera.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                rlt_slideUpViewpager.setVisibility(View.VISIBLE);
                return true;
            }
        });

        imgSound.setBmImage(BitmapFactory.decodeResource(getResources(), R.drawable.sound2), BitmapFactory.decodeResource(getResources(), R.drawable.sound));
        imgLight.setBmImage(BitmapFactory.decodeResource(getResources(), R.drawable.light2), BitmapFactory.decodeResource(getResources(), R.drawable.light));
        cbPlane = (ImageView) findViewById(R.id.cbPlane);
        cbSlient = (CheckBox) findViewById(R.id.cbSlient);
        cbWifi = (CheckBox) findViewById(R.id.cbWifi);
        cbBluetooth = (CheckBox) findViewById(R.id.cbBluetooth);
        lnlOrientation = (LinearLayout) findViewById(R.id.lnlOrientation);
        lnlNightMode = (LinearLayout) findViewById(R.id.lnlNightMode);
        autoBrightness = (LinearLayout) findViewById(R.id.autoBrightness);
        lnlCamera = (LinearLayout) findViewById(R.id.lnlCamera);
        lnlCaculator = (LinearLayout) findViewById(R.id.lnlCaculator);
        lnlClock = (LinearLayout) findViewById(R.id.lnlClock);
        lnlFlash = (LinearLayout) findViewById(R.id.lnlFlash);
        cbPlane.setOnClickListener(this);
        img3G.setOnClickListener(this);
        cbSlient.setOnCheckedChangeListener(this);
        cbWifi.setOnCheckedChangeListener(this);
        cbBluetooth.setOnCheckedChangeListener(this);
        lnlOrientation.setOnClickListener(this);
        lnlNightMode.setOnClickListener(this);
        autoBrightness.setOnClickListener(this);
        lnlCamera.setOnClickListener(this);
        lnlCaculator.setOnClickListener(this);
        lnlClock.setOnClickListener(this);
        lnlFlash.setOnClickListener(this);

        imgBackSong.setOnClickListener(this);
        imgStartPause.setOnClickListener(this);
        imgNextSong.setOnClickListener(this);

        rltSongs.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press gives short vibration feedback and swaps the control grid for the
                // music panel; returning true stops a click from following.
                otherMethods.runVibrateShort(mContext);
                lnlControl.setVisibility(View.GONE);
                rltMusic.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.BounceInUp).duration(800).playOn(rltMusic);
                return true;
            }
        });


        slu_layout_unllock = (SlidingUpPanelLayout) findViewById(R.id.slu_layout_unllock);
        slu_layout_unllock.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // States are matched by their enum name. DRAGGING expands this panel to fill its
                // parent, sizes its content to the stored height_screen (700 px if unset), and
                // shows the down image and the second grid. COLLAPSED hides them and shrinks the
                // panel to a 200 px strip, while any other state changes nothing.
                if (newState.toString().equalsIgnoreCase("DRAGGING")) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);
                    slu_layout_unllock.setLayoutParams(params);
                    SlidingUpPanelLayout.LayoutParams paramsH = new SlidingUpPanelLayout.LayoutParams(SlidingUpPanelLayout.LayoutParams.MATCH_PARENT,
                            sharedPreferences.getInt("height_screen", 700));
                    rlt_slideUcpViewpager.setLayoutParams(paramsH);
                    imgSlideDown.setVisibility(View.VISIBLE);
                    gridViewNotificationdDown.setVisibility(VISIBLE);
                } else if (newState.toString().equalsIgnoreCase("COLLAPSED")) {
                    imgSlideDown.setVisibility(View.INVISIBLE);
                    gridViewNotificationdDown.setVisibility(GONE);
                    RelativeLayout.LayoutParams paramsClose = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            200);
                    slu_layout_unllock.setLayoutParams(paramsClose);
                }
            }

        });

        imgLight.setOnTouchViewSeekBar(new MyViewBG.OnTouchViewSeekBar() {
            @Override
            public void touchDown(MyViewBG v) {
                // Disables dragging of mSlidingUpPanel while the finger is on the slider, so the
                // gesture adjusts brightness instead of moving the panel; touchUp turns dragging
                // back on.
                mSlidingUpPanel.setTouchEnabled(false);
            }

            @Override
            public void touchMove(MyViewBG v, int value) {
                // Slider values up to 4 leave brightness alone. Above that, the 0..100 value is
                // scaled to 0..255; for example, 50 * 2.55 is about 127.5, which the cast
                // truncates to 127.
                if (value > 4) {
                    otherMethods.setBRIGHTNESS(mContext, (int) (value * 2.55f));
                }
            }

            @Override
            public void touchUp(MyViewBG v) {
                mSlidingUpPanel.setTouchEnabled(true);
            }
        });

        // Fetched once and captured by the volume slider callbacks below.
        final AudioManager audioManager;
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        imgSound.setOnTouchViewSeekBar(new MyViewBG.OnTouchViewSeekBar() {
            @Override
            public void touchDown(MyViewBG v) {
                mSlidingUpPanel.setTouchEnabled(false);
            }

            // For example, with a maximum index of 15, a slider value of 46 sets index 46 * 15 /
            // 100 = 6, while openLayout maps index 7 back to 7 * 100 / 15 = 46.
            @Override
            public void touchMove(MyViewBG v, int value) {

                // The slider's 0..100 is scaled to the stream's index range. Flags 0 change the
                // volume without showing the system volume UI.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100, 0);
            }

            @Override
            public void touchUp(MyViewBG v) {
                mSlidingUpPanel.setTouchEnabled(true);
            }
        });

        mSlidingUpPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // DRAGGING shows the wallpaper copy, its blur and imgMore behind the panel.
                // COLLAPSED hides them and always returns to the control grid, hiding the music
                // panel and fading lnlControl in.
                String status = newState.toString();
                if (status.equals("DRAGGING")) {
                    imgSlideUp.setVisibility(VISIBLE);
                    blurring_view_slideUp.setVisibility(VISIBLE);
                    imgMore.setVisibility(VISIBLE);
                } else if (status.equals("COLLAPSED")) {
                    imgSlideUp.setVisibility(GONE);
                    blurring_view_slideUp.setVisibility(GONE);
                    imgMore.setVisibility(GONE);
                    lnlControl.setVisibility(VISIBLE);
                    rltMusic.setVisibility(GONE);
                    YoYo.with(Techniques.FadeIn).duration(600).playOn(lnlControl);

                }

            }
        });
        // Places the date-time block and assigns the clock text views that InitDataTask fills, so
        // it has to run before that task reaches onPostExecute.
        setParamTopCenter(frame_imageCustom);
        new InitDataTask().execute();

        // retry until the panel is ready to accept these settings
        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    // Sets a panel height of 40, a transparent fade and no shadow; each failure
                    // posts this same runnable again 20 ms later.
                    mSlidingUpPanel.setPanelHeight(40);
                    mSlidingUpPanel.setCoveredFadeColor(Color.TRANSPARENT);
                    mSlidingUpPanel.setShadowHeight(0);
                } catch (Exception e) {
                    new Handler().postDelayed(this, 20);
                }
            }
        };
        new Handler().postDelayed(r, 20);

        lv_add_song.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Plays the tapped position through the service, then updates the labels, the
                // highlight and the icon. If musicSrv is not yet bound, the first call throws and
                // is caught, so nothing visible changes.
                try {
                    poSong = position;

                    musicSrv.setSong(poSong);
                    musicSrv.playSong();
                    tvNameArtist.setText(arrSongChoose.get(poSong).getArtist());
                    tvNameSong.setText(arrSongChoose.get(poSong).getTitle());

                    adapterAddSong.updateSongChoose(position);
                    imgStartPause.setImageResource(R.drawable.pause_music);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });


        // setController runs first. The service is then bound with BIND_AUTO_CREATE, so it is
        // created on demand, and also started, so it keeps running after unbinding until destroy
        // stops it.
        setController();
        playIntent = new Intent(mContext, MusicService.class);
        mContext.bindService(playIntent, musicConnection, Context.BIND_AUTO_CREATE);
        mContext.startService(playIntent);

    }

    private void setParamTopCenter(FrameLayout frame) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // The top margin is 1/30 of the screen width; for example, 1080 / 30 = 36 px.
        params.topMargin = Resources.getSystem().getDisplayMetrics().widthPixels / 30;
        childLayout = inflater.inflate(R.layout.include_datetime_normal_layout, (ViewGroup) findViewById(R.id.include_normal));
        txv_layout_unlock_time = (TextBoldTextView) childLayout.findViewById(R.id.txv_layout_unlock_time);
        txv_layout_unlock_am = (TextBoldTextView) childLayout.findViewById(R.id.txv_layout_unlock_am);
        txv_layout_unlock_day = (TextBoldTextView) childLayout.findViewById(R.id.txv_layout_unlock_day);
        // The typeface is loaded from the assets folder on every call and applied to all three
        // clock views.
        typefaceCircleFocus = Typeface.createFromAsset(mContext.getAssets(), "fonts/bold-font.ttf");
        txv_layout_unlock_time.setTypeface(typefaceCircleFocus);
        txv_layout_unlock_am.setTypeface(typefaceCircleFocus);
        txv_layout_unlock_day.setTypeface(typefaceCircleFocus);
        // Clearing the frame first keeps a repeated call from stacking a second clock block; the
        // same params object is then used for both the child and the frame.
        if (frame.getChildCount() != 0) {
            frame.removeAllViews();
        }
        frame.addView(childLayout, params);
        frame.setLayoutParams(params);
    }

    /**
     * Builds the clock strings in doInBackground and writes them to the three text views in
     * onPostExecute; it runs once at setup and again on every updateTime broadcast.
     */
    private class InitDataTask extends AsyncTask<Void, Void, Void> {

        String str7, str6, str1, str5, str4, str3, str2;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            Calendar localCalendar = Calendar.getInstance();
            int i = localCalendar.get(8);
            int j = localCalendar.get(10);
            localCalendar.get(7);
            str1 = String.valueOf(localCalendar.get(5));

            str2 = String.valueOf(i);
            str3 = String.valueOf(j);
            if (str3.length() < 2) {
                StringBuilder localStringBuilder3 = new StringBuilder("0").append(str3);
            }
            if (str2.length() < 2) {
                StringBuilder localStringBuilder = new StringBuilder("0").append(str2);
            }

            Date localDate = new Date();
            // Locale.US keeps AM/PM and the month and weekday names in English whatever the device
            // language. With the default "12h" preference, 14:05 gives str4 "2:05" and str5 "PM".
            SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("h:mm", Locale.US);
            str4 = localSimpleDateFormat.format(localDate);
            str5 = new SimpleDateFormat("a", Locale.US).format(localDate);
            if (sharedPreferences.getString("timeformat", "12h").equalsIgnoreCase("12h")) {
                Date localDate2 = new Date();
                SimpleDateFormat localSimpleDateFormat2 = new SimpleDateFormat("h:mm", Locale.US);
                str4 = localSimpleDateFormat2.format(localDate2);
                str5 = new SimpleDateFormat("a", Locale.US).format(localDate2);
            } else {
                Date localDate3 = new Date();
                // "H" counts hours 0..23, so 00:05 is shown as "0:05". The 24-hour branch leaves
                // the AM/PM text empty.
                SimpleDateFormat localSimpleDateFormat3 = new SimpleDateFormat("H:mm", Locale.US);
                str4 = localSimpleDateFormat3.format(localDate3);
                str5 = "";
            }

            // These are the full month and weekday names, for example "March" and "Monday".
            SimpleDateFormat localSimpleDateFormat4 = new SimpleDateFormat("MMMM", Locale.US);
            str6 = localSimpleDateFormat4.format(localCalendar.getTime());
            SimpleDateFormat localSimpleDateFormat5 = new SimpleDateFormat("EEEE", Locale.US);
            str7 = localSimpleDateFormat5.format(new Date());
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onPostExecute already runs on the main thread, so the Handler posts to the main
            // looper; run() is called on the Thread object directly, so the text is set there too.
            new Handler().post(new Runnable() {
                @Override
                public void run() {

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // With a Vietnamese default locale the day number comes before the
                            // month name; otherwise the month comes first, as in "Monday, March "
                            // followed by str1.
                            boolean isLang = Locale.getDefault().getLanguage().equals("vi");
                            txv_layout_unlock_time.setText(str4);
                            txv_layout_unlock_am.setText(String.valueOf(str5));
                            if (!isLang) {
                                txv_layout_unlock_day.setText(str7 + ", " + str6 + " " + str1);
                            } else {
                                txv_layout_unlock_day.setText(str7 + ", " + str1 + " " + str6);
                            }
                        }
                    }).run();

                }
            });
        }
    }

    private void createFilter() {
        // Registered on mContext and removed in unregisterFilter. ACTION_BATTERY_CHANGED is
        // sticky, so mBatInfoReceiver gets the current level soon after registration rather than
        // waiting for a change.
        mContext.registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        mContext.registerReceiver(ChargingOnReceiver, new IntentFilter(Intent.ACTION_POWER_CONNECTED));
        mContext.registerReceiver(ChargingOffReceiver, new IntentFilter(Intent.ACTION_POWER_DISCONNECTED));
        IntentFilter localIntentFilter = new IntentFilter();
        // Connectivity and Wi-Fi state changes share StrengthWifi; the IntentFilter copy
        // constructor carries both actions over.
        localIntentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        localIntentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        mContext.registerReceiver(StrengthWifi, new IntentFilter(localIntentFilter));

        mContext.registerReceiver(mReceiverBlutooth, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        mContext.registerReceiver(ActionAirPlane, new IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED));
        IntentFilter localIntentFilterTime = new IntentFilter();
        // TIME_TICK arrives each minute, and time or time-zone changes also refresh the clock
        // through updateTime.
        localIntentFilterTime.addAction(Intent.ACTION_TIME_TICK);
        localIntentFilterTime.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        localIntentFilterTime.addAction(Intent.ACTION_TIME_CHANGED);
        mContext.registerReceiver(updateTime, new IntentFilter(localIntentFilterTime));
    }

    private void getSignalStrengths() {

        // Each call makes a new listener and replaces Tel and MyListener; destroy stops only the
        // latest one.
        MyListener = new MyPhoneStateListener();
        Tel = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        Tel.listen(MyListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }

    private void setNetWorkState() {
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // The Wi-Fi box mirrors whether the radio is enabled, not whether it is connected. The
        // antenna icon is on only when an active network is available while Wi-Fi is off: mobile
        // data with Wi-Fi off gives anten_on, while Wi-Fi on or no active network gives anten_off.
        // setChecked here also runs onCheckedChanged and toggleWiFi with the same state.
        if (wifiManager.isWifiEnabled()) {
            cbWifi.setChecked(true);
        } else {
            cbWifi.setChecked(false);
        }

        if (networkInfo != null) {
            if ((networkInfo.isAvailable()) && !wifiManager.isWifiEnabled()) {
                cbWifi.setChecked(false);
                img3G.setImageResource(R.drawable.anten_on);

            } else {
                img3G.setImageResource(R.drawable.anten_off);
            }
        } else {
            img3G.setImageResource(R.drawable.anten_off);
        }

    }

    // flash light
    public void getCamera() {
        // Opens the camera when none is held and keeps it in camera while the torch is on. On
        // failure camera stays null and isCameraEnable is false, so the next tap tries again.
        if (camera == null) {
            try {
                // isCameraEnable is set before the open attempt, so only an exception from open or
                // getParameters turns it off.
                isCameraEnable = true;
                camera = Camera.open();
                params = camera.getParameters();
            } catch (Exception e) {
                isCameraEnable = false;
                e.printStackTrace();
            }
        }
    }

    public Boolean checkFlashship(Context mContext) {
        // Reads the package manager's camera-flash feature flag and also caches it in hasFlash.
        hasFlash = (mContext.getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH));
        return hasFlash;
    }

    public void startFlashLight(boolean show) {

        // Opens the camera itself if getCamera has not, so this also works when called directly.
        if (camera == null) {
            camera = Camera.open();
        }
        Camera.Parameters p = camera.getParameters();

        boolean on = show;
        if (on) {
            Log.i("info", "torch is turn on!");
            // Torch mode is set first. startPreview needs a preview target, so an off-screen
            // SurfaceTexture is attached before it; an IOException from setPreviewTexture is
            // ignored and the preview still starts.
            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(p);

            SurfaceTexture mPreviewTexture = new SurfaceTexture(0);
            try {
                camera.setPreviewTexture(mPreviewTexture);
            } catch (IOException ex) {
                // Ignore
            }
            camera.startPreview();

        } else {
            Log.i("info", "torch is turn off!");

            // Turning the torch off stops the preview and releases the camera, so other apps can
            // open it, and the field is nulled so the next use reopens it.
            p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(p);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void setupBackGroundLockScreen() {
        // Three sources are checked in order: an asset named by id_wallpaper (any value other than
        // "0"), a file path in path_wallpaper, and then the system wallpaper. The first two are
        // loaded by Glide into both wallpaper copies.
        if (!sharedPreferences.getString("id_wallpaper", "0").equalsIgnoreCase("0")) {
            String i = sharedPreferences.getString("id_wallpaper", "0");
            Glide.with(mContext).load("file:///android_asset/" + i).into(imgSlideUp);
            Glide.with(mContext).load("file:///android_asset/" + i).into(imgSlideDown);
            // The BlurView draws from imgSlideUp; only the asset branch also sets a blur radius of
            // 20.
            blurring_view_slideUp.setBlurredView(imgSlideUp);
            blurring_view_slideUp.setBlurRadius(20);
        } else {
            String str = sharedPreferences.getString("path_wallpaper", "0");

            if (str.equals("0")) {
                // A NullPointerException from getDrawable falls back to the bundled ahi1 drawable.
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(mContext);
                Drawable wallpaperDrawable = null;
                try {
                    wallpaperDrawable = wallpaperManager.getDrawable();
                } catch (NullPointerException e) {
                    wallpaperDrawable = mContext.getResources().getDrawable(R.drawable.ahi1);
                    e.printStackTrace();
                }
                Bitmap yourBitmap = otherMethods.drawableToBitmap(wallpaperDrawable);
                // The bitmap is scaled to 80% on each side, so 1080 x 1920 becomes 864 x 1536, and
                // FIT_XY then stretches it to fill both views.
                yourBitmap = Bitmap.createScaledBitmap(yourBitmap, (int) (yourBitmap.getWidth() * 0.8), (int) (yourBitmap.getHeight() * 0.8), true);
                imgSlideUp.setScaleType(ImageView.ScaleType.FIT_XY);
                imgSlideDown.setScaleType(ImageView.ScaleType.FIT_XY);
                imgSlideUp.setImageBitmap(yourBitmap);
                imgSlideDown.setImageBitmap(yourBitmap);
                blurring_view_slideUp.setBlurredView(imgSlideUp);
            } else {
                Glide.with(mContext).load(str).into(imgSlideUp);
                Glide.with(mContext).load(str).into(imgSlideDown);
            }
        }
    }

    /**
     * Every tick starts a new InitDataTask, which recomputes all the clock strings.
     */
    BroadcastReceiver updateTime = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new InitDataTask().execute();
        }
    };

    public void goSetting() {
        // Reuses ControllOrStartSystemActivity for the airplane-mode screen or starts it with
        // key_start "plane"; exceptions are only logged.
        try {
            if (ControllOrStartSystemActivity.getInstance() != null) {
                ControllOrStartSystemActivity.getInstance().buildPlaneMode();
            } else {
                Intent i = new Intent(mContext, ControllOrStartSystemActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("key_start", "plane");
                mContext.startActivity(i);
            }
        } catch (Exception e) {
            Log.e("exception", "" + e);
        }
    }

    private final BroadcastReceiver mReceiverBlutooth = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equalsIgnoreCase(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing extra gives Integer.MIN_VALUE, which matches no case; the turning-on
                // and turning-off states also leave the icon unchanged.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Integer.MIN_VALUE);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        img_bluetooth.setVisibility(View.GONE);
                        break;
                    case BluetoothAdapter.STATE_ON:
                        img_bluetooth.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    };

    // **********************Battery********************/
    // check charging or not
    private BroadcastReceiver ChargingOnReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Plugging in shows the charging icon. Unplugging makes it INVISIBLE, which, unlike
            // GONE, keeps its space in the layout.
            img_charging.setVisibility(View.VISIBLE);
        }
    };

    private BroadcastReceiver ChargingOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            img_charging.setVisibility(View.INVISIBLE);
        }
    };


    // set airplane mode check action
    private BroadcastReceiver ActionAirPlane = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Rereads the global setting rather than the intent's extra, using the same nonzero
            // rule as openLayout.
            if (android.provider.Settings.Global.getInt(context.getContentResolver(), android.provider.Settings.Global.AIRPLANE_MODE_ON, 0) != 0) {
                cbPlane.setImageResource(R.drawable.airplane_on);
            } else {
                cbPlane.setImageResource(R.drawable.airplane_off);

            }

        }

    };

    private BroadcastReceiver StrengthWifi = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any connectivity or Wi-Fi state change recomputes both the Wi-Fi box and the antenna
            // icon.
            setNetWorkState();
        }
    };

    // function check signalStrength Mobile Data
    private class MyPhoneStateListener extends PhoneStateListener {

        @Override
        public void onSignalStrengthsChanged(
                SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);

            // Maps the GSM strength to bars: 0 shows none, 1..5 one, 6..10 two, 11..15 three, and
            // anything higher four. For example, a value of 8 shows two bars.
            if (signalStrength.getGsmSignalStrength() == 0) {
                img_batt1.setVisibility(GONE);
                img_batt2.setVisibility(GONE);
                img_batt3.setVisibility(GONE);
                img_batt4.setVisibility(GONE);

            } else if (signalStrength.getGsmSignalStrength() > 0 && signalStrength.getGsmSignalStrength() <= 5) {
                img_batt1.setVisibility(VISIBLE);
                img_batt2.setVisibility(GONE);
                img_batt3.setVisibility(GONE);
                img_batt4.setVisibility(GONE);

            } else if (signalStrength.getGsmSignalStrength() > 5 && signalStrength.getGsmSignalStrength() <= 10) {
                img_batt1.setVisibility(VISIBLE);
                img_batt2.setVisibility(VISIBLE);
                img_batt3.setVisibility(GONE);
                img_batt4.setVisibility(GONE);
            } else if (signalStrength.getGsmSignalStrength() > 10 && signalStrength.getGsmSignalStrength() <= 15) {
                img_batt1.setVisibility(VISIBLE);
                img_batt2.setVisibility(VISIBLE);
                img_batt3.setVisibility(VISIBLE);
                img_batt4.setVisibility(GONE);
            } else {
                img_batt1.setVisibility(VISIBLE);
                img_batt2.setVisibility(VISIBLE);
                img_batt3.setVisibility(VISIBLE);
                img_batt4.setVisibility(VISIBLE);
            }


        }

    }

    // get level battery
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            // A missing level reads as 0. The bands are 0..4, 5..9, then tens up to 99, and 100
            // shows the full battery; for example, 47 falls in 40..49 and shows pin_50. Values
            // outside 0..100 leave the icon unchanged.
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

    // handler setting
    protected int getScreenBrightness() {

        // Returns the brightness mode setting, not a level: 1 for automatic and 0 for manual, with
        // 0 when the setting is missing.
        return android.provider.Settings.System.getInt(mContext.getContentResolver(),
                android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
    }

    @Override
    public void start() {
        // Delegates to the service; exceptions, including a null musicSrv before binding, are
        // caught and only printed.
        try {
            musicSrv.go();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pause() {
        try {
            // playbackPaused is set before the service call, so it is set even if that call fails.
            playbackPaused = true;
            musicSrv.pausePlayer();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getDuration() {
        // Both duration and position report 0 unless the service is bound and playing.
        if (musicSrv != null && musicBound && musicSrv.isPng())
            return musicSrv.getDur();
        else return 0;
    }

    @Override
    public int getCurrentPosition() {
        if (musicSrv != null && musicBound && musicSrv.isPng())
            return musicSrv.getPosn();
        else return 0;
    }

    @Override
    public void seekTo(int pos) {
        musicSrv.seek(pos);
    }

    @Override
    public boolean isPlaying() {
        if (musicSrv != null && musicBound)
            return musicSrv.isPng();
        return false;
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public boolean canPause() {
        return false;
    }

    @Override
    public boolean canSeekBackward() {
        return false;
    }

    @Override
    public boolean canSeekForward() {
        return false;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    /**
     * After a pause, the first skip in either direction rebuilds the controller through
     * setController and clears playbackPaused.
     */
    private void playNext() {
        try {
            musicSrv.playNext();
            if (playbackPaused) {
                setController();
                playbackPaused = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // xu ly rieng voi option Previous
    private void playPrev() {
        try {
            musicSrv.playPrev();
            if (playbackPaused) {
                setController();
                playbackPaused = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setController() {
        // Each call creates a new MusicController. MediaController's setPrevNextListeners takes
        // the next listener first and the previous one second, which matches playNext and playPrev
        // here. The controller is anchored to the song list and drives playback through this
        // view's MediaPlayerControl methods.
        controller = new MusicController(mContext);

        controller.setPrevNextListeners(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playNext();
            }
        }, new OnClickListener() {
            @Override
            public void onClick(View v) {
                playPrev();
            }
        });
        controller.setMediaPlayer(this);
        controller.setAnchorView(findViewById(R.id.lv_add_song));
        controller.setEnabled(true);
    }
}
