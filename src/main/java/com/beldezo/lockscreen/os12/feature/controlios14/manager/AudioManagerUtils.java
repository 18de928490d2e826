/*
 * Wraps the system AudioManager for the control centre's volume sliders and ringer switch. One
 * instance is created on the first call and kept, bound to the application context where there is
 * one, so later calls ignore their context argument. Every setter goes through setStream, which
 * logs and swallows a SecurityException, so a refused change leaves the volume as it was without
 * telling the caller. Volumes are stream indices from 0 up to the matching getMax value, which
 * varies by stream and device.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.manager;

import android.content.Context;
import android.media.AudioManager;

import timber.log.Timber;

/**
 * Reads and writes the music, alarm and ring volumes and the ringer mode for the control centre.
 */
public class AudioManagerUtils {
    private static AudioManagerUtils instance;
    private final AudioManager audioManager;

    private AudioManagerUtils(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static AudioManagerUtils getInstance(Context context) {
        if (instance == null) {
            // Prefers the application context, which lives as long as the process, so the kept
            // instance holds no shorter-lived context.
            instance = new AudioManagerUtils(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public int getVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public int getMaxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public void setVolume(int volume) {
        // Flag 0 changes the volume silently, with no system panel.
        setStream(AudioManager.STREAM_MUSIC, volume, 0);
    }

    public int getVolumeAlarm() {
        return audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
    }

    public int getMaxVolumeAlarm() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
    }

    public void setVolumeAlarm(int volume) {
        setStream(AudioManager.STREAM_ALARM, volume, 0);
    }

    public int getVolumeRingtone() {
        return audioManager.getStreamVolume(AudioManager.STREAM_RING);
    }

    public int getMaxVolumeRingtone() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
    }

    public void setVolumeRingtone(int volume) {
        setStream(AudioManager.STREAM_RING, volume, 0);
    }

    /** Leaves silent / vibrate, so the ring volume can be changed. */
    public void setRingerNodeNormal() {
        try {
            // Reading the mode first skips the set when the ringer is already normal.
            if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            }
        } catch (SecurityException e) {
            // Do-not-disturb access not granted.
            Timber.e(e);
        }
    }

    /** Sets the stream volume and shows the system volume panel. */
    public void changeVolumeInForeground(Context context, int stream, int volume) {
        setStream(stream, volume, AudioManager.FLAG_SHOW_UI);
    }

    /**
     * Shared by every setter; flags is 0 for a silent change or FLAG_SHOW_UI to show the panel.
     */
    private void setStream(int stream, int volume, int flags) {
        try {
            audioManager.setStreamVolume(stream, volume, flags);
        } catch (SecurityException e) {
            // Alarm / ring in do-not-disturb without notification-policy access.
            Timber.e(e);
        }
    }
}
