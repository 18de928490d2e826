/*
 * An alarm-clock tile for the control center. Each constructor draws the same icon and background,
 * and press and release run the base class's down and up animations. On API 23 or later a click
 * hands ControlCenterView.ActionWaitingUnLock.CLOCK to the listener set through
 * setOnClickSettingListener. Older releases only show a not-supported toast through the running
 * LockScreenService.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.group5;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.ImageBase;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.callback.OnClickSettingListener;
import com.beldezo.lockscreen.os12.service.LockScreenService;

public class TimeActionView extends ImageBase {
    private OnClickSettingListener onClickSettingListener;

    public TimeActionView(Context context) {
        super(context);
        init(context);
    }

    public TimeActionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TimeActionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setImageResource(R.drawable.round_alarm_24);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        setBackgroundResource(R.drawable.item_ic_ios14);
    }


    @Override
    public void click() {
        // Below API 23 the listener is never called, even if one is set. The toast appears only
        // while LockScreenService.instance is non-null; otherwise the click does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (onClickSettingListener != null) {
                // A click that arrives before setOnClickSettingListener is called is dropped
                // silently.
                onClickSettingListener.onClick(ControlCenterView.ActionWaitingUnLock.CLOCK);
            }
        } else {
            LockScreenService lockScreenService = LockScreenService.instance;
            if (lockScreenService != null) {
                lockScreenService.showToast(getContext().getString(R.string.not_support));
            }
        }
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


    public void setOnClickSettingListener(OnClickSettingListener onClickSettingListener) {
        this.onClickSettingListener = onClickSettingListener;
    }


}
