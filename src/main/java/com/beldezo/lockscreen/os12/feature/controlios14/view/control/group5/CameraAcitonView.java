/*
 * Builds a camera tile whose tap only passes CAMERA to the settings listener, which acts on it.
 * The tile has no on/off state, and the background stays the one set in init. A long press does
 * nothing, and press and release only run the animations.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.group5;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.ImageBase;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.callback.OnClickSettingListener;

/**
 * Camera tile: opens the camera behind the lock.
 */
public class CameraAcitonView extends ImageBase {
    /**
     * Stays null until set, and taps are dropped while it is null.
     */
    private OnClickSettingListener onClickSettingListener;

    public CameraAcitonView(Context context) {
        super(context);
        init();
    }

    public CameraAcitonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CameraAcitonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setImageResource(R.drawable.ic_control_camera);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        setBackgroundResource(R.drawable.item_ic_ios14);

    }

    public void setOnClickSettingListener(OnClickSettingListener onClickSettingListener) {
        this.onClickSettingListener = onClickSettingListener;
    }

    /**
     * Hands the action on if a listener exists, and does nothing otherwise.
     */
    private void ask(ControlCenterView.ActionWaitingUnLock action) {
        if (onClickSettingListener != null) onClickSettingListener.onClick(action);
    }

    @Override
    public void click() {
        // No camera code runs here, and the listener receives the CAMERA action.
        ask(ControlCenterView.ActionWaitingUnLock.CAMERA);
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
