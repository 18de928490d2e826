/*
 * Builds a calculator tile whose tap launches nothing itself. The tap passes CALCULATOR to the
 * settings listener. openCalculator is a separate public step that is not called from this class.
 * It starts whichever app declares the calculator category and logs a failure instead of throwing.
 * A long press does nothing, and press and release only run the animations.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.group5;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.content.Intent;

import timber.log.Timber;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.ImageBase;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.callback.OnClickSettingListener;

/**
 * Calculator tile: opens the calculator app behind the lock.
 */
public class CalculatorActionView extends ImageBase {
    /**
     * Stays null until set, and ask drops the action while it is null.
     */
    private OnClickSettingListener onClickSettingListener;

    public CalculatorActionView(Context context) {
        super(context);
        init();
    }

    public CalculatorActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalculatorActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setImageResource(R.drawable.ic_control_calculator);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        setBackgroundResource(R.drawable.item_ic_ios14);

    }

    public void setOnClickSettingListener(OnClickSettingListener onClickSettingListener) {
        this.onClickSettingListener = onClickSettingListener;
    }

    /**
     * Hands the action to the listener when one is set, and does nothing otherwise.
     */
    private void ask(ControlCenterView.ActionWaitingUnLock action) {
        if (onClickSettingListener != null) onClickSettingListener.onClick(action);
    }

    /** Starts the device's calculator app. */
    public void openCalculator() {
        // Builds a selector intent, so the activity is resolved by the app-calculator category and
        // not by a fixed package.
        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALCULATOR);
        // Starting an activity from a context that is not an activity requires a new task, hence
        // the flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void click() {
        ask(ControlCenterView.ActionWaitingUnLock.CALCULATOR);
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
