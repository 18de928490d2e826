/*
 * Builds the lock-screen control center panel by inflating a layout, wiring its tiles and sliders,
 * and keeping them in step with system state. Any tile that needs the device unlocked calls
 * showPassLock, which records an ActionWaitingUnLock and asks the listener to show the lock. After
 * unlocking, the host calls unLockControl, which runs the recorded action and then closes the
 * panel. Each expanded panel (settings, music, brightness, volume, screen timeout) swaps with
 * layoutMain through a fade-and-scale animation and is tracked by a boolean flag that a root tap
 * reads. Attaching to a window registers the brightness, Bluetooth, location, power-save and
 * system-settings watchers, and unRegister releases them.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.common.models.EventOpenApp;
import com.beldezo.lockscreen.os12.feature.controlios14.manager.AudioManagerUtils;
import com.beldezo.lockscreen.os12.feature.controlios14.utils.FlashUtils;
import com.beldezo.lockscreen.os12.feature.controlios14.view.ViewDialogContent;
import com.beldezo.lockscreen.os12.feature.controlios14.view.ViewDialogOpenSystem;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.RelativeLayoutAnimation;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.callback.OnClickSettingListener;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group1.SettingExpandView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group1.SettingView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group2.MusicExpandView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group2.MusicView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group3.RotateView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group3.ScreenTimeoutView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group3.SilentView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group4.BrightnessExpandView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group4.SettingBrightnessView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group4.SettingVolumeView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group4.VolumeExpandView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group5.CalculatorActionView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group5.CameraAcitonView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group5.DarkModeActionView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group5.FlashLightView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group5.LowPowerActionView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group5.NoteActionView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.group5.TimeActionView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.status.StatusControlView;
import com.beldezo.lockscreen.os12.interfaces.CallBackUpdateUi;
import com.beldezo.lockscreen.os12.interfaces.IListenerUpdateVolume;
import com.beldezo.lockscreen.os12.receiver.ActionLocationBroadcastReceiver;
import com.beldezo.lockscreen.os12.receiver.BluetoothReceiver;
import com.beldezo.lockscreen.os12.receiver.ContentObBrightness;
import com.beldezo.lockscreen.os12.receiver.LowPowerModeChangeBroadcast;
import com.beldezo.lockscreen.os12.receiver.SettingsContentObserver;
import com.beldezo.lockscreen.os12.utils.BackgroundHelper;
import com.beldezo.lockscreen.os12.utils.ControlCustomizeManager;
import com.beldezo.lockscreen.os12.utils.MethodUtils;
import com.beldezo.lockscreen.os12.utils.SettingUtils;
import com.beldezo.lockscreen.os12.utils.VibratorUtils;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Root view of the panel; all three constructors go through init, so the panel is built the same
 * way whether it is created in code or inflated from XML.
 */
public class ControlCenterView extends ConstraintLayout {
    private ImageView background;
    private ConstraintLayout root;
    private StatusControlView statusControlView;
    private SettingView settingView;
    private MusicView musicView;
    private ConstraintLayout layoutMain;
    private RotateView rotateView;
    private SilentView silentView;
    /**
     * Eight fixed slots for the user-chosen tiles, filled by updateControlCustrom in saved order.
     */
    private RelativeLayoutAnimation control1, control2,
            control3, control4,
            control5, control6,
            control7, control8;
    /**
     * Same order as control1..control8, so entry i of the saved list is placed in controls[i].
     */
    private RelativeLayoutAnimation[] controls;
    private FlashLightView flashLightView;
    /**
     * These tile references are assigned only when updateControlCustrom finds the matching name in
     * the saved list, which is why updateDarkMode, triggerLowPowerStateUpdate and unLockControl
     * check them for null.
     */
    private DarkModeActionView darkModeActionView;
    private LowPowerActionView lowPowerActionView;
    private CalculatorActionView calculatorActionView;
    private ScreenTimeoutView screenTimeoutAction;
    private ConstraintLayout screenTimeoutLayout;
    private SettingBrightnessView seekbarBrightness;
    private SettingVolumeView seekbarVolume;
    private SettingExpandView settingExpandView;
    private Context context;
    private MusicExpandView musicExpandView;
    /**
     * Flags for the expanded panels. Each is set true when its show animation starts and false
     * when its hide animation starts, and setHideViewExpand reads them to decide what a root tap
     * closes.
     */
    private boolean isShowScreenTimeout = false;
    private boolean isShowSettingExpand = false;
    private boolean isShowMusicExpand = false;
    private ContentObBrightness contentObBrightness;
    private BrightnessExpandView brightnessExpandView;
    private VolumeExpandView volumeExpandView;
    private boolean showBrightnessExpand = false;
    private boolean showVolumeExpanded = false;

