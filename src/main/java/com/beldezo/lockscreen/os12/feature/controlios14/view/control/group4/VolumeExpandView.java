/*
 * Presents three vertical sliders for the music, alarm and ringtone streams, each on a 0–255 scale
 * that maps onto that stream's maximum from AudioManagerUtils. While the user drags, each listener
 * writes the converted volume and redraws that slider's bar and icon. On release it passes the
 * final level and stream type to changeVolumeInForeground. The alarm and ringtone sliders first
 * check notification policy access at touch start and store the result in a flag they share, which
 * then gates every write for that gesture. reloadTextColor recolours the labels from the current
 * theme.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.group4;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.data.repository.ThemeHelper;
import com.beldezo.lockscreen.os12.feature.controlios14.manager.AudioManagerUtils;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.verticalseekbar.VerticalSeekBar;

public class VolumeExpandView extends ConstraintLayout {
    private Context context;
    private VerticalSeekBar seekbarAudio, seekbarAlarm, seekbarRingtone;
    private ImageView iconVolumeSystem, iconAudio, iconRingtone;
    private TextView tvMusic, tvAlarm, tvRingtone;
    /**
     * Shared by the alarm and ringtone sliders and recomputed at each touch start, so it reflects
     * the access check of the gesture in progress.
     */
    private boolean allowChangeSeekbar = false;
    private int volumeAudio;
    private int volumeAlarm;
    private int volumeRingtone;
    private int maxVolume;
    private int maxVolumeRingtone;
    private int maxVolumeAlarm;

    public VolumeExpandView(Context context) {
        super(context);
        init(context);
    }

    public VolumeExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VolumeExpandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * On API 23 and above, when notification policy access is missing, opens the system screen for
     * granting it and returns false; below 23 it always returns true. NEW_TASK is needed because
     * the context may not be an Activity. A failure to start the screen is ignored, and the result
     * is still false.
     */
    private boolean checkPolicyAccessGranted() {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !nm.isNotificationPolicyAccessGranted()) {
            Intent intent = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
            }
            return false;
        }
        return true;
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_volume_expand_view, this, true);
        // The maxima are read before the listeners are attached because every conversion divides
        // by them.
        maxVolume = AudioManagerUtils.getInstance(this.context).getMaxVolume();
        maxVolumeRingtone = AudioManagerUtils.getInstance(this.context).getMaxVolumeRingtone();
        maxVolumeAlarm = AudioManagerUtils.getInstance(this.context).getMaxVolumeAlarm();
        // The alarm slider and its icon use the system-volume view ids, so updateVolumeSystem
        // serves the alarm stream.
        seekbarAlarm = view.findViewById(R.id.seekbar_volume_system);
        seekbarAudio = view.findViewById(R.id.seekbar_audio);
        seekbarRingtone = view.findViewById(R.id.seekbar_ringtone);

        iconVolumeSystem = view.findViewById(R.id.icon_sound_system);
        iconAudio = view.findViewById(R.id.icon_sound_music);
        iconRingtone = view.findViewById(R.id.icon_sound_ringtone);

        tvAlarm = view.findViewById(R.id.tv_alarm);
        tvMusic = view.findViewById(R.id.tv_music);
        tvRingtone = view.findViewById(R.id.tv_ringtone);


        seekbarAudio.setOnSeekBarChangeListener(new VerticalSeekBar.OnVerticalSeekBarListener() {
            @Override
            public void onStartTrackingTouch(VerticalSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Example: progress 200 with maxVolume 15 gives 3000/255 = 11 after integer
                    // truncation.
                    volumeAudio = progress * maxVolume / 255;
                    AudioManagerUtils.getInstance(context).setVolume(volumeAudio);
                    // Receives the device-scale value and converts it back to 0–255 itself.
                    updateVolumeAudio(volumeAudio);
                }
            }

            @Override
            public void onStopTrackingTouch(VerticalSeekBar seekBar) {
                int progressBar = seekBar.getProgress();
                // The product is divided as integers before Math.round, so round receives a whole
                // number. Progress 200 with maximum 15 yields 11, the same value as the drag
                // wrote.
                int progress = Math.round(progressBar * maxVolume / 255);
                AudioManagerUtils.getInstance(context).changeVolumeInForeground(getContext(), AudioManager.STREAM_MUSIC, progress);
            }

            @Override
            public void onLongPress(VerticalSeekBar seekBar) {

            }
        });
        seekbarAlarm.setOnSeekBarChangeListener(new VerticalSeekBar.OnVerticalSeekBarListener() {
            @Override
            public void onStartTrackingTouch(VerticalSeekBar seekBar) {
                // If access is denied, the settings screen opens and every write in this gesture
                // is skipped, including the one on release.
                allowChangeSeekbar = checkPolicyAccessGranted();
            }

            @Override
            public void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser) {
                // The flag gates writes during the drag. The release handler below checks it too.
                if (fromUser && allowChangeSeekbar) {
                    volumeAlarm = progress * maxVolumeAlarm / 255;
                    AudioManagerUtils.getInstance(context).setVolumeAlarm(volumeAlarm);
                    updateVolumeSystem();
                }
            }

            @Override
            public void onStopTrackingTouch(VerticalSeekBar seekBar) {
                // Without access the release makes no call, so the stream keeps its earlier level.
                if (!allowChangeSeekbar) return;
                int progressBar = seekBar.getProgress();
                int progress = Math.round(progressBar * maxVolumeAlarm / 255);
                AudioManagerUtils.getInstance(context).changeVolumeInForeground(getContext(), AudioManager.STREAM_ALARM, progress);
            }

            @Override
            public void onLongPress(VerticalSeekBar seekBar) {

            }
        });
        seekbarRingtone.setOnSeekBarChangeListener(new VerticalSeekBar.OnVerticalSeekBarListener() {
            @Override
            public void onStartTrackingTouch(VerticalSeekBar seekBar) {
                allowChangeSeekbar = checkPolicyAccessGranted();
                // Runs whatever the access check returned.
                AudioManagerUtils.getInstance(context).setRingerNodeNormal();
            }

            @Override
            public void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && allowChangeSeekbar) {
                    // Example: progress 255 with maxVolumeRingtone 7 gives exactly 7, the top
                    // step.
                    volumeRingtone = progress * maxVolumeRingtone / 255;
                    AudioManagerUtils.getInstance(context).setVolumeRingtone(volumeRingtone);
                    updateVolumeRingtone();
                }
            }

            @Override
            public void onStopTrackingTouch(VerticalSeekBar seekBar) {
                if (!allowChangeSeekbar) return;
                int progressBar = seekBar.getProgress();
                int progress = Math.round(progressBar * maxVolumeRingtone / 255);
                AudioManagerUtils.getInstance(context).changeVolumeInForeground(getContext(), AudioManager.STREAM_RING, progress);
            }

            @Override
            public void onLongPress(VerticalSeekBar seekBar) {

            }
        });

    }

    /**
     * All three labels take the current theme's time colour, so this should be called again
     * whenever the theme changes.
     */
    public void reloadTextColor(){
        tvMusic.setTextColor(ThemeHelper.INSTANCE.getItemCurrentTheme().getColorTime());
        tvAlarm.setTextColor(ThemeHelper.INSTANCE.getItemCurrentTheme().getColorTime());
        tvRingtone.setTextColor(ThemeHelper.INSTANCE.getItemCurrentTheme().getColorTime());
    }

    /**
     * Takes a device-scale volume. With maxVolume 15, 9 maps to 153, percent 0.6, which gives
     * level 3; 2 maps to 34, percent 0.133, which gives level 1.
     */
    public void updateVolumeAudio(int volume) {
        this.volumeAudio = volume * 255 / maxVolume;
        seekbarAudio.setProgress(this.volumeAudio);

        float percent = (float) this.volumeAudio / 255;
        if (percent == 0) {
            iconAudio.setImageResource(R.drawable.ic_icon_volume_mute);
        } else if (percent < 0.3f) {
            iconAudio.setImageResource(R.drawable.ic_icon_volume_level_1);
        } else if (0.3f < percent && percent < 0.6f) {
            iconAudio.setImageResource(R.drawable.ic_icon_volume_level_2);
        } else if (0.6f <= percent) {
            iconAudio.setImageResource(R.drawable.ic_icon_volume_level_3);
        }
    }

    /**
     * Reads the current ringtone volume from AudioManagerUtils instead of taking a parameter, so
     * it can also resync the slider after an outside change.
     */
    public void updateVolumeRingtone() {
        this.volumeRingtone = AudioManagerUtils.getInstance(context).getVolumeRingtone() * 255 / maxVolumeRingtone;
        seekbarRingtone.setProgress(this.volumeRingtone);

        float percent = (float) this.volumeRingtone / 255;
        if (percent == 0) {
            iconRingtone.setImageResource(R.drawable.ic_icon_volume_mute);
        } else if (percent < 0.3f) {
            iconRingtone.setImageResource(R.drawable.ic_icon_volume_level_1);
        } else if (0.3f < percent && percent < 0.6f) {
            iconRingtone.setImageResource(R.drawable.ic_icon_volume_level_2);
        } else if (0.6f <= percent) {
            iconRingtone.setImageResource(R.drawable.ic_icon_volume_level_3);
        }
    }

    /**
     * Reads the alarm stream volume; with maxVolumeAlarm 7, a volume of 3 maps to 109, percent
     * 0.427, which gives level 2.
     */
    public void updateVolumeSystem() {
        this.volumeAlarm = AudioManagerUtils.getInstance(context).getVolumeAlarm() * 255 / maxVolumeAlarm;
        seekbarAlarm.setProgress(this.volumeAlarm);

        float percent = (float) this.volumeAlarm / 255;
        if (percent == 0) {
            iconVolumeSystem.setImageResource(R.drawable.ic_icon_volume_mute);
        } else if (percent < 0.3f) {
            iconVolumeSystem.setImageResource(R.drawable.ic_icon_volume_level_1);
        } else if (0.3f < percent && percent < 0.6f) {
            iconVolumeSystem.setImageResource(R.drawable.ic_icon_volume_level_2);
        } else if (0.6f <= percent) {
            iconVolumeSystem.setImageResource(R.drawable.ic_icon_volume_level_3);
        }
    }
}
