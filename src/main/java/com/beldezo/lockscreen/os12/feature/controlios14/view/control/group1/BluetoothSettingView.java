/*
 * Shows Bluetooth state and flips it where the platform allows. enableBluetooth caches the adapter
 * state read by updateBluetoothState and sets the tile background; because it is public, it can be
 * set from outside before calling updateImage. click switches the adapter directly below Android
 * 13. Otherwise, or when there is no adapter or permission is refused, it asks the listener for
 * the BLUETOOTH action. A click does not repaint the tile; the new state shows after a later
 * updateBluetoothState or updateImage.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.group1;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.bluetooth.BluetoothAdapter;
import android.os.Build;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.ImageBase;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.callback.OnClickSettingListener;

/**
 * Bluetooth button of the setting block; lit while Bluetooth is on (state pushed by the control
 * centre's BluetoothReceiver).
 */
public class BluetoothSettingView extends ImageBase {
    private OnClickSettingListener listener;
    /**
     * Cached state. It is false before the first read, and also when reading the adapter throws
     * SecurityException.
     */
    public boolean enableBluetooth = false;

    public BluetoothSettingView(Context context) {
        super(context);
        init();
    }

    public BluetoothSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BluetoothSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setImageResource(R.drawable.ic_control_bluetooth);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        updateBluetoothState();
    }

    public void setListener(OnClickSettingListener listener) {
        this.listener = listener;
    }

    private void ask(ControlCenterView.ActionWaitingUnLock action) {
        if (listener != null) listener.onClick(action);
    }

    public void updateImage() {
        setBackgroundResource(enableBluetooth ? R.drawable.bg_control_tile_on : R.drawable.bg_control_tile_off);
    }

    /** Reads the adapter state again and redraws. */
    public void updateBluetoothState() {
        // getDefaultAdapter returns null on devices without Bluetooth, which counts as off.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            enableBluetooth = adapter != null && adapter.isEnabled();
        } catch (SecurityException e) {
            enableBluetooth = false;
        }
        updateImage();
    }

    @Override
    public void click() {
        // Below Android 13 the app switches Bluetooth itself; from 13 on apps may not, so the
        // Bluetooth settings open behind the lock.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            try {
                // The direction comes from the cached flag, not a fresh read. enable and disable
                // return before the radio has actually changed.
                if (enableBluetooth) adapter.disable();
                else adapter.enable();
            } catch (SecurityException e) {
                // A refused permission falls back to opening the Bluetooth settings behind the
                // lock.
                ask(ControlCenterView.ActionWaitingUnLock.BLUETOOTH);
            }
        } else {
            // Also reached when the device has no adapter, even below Android 13.
            ask(ControlCenterView.ActionWaitingUnLock.BLUETOOTH);
        }
    }

    /** A long press opens the expanded connectivity panel, as on the block around it. */
    @Override
    public void longClick() {
        for (android.view.ViewParent p = getParent(); p != null; p = p.getParent()) {
            if (p instanceof SettingView) {
                ((SettingView) p).onLongClick();
                return;
            }
        }
        // Used only when no SettingView encloses the button.
        ask(ControlCenterView.ActionWaitingUnLock.BLUETOOTH);
    }

    @Override
    public void onDown() {
        animationDown();
    }

    @Override
    public void onUp() {
        animationUp();
    }
}
