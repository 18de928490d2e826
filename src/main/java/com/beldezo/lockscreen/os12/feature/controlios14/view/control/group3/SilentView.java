/*
 * Turns the phone's ringer on and off as a control-centre tile, and shows whether it is silent.
 * The background comes from the ringer mode, read live from AudioManager on each call to
 * updateState. That runs at construction, after a tap that changes the ringer, and in
 * animationShow. When Do Not Disturb access is missing, a tap falls through to longClick.
 * longClick passes SILENT to the listener set through setOnClickSettingListener.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.group3;

import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.ImageBase;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.callback.OnClickSettingListener;

/**
 * Silent-mode button: a tap switches the ringer between silent and normal. Changing the ringer
 * needs Do Not Disturb access from Android N; without it the tap (like a long press) asks for the
 * Do Not Disturb settings.
 */
public class SilentView extends ImageBase {
    /**
     * Stays null until setOnClickSettingListener runs, and longClick does nothing while it is
     * null.
     */
    private OnClickSettingListener onClickSettingListener;

    public SilentView(Context context) {
        super(context);
        init();
    }

    public SilentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SilentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setImageResource(R.drawable.ic_control_silent);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        updateState();
    }

    /**
     * The service is looked up on every call instead of being kept in a field.
     */
    private AudioManager audioManager() {
        return (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public boolean isSilent() {
        return audioManager().getRingerMode() == AudioManager.RINGER_MODE_SILENT;
    }

    public void updateState() {
        // Only RINGER_MODE_SILENT lights the tile. Vibrate mode counts as not silent and shows the
        // off background.
        setBackgroundResource(isSilent() ? R.drawable.bg_control_tile_on : R.drawable.bg_control_tile_off);
    }

    private boolean canChangeRinger() {
        // Before N, a ringer change needs no policy access, so the check returns true at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return true;
        NotificationManager nm = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        return nm.isNotificationPolicyAccessGranted();
    }

    @Override
    public void click() {
        if (!canChangeRinger()) {
            longClick();
            return;
        }
        // Any mode other than silent, vibrate included, switches to silent, and silent switches to
        // normal. For example, vibrate goes to silent, and silent goes to normal.
        audioManager().setRingerMode(isSilent() ? AudioManager.RINGER_MODE_NORMAL : AudioManager.RINGER_MODE_SILENT);
        // Reads the mode again, so the background matches what the system actually set.
        updateState();
    }

    @Override
    public void longClick() {
        if (onClickSettingListener != null) {
            onClickSettingListener.onClick(ControlCenterView.ActionWaitingUnLock.SILENT);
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
        // Refreshes before the show animation, so a ringer change made elsewhere while the tile
        // was hidden shows up.
        updateState();
        super.animationShow();
    }

    public void setOnClickSettingListener(OnClickSettingListener onClickSettingListener) {
        this.onClickSettingListener = onClickSettingListener;
    }
}
