/*
 * Builds a battery-saver tile whose background shows the power-save state passed to setStates. It
 * reads that state from PowerManager once in init, and after that only calls to setStates from
 * outside change it. A tap goes to the accessibility service, when it is running, with the label
 * "Battery". If the service is missing, or it reports no match, LOW_POWER goes to the settings
 * listener, as it does on a long press.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.group5;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.os.PowerManager;

import com.beldezo.lockscreen.os12.interfaces.IListenActionClick;
import com.beldezo.lockscreen.os12.service.AccessService;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.ImageBase;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.callback.OnClickSettingListener;

/**
 * Battery-saver tile, lit while battery saver is on. Apps cannot switch it, so a tap asks the
 * accessibility service to click the quick-settings tile; without the service (or the tile) the
 * battery-saver settings open behind the lock.
 */
public class LowPowerActionView extends ImageBase {
    /**
     * Receives LOW_POWER on a long press, when the service is missing, or when no control is
     * found.
     */
    private OnClickSettingListener onClickSettingListener;

    public LowPowerActionView(Context context) {
        super(context);
        init();
    }

    public LowPowerActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LowPowerActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setImageResource(R.drawable.ic_control_battery);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        setBackgroundResource(R.drawable.item_ic_ios14);
        // Power-save mode is read only here. Later changes appear only through setStates.
        PowerManager powerManager = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager counts as not in power-save mode.
        setStates(powerManager != null && powerManager.isPowerSaveMode());
    }

    public void setOnClickSettingListener(OnClickSettingListener onClickSettingListener) {
        this.onClickSettingListener = onClickSettingListener;
    }

    private void ask(ControlCenterView.ActionWaitingUnLock action) {
        if (onClickSettingListener != null) onClickSettingListener.onClick(action);
    }

    /**
     * A true argument lights the tile, and false shows the plain background.
     */
    public void setStates(boolean enable) {
        setBackgroundResource(enable ? R.drawable.bg_control_tile_on : R.drawable.item_ic_ios14);
    }

    @Override
    public void click() {
        // A static reference, null while the accessibility service is not running.
        AccessService service = AccessService.instance;
        if (service == null) {
            ask(ControlCenterView.ActionWaitingUnLock.LOW_POWER);
            return;
        }
        // The actionClicked callback below leaves the background unchanged, so the tile keeps its
        // state until setStates is called.
        service.setHandingAction(new IListenActionClick() {
            @Override
            public void actionClicked() {
            }

            @Override
            public void noFindAction() {
                // The service found no matching control, so the settings request is sent instead.
                ask(ControlCenterView.ActionWaitingUnLock.LOW_POWER);
            }
        }, "Battery");
    }

    @Override
    public void longClick() {
        ask(ControlCenterView.ActionWaitingUnLock.LOW_POWER);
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
