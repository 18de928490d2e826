/*
 * Controls the torch of the first listed camera that reports a flash unit, found once in the
 * constructor. The constructor also registers a torch callback on the main thread, which keeps
 * enabled in step with the system and tells the listener of every change to that camera, including
 * changes made by other apps. setTorch updates enabled itself and calls the listener directly only
 * while the callback is unregistered, so each change is reported once. With no camera service or
 * no flash camera, every switch does nothing and enabled stays false.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.utils;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import timber.log.Timber;

/**
 * The torch of the back camera: switches it and reports every change (from here or from another
 * app) to the listener.
 */
public class FlashUtils {
    private final CameraManager cameraManager;
    private final IListenerFlash listener;
    private String cameraId;
    private boolean enabled = false;
    private boolean registered = false;

    private final CameraManager.TorchCallback torchCallback = new CameraManager.TorchCallback() {
        @Override
        public void onTorchModeChanged(@NonNull String id, boolean on) {
            // Callbacks come for every camera; only the chosen one counts.
            if (id.equals(cameraId)) {
                enabled = on;
                if (listener != null) listener.onStatusChanged(on);
            }
        }
    };

    public FlashUtils(Context context, IListenerFlash listener) {
        this.listener = listener;
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        cameraId = findFlashCamera();
        registerListener();
    }

    private String findFlashCamera() {
        if (cameraManager == null) return null;
        try {
            for (String id : cameraManager.getCameraIdList()) {
                Boolean flash = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                // The value is null where the key is unsupported, and Boolean.TRUE.equals treats
                // that as no flash.
                if (Boolean.TRUE.equals(flash)) return id;
            }
        } catch (Exception e) {
            // Any failure leaves cameraId null, which turns setTorch into a no-op.
            Timber.e(e);
        }
        return null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Below M the state is the one last set here. */
    public boolean isEnabledApi22() {
        return enabled;
    }

    public void flashOn() {
        setTorch(true);
    }

    public void flashOff() {
        setTorch(false);
    }

    private void setTorch(boolean on) {
        if (cameraManager == null || cameraId == null) return;
        try {
            cameraManager.setTorchMode(cameraId, on);
            enabled = on;
            // While registered, the system callback reports this change, so reporting it here as
            // well would notify twice.
            if (!registered && listener != null) listener.onStatusChanged(on);
        } catch (CameraAccessException | IllegalArgumentException e) {
            Timber.e(e);
        }
    }

    public void registerListener() {
        // The guard keeps the callback registered at most once.
        if (registered || cameraManager == null) return;
        // The main looper makes the listener run on the UI thread.
        cameraManager.registerTorchCallback(torchCallback, new Handler(Looper.getMainLooper()));
        registered = true;
    }

    public void unRegisterListener() {
        if (!registered || cameraManager == null) return;
        // After this, changes made by other apps are no longer seen, and enabled can fall out of
        // step with the torch.
        cameraManager.unregisterTorchCallback(torchCallback);
        registered = false;
    }

    public interface IListenerFlash {
        void onStatusChanged(boolean enabled);
    }
}
