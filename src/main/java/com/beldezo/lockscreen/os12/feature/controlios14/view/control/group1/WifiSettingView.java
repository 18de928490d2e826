/*
 * An image tile that shows Wi-Fi state by swapping its background and reacts to ImageBase's press
 * callbacks. A tap either toggles Wi-Fi directly or passes PANEL_WIFI to the listener, depending
 * on the Android version. A long press goes to the nearest enclosing SettingView if there is one,
 * and otherwise passes SETTING_WIFI. The enable flag is the tile's own copy of the state, written
 * only by updateState, which outside code also calls to follow system changes.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.group1;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.beldezo.lockscreen.os12.utils.SettingUtils;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.ImageBase;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.callback.OnClickSettingListener;

/**
 * Wi-Fi button of the setting block; lit while Wi-Fi is on.
 */
public class WifiSettingView extends ImageBase {
    private OnClickSettingListener listener;
    /**
     * The last state shown. The direct toggle flips this value rather than a fresh read from the
     * system.
     */
    private boolean enable;

    public WifiSettingView(Context context) {
        super(context);
        init();
    }

    public WifiSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WifiSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setImageResource(R.drawable.ic_control_wifi);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Seeds the tile from the system once at construction; after that it changes only through
        // updateState.
        updateState(SettingUtils.isEnableWifi(getContext()));
    }

    public void setListener(OnClickSettingListener listener) {
        this.listener = listener;
    }

    private void ask(ControlCenterView.ActionWaitingUnLock action) {
        // With no listener the request is dropped.
        if (listener != null) listener.onClick(action);
    }

    public void updateState(boolean enable) {
        this.enable = enable;
        setBackgroundResource(enable ? R.drawable.bg_control_tile_on : R.drawable.bg_control_tile_off);
    }

    @Override
    public void click() {
        // Below Android 10 the app switches Wi-Fi itself; from 10 on the system Wi-Fi panel opens.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            WifiManager wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifiManager.setWifiEnabled(!enable);
            // Updates the tile at once instead of waiting for a state change to arrive from
            // outside.
            updateState(!enable);
        } else {
            ask(ControlCenterView.ActionWaitingUnLock.PANEL_WIFI);
        }
    }

    /** A long press opens the expanded connectivity panel, as on the block around it. */
    @Override
    public void longClick() {
        // Walks up the view tree so the tile works at any depth inside a SettingView; the first
        // one found takes the long press.
        for (android.view.ViewParent p = getParent(); p != null; p = p.getParent()) {
            if (p instanceof SettingView) {
                ((SettingView) p).onLongClick();
                return;
            }
        }
        // Reached only when no ancestor is a SettingView.
        ask(ControlCenterView.ActionWaitingUnLock.SETTING_WIFI);
    }

    @Override
    public void onDown() {
        animationDown();
    }

    @Override
    public void onUp() {
        animationUp();
    }
}