    /**
     * Doubles as the "already registered" guard for registerBluetooth; unRegister clears it so the
     * next attach registers again.
     */
    public BluetoothAdapter mBluetoothAdapter;
    public BluetoothReceiver bluetoothReceiver;
    public ActionLocationBroadcastReceiver actionLocationBroadcastReceiver;
    /**
     * Package stored by the music tile and opened by unLockControl for OPEN_APP_MUSIC.
     */
    private String packageMusicOpen;
    private LowPowerModeChangeBroadcast lowPowerModeChange;
    private OnControlCenterListener onControlCenterListener;
    private ViewDialogContent viewDialogContent;
    private ViewDialogOpenSystem viewDialogOpenSystem;
    private SettingsContentObserver settingsContentObserver;
    /**
     * Duration in milliseconds of the expand/collapse animations and the layoutMain fades.
     */
    private final long DURATION_ANIMATION = 300;

    /**
     * Action held back until the user unlocks; unLockControl switches on it. ROTATE_CLICK and
     * HIDE_LOCK have no case there, so for them unlocking only closes the panel.
     */
    public enum ActionWaitingUnLock {
        SCREEN_TIMEOUT, CALCULATOR,
        ROTATE_CLICK, ROTATE_LONG_CLICK,
        PERMISSION_WRITE_SETTINGS, CAMERA,
        SILENT, DARK_MODE,
        LOW_POWER, NOTE,
        CLOCK, OPEN_APP_MUSIC,
        AIR_PLANE, DATA_MOBILE,
        PANEL_WIFI, SETTING_WIFI,
        BLUETOOTH, SYNC,
        LOCATION, HIDE_LOCK
    }

    /**
     * Overwritten by every showPassLock; until the first one, unLockControl treats it as
     * SCREEN_TIMEOUT and opens display settings.
     */
    private ActionWaitingUnLock actionWaitingUnLock = ActionWaitingUnLock.SCREEN_TIMEOUT;
    /**
     * Runs when the brightness observer fires and refreshes both the slider icon and the expanded
     * brightness view.
     */
    private final ContentObBrightness.CallBackUpdateUiBrightness callBackUpdateUiBrightness = this::updateProcessBrightness;
    /**
     * Called by the Settings.System observer. It reads the current volume once and pushes it to
     * the music expand view, the volume expand view and the volume slider so that all of them
     * agree.
     */
    private final IListenerUpdateVolume iListenerUpdateVolume = new IListenerUpdateVolume() {
        @Override
        public void onVolumeChanged() {
            int volume = AudioManagerUtils.getInstance(context).getVolume();
            musicExpandView.updateVolume(volume);
            volumeExpandView.updateVolumeAudio(volume);
            volumeExpandView.updateVolumeSystem();
            volumeExpandView.updateVolumeRingtone();
            seekbarVolume.updateVolume(volume);
        }
    };
    /**
     * Shared by the Bluetooth and location receivers; the string key each receiver was built with
     * tells onSwitchStateChanged which one fired.
     */
    private final CallBackUpdateUi callBackUpdateUi = this::onSwitchStateChanged;
    /**
     * Given to many tiles; each tile passes the ActionWaitingUnLock it wants, and that goes
     * straight to showPassLock.
     */
    private final OnClickSettingListener onClickSettingListener = this::showPassLock;

    public ControlCenterView(Context context) {
        super(context);
        init(context);
    }

