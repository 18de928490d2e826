/*
 * Builds a status row in code: a WaveView on the left and a horizontal strip of six
 * hidden-by-default icons on the right. Callers show or hide each icon through the update methods.
 * The data icon depends on two cached flags, wifiEnabled and airplaneMode, so both updateWifi and
 * updatePlaneMode recompute it. Airplane mode also hides the WaveView. init reads the airplane and
 * rotation settings once, and the other states stay hidden until a caller reports them.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.status;

import android.content.Context;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.ConstraintLayoutBase;

/**
 * The control centre's status row: the carrier and signal (WaveView) on the left, and on the right
 * one icon per active state: airplane mode, mobile data, Wi-Fi, Bluetooth, location and rotation
 * lock.
 */
public class StatusControlView extends ConstraintLayoutBase {
    public WaveView waveView;
    public ImageView imgAirplane;
    public ImageView imgData;
    public ImageView imgWifi;
    public ImageView imgBluetooth;
    public ImageView imgLocation;
    public ImageView imgRotate;
    /**
     * Holds the last value passed to updateWifi, and stays false until that first call.
     */
    private boolean wifiEnabled;
    /**
     * Seeded in init from the global airplane setting, then kept by updatePlaneMode.
     */
    private boolean airplaneMode;

    public StatusControlView(Context context) {
        super(context);
        init(context);
    }

    public StatusControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StatusControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        waveView = new WaveView(context);
        waveView.setId(View.generateViewId());
        LayoutParams waveParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Pins the wave to the start edge, centred vertically between top and bottom.
        waveParams.startToStart = LayoutParams.PARENT_ID;
        waveParams.topToTop = LayoutParams.PARENT_ID;
        waveParams.bottomToBottom = LayoutParams.PARENT_ID;
        addView(waveView, waveParams);

        LinearLayout icons = new LinearLayout(context);
        icons.setOrientation(LinearLayout.HORIZONTAL);
        icons.setGravity(Gravity.CENTER_VERTICAL);
        // The order of these calls sets the left-to-right order of the icons in the strip.
        imgAirplane = icon(context, icons, R.drawable.ic_status_airplane);
        imgData = icon(context, icons, R.drawable.ic_status_data);
        imgWifi = icon(context, icons, R.drawable.ic_status_wifi);
        imgBluetooth = icon(context, icons, R.drawable.ic_status_bluetooth);
        imgLocation = icon(context, icons, R.drawable.ic_status_location);
        imgRotate = icon(context, icons, R.drawable.ic_status_rotate);
        LayoutParams iconsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Pins the icon strip to the end edge, centred vertically.
        iconsParams.endToEnd = LayoutParams.PARENT_ID;
        iconsParams.topToTop = LayoutParams.PARENT_ID;
        iconsParams.bottomToBottom = LayoutParams.PARENT_ID;
        addView(icons, iconsParams);

        // The global setting is 0 when airplane mode is off. If the setting is missing, it counts
        // as off.
        airplaneMode = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        updatePlaneMode(airplaneMode);
        // Rotation lock is read only here and in later calls to updateRotate.
        updateRotate();
    }

    /**
     * Each icon is 14dp square and hidden until an update shows it. At density 3.0 that is 42px,
     * with a start margin of 42 / 3 = 14px.
     */
    private ImageView icon(Context context, LinearLayout parent, int drawable) {
        ImageView view = new ImageView(context);
        view.setImageResource(drawable);
        view.setVisibility(GONE);
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMarginStart(size / 3);
        parent.addView(view, params);
        return view;
    }

    public void updateWifi(boolean enable) {
        wifiEnabled = enable;
        imgWifi.setVisibility(enable ? VISIBLE : GONE);
        updateDataMobile();
    }

    public void updatePlaneMode(boolean enable) {
        airplaneMode = enable;
        imgAirplane.setVisibility(enable ? VISIBLE : GONE);
        // INVISIBLE, unlike GONE, keeps the wave's measured space while it is hidden.
        waveView.setVisibility(enable ? INVISIBLE : VISIBLE);
        // Airplane mode takes part in the data icon's rule, so that icon is recomputed.
        updateDataMobile();
    }

    /** The data icon shows while mobile data is on and neither Wi-Fi nor airplane mode is. */
    public void updateDataMobile() {
        // Reads the global "mobile_data" setting by its key, and a missing value counts as off.
        boolean dataOn = Settings.Global.getInt(getContext().getContentResolver(), "mobile_data", 0) != 0;
        // For example, with data on, Wi-Fi off and airplane off, the icon shows. Turning Wi-Fi on,
        // or airplane mode on, hides it.
        imgData.setVisibility(dataOn && !wifiEnabled && !airplaneMode ? VISIBLE : GONE);
    }

    public void updateStateSim() {
        waveView.updateStateSim();
    }

    public void updateBgBluetooth(boolean enable) {
        imgBluetooth.setVisibility(enable ? VISIBLE : GONE);
    }

    public void updateBgLocation(boolean enable) {
        imgLocation.setVisibility(enable ? VISIBLE : GONE);
    }

    public void updateRotate() {
        // ACCELEROMETER_ROTATION of 0 means auto-rotate is off, so the lock icon shows. A missing
        // setting defaults to 1, which keeps the icon hidden.
        boolean locked = Settings.System.getInt(getContext().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1) == 0;
        imgRotate.setVisibility(locked ? VISIBLE : GONE);
    }
}
