/*
 * Runs a full-screen overlay that slides over the screen. It holds a pager that starts on page 1,
 * a status row, a control centre pulled down with a swipe, and a lock-screen passcode pad. Actions
 * from the pages, the control centre and EventBus events all go through handleAction. When
 * hasPasscode is set, they first go to lockScreen, which hands the stored action back through
 * onOpenPackage once the right code is entered. Receivers are created when the view attaches and
 * stay registered until releaseReceivers runs. They push airplane, Wi-Fi, SIM and mobile-data
 * state to the status row and the control centre. hideNotyCenter slides the view up, resets it,
 * and can merge pending notification groups into NotyManager.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.noty;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.provider.AlarmClock;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.beldezo.lockscreen.os12.App;
import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.common.models.ChangeBlurBackground;
import com.beldezo.lockscreen.os12.common.models.EventOpenApp;
import com.beldezo.lockscreen.os12.common.models.MessageEvent;
import com.beldezo.lockscreen.os12.eventbus.EventShowHideRootView;
import com.beldezo.lockscreen.os12.feature.mainlock.ViewToastTextNoty;
import com.beldezo.lockscreen.os12.feature.controlios14.adapter.NotyPagerAdapter;
import com.beldezo.lockscreen.os12.feature.controlios14.helper.ControlStateManager;
import com.beldezo.lockscreen.os12.feature.controlios14.manager.NotyManager;
import com.beldezo.lockscreen.os12.feature.controlios14.model.NotyGroup;
import com.beldezo.lockscreen.os12.feature.controlios14.model.NotyItem;
import com.beldezo.lockscreen.os12.feature.controlios14.utils.DataMobileUtils;
import com.beldezo.lockscreen.os12.feature.controlios14.utils.FlashUtils;
import com.beldezo.lockscreen.os12.feature.controlios14.view.CustomViewpager;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.status_bar.StatusNotyView;
import com.beldezo.lockscreen.os12.feature.lockscreen.LockScreenLayout;
import com.beldezo.lockscreen.os12.feature.widgets.WidgetLayout;
import com.beldezo.lockscreen.os12.interfaces.ControlActionListener;
import com.beldezo.lockscreen.os12.interfaces.LockScreenCallback;
import com.beldezo.lockscreen.os12.interfaces.NotyCallback;
import com.beldezo.lockscreen.os12.receiver.AirplaneReceiver;
import com.beldezo.lockscreen.os12.receiver.DataMobileReceiver;
import com.beldezo.lockscreen.os12.receiver.WifiReceiver;
import com.beldezo.lockscreen.os12.service.NotificationListener;
import com.beldezo.lockscreen.os12.service.NotyControlCenterService;
import com.beldezo.lockscreen.os12.utils.AppInitializer;
import com.beldezo.lockscreen.os12.utils.PermissionUtils2;
import com.beldezo.lockscreen.os12.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;

import timber.log.Timber;

public class NotyCenterView extends RelativeLayout implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Static, so it is shared by every instance; it is set only when the pager begins a drag and
     * cleared on any other scroll-state change.
     */
    public static boolean isSwiping;

    public Context context;

    public StatusNotyView statusView;
    public ControlCenterView controlCenter;
    public ImageView closeButton;
    public ViewToastTextNoty toastView;

    public NotyPagerAdapter pagerAdapter;
    public NotyCallback notyCallback;

    public CustomViewpager viewPager;
    public ImageView blurBackground;
    public ImageView backgroundImage;
    public FlashUtils flashUtil;

    /**
     * Set true when the hide animation ends, and cleared 500 ms after page 0 is selected.
     */
    public boolean isReady = true;

    /**
     * Computed in refreshPasscodeState; when true, swipes and app launches are routed through the
     * lockScreen pad instead of acting directly.
     */
    public boolean hasPasscode = false;

    public Handler uiHandler;
    /**
     * Both thresholds come from App.screenHeight in initView; for a 2400 px screen, swipeThreshold
     * is 120 px and closeThreshold is 800 px.
     */
    public int swipeThreshold = 0;
    public int closeThreshold = 0;
    public boolean isAirplaneOn = false;

    /**
     * touchStartY is written by both touch listeners; the two never track one gesture at the same
     * time because they are attached to different child views.
     */
    public float touchStartY;
    public float currentY;
    public float dragOffsetY;
    /**
     * Starts true on each touch-down and is cleared by a 500 ms timer, so only a quick flick can
     * close on a short drag.
     */
    public boolean shouldClose;

    public ControlActionListener closeListener;
    public LockScreenLayout lockScreen;
    public AirplaneReceiver airplaneReceiver;
    public WifiReceiver wifiReceiver;
    /**
     * Holds whether a SIM is present (from hasSim), not whether mobile data is switched on.
     */
    public boolean isDataMobileOn = true;
    public View touchControlView;
    /**
     * One-shot flag so a single downward drag opens the control centre at most once.
     */
    public boolean touchEnabled = true;

    public String lastPackageName = "";
    public String lastEventId = "";
    /**
     * Holds the 500 ms timer that cancels shouldClose; it is emptied on every touch-down so older
     * timers cannot fire into a new gesture.
     */
    public Handler delayHandler = new Handler();
    /**
     * Cleared once a swipe has been handed to the passcode pad, so the rest of that gesture's move
     * and up events are ignored until the next down.
     */
    public boolean isTouchActive = true;
    /**
     * The receivers are created lazily in onAttachedToWindow and set back to null in
     * releaseReceivers, so each is registered at most once between releases.
     */
    public DataMobileReceiver mobileDataObserver = null;
    public SimChangeBroadcastReceiver simReceiver;

    /**
     * Every constructor ends in initView, which needs App.screenHeight already set.
     */
    public NotyCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NotyCenterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public NotyCenterView(Context context) {
        super(context);
        initView(context);
    }

    // Callback for the flash helper
    public final FlashUtils.IListenerFlash controlCallback = new FlashUtils.IListenerFlash() {
        @Override
        public void onStatusChanged(boolean hasFlash) {
            try {
                if (controlCenter != null) {
                    controlCenter.updateFlash(hasFlash);
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    public final void initView(Context context) {
        this.context = context;

        int screenHeight = App.screenHeight;
        this.swipeThreshold = screenHeight / 20;
        this.closeThreshold = screenHeight / 3;

        // This single FlashUtils instance is shared with the control centre and the pager adapter,
        // so all of them reflect one flash state.
        flashUtil = new FlashUtils(getContext(), controlCallback);

        // Inflating with attachToRoot true adds the layout into this view, so root is this view
        // itself.
        View root = LayoutInflater.from(this.context).inflate(R.layout.noty_center, this,true);

        toastView = root.findViewById(R.id.idViewToastInNoty);
        uiHandler = new Handler();

        this.statusView = root.findViewById(R.id.statuNoty);
        this.controlCenter = root.findViewById(R.id.controlcenter);
        this.closeButton = root.findViewById(R.id.actionTouchCloseNoty);
        this.backgroundImage = root.findViewById(R.id.background);
        this.blurBackground = root.findViewById(R.id.background_blur);
        this.blurBackground.setAlpha(0f); // Default: hidden

        this.lockScreen = root.findViewById(R.id.lockScreen);
        touchControlView = root.findViewById(R.id.vTouchControlView);
        // A downward drag on this strip opens the control centre (see controlTouchListener).
        touchControlView.setOnTouchListener(this.controlTouchListener);

        controlCenter.setFlashLightView(flashUtil);
        controlCenter.setOnControlCenterListener(new ControlCenterView.OnControlCenterListener() {
            @Override
            public void onShowLock() {
                // With a passcode the lock screen asks for it first and hands the tile back after the
                // right code (onOpenPackage); without one the action runs.
                if (hasPasscode) {
                    lockScreen.clearPendingOpen();
                    lockScreen.show();
                    lockScreen.packageNameOpen = "unlock_control";
                } else {
                    handleAction("unlock_control");
                }
            }

            @Override
            public void onClose() {
                // Only hides the control centre; its expanded state is reset separately in
                // resetState.
                controlCenter.setVisibility(GONE);
            }
        });

        ((ConstraintLayout.LayoutParams) statusView.getLayoutParams()).height =
                ScreenUtils.getStatusBarHeight(context);
        statusView.requestLayout();

        lockScreen.setViewType(1);
        lockScreen.setCallBackCenterView(new LockScreenCallback() {
            @Override
            public void onCancel() {
                // Cancelling first stops an earlier fade's end action from hiding the pad after a
                // new show.
                lockScreen.animate().cancel();
                lockScreen.animate()
                        .alpha(0f)
                        .setDuration(200)
                        .withEndAction(() -> {
                            lockScreen.setVisibility(GONE);
                            // Alpha goes back to 1 after hiding, so the next show() starts fully
                            // visible.
                            lockScreen.setAlpha(1f);
                        })
                        .start();
            }

            @Override
            public void onOpenPackage(String action) {
                // The pad has accepted the code: the overlay slides away without merging
                // notifications, then the stored action runs.
                hideNotyCenter(false);
                handleAction(action);
            }

            @Override
            public void onEmergency(boolean canOpenApp) {
                // Relies on closeListener having been set through setOnNotyCenterCloseListener.
                closeListener.onEmergencyCall();
            }

            @Override
            public void onOpenNoty(NotyItem item) {
                // Passing true makes the hide merge pending notification groups before the item's
                // intent is sent.
                hideNotyCenter(true);
                runPendingIntent(item);
            }
        });

        this.viewPager = root.findViewById(R.id.viewPager);
        // The adapter gets hideNotyCenter and handleAction as callbacks, so its pages close the
        // overlay and launch actions the same way the control centre does.
        this.pagerAdapter = new NotyPagerAdapter(
                this.context,
                this,
                flashUtil,
                this::hideNotyCenter,
                this::handleAction
        );

        this.viewPager.setAdapter(this.pagerAdapter);
        // Keeps pages up to three positions away alive, so the views used in onPageSelected and
        // setBgNew are not destroyed while scrolling.
        this.viewPager.setOffscreenPageLimit(3);
        this.viewPager.setCurrentItem(1);
        this.viewPager.addOnPageChangeListener(this.pageChangeListener);

        // Over-scroll decoration for the pager
        // Over-scroll bounce at the pager's ends (the platform's edge effect).
        this.viewPager.setOverScrollMode(OVER_SCROLL_ALWAYS);

        setBgNew();

        // The close button carries the upward swipe that hides the overlay or brings up the
        // passcode pad.
        this.closeButton.setOnTouchListener(this.notyTouchListener);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        for (int columns = 8; columns >= 4; columns--) {
            if (metrics.widthPixels % columns == 0) {
                return;
            }
        }
    }

    public void setBgNew() {
        // Stores the blur in ControlStateManager's shared instance, where other views read it, and
        // shows it at once behind the pages.
        ControlStateManager.getInstance().backgroundBitmap = com.beldezo.lockscreen.os12.utils.BackgroundHelper.instance.getBlur();
        this.backgroundImage.setImageBitmap(ControlStateManager.getInstance().backgroundBitmap);
        new Thread(() -> {
            // The blurred wallpaper is read off the main thread and shown behind the pages.
            android.graphics.Bitmap blur = com.beldezo.lockscreen.os12.utils.BackgroundHelper.instance.getBlur();
            // The bitmap is read on a worker thread, but views may only be touched on the UI
            // thread, so the result is posted back.
            post(() -> blurBackground.setImageBitmap(blur));
        }).start();

        lockScreen.loadBackground();
        controlCenter.setBgNew();

        // setBgNew can run before the pager page and its group adapter exist, hence the null
        // checks.
        if (pagerAdapter != null && pagerAdapter.notyView != null) {
            if (pagerAdapter.notyView.groupAdapter != null) {
                pagerAdapter.notyView.groupAdapter.updateBackground();
            }
        }
    }

    /**
     * Tokens not matched here are treated as a package to open through closeListener; action must
     * not be null, since equals is called on it.
     */
    public final void handleAction(String action) {
        if (action.equals("OPEN_ALARM")) {
            openAlarm();
        } else if (action.equals("request_permission_WRITE_SETTINGS")) {
            // Asks for the system write-settings permission.
            PermissionUtils2.requestPermissions(context, new String[]{"android.permission.WRITE_SETTINGS"});
        } else if (action.equals("unlock_control")) {
            // A control-centre tile passed the lock: its action runs and the overlay leaves it uncovered.
            controlCenter.unLockControl();
            closeListener.onHide();
        } else {
            closeListener.onOpenApp(action);
        }
    }

    private void openAlarm() {
        Context context = this.context;
        try {
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity;
            // failures such as no alarm app are only printed.
            Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void refreshPasscodeState() {
        SharedPreferences prefs = App.tinyDB.preferences;
        // An absent passcode reads as an empty string, which leaves hasPasscode false.
        String passcode = prefs.getString("key_save_passcode", "");
        hasPasscode = !AppInitializer.PasscodeUtils.isPasscodeDisabled(getContext()) && !passcode.isEmpty();

        EventBus bus = EventBus.getDefault();
        // Tells other views to show or hide their roots; the posted check below hides the pad on
        // the next UI pass when no passcode applies.
        bus.post(new EventShowHideRootView());
        post(() -> {
            // Without a passcode the centre's pad stays hidden.
            if (!hasPasscode) lockScreen.setVisibility(GONE);
        });
    }

    /**
     * A null item does nothing; otherwise notyCallback must be set, the item's intent is sent if
     * present, a cancelled intent is only printed, and the overlay is hidden either way.
     */
    public final void runPendingIntent(NotyItem item) {
        if (item == null) return;
        notyCallback.onNotificationOpened();
        PendingIntent pendingIntent = item.pendingIntent;
        if (pendingIntent != null) {
            try {
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        }
        closeListener.onHide();
    }

    /**
     * Runs 200 ms after the hide animation ends; it puts the view back in place and scrolls the
     * notification list to the top.
     */
    public final void resetState() {
        setTranslationY(0);

        View view = pagerAdapter.notyView;
        if (view != null) {
            view.setTranslationY(0);
            pagerAdapter.notyView.binding.recyclerView.scrollToPosition(0);
        }

        lockScreen.setVisibility(GONE);
        // Only clears typed digits when a passcode exists.
        if (hasPasscode) {
            lockScreen.resetPasscode();
            lockScreen.updateDots();
        }

        // Puts the backgrounds and status row back, undoing any horizontal shift left by a page
        // scroll.
        setTransXBg(0);
        controlCenter.setHideViewExpand();

        NotyManager manager = NotyManager.getInstance();
        // Each list is locked on its own, the same objects hideNotyCenter locks, and every
        // non-null group gets state 4.
        synchronized (manager.groups) {
            for (NotyGroup group : manager.groups) {
                if (group != null) {
                    group.state = 4;
                }
            }
        }
        synchronized (manager.pendingGroups) {
            for (NotyGroup group : manager.pendingGroups) {
                if (group != null) {
                    group.state = 4;
                }
            }
        }
    }

    // Touch listener for closing the center by swiping up
    public OnTouchListener notyTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false lets touches pass through when page 0 is showing, or when the
            // control centre is open and the pad is hidden.
            if (viewPager.getCurrentItem() == 0 ||
                    (controlCenter.getVisibility() == VISIBLE && lockScreen.getVisibility() == GONE)) {
                return false;
            }

            switch (event.getAction()) {
                // ACTION_DOWN: records the start and starts the 500 ms window for a quick flick.
                case 0:
                    isTouchActive = true;
                    touchStartY = event.getRawY();
                    shouldClose = true;
                    dragOffsetY = 0.0f;
                    delayHandler.removeCallbacksAndMessages(null);
                    delayHandler.postDelayed(() -> shouldClose = false, 500L);
                    break;

                // ACTION_UP or ACTION_CANCEL. If released within 500 ms at a drag of -80 px,
                // shouldClose stays true and -80 < -50, so the overlay closes. If released at 700
                // ms with the same drag, shouldClose is false and -80 is not past -800, so it
                // springs back. Any drag beyond -closeThreshold closes regardless of time.
                case 1:
                case 3:
                    if (!isTouchActive) return false;

                    shouldClose = shouldClose && dragOffsetY < -50.0f;
                    if (dragOffsetY < -closeThreshold) {
                        shouldClose = true;
                    }

                    if (shouldClose) {
                        // With a passcode, closing is only allowed while the service exists and
                        // reports the emergency dialer shown; otherwise the view springs back.
                        if (hasPasscode) {
                            NotyControlCenterService service = NotyControlCenterService.instance;
                            if (service == null || !service.emergencyDialerShown) {
                                restorePosition(NotyCenterView.this);
                                break;
                            }
                        }
                        hideNotyCenter(true);
                    } else {
                        restorePosition(NotyCenterView.this);
                    }
                    break;

                // ACTION_MOVE: only upward drags move the view; a finger below its start point
                // leaves the translation unchanged.
                case 2:
                    if (!isTouchActive) return false;

                    currentY = event.getRawY();
                    if (currentY > touchStartY) break;

                    dragOffsetY = currentY - touchStartY;
                    setTranslationY((int) dragOffsetY);

                    // Show passcode if swiped up enough
                    if (hasPasscode) {
                        NotyControlCenterService service = NotyControlCenterService.instance;
                        if (service != null && !service.emergencyDialerShown && dragOffsetY < (-swipeThreshold)) {
                            isTouchActive = false;
                            restorePosition(NotyCenterView.this);
                            lockScreen.clearPendingOpen();
                            lockScreen.show();
                            return false;
                        }
                    }
                    break;
            }
            return true;
        }
    };

    /**
     * Slides up by its own height over 300 ms. The end listener stays on this view's animator
     * until another setListener replaces it, which is why restorePosition installs an empty one.
     */
    public final void hideNotyCenter(Boolean clearNotifications) {
        animate()
                .translationY(-getHeight())
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        isReady = true;

                        // The reset is delayed so the view is off screen before it is moved back
                        // to translation 0.
                        viewPager.postDelayed(() -> resetState(), 200);

                        if (clearNotifications) {
                            NotificationListener notificationListener = NotificationListener.instance;
                            if (notificationListener != null) {
                                NotyManager manager = NotyManager.getInstance();

                                // For each pending group whose key matches an existing group, the
                                // existing items with a matching id are removed, then the pending
                                // items are put in front. For example, existing [x,y] and pending
                                // [y,z] give [y,z,x]. Only the first key match per pending group
                                // is used.
                                ArrayList<NotyGroup> groupsToKeep = new ArrayList<>();

                                synchronized (manager.pendingGroups) {
                                    // Locks pendingGroups then groups, both held while the lists
                                    // are merged.
                                    synchronized (manager.groups) {
                                        for (NotyGroup newGroup : manager.pendingGroups) {
                                            for (NotyGroup existingGroup : manager.groups) {
                                                if (newGroup != null && existingGroup != null &&
                                                        newGroup.key.equals(existingGroup.key)) {

                                                    ArrayList<NotyItem> itemsToKeep = new ArrayList<>();
                                                    for (NotyItem existingItem : existingGroup.items) {
                                                        for (NotyItem newItem : newGroup.items) {
                                                            if (existingItem.id.equals(newItem.id)) {
                                                                itemsToKeep.add(existingItem);
                                                            }
                                                        }
                                                    }

                                                    existingGroup.items.removeAll(itemsToKeep);
                                                    existingGroup.items.addAll(0, newGroup.items);
                                                    groupsToKeep.add(newGroup);
                                                    break;
                                                }
                                            }
                                        }

                                        // Matched pending groups have been folded in; the
                                        // unmatched ones are added at the front, and then the
                                        // whole list is sorted by the manager's comparator.
                                        manager.pendingGroups.removeAll(groupsToKeep);
                                        manager.groups.addAll(0, manager.pendingGroups);

                                        try {
                                            // A sort failure is logged and the merged order is
                                            // kept as it is.
                                            Collections.sort(manager.groups, manager.comparator);
                                        } catch (Exception e) {
                                            Timber.e(e);
                                        }
                                    }
                                }

                                // Cleared after the locks are released, then the listener is asked
                                // to reload notifications.
                                manager.pendingGroups.clear();
                                notificationListener.refreshNotifications();
                            }
                        }
                    }
                });
    }

    public final void releaseReceivers() {
        // Removing the child views first; each unregister has its own try, so one failure does not
        // skip the rest, and each field is nulled so the next attach registers again.
        Timber.d(".");

        removeAllViews();

        // Unregister broadcast receivers
        try {
            if (airplaneReceiver != null) {
                getContext().unregisterReceiver(airplaneReceiver);
                airplaneReceiver = null;
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        try {
            if (wifiReceiver != null) {
                getContext().unregisterReceiver(wifiReceiver);
                wifiReceiver = null;
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        try {
            if (mobileDataObserver != null) {
                try {
                    getContext().getContentResolver().unregisterContentObserver(mobileDataObserver);
                    mobileDataObserver = null;
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        try {
            if (simReceiver != null) {
                getContext().unregisterReceiver(simReceiver);
                simReceiver = null;
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        // Release control center resources
        controlCenter.unRegister();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // No-op
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        EventBus bus = EventBus.getDefault();
        bus.register(this);

        // Airplane mode receiver
        if (airplaneReceiver == null) {
            airplaneReceiver = new AirplaneReceiver(this::setAirPlaneToView);
            try {
                getContext().registerReceiver(airplaneReceiver, new IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // WiFi receiver
        if (wifiReceiver == null) {
            wifiReceiver = new WifiReceiver(this::setWifiToView);
            try {
                getContext().registerReceiver(wifiReceiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mobileDataObserver == null) {
            Handler handler = new Handler();
            mobileDataObserver = new DataMobileReceiver(handler, this::setDataMobileToView, getContext());
            try {
                // Observes the global mobile_data setting, including descendant URIs, and reports
                // changes through setDataMobileToView.
                getContext().getContentResolver().registerContentObserver(
                        Settings.Global.getUriFor("mobile_data"),
                        true,
                        mobileDataObserver
                );
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        isDataMobileOn = PermissionUtils2.hasSim(getContext());

        if (simReceiver == null) {
            simReceiver = new SimChangeBroadcastReceiver();
            IntentFilter filter = new IntentFilter("android.intent.action.SIM_STATE_CHANGED");
            try {
                getContext().registerReceiver(simReceiver, filter);
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        // Airplane state is applied first so isAirplaneOn is current when mobile data is computed
        // on the next lines.
        setAirPlaneToView(PermissionUtils2.isAirplaneModeOn(getContext()));
        setWifiToView(PermissionUtils2.isWifiOn(getContext()));
        setDataMobileToView(!isAirplaneOn && new DataMobileUtils(getContext()).isDataEnable());
    }

    /**
     * Inner class, so a SIM change updates this view's status row and control centre and
     * recomputes mobile data from SIM presence and the data setting.
     */
    public class SimChangeBroadcastReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {

            statusView.updateStateSim();

            ControlCenterView controlCenterView = controlCenter;
            if (controlCenterView != null) {
                controlCenterView.updateStateSim();
            }

            isDataMobileOn = PermissionUtils2.hasSim(context);
            boolean mobileEnable = (isDataMobileOn && new DataMobileUtils(context).isDataEnable());
            setDataMobile(NotyCenterView.this, mobileEnable);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Only the EventBus registration is undone here.
        super.onDetachedFromWindow();

        EventBus bus = EventBus.getDefault();
        bus.unregister(this);
    }

    /**
     * Pushes the mobile-data state to the status row and, when present, the control centre.
     */
    public final void updateMobileData(boolean enabled) {
        statusView.updateDataMobile(enabled);

        if (controlCenter != null) {
            controlCenter.updateViewDataMobile(enabled);
        }
    }

    private void setWifiToView(boolean WifiOn) {
        statusView.updateWifi(WifiOn);

        if (controlCenter != null) {
            controlCenter.updateViewWifi(WifiOn);
        }
    }

    private void setAirPlaneToView(boolean airplaneMode) {
        // Stored first because the mobile-data line below reads it: with airplane mode on, data is
        // shown off regardless of the setting.
        isAirplaneOn = airplaneMode;

        statusView.updatePlaneMode(airplaneMode);

        if (controlCenter != null) {
            controlCenter.updateViewAirplane(airplaneMode);
        }

        setDataMobileToView(!isAirplaneOn && new DataMobileUtils(getContext()).isDataEnable());
    }

    private void setDataMobileToView(boolean mobileEnable) {
        updateMobileData(mobileEnable);


    }

    private void setTransXBg(int transX) {
        // Moves the backgrounds and status row together, so they follow the pager while it scrolls
        // between pages 1 and 2.
        float translation = transX;
        backgroundImage.setTranslationX(translation);
        blurBackground.setTranslationX(translation);
        statusView.setTranslationX(translation);
    }

    /** Another theme was applied: the centre, its control centre and its pad take its blur (as ViewMainLock does). */
    @Subscribe
    public void onEvent(ChangeBlurBackground event) {
        // EventBus delivers on the posting thread by default, so the reload is posted to the UI
        // thread.
        post(this::setBgNew);
    }

    @Subscribe
    public void onEvent(EventOpenApp event) {
        // Stores the package, and the event id only for the next-up event, before choosing a
        // route.
        lastPackageName = event.getPackageName();
        if (lastPackageName.equals("open_event_next_up")) {
            lastEventId = event.getIdEventNextUp();
        }
        try {
            if (lastPackageName.equals("open_event_next_up")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse("content://com.android.calendar/events/" + this.lastEventId);
                intent.setData(uri);
                intent.setFlags(1946681344);
                // Launch failures are ignored silently
                try {
                    context.startActivity(intent);
                } catch (Exception ignored) {
                }
            } else if (lastPackageName.equals("request_permission_app_recent_lockscreen")) {
                Intent intent2 = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent2);
                } catch (Exception ignored) {
                }
            } else if (lastPackageName.equals("open_camera_lockscreen")) {
                // Hides without merging notifications, opens the camera through the listener, then
                // clears any action the pad was holding.
                hideNotyCenter(false);
                closeListener.onOpenCamera();
                lockScreen.clearPendingOpen();
            } else if (!lastPackageName.equals("")) {
                if (hasPasscode) {
                    NotyControlCenterService service = NotyControlCenterService.instance;
                    if (service != null) {
                        if (!service.emergencyDialerShown) {
                            lockScreen.clearPendingOpen();
                            lockScreen.show();
                            lockScreen.packageNameOpen = lastPackageName;
                            return;
                        }
                    }
                }
                hideNotyCenter(false);
                handleAction(lastPackageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showControlCenter() {
        // Only acts when the control centre is not already visible, so repeated drags do not
        // restart its show animation.
        if (controlCenter.getVisibility() != VISIBLE) {
            controlCenter.setVisibility(VISIBLE);

            ControlCenterView center = controlCenter;
            NotyControlCenterService service1 = NotyControlCenterService.instance;
            if (service1 != null) {
                service1.onControlCenterShown();
            }
            // The show animation starts 200 ms after the view becomes visible, after the service
            // has been told.
            new Handler().postDelayed(center::show, 200);

            NotyControlCenterService service2 = NotyControlCenterService.instance;
            if (service2 != null) {
                // Asks the service for an update after 1000 ms and marks it not expanded.
                service2.postUpdate(1000);
                NotyControlCenterService.instance.setExpanded(false);
            }
        }
    }

    // Touch listener for control center swipe
    public final OnTouchListener controlTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // While the pad is showing, this strip ignores touches so the pad receives them.
            if (lockScreen.getVisibility() == VISIBLE) {
                return false;
            }

            switch (event.getAction()) {
                case 0:
                    touchEnabled = true;
                    touchStartY = event.getRawY();
                    break;

                case 2:
                    if (touchEnabled) {
                        float diff = event.getRawY() - touchStartY;
                        // Once a move is more than 50 px below the start point (for example, start
                        // 300 and move 360 gives 60), the control centre opens once for the
                        // gesture.
                        if (diff > 50.0f) {
                            touchEnabled = false;
                            showControlCenter();
                        }
                    }
                    break;
            }
            return true;
        }
    };

    public void setHideViewControl() {
        controlCenter.hideMainControl();
    }

    public void setOnNotyCenterCloseListener(ControlActionListener listener) {
        // Must be set before any action, hide or emergency callback runs, since those call it
        // without a null check.
        this.closeListener = listener;
    }

    // ViewPager page change listener
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        // Decided once per drag: when false, page 1's scroll leaves the blur alpha alone.
        private boolean alphaEnabled = false;
        private boolean pendingScrollStart;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // While between pages 0 and 1, the pixel offset goes to the adapter and out on
            // EventBus, and the background is pinned at 0.
            if (position == 0) {
                pagerAdapter.scrollOffset = positionOffsetPixels;
                EventBus.getDefault().post(new MessageEvent(
                        2,
                        positionOffsetPixels
                ));

                if (backgroundImage.getTranslationX() != 0) {
                    setTransXBg(0);
                }
            } else if (position == 1) {
                setTransXBg(-positionOffsetPixels);

                // Past page 1, the offset published is the screen width, sent once until it
                // changes.
                if (pagerAdapter.scrollOffset != App.screenWidth) {
                    pagerAdapter.scrollOffset = App.screenWidth;
                    EventBus.getDefault().post(new MessageEvent(
                            2,
                            App.screenWidth
                    ));
                }
            }

            // The first scroll callback after a drag starts decides alphaEnabled. Leaving page 1
            // toward page 0 reports position 0 with an offset near 1 (for example 0.98), which
            // enables it. Leaving toward page 2 with an offset of 0.02 on a 1080 px screen gives
            // 21 px, which disables it.
            if (pendingScrollStart) {
                alphaEnabled = !(0.5f > positionOffset) || (positionOffsetPixels <= 1);
                pendingScrollStart = false;
            }
            float offset;
            // While page 0 is current, the blur fades as the offset grows; an offset of 0.25 gives
            // alpha 0.75.
            if (viewPager.getCurrentItem() == 0) {
                offset = positionOffset;
                if (offset > 0) {
                    blurBackground.setAlpha(1 - offset);
                }
            } else if (viewPager.getCurrentItem() == 1 && alphaEnabled) {
                offset = positionOffset;
                if (offset > 0) {
                    blurBackground.setAlpha(1 - offset);
                } else {
                    blurBackground.setAlpha(0f);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // State 1 is SCROLL_STATE_DRAGGING; only the first dragging report sets the flags and
            // tells the notification page, and any other state clears isSwiping.
            if (!isSwiping && state == 1) {
                isSwiping = true;
                pendingScrollStart = true;
                pagerAdapter.notyView.onSwipeStart();
            } else {
                isSwiping = false;
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (position == 0) {
                // isReady is cleared 500 ms after page 0 is selected.
                uiHandler.postDelayed(() -> {
                    if (isReady) {
                        isReady = false;
                    }
                }, 500);
            } else if (position == 1) {
                blurBackground.setAlpha(0f);

                WidgetLayout widgetLayout = pagerAdapter.widgetLayout;
                try {
                    // Leaves edit mode, search, the popup and the add list; the page itself stays.
                    widgetLayout.setViewToDefault();
                    widgetLayout.setVisibility(VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (position == 2) {
                // The camera opens 500 ms after page 2 is selected, and the pager is locked so it
                // stays on that page.
                viewPager.postDelayed(() -> {
                    // The camera page opens the camera, as the centre's camera event does.
                    hideNotyCenter(false);
                    if (closeListener != null) closeListener.onOpenCamera();
                }, 500);

                viewPager.setCanScroll(false);
            }
        }
    };

    // Static helper methods
    public static void translateBackground(NotyCenterView instance, int x) {
        // Static helpers give outside callers access to the private setters of a given instance.
        instance.setTransXBg(x);
    }

    public static void setDataMobile(NotyCenterView instance, boolean on) {
        instance.setDataMobileToView(on);
    }

    public static void setAirPlane(NotyCenterView instance, boolean on) {
        instance.setAirPlaneToView(on);
    }

    public static void setWifi(NotyCenterView instance, boolean on) {
        instance.setWifiToView(on);
    }

    public static void applyBackground(NotyCenterView instance, boolean on) {
        // Reapplies backgrounds to the control centre and notification page, skipping whichever is
        // not built yet.
        if (instance.controlCenter != null) {
            instance.controlCenter.setBgNew();
        }
        if (instance.pagerAdapter != null) {
            NotyView notyView = instance.pagerAdapter.notyView;
            if (notyView != null) {
                notyView.updateBg(on);
            }
        }
    }

    public static void restorePosition(NotyCenterView instance) {
        // Springs back to translation 0 over 300 ms; the empty listener replaces hideNotyCenter's,
        // so this animation does not trigger the reset or the merge.
        instance.animate()
                .setDuration(300)
                .translationY(0f)
                .setListener(new android.animation.AnimatorListenerAdapter() {
                })
                .start();
    }
}
