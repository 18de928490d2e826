/*
 * An image tile whose state is read from ACCELEROMETER_ROTATION on every check rather than cached,
 * so it cannot drift from the system. updateState runs at init, after each toggle and before each
 * show animation. A tap either writes the setting or, without the write grant, reports
 * PERMISSION_WRITE_SETTINGS. The rotate-change listener is told only after a write.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.group3;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.ImageBase;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.callback.OnClickSettingListener;

/**
 * Rotation-lock button. On (highlighted) means auto-rotate is off
 * (Settings.System.ACCELEROMETER_ROTATION = 0). A tap toggles it when WRITE_SETTINGS is granted,
 * else asks for the grant; a long press opens the display settings.
 */
public class RotateView extends ImageBase {
    private OnClickSettingListener onClickSettingListener;
    private OnRotateChangeListener onRotateChangeListener;

    public RotateView(Context context) {
        super(context);
        init();
    }

    public RotateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RotateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setImageResource(R.drawable.ic_control_rotate);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        updateState();
    }

    public boolean isRotationLocked() {
        // A default of 1 treats a missing value as auto-rotate on, which means not locked.
        return Settings.System.getInt(getContext().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1) == 0;
    }

    public void updateState() {
        setBackgroundResource(isRotationLocked() ? R.drawable.bg_control_tile_on : R.drawable.bg_control_tile_off);
    }

    @Override
    public void click() {
        // From Android 6 the write needs the user's grant. Below that, canWrite is not available
        // and the check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(getContext())) {
            if (onClickSettingListener != null) {
                onClickSettingListener.onClick(ControlCenterView.ActionWaitingUnLock.PERMISSION_WRITE_SETTINGS);
            }
            return;
        }
        // Writes the opposite of the current state: locked (0) becomes 1 and unlocked becomes 0.
        Settings.System.putInt(getContext().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION,
                isRotationLocked() ? 1 : 0);
        // Rereads the setting just written to repaint the tile.
        updateState();
        if (onRotateChangeListener != null) {
            onRotateChangeListener.onRotateChange();
        }
    }

    @Override
    public void longClick() {
        if (onClickSettingListener != null) {
            onClickSettingListener.onClick(ControlCenterView.ActionWaitingUnLock.ROTATE_LONG_CLICK);
        }
    }

    @Override
    public void onDown() {
        animationDown();
    }

    @Override
    public void onUp() {
        animationUp();
    }

    @Override
    public void animationShow() {
        // Refreshes before showing, since the setting may have changed elsewhere while the tile
        // was hidden.
        updateState();
        super.animationShow();
    }

    public void setOnClickSettingListener(OnClickSettingListener onClickSettingListener) {
        this.onClickSettingListener = onClickSettingListener;
    }

    public void setOnRotateChangeListener(OnRotateChangeListener onRotateChangeListener) {
        this.onRotateChangeListener = onRotateChangeListener;
    }

    public interface OnRotateChangeListener {
        void onRotateChange();
    }
}
