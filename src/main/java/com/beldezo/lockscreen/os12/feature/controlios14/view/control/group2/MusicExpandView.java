/*
 * Extends the now-playing block with a SeekBar, appended to MusicView's content column, that
 * covers the music stream's volume steps. Dragging writes the volume at once. updateVolume moves
 * the thumb without writing back, because the change listener ignores changes that are not from
 * the user.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.group2;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Expanded player: the now-playing block with a music-volume slider under it. Dragging the slider
 * sets the music stream volume; updateVolume follows changes made elsewhere.
 */
public class MusicExpandView extends MusicView {
    private SeekBar seekBarVolume;

    public MusicExpandView(Context context) {
        super(context);
        initVolume(context);
    }

    public MusicExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVolume(context);
    }

    public MusicExpandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVolume(context);
    }

    /**
     * Looked up on every call instead of being cached.
     */
    private AudioManager audioManager() {
        return (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    private void initVolume(Context context) {
        seekBarVolume = new SeekBar(context);
        // The range follows the stream; for example, a stream with 15 steps gives progress 0 to
        // 15.
        seekBarVolume.setMax(audioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        seekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Skips changes made by setProgress, so updateVolume never echoes a value back to
                // the system.
                if (fromUser) {
                    // Flags 0 sets the volume without showing the system volume UI.
                    audioManager().setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(12);
        // content is built in MusicView's init, which the super constructor has already run, so it
        // is set by this point.
        content.addView(seekBarVolume, params);
        // Seeds the slider with the current music volume.
        updateVolume(audioManager().getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /** volume is a music-stream volume step (0..max). */
    public void updateVolume(int volume) {
        seekBarVolume.setProgress(volume);
    }
}
