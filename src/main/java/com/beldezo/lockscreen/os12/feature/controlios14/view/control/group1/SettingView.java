/*
 * A control-center tile that inflates airplane, mobile data, Wi-Fi and Bluetooth toggles from one
 * layout and passes each toggle's lock-check callback to a single listener. A press held past the
 * long-press timeout becomes a long-click callback. The update methods push states observed
 * elsewhere into the matching child toggle.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.group1;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.ConstraintLayoutBase;

public class SettingView extends ConstraintLayoutBase {
    private final Handler handler = new Handler();
    // Fires after the long-press timeout while the view is held down
    private final Runnable runnable = () -> onLongClick();
    public AirPlaneSettingView airPlaneAction;
    public DataSettingView dataAction;
    public WifiSettingView wifiAction;
    public BluetoothSettingView bluetoothAction;
    public OnSettingListener onSettingListener;

    public SettingView(Context context) {
        super(context);
        init(context);
    }

    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_item_setting, this, true);
        airPlaneAction = findViewById(R.id.airPlaneAction);
        dataAction = (DataSettingView) findViewById(R.id.dataAction);
        wifiAction = findViewById(R.id.wifiAction);
        bluetoothAction = findViewById(R.id.bluetoothAction);
        // The listener field is read when each callback fires, not here, so a listener set after
        // construction still receives these calls.
        airPlaneAction.setListener(lock -> onSettingListener.onCheckShowPassLock(lock));
        dataAction.setListener(lock -> onSettingListener.onCheckShowPassLock(lock));
        wifiAction.setListener(lock -> onSettingListener.onCheckShowPassLock(lock));
        bluetoothAction.setListener(lock -> onSettingListener.onCheckShowPassLock(lock));
    }

    public void onLongClick() {
        if (onSettingListener != null) onSettingListener.onLongClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A release or cancel before the timeout removes this post, so the long click
                // fires only if the press lasts the full timeout; movement alone does not cancel
                // it.
                handler.postDelayed(runnable, ViewConfiguration.getLongPressTimeout());
                animationDown();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(runnable);
                animationUp();
                break;
            default:
                break;
        }
        // Claiming every event keeps the gesture here, so the matching ACTION_UP arrives and can
        // cancel the pending long click.
        return true;
    }

    public void destroy() {

    }

    public void setOnSettingListener(OnSettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    public void updateBg(boolean enable) {
        // The flag is written directly, so updateImage must follow for the icon to reflect it.
        bluetoothAction.enableBluetooth = enable;
        bluetoothAction.updateImage();
    }

    public void updateBgAirplane(boolean enable) {
        airPlaneAction.updateAirPlaneState(enable);
    }

    public void updateDataMobile(boolean enable) {
        dataAction.updateState(enable);
    }

    public void updateState() {
        // Takes no value, unlike the other updaters; the Bluetooth view refreshes from its own
        // state.
        bluetoothAction.updateBluetoothState();
    }

    public void updateWifi(boolean enableWifi) {
        wifiAction.updateState(enableWifi);
    }

    /**
     * Only onCheckShowPassLock and onLongClick are called from this class.
     */
    public interface OnSettingListener {
        void onHide();

        void onCheckShowPassLock(ControlCenterView.ActionWaitingUnLock actionWaitingUnLock);

        void onLongClick();
    }
}
