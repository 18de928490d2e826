/*
 * An image tile with a fixed off background. It holds no state and forwards a tap and a long press
 * to OnScreenTimeoutListener, leaving what each one opens to the listener. Press feedback comes
 * from ImageBase's animations.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.group3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.ImageBase;

/**
 * Screen-timeout button: a tap opens the timeout panel, a long press the display settings.
 */
public class ScreenTimeoutView extends ImageBase {
    private OnScreenTimeoutListener onScreenTimeoutListener;

    public ScreenTimeoutView(Context context) {
        super(context);
        init();
    }

    public ScreenTimeoutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScreenTimeoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setImageResource(R.drawable.ic_control_timeout);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The background never changes, unlike the toggle tiles, since this button has no on or
        // off state.
        setBackgroundResource(R.drawable.bg_control_tile_off);
    }

    @Override
    public void click() {
        // With no listener set, taps are dropped.
        if (onScreenTimeoutListener != null) {
            onScreenTimeoutListener.onClick();
        }
    }

    @Override
    public void longClick() {
        // With no listener set, long presses are dropped too.
        if (onScreenTimeoutListener != null) {
            onScreenTimeoutListener.onLongClick();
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

    public void setOnScreenTimeoutListener(OnScreenTimeoutListener onScreenTimeoutListener) {
        this.onScreenTimeoutListener = onScreenTimeoutListener;
    }

    public interface OnScreenTimeoutListener {
        void onClick();

        void onLongClick();
    }
}
