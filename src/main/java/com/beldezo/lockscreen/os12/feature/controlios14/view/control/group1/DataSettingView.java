/*
 * Paints the tile background from mobile-data state: init reads it once through DataMobileUtils,
 * and updateState repaints it when told. Taps only ask the OnClickSettingListener for DATA_MOBILE.
 * A long press climbs to the nearest SettingView ancestor and calls its onLongClick, using the
 * same DATA_MOBILE request when none is found.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.group1;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.beldezo.lockscreen.os12.feature.controlios14.utils.DataMobileUtils;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.ImageBase;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.callback.OnClickSettingListener;

/**
 * Mobile-data button of the setting block; lit while mobile data is on.
 */
public class DataSettingView extends ImageBase {
    /**
     * While null, taps and long presses produce no request.
     */
    private OnClickSettingListener listener;

    public DataSettingView(Context context) {
        super(context);
        init();
    }

    public DataSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DataSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setImageResource(R.drawable.ic_control_data);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // A one-time read at construction; later changes appear only through updateState.
        updateState(new DataMobileUtils(getContext()).isDataEnable());
    }

    public void setListener(OnClickSettingListener listener) {
        this.listener = listener;
    }

    private void ask(ControlCenterView.ActionWaitingUnLock action) {
        if (listener != null) listener.onClick(action);
    }

    /**
     * Only repaints; it neither reads nor changes the data setting.
     */
    public void updateState(boolean enable) {
        setBackgroundResource(enable ? R.drawable.bg_control_tile_on : R.drawable.bg_control_tile_off);
    }

    @Override
    public void click() {
        // Apps cannot switch mobile data: its system screen opens behind the lock.
        ask(ControlCenterView.ActionWaitingUnLock.DATA_MOBILE);
    }

    /** A long press opens the expanded connectivity panel, as on the block around it. */
    @Override
    public void longClick() {
        // Stops at the first SettingView found going up, so any outer SettingView higher in the
        // tree is never reached.
        for (android.view.ViewParent p = getParent(); p != null; p = p.getParent()) {
            if (p instanceof SettingView) {
                ((SettingView) p).onLongClick();
                return;
            }
        }
        // Used only when no SettingView encloses the button.
        ask(ControlCenterView.ActionWaitingUnLock.DATA_MOBILE);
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
