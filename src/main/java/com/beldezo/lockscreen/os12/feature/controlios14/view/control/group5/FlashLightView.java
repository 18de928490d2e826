/*
 * Builds a flashlight tile that drives the torch through a FlashUtils injected by setFlashUtils.
 * Until that call, taps do nothing. After each toggle, the background follows what isEnabled
 * reports. The settings listener is stored, but no path in this class sends it an action. A long
 * press does nothing.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.group5;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.beldezo.lockscreen.os12.feature.controlios14.utils.FlashUtils;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.ImageBase;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.callback.OnClickSettingListener;

/**
 * Flashlight tile: a tap switches the torch through FlashUtils; lit while the torch is on.
 */
public class FlashLightView extends ImageBase {
    /**
     * Set from outside, but click never uses it, so ask has no caller here.
     */
    private OnClickSettingListener onClickSettingListener;
    /**
     * Stays null until setFlashUtils runs, and click ignores taps before then.
     */
    private FlashUtils flashUtils;

    public FlashLightView(Context context) {
        super(context);
        init();
    }

    public FlashLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FlashLightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setImageResource(R.drawable.ic_control_flash);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        setBackgroundResource(R.drawable.item_ic_ios14);

    }

    public void setOnClickSettingListener(OnClickSettingListener onClickSettingListener) {
        this.onClickSettingListener = onClickSettingListener;
    }

    private void ask(ControlCenterView.ActionWaitingUnLock action) {
        if (onClickSettingListener != null) onClickSettingListener.onClick(action);
    }

    public void setFlashUtils(FlashUtils flashUtils) {
        this.flashUtils = flashUtils;
        // Syncs the background with the torch state at the moment of injection.
        setBg(flashUtils.isEnabled());
    }

    public void setBg(boolean enable) {
        setBackgroundResource(enable ? R.drawable.bg_control_tile_on : R.drawable.item_ic_ios14);
    }

    @Override
    public void click() {
        // No FlashUtils has been injected yet, so there is nothing to toggle.
        if (flashUtils == null) return;
        if (flashUtils.isEnabled()) flashUtils.flashOff();
        else flashUtils.flashOn();
        // Reads the state again after switching instead of assuming it flipped, so a switch that
        // did not take leaves a matching background.
        setBg(flashUtils.isEnabled());
    }

    @Override
    public void longClick() {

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
