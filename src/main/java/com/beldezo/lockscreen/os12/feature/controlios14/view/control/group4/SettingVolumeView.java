/*
 * Shows a single volume slider with a level icon, and converts between the device volume range
 * reported by AudioManagerUtils (0 to maxVolume) and a fixed 0–255 seek bar scale. A user drag
 * writes the converted volume back through AudioManagerUtils and then redraws the bar and icon
 * through updateVolume. The start and end of a touch scale the whole view up and back down. A long
 * press is passed on to an optional listener. The press, release, show and hide animations share
 * the scale animator field, and each one replaces whatever the previous one started.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.group4;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.controlios14.manager.AudioManagerUtils;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.verticalseekbar.VerticalSeekBar;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.callback.OnLongClickSeekbarListener;

public class SettingVolumeView extends ConstraintLayout {
    private Context context;
    private VerticalSeekBar seekBarVolume;
    private ImageView iconVolume;
    /**
     * After a drag this holds the device-scale volume, but updateVolume then overwrites it with
     * the 0–255 bar position.
     */
    private int volume;
    private int maxVolume;
    private OnLongClickSeekbarListener onLongClickSeekbarListener;
    /**
     * Stays true from touch start until release or cancel; the end callback reads it to decide
     * whether to settle at the held size.
     */
    private boolean down;
    private ViewPropertyAnimator scale = null;
    /**
     * Set to true only while both this view and the view whose visibility changed are visible.
     */
    private boolean allowUpdateUi = false;

    public SettingVolumeView(Context context) {
        super(context);
        init(context);
    }

    public SettingVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SettingVolumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_setting_volume_view, this, true);
        seekBarVolume = view.findViewById(R.id.seekbar_volume);
        iconVolume = view.findViewById(R.id.icon_level);
        // maxVolume must be read before updateVolume runs, because updateVolume divides by it.
        maxVolume = AudioManagerUtils.getInstance(context).getMaxVolume();
        updateVolume(AudioManagerUtils.getInstance(context).getVolume());
        seekBarVolume.setOnSeekBarChangeListener(onVerticalSeekBarListener);
    }

    private VerticalSeekBar.OnVerticalSeekBarListener onVerticalSeekBarListener = new VerticalSeekBar.OnVerticalSeekBarListener() {
        @Override
        public void onStartTrackingTouch(VerticalSeekBar seekBar) {
            onDownAnimation();
        }

        @Override
        public void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                // Integer division truncates: progress 128 with maxVolume 15 gives 128*15/255 = 7.
                // updateVolume(7) then moves the bar to 7*255/15 = 119, so the bar snaps to the
                // nearest step below.
                volume = progress * maxVolume / 255;
                AudioManagerUtils.getInstance(context).setVolume(volume);
                updateVolume(volume);
            }
        }

        @Override
        public void onStopTrackingTouch(VerticalSeekBar seekBar) {
            onUpAnimation();
        }

        @Override
        public void onLongPress(VerticalSeekBar seekBar) {
            if (onLongClickSeekbarListener != null) {
                onLongClickSeekbarListener.onLongClick();
            }
        }
    };


    private void onDownAnimation() {
        // Cancelling first lets a press interrupt a running show, hide or release animation.
        if (scale != null) {
            scale.cancel();
        }
        // Set after the cancel, because the cancel callback below clears down.
        down = true;
        scale = animate()
                .scaleX(1.1f)
                .scaleY(1.1f);
        scale.setDuration(200)
                .setInterpolator(new DecelerateInterpolator());
        scale.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (down) {
                    // Once the grow to 1.1 finishes while the finger is still down, the view eases
                    // back to a resting 1.06.
                    animate().scaleX(1.06f).scaleY(1.06f).start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                down = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        scale.start();
    }

    private void onUpAnimation() {
        // Cleared before starting, so a pending press end callback does not pull the view back to
        // 1.06 after release.
        down = false;
        scale = animate()
                .scaleX(1f)
                .scaleY(1f);
        scale
                .setDuration(200)
                .setInterpolator(new AccelerateInterpolator());
        scale.start();
    }

    public void animationHide() {
        if (scale != null) {
            scale.cancel();
        }
        // Start values are reset so the hide always runs from full size and full opacity, even
        // when it interrupts another animation.
        setScaleX(1f);
        setScaleY(1f);
        setAlpha(1f);
        scale = animate().scaleX(0.8F).scaleY(0.8F).alpha(0F).setDuration(300L).setInterpolator(new AccelerateInterpolator());
        scale.start();
    }

    public void animationShow() {
        if (scale != null) {
            scale.cancel();
        }
        // Starts from the hidden state (0.8 scale, transparent) so that the show animation is
        // always visible.
        setScaleX(0.8f);
        setScaleY(0.8f);
        setAlpha(0f);
        scale = animate().scaleX(1f).scaleY(1f).alpha(1F).setDuration(300L).setInterpolator(new DecelerateInterpolator());
        scale.start();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The visibility argument describes changedView, which may be an ancestor, so this view's
        // own visibility is also checked. The volume is read again because it may have changed
        // while the view was hidden.
        if (getVisibility() == VISIBLE && visibility == VISIBLE) {
            allowUpdateUi = true;
            updateVolume(AudioManagerUtils.getInstance(context).getVolume());
        } else {
            allowUpdateUi = false;
        }
    }

    public void setOnLongClickSeekbarListener(OnLongClickSeekbarListener listener) {
        this.onLongClickSeekbarListener = listener;
    }

    public void updateVolume(int volume) {
        // Device volume 5 of 15 maps to 85, percent 0.333, which gives level 2; 4 of 15 maps to
        // 68, percent 0.267, which gives level 1; 0 shows the mute icon.
        this.volume = volume * 255 / maxVolume;
        seekBarVolume.setProgress(this.volume);
        float percent = (float) this.volume / 255;
        if (percent == 0) {
            iconVolume.setImageResource(R.drawable.ic_icon_volume_mute);
        } else if (percent < 0.33f) {
            iconVolume.setImageResource(R.drawable.ic_icon_volume_level_1);
        } else if (percent < 0.66f) {
            iconVolume.setImageResource(R.drawable.ic_icon_volume_level_2);
        } else {
            iconVolume.setImageResource(R.drawable.ic_icon_volume_level_3);
        }
    }
}