    public ControlCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ControlCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * removeAllViews runs before inflating so that repeated init calls or XML children do not
     * leave stale views; any failure is only logged. setBgNew must come after findViews because
     * reloadTextColor uses the expand views that findViews looks up.
     */
    private void init(Context context) {
        try {
            removeAllViews();
        } catch (Exception e) {
            Timber.e(e);
        }
        // Stored before findViews, which needs it for the status bar height and the customized
        // tile list.
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.control_center_layout, this, true);
        findViews();
        setBgNew();
    }

    private void findViews() {
        root = (ConstraintLayout) findViewById(R.id.root);
        background = (ImageView) findViewById(R.id.background);
        statusControlView = (StatusControlView) findViewById(R.id.statusControlView);
        ConstraintLayout.LayoutParams params = (LayoutParams) statusControlView.getLayoutParams();
        // Pushes the status row down by twice the status bar height; for example, a 24 px status
        // bar gives a 48 px top margin. requestLayout applies the change.
        params.topMargin = MethodUtils.getStatusBarHeight(context) * 2;
        statusControlView.requestLayout();

        settingView = (SettingView) findViewById(R.id.settingView);
        rotateView = (RotateView) findViewById(R.id.rotateAction);
        silentView = (SilentView) findViewById(R.id.silentView);
        settingExpandView = (SettingExpandView) findViewById(R.id.settingExpandView);
        musicView = (MusicView) findViewById(R.id.musicView);
        musicExpandView = (MusicExpandView) findViewById(R.id.musicExpangView);

        layoutMain = (ConstraintLayout) findViewById(R.id.layout_main);
        // Starts hidden; triggerShowAll makes it visible when the panel is shown.
        layoutMain.setVisibility(View.INVISIBLE);
        screenTimeoutLayout = (ConstraintLayout) findViewById(R.id.screenTimeoutLayout);
        screenTimeoutAction = (ScreenTimeoutView) findViewById(R.id.screenTimeoutAction);
        brightnessExpandView = (BrightnessExpandView) findViewById(R.id.brightnessExpandView);
        seekbarBrightness = (SettingBrightnessView) findViewById(R.id.seekbarBrightness);
        seekbarVolume = (SettingVolumeView) findViewById(R.id.seekbarVolume);
        volumeExpandView = (VolumeExpandView) findViewById(R.id.volumeExpandView);
        viewDialogContent = (ViewDialogContent) findViewById(R.id.viewDialogContent);
        viewDialogOpenSystem = (ViewDialogOpenSystem) findViewById(R.id.viewDialogOpenSystem);

        // A tap opens the timeout chooser (after the write-settings permission check in
        // clickShowTimeoutSetting); a long press asks for unlock so that display settings can be
        // opened.
        screenTimeoutAction.setOnScreenTimeoutListener(new ScreenTimeoutView.OnScreenTimeoutListener() {
            @Override
            public void onClick() {
                clickShowTimeoutSetting();
            }

            @Override
            public void onLongClick() {
                showPassLock(ActionWaitingUnLock.SCREEN_TIMEOUT);
            }
        });

        // A long press on either slider opens its expanded panel; the brightness slider also
        // forwards unlock requests.
        seekbarBrightness.setOnLongClickSeekbarListener(this::onBrightnessExpandClick);
        seekbarBrightness.setOnClickSettingListener(onClickSettingListener);
        seekbarVolume.setOnLongClickSeekbarListener(this::onVolumeExpandClick);

        // The connectivity tile can close the whole panel, open the settings expand panel with a
        // vibration, or ask for unlock for a given action.
        settingView.setOnSettingListener(new SettingView.OnSettingListener() {
            @Override
            public void onHide() {
                hideMainControl();
            }

            @Override
            public void onLongClick() {
                VibratorUtils.getInstance(context).vibrator(VibratorUtils.TIME_DEFAULT);
                animationShowSettingExpand();
            }

            @Override
            public void onCheckShowPassLock(ActionWaitingUnLock actionWaitingUnLock) {
                showPassLock(actionWaitingUnLock);
            }
        });

        rotateView.setOnClickSettingListener(onClickSettingListener);
        rotateView.setOnRotateChangeListener(this::onStatusRotateUpdate);
        silentView.setOnClickSettingListener(onClickSettingListener);
        musicView.setOnMusicViewListener(new MusicView.OnMusicViewListener() {
            @Override
            public void onOpenAppMusic(String pkg) {
                // The package is stored even when it is null, but unlock is requested only for a
                // non-null one. An empty string still triggers unlock, and unLockControl then
                // skips opening it.
                packageMusicOpen = pkg;
                if (packageMusicOpen != null) {
                    showPassLock(ActionWaitingUnLock.OPEN_APP_MUSIC);
                }
            }

            @Override
            public void onLongClick() {
                VibratorUtils.getInstance(context).vibrator(VibratorUtils.TIME_DEFAULT);
                animationShowMusicExpand();
            }
        });

        settingExpandView.setOnSettingExpandListener(new SettingExpandView.OnSettingExpandListener() {
            @Override
            public void onCheckShowPassLock(ActionWaitingUnLock actionWaitingUnLock) {
                showPassLock(actionWaitingUnLock);
            }
        });

        // Taps on empty panel area close the top expanded panel or the panel itself; see
        // rootTouch.
        root.setOnTouchListener(rootTouch);
        control1 = (RelativeLayoutAnimation) findViewById(R.id.control1);
        control2 = (RelativeLayoutAnimation) findViewById(R.id.control2);
        control3 = (RelativeLayoutAnimation) findViewById(R.id.control3);
        control4 = (RelativeLayoutAnimation) findViewById(R.id.control4);
        control5 = (RelativeLayoutAnimation) findViewById(R.id.control5);
        control6 = (RelativeLayoutAnimation) findViewById(R.id.control6);
        control7 = (RelativeLayoutAnimation) findViewById(R.id.control7);
        control8 = (RelativeLayoutAnimation) findViewById(R.id.control8);
        // Must be built before updateControlCustrom, because removeAll iterates this array.
        controls = new RelativeLayoutAnimation[]{
                control1, control2, control3, control4,
                control5, control6, control7, control8
        };

        updateControlCustrom();
        viewDialogOpenSystem.setOnClickSettingListener(onClickSettingListener);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerBrightness();
        registerBluetooth();
        registerLocation();
        registerLowPowerMode();
        registerChangeVolume();
    }

    /**
     * Clears all slots, then fills them in saved order. For example, the list {"Camera","Clock"}
     * puts a CameraAcitonView in controls[0] and a TimeActionView in controls[1], and
     * controls[2..7] stay INVISIBLE. The flash light tile gets no click listener, so it never goes
     * through showPassLock.
     */
    private void updateControlCustrom() {
        MethodUtils.dpToPx(15);
        removeAll();
        String[] list = ControlCustomizeManager.getInstance(context).getListControlsSave();
        // A single MATCH_PARENT params object is reused for every tile, so each tile fills its
        // slot.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
        );
        for (int i = 0; i < list.length; i++) {
            // The slot is made visible before the name is matched, so an unrecognized name leaves
            // a visible but empty slot.
            controls[i].setVisibility(View.VISIBLE);
            switch (list[i]) {
                case "Clock": {
                    TimeActionView t = new TimeActionView(context);
                    t.setOnClickSettingListener(onClickSettingListener);
                    controls[i].addView(t, layoutParams);
                    break;
                }
                case "Notes": {
                    NoteActionView n = new NoteActionView(context);
                    n.setOnClickSettingListener(onClickSettingListener);
                    controls[i].addView(n, layoutParams);
                    break;
                }
                case "Dark Mode": {
                    darkModeActionView = new DarkModeActionView(context);
                    darkModeActionView.setOnClickSettingListener(onClickSettingListener);
                    controls[i].addView(darkModeActionView, layoutParams);
                    break;
                }
                case "Calculator": {
                    calculatorActionView = new CalculatorActionView(context);
                    calculatorActionView.setOnClickSettingListener(onClickSettingListener);
                    controls[i].addView(calculatorActionView, layoutParams);
                    break;
                }
                case "Battery": {
                    lowPowerActionView = new LowPowerActionView(context);
                    lowPowerActionView.setOnClickSettingListener(onClickSettingListener);
                    controls[i].addView(lowPowerActionView, layoutParams);
                    break;
                }
                case "Flash light": {
                    flashLightView = new FlashLightView(context);
                    controls[i].addView(flashLightView, layoutParams);
                    break;
                }
                case "Camera": {
                    CameraAcitonView c = new CameraAcitonView(context);
                    c.setOnClickSettingListener(onClickSettingListener);
                    controls[i].addView(c, layoutParams);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Only flashLightView is reset here; the other tile references keep their previous objects
     * until a new list replaces them.
     */
    private void removeAll() {
        flashLightView = null;
        for (RelativeLayoutAnimation control : controls) {
            control.removeAllViews();
            control.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() > 1) return true;
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Acts only on ACTION_DOWN, so one tap closes one layer. Returning true keeps touches on empty
     * space from falling through to anything behind the panel.
     */
    private final View.OnTouchListener rootTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                setHideViewExpand();
            }
            return true; // consume all events
        }
    };

    /**
     * Closes a single layer per call, in priority order: music, settings, timeout, brightness,
     * volume. For example, with music and brightness both open, the first tap hides music, the
     * second hides brightness and the third closes the panel through hideMainControl. Always
     * returns true.
     */
    public boolean setHideViewExpand() {
        if (showBrightnessExpand || isShowScreenTimeout || showVolumeExpanded || isShowSettingExpand || isShowMusicExpand) {
            if (isShowMusicExpand) {
                animationHideMusicExpand();
            } else if (isShowSettingExpand) {
                animationHideSettingExpand();
            } else if (isShowScreenTimeout) {
                animationHideTimeoutSetting();
            } else if (showBrightnessExpand) {
                animationHideBrightnessSettingExpand();
            } else if (showVolumeExpanded) {
                animationHideVolumeSettingExpand();
            }
        } else {
            hideMainControl();
        }
        return true;
    }

    /**
     * Values are refreshed before the view becomes visible, so it never shows stale levels. The
     * view starts at alpha 0 and scale 0.7 and grows to full size over DURATION_ANIMATION while
     * layoutMain fades out. setListener(null) drops any listener left on the view's reused
     * animator.
     */
    private void animationShowVolumeSettingExpand() {
        showVolumeExpanded = true;
        volumeExpandView.updateVolumeAudio(AudioManagerUtils.getInstance(context).getVolume());
        volumeExpandView.updateVolumeSystem();
        volumeExpandView.updateVolumeRingtone();
        animationHideLayoutMain();
        volumeExpandView.clearAnimation();
        volumeExpandView.setVisibility(VISIBLE);
        volumeExpandView.setAlpha(0);
        volumeExpandView.setScaleX(0.7f);
        volumeExpandView.setScaleY(0.7f);
        volumeExpandView.animate().alpha(1)
                .scaleX(1).scaleY(1).setDuration(DURATION_ANIMATION)
                .setListener(null)
                .start();
    }

    /**
     * The flag is cleared first, so a tap during the fade moves on to the next layer. The view
     * becomes GONE only in the end action, once the fade has finished.
     */
    private void animationHideVolumeSettingExpand() {
        showVolumeExpanded = false;
        animationShowLayoutMain();
        volumeExpandView.clearAnimation();
        volumeExpandView.animate().alpha(0).scaleX(0.7f)
                .scaleY(0.7f)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        volumeExpandView.setVisibility(View.GONE);
                    }
                })
                .start();
    }

    /**
     * Same fade-and-scale pattern as the volume panel; the brightness level is read just before
     * the panel appears.
     */
    private void animationShowBrightnessSettingExpand() {
        showBrightnessExpand = true;
        brightnessExpandView.updatebrightness();
        animationHideLayoutMain();
        brightnessExpandView.clearAnimation();
        brightnessExpandView.setVisibility(VISIBLE);
        brightnessExpandView.setAlpha(0);
        brightnessExpandView.setScaleX(0.7f);
        brightnessExpandView.setScaleY(0.7f);
        brightnessExpandView.animate().alpha(1)
                .scaleX(1).scaleY(1).setDuration(DURATION_ANIMATION)
                .setListener(null)
                .start();
    }

    /**
     * Refreshes the slider icon, because brightness may have changed inside the expanded view.
     */
    private void animationHideBrightnessSettingExpand() {
        showBrightnessExpand = false;
        seekbarBrightness.updateIconBrightness();
        animationShowLayoutMain();
        brightnessExpandView.clearAnimation();
        brightnessExpandView.animate().alpha(0).scaleX(0.7f).scaleY(0.7f)
                .setListener(null)
                .withEndAction(() -> brightnessExpandView.setVisibility(View.GONE))
                .start();
    }

    /**
     * Here the panel animation starts before layoutMain begins fading, but both start in the same
     * frame.
     */
    private void animationShowTimeoutSetting() {
        isShowScreenTimeout = true;
        screenTimeoutLayout.clearAnimation();
        screenTimeoutLayout.setAlpha(0);
        screenTimeoutLayout.setScaleX(0.7f);
        screenTimeoutLayout.setScaleY(0.7f);
        screenTimeoutLayout.setVisibility(VISIBLE);
        screenTimeoutLayout.animate().alpha(1)
                .scaleX(1).scaleY(1).setDuration(DURATION_ANIMATION)
                .setListener(null)
                .start();
        animationHideLayoutMain();
    }

    private void animationHideTimeoutSetting() {
        isShowScreenTimeout = false;
        animationShowLayoutMain();
        screenTimeoutLayout.clearAnimation();
        screenTimeoutLayout.animate().alpha(0).scaleX(0.7f).scaleY(0.7f).setDuration(DURATION_ANIMATION)
                .withEndAction(() -> screenTimeoutLayout.setVisibility(View.GONE))
                .start();
    }

    /**
     * Calls update before showing so that the toggles reflect the current state; this panel and
     * the music panel grow from scale 0.5 instead of 0.7.
     */
    private void animationShowSettingExpand() {
        isShowSettingExpand = true;
        settingExpandView.update();
        animationHideLayoutMain();
        settingExpandView.clearAnimation();
        settingExpandView.setAlpha(0);
        settingExpandView.setAlpha(0);
        settingExpandView.setScaleX(0.5f);
        settingExpandView.setScaleY(0.5f);
        settingExpandView.setVisibility(VISIBLE);
        settingExpandView.animate().alpha(1)
                .scaleX(1).scaleY(1).setDuration(DURATION_ANIMATION)
                .setListener(null)
                .start();

    }

    /**
     * updateState brings the compact settings tile in line with any toggles changed in the
     * expanded view.
     */
    private void animationHideSettingExpand() {
        isShowSettingExpand = false;
        settingView.updateState();
        animationShowLayoutMain();
        settingExpandView.clearAnimation();
        settingExpandView.animate().alpha(0).scaleX(0.5f).scaleY(0.5f).setDuration(DURATION_ANIMATION)
                .withEndAction(() -> settingExpandView.setVisibility(View.GONE))
                .start();

    }

    private void animationShowMusicExpand() {
        isShowMusicExpand = true;
        animationHideLayoutMain();
        musicExpandView.clearAnimation();
        musicExpandView.setAlpha(0);
        musicExpandView.setAlpha(0);
        musicExpandView.setScaleX(0.5f);
        musicExpandView.setScaleY(0.5f);
        musicExpandView.setVisibility(VISIBLE);
        musicExpandView.animate().alpha(1)
                .scaleX(1).scaleY(1).setDuration(DURATION_ANIMATION)
                .setListener(null)
                .start();

    }

    /**
     * Mirrors animationHideSettingExpand, but has no compact tile to refresh.
     */
    private void animationHideMusicExpand() {
        isShowMusicExpand = false;
        animationShowLayoutMain();
        musicExpandView.clearAnimation();
        musicExpandView.animate().alpha(0).scaleX(0.5f).scaleY(0.5f).setDuration(DURATION_ANIMATION)
                .withEndAction(() -> musicExpandView.setVisibility(View.GONE))
                .start();
    }

    /**
     * Resets alpha to 0 before fading in, so a fade-out still running on layoutMain is replaced
     * instead of continuing.
     */
    private void animationShowLayoutMain() {
        layoutMain.clearAnimation();
        layoutMain.setAlpha(0);
        layoutMain.setVisibility(VISIBLE);
        layoutMain.animate().alpha(1).setDuration(DURATION_ANIMATION).setListener(null)
                .start();
    }

    /**
     * Ends at INVISIBLE rather than GONE, so layoutMain keeps its space in the layout while an
     * expanded panel covers it.
     */
    private void animationHideLayoutMain() {
        layoutMain.clearAnimation();
        layoutMain.animate().alpha(0).setDuration(DURATION_ANIMATION)
                .withEndAction(() -> layoutMain.setVisibility(View.INVISIBLE))
                .start();
    }

    /**
     * On API 23 and above, without permission to write system settings, the method sends a
     * broadcast asking for that permission and does not open the chooser.
     */
    private void clickShowTimeoutSetting() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && !Settings.System.canWrite(context)) {
            SettingUtils.sendBroadCastOpenLock(getContext(), "request_permission_WRITE_SETTINGS");
            return;
        }
        VibratorUtils.getInstance(context).vibrator(VibratorUtils.TIME_DEFAULT);
        animationShowTimeoutSetting();
    }

    /**
     * Watches the whole Settings.System tree (notifyForDescendants true), so any system setting
     * change, not only a volume change, re-reads and redistributes the volume.
     */
    private void registerChangeVolume() {
        if (settingsContentObserver != null) return;
        settingsContentObserver = new SettingsContentObserver(new Handler(), iListenerUpdateVolume);
        getContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, settingsContentObserver);
    }

    /**
     * Unregisters any previous observer first, so repeated attaches leave only one. It watches
     * only the SCREEN_BRIGHTNESS entry.
     */
    private void registerBrightness() {
        unRegisterBrightness();
        contentObBrightness = new ContentObBrightness(new Handler(), callBackUpdateUiBrightness);
        getContext().getContentResolver().registerContentObserver(
                Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS),
                false, contentObBrightness);
    }

    private void unRegisterBrightness() {
        try {
            if (contentObBrightness != null) {
                getContext().getContentResolver().unregisterContentObserver(contentObBrightness);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing on devices with no Bluetooth adapter. The current state is pushed to the views
     * before the receiver is registered, so the tiles are correct before the first broadcast
     * arrives.
     */
    private void registerBluetooth() {
        if (mBluetoothAdapter != null) return;

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) return;

        updateViewBluetooth(mBluetoothAdapter.isEnabled());
        bluetoothReceiver = new BluetoothReceiver(callBackUpdateUi, "Bluetooth");
        try {
            getContext().registerReceiver(bluetoothReceiver,
                    new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the current GPS provider state through the receiver's LocationManager before
     * registering, so the views start with the correct value.
     */
    private void registerLocation() {
        if (actionLocationBroadcastReceiver != null) return;

        actionLocationBroadcastReceiver = new ActionLocationBroadcastReceiver(callBackUpdateUi, "Location", getContext());
        updateViewLocation(actionLocationBroadcastReceiver.lm.isProviderEnabled(LocationManager.GPS_PROVIDER));
        try {
            getContext().registerReceiver(actionLocationBroadcastReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates reach the low-power tile only through triggerLowPowerStateUpdate, which tolerates
     * that tile being absent.
     */
    private void registerLowPowerMode() {
        if (lowPowerModeChange != null) return;

        lowPowerModeChange = new LowPowerModeChangeBroadcast(this::triggerLowPowerStateUpdate);
        IntentFilter intentFilter = new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
        try {
            getContext().registerReceiver(lowPowerModeChange, intentFilter);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Hides the panel at once, with no animation.
     */
    public void animHideAllView() {
        setVisibility(View.GONE);
    }

    /**
     * Delays the entry animations by 200 ms; the Handler is tied to the calling thread's looper.
     */
    public void show() {
        new Handler().postDelayed(this::triggerShowAll, 200);
    }

    public void showDialogContent(ViewDialogContent.Listener listener) {
        viewDialogContent.setShow(listener);
    }

    public void hideDialogOpenSystem() {
        viewDialogOpenSystem.setVisible(false);
    }

    /**
     * Starts every child's entry animation and makes layoutMain visible again after a previous
     * hide.
     */
    private void triggerShowAll() {
        statusControlView.animationShow();
        settingView.animationShow();
        musicView.animationShow();
        rotateView.animationShow();
        silentView.animationShow();
        screenTimeoutAction.animationShow();
        seekbarBrightness.animationShow();
        seekbarVolume.animationShow();
        layoutMain.setVisibility(VISIBLE);
        for (int i = 0; i < controls.length; i++) {
            controls[i].animationShow();
        }
    }

    /**
     * Collapses the settings expand panel if it is still visible, fades root from alpha 1 to 0.1
     * over 250 ms, and plays each child's hide animation. onClose is posted after the same 250 ms,
     * so the listener hears about the close when the fade ends.
     */
    public void hideMainControl() {
        if (settingExpandView.getVisibility() == VISIBLE)
            animationHideSettingExpand();
        Animation animation = new AlphaAnimation(1f, .1f);
        animation.setDuration(250);
        root.startAnimation(animation);
        statusControlView.animationHide();
        settingView.animationHide();
        musicView.animationHide();
        rotateView.animationHide();
        silentView.animationHide();
        screenTimeoutAction.animationHide();
        seekbarBrightness.animationHide();
        seekbarVolume.animationHide();
        for (int i = 0; i < controls.length; i++) {
            controls[i].animationHide();
        }
        new Handler().postDelayed(this::onMainControlClosed, 250);

        viewDialogContent.setHide();
    }

    /**
     * Requires "Flash light" in the saved tile list, since flashLightView is only set in that
     * case.
     */
    public void setFlashLightView(FlashUtils flashlightUtils) {
        flashLightView.setFlashUtils(flashlightUtils);
    }

    /**
     * Wi-Fi state goes to the status row, the compact settings tile and the expanded settings
     * view.
     */
    public void updateViewWifi(boolean enable) {
        statusControlView.updateWifi(enable);
        settingView.updateWifi(enable);
        settingExpandView.updateWifi(enable);
    }

    public void updateViewAirplane(boolean enable) {
        settingView.updateBgAirplane(enable);
        settingExpandView.updateAriMode(enable);
        statusControlView.updatePlaneMode(enable);
    }

    /**
     * The status row re-reads data state itself and is not given the flag.
     */
    public void updateViewDataMobile(boolean enable) {
        settingView.updateDataMobile(enable);
        settingExpandView.updateDataMobile(enable);
        statusControlView.updateDataMobile();
    }

    public void updateStateSim() {
        statusControlView.updateStateSim();
    }

    /**
     * Like setFlashLightView, this needs the flash light tile to exist.
     */
    public void updateFlash(boolean fl) {
        flashLightView.setBg(fl);
    }

    /**
     * The dark mode tile re-reads its own state; only the brightness panel receives isActive.
     */
    public void updateDarkMode(boolean isActive) {
        if (darkModeActionView != null) {
            darkModeActionView.setStates();
        }
        if (brightnessExpandView != null) {
            brightnessExpandView.updateViewDarkMode(isActive);
        }
    }


    /**
     * Receives both the initial adapter state from registerBluetooth and later broadcasts through
     * onSwitchStateChanged.
     */
    private void updateViewBluetooth(boolean isEnable) {
        statusControlView.updateBgBluetooth(isEnable);
        settingView.updateBg(isEnable);
        settingExpandView.enableBluetooth = isEnable;
        settingExpandView.updateBluetooth();
    }

    private void updateViewLocation(boolean isEnable) {
        statusControlView.updateBgLocation(isEnable);
        settingExpandView.updateLocation(isEnable);
    }

    /**
     * Removes the views first, then unregisters each receiver and observer in its own try, so one
     * failure does not stop the rest. Every field is nulled so that the next onAttachedToWindow
     * registers fresh ones.
     */
    public void unRegister() {
        removeAllViews();
        if (actionLocationBroadcastReceiver != null) {
            try {
                getContext().unregisterReceiver(actionLocationBroadcastReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            actionLocationBroadcastReceiver = null;
        }
        if (bluetoothReceiver != null) {
            try {
                getContext().unregisterReceiver(bluetoothReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            bluetoothReceiver = null;
        }
        // registerBluetooth returns early while this is non-null, so it must be cleared here.
        mBluetoothAdapter = null;

        if (lowPowerModeChange != null) {
            try {
                getContext().unregisterReceiver(lowPowerModeChange);
            } catch (Exception e) {
                e.printStackTrace();
            }
            lowPowerModeChange = null;
        }
        if (settingsContentObserver != null) {
            try {
                getContext().getContentResolver().unregisterContentObserver(settingsContentObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            settingsContentObserver = null;
        }

        unRegisterBrightness();
    }

    /**
     * Runs the action saved by showPassLock and then always closes the panel through
     * hideMainControl. Actions with no case (ROTATE_CLICK, HIDE_LOCK) only close it.
     */
    public void unLockControl() {
        switch (actionWaitingUnLock) {
            case LOCATION:
                SettingUtils.intentChangeLocation(getContext());
                break;
            case DARK_MODE:
            case SCREEN_TIMEOUT:
            case ROTATE_LONG_CLICK:
                SettingUtils.intentChangeDisplay(getContext());
                break;
            case CAMERA:
                EventBus.getDefault().post(new EventOpenApp("open_camera_lockscreen"));
                break;
            case CALCULATOR:
                if (calculatorActionView != null)
                    calculatorActionView.openCalculator();
                break;
            case LOW_POWER:
                SettingUtils.intentChangeBatterySaver(getContext());
                break;
            case SILENT:
                SettingUtils.intentDoNotStub(context);
                break;
            case PERMISSION_WRITE_SETTINGS:
                SettingUtils.sendBroadCastOpenLock(getContext(), "request_permission_WRITE_SETTINGS");
                break;
            case NOTE:
                EventBus.getDefault().post(new EventOpenApp(ControlCustomizeManager.packageAppNote));
                break;
            case CLOCK:
                SettingUtils.sendBroadCastOpenLock(getContext(), "OPEN_ALARM");
                break;
            case OPEN_APP_MUSIC:
                if ((packageMusicOpen != null) && (!packageMusicOpen.isEmpty())) {
                    SettingUtils.intentOtherApp(context, packageMusicOpen);
                }
                break;
            case AIR_PLANE:
                SettingUtils.intentChangeAirPlane(getContext());
                break;
            case DATA_MOBILE:
                SettingUtils.intentChangeDataMobile(getContext());
                break;
            case SYNC:
                SettingUtils.intentChangeSync(getContext());
                break;
            case PANEL_WIFI:
                // The Wi-Fi panel exists only on API 29 and above; on older versions this case
                // only closes the control center. FLAG_ACTIVITY_NEW_TASK is needed when the
                // context is not an Activity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Intent panelIntent = new Intent(Settings.Panel.ACTION_WIFI);
                    panelIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(panelIntent);
                }
                break;
            case SETTING_WIFI:
                SettingUtils.intentChangeWifi(getContext());
                break;
            case BLUETOOTH:
                SettingUtils.intentChangeBlueTooth(getContext());
                break;
            default:
                break;
        }
        hideMainControl();
    }

    /**
     * onShowLock asks the host to show the unlock screen; onClose fires once the hide animation of
     * hideMainControl has finished.
     */
    public interface OnControlCenterListener {
        void onShowLock();

        void onClose();
    }

    public void setOnControlCenterListener(OnControlCenterListener onControlCenterListener) {
        this.onControlCenterListener = onControlCenterListener;
    }

    public void setViewDialogOpenSystem(String title) {
        viewDialogOpenSystem.setContent(title);
    }

    /**
     * The keys must match the strings passed to the Bluetooth and location receivers in
     * registerBluetooth and registerLocation; any other key is ignored.
     */
    private void onSwitchStateChanged(String key, boolean state) {
        switch (key) {
            case "Location":
                updateViewLocation(state);
                break;
            case "Bluetooth":
                updateViewBluetooth(state);
                break;
            default:
                break;
        }
    }

    /**
     * Expects a listener to be set through setOnControlCenterListener before any tile asks for
     * unlock; unlike onMainControlClosed, this does not check for null.
     */
    private void showPassLock(ActionWaitingUnLock actionWaitingUnLock) {
        this.actionWaitingUnLock = actionWaitingUnLock;
        onControlCenterListener.onShowLock();
    }

    /**
     * Ignored when the battery tile is not in the saved list.
     */
    private void triggerLowPowerStateUpdate(boolean mPowerSaveMode) {
        if (lowPowerActionView != null) {
            lowPowerActionView.setStates(mPowerSaveMode);
        }
    }

    /**
     * Keeps the current image when no blurred bitmap is available. Text colors are reloaded in
     * either case.
     */
    public void setBgNew() {
        if (((BackgroundHelper) BackgroundHelper.Companion.getInstance()).getBlur() != null) {
            background.setImageBitmap(((BackgroundHelper) BackgroundHelper.Companion.getInstance()).getBlur());
        }
        reloadTextColor();
    }

    public void reloadTextColor() {
        volumeExpandView.reloadTextColor();
        brightnessExpandView.reloadTextColor();
    }

    private void onStatusRotateUpdate() {
        statusControlView.updateRotate();
    }

    /**
     * Runs on each brightness change, so both the slider icon and the open expand view track the
     * system value.
     */
    private void updateProcessBrightness() {
        seekbarBrightness.updateIconBrightness();
        brightnessExpandView.updatebrightness();
    }

    /**
     * Long-press handler for the brightness slider: vibrates, then opens the expanded brightness
     * panel.
     */
    private void onBrightnessExpandClick() {
        VibratorUtils.getInstance(context).vibrator(VibratorUtils.TIME_DEFAULT);
        animationShowBrightnessSettingExpand();
    }

    private void onVolumeExpandClick() {
        VibratorUtils.getInstance(context).vibrator(VibratorUtils.TIME_DEFAULT);
        animationShowVolumeSettingExpand();
    }

    /**
     * Posted from hideMainControl; it checks for null because the panel can be closed before any
     * listener is set.
     */
    private void onMainControlClosed() {
        if (onControlCenterListener != null) {
            onControlCenterListener.onClose();
        }
    }
}
