/*
 * Builds a brightness tile in code: a slider that fills the view, with a small icon pinned to the
 * bottom centre. User drags go from the slider listener into setBrightness. With write access it
 * stores the value and dims the icon. Without it, the slider and icon go back to the stored value
 * and PERMISSION_WRITE_SETTINGS goes to the settings listener. Touch start and stop run the press
 * animations, a long press goes to the long-click listener, and updateIconBrightness is the path
 * that reads the stored value back into the view.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.group4;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.ConstraintLayoutBase;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.verticalseekbar.VerticalSeekBar;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.callback.OnClickSettingListener;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.callback.OnLongClickSeekbarListener;

/**
 * Brightness slider of the control centre (0..255, Settings.System.SCREEN_BRIGHTNESS). Dragging
 * writes the system brightness when WRITE_SETTINGS is granted, else asks for the grant; a long
 * press opens the expanded brightness panel.
 */
public class SettingBrightnessView extends ConstraintLayoutBase {
    /**
     * Serves both as the slider maximum and as the divisor for the icon's alpha.
     */
    private static final int MAX_BRIGHTNESS = 255;
    private VerticalSeekBar seekBar;
    private ImageView icon;
    private OnLongClickSeekbarListener onLongClickSeekbarListener;
    private OnClickSettingListener onClickSettingListener;

    public SettingBrightnessView(Context context) {
        super(context);
        init(context);
    }

    public SettingBrightnessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SettingBrightnessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        seekBar = new VerticalSeekBar(context);
        // Views created in code have no id by default, so the seek bar gets a generated one.
        seekBar.setId(View.generateViewId());
        seekBar.setMax(MAX_BRIGHTNESS);
        // Added before the icon, so the icon draws on top of the slider.
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        icon = new ImageView(context);
        icon.setImageResource(R.drawable.ic_control_brightness);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        LayoutParams iconParams = new LayoutParams(size, size);
        // Tying both start and end to the parent centres the icon horizontally.
        iconParams.bottomToBottom = LayoutParams.PARENT_ID;
        iconParams.startToStart = LayoutParams.PARENT_ID;
        iconParams.endToEnd = LayoutParams.PARENT_ID;
        iconParams.bottomMargin = size / 2;
        addView(icon, iconParams);
        seekBar.setOnSeekBarChangeListener(new VerticalSeekBar.OnVerticalSeekBarListener() {
            @Override
            public void onProgressChanged(VerticalSeekBar bar, int progress, boolean fromUser) {
                // Only changes flagged as from the user write the setting. Progress set from code,
                // as in updateIconBrightness, does not write it back.
                if (fromUser) {
                    setBrightness(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(VerticalSeekBar bar) {
                animationDown();
            }

            @Override
            public void onStopTrackingTouch(VerticalSeekBar bar) {
                animationUp();
            }

            @Override
            public void onLongPress(VerticalSeekBar bar) {
                if (onLongClickSeekbarListener != null) {
                    onLongClickSeekbarListener.onLongClick();
                }
            }
        });
        updateIconBrightness();
    }

    private void setBrightness(int value) {
        // From M, writing system settings needs the user's WRITE_SETTINGS grant, so the check runs
        // only there. Below M it is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(getContext())) {
            // Puts the slider and icon back to the stored value, so a rejected drag does not stay
            // on screen.
            updateIconBrightness();
            if (onClickSettingListener != null) {
                onClickSettingListener.onClick(ControlCenterView.ActionWaitingUnLock.PERMISSION_WRITE_SETTINGS);
            }
            return;
        }
        // A manual value only sticks with automatic brightness off.
        Settings.System.putInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        Settings.System.putInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, value);
        updateIcon(value);
    }

    /** Re-reads the system brightness into the slider and the icon. */
    public void updateIconBrightness() {
        // If the setting is absent, the slider falls back to 127, which is 255 / 2 in integer
        // division.
        int brightness = Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, MAX_BRIGHTNESS / 2);
        seekBar.setProgress(brightness);
        updateIcon(brightness);
    }

    private void updateIcon(int brightness) {
        // The icon dims with the brightness, never below a third.
        icon.setAlpha(0.35f + 0.65f * brightness / MAX_BRIGHTNESS);
    }

    public void setOnLongClickSeekbarListener(OnLongClickSeekbarListener onLongClickSeekbarListener) {
        this.onLongClickSeekbarListener = onLongClickSeekbarListener;
    }

    public void setOnClickSettingListener(OnClickSettingListener onClickSettingListener) {
        this.onClickSettingListener = onClickSettingListener;
    }
}
