/*
 * Builds a two-column grid of six connectivity cells, each with an icon button, a title and an
 * on/off line, and mirrors system state into them. update reads airplane mode, mobile data, Wi-Fi,
 * Bluetooth, GPS location and master sync, and pushes each value into its Item. The single-setting
 * update methods let the caller refresh one cell without rereading the rest. A tap on a cell
 * changes nothing itself; it hands that cell's ActionWaitingUnLock to the listener. isOn answers
 * from the cached Item flags, so it is only as fresh as the last update or set call.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.control.group1;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.ControlCenterView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.control.base.ConstraintLayoutBase;

/**
 * Expanded connectivity panel (long press on the setting block): airplane mode, mobile data,
 * Wi-Fi, Bluetooth, location and sync, each a round button with its name and state. Apps cannot
 * switch these themselves on current Android, so a tap asks for the matching system screen
 * (behind the lock).
 */
public class SettingExpandView extends ConstraintLayoutBase {
    /**
     * Bluetooth state is kept in this public field rather than passed as a parameter. A caller
     * sets it and then calls updateBluetooth, which reads it; update writes it too.
     */
    public boolean enableBluetooth = false;
    /**
     * Each Item pairs a cell's button and state text with the last flag it showed. add creates
     * those views, so set must not run on an Item before add has run for it.
     */
    private final Item airplane = new Item();
    private final Item data = new Item();
    private final Item wifi = new Item();
    private final Item bluetooth = new Item();
    private final Item location = new Item();
    private final Item sync = new Item();
    /**
     * May be null; while it is unset, taps on cells are ignored.
     */
    private OnSettingExpandListener onSettingExpandListener;

    public SettingExpandView(Context context) {
        super(context);
        init(context);
    }

    public SettingExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SettingExpandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every cell is added before update runs, because update calls set on each Item, and set uses
     * the views that add creates.
     */
    private void init(Context context) {
        setBackgroundResource(R.drawable.bg_control_block);
        GridLayout grid = new GridLayout(context);
        // Six cells in two columns give three rows, filled in the order of the add calls below.
        grid.setColumnCount(2);
        int padding = dp(16);
        grid.setPadding(padding, padding, padding, padding);
        add(context, grid, airplane, R.drawable.ic_control_airplane, R.string.control_airplane, ControlCenterView.ActionWaitingUnLock.AIR_PLANE);
        add(context, grid, data, R.drawable.ic_control_data, R.string.control_mobile_data, ControlCenterView.ActionWaitingUnLock.DATA_MOBILE);
        add(context, grid, wifi, R.drawable.ic_control_wifi, R.string.control_wifi, ControlCenterView.ActionWaitingUnLock.PANEL_WIFI);
        add(context, grid, bluetooth, R.drawable.ic_control_bluetooth, R.string.control_bluetooth, ControlCenterView.ActionWaitingUnLock.BLUETOOTH);
        add(context, grid, location, R.drawable.ic_control_location, R.string.control_location, ControlCenterView.ActionWaitingUnLock.LOCATION);
        add(context, grid, sync, R.drawable.ic_control_sync, R.string.control_sync, ControlCenterView.ActionWaitingUnLock.SYNC);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Taps between the buttons stay in the panel instead of closing the centre.
        setOnClickListener(v -> {
        });
        // Replaces the off state that every cell got in add with the real system values.
        update();
    }

    /**
     * Builds one cell with a 44dp button on the left and the title and state texts stacked to its
     * right. The click is bound to the whole cell, not just the icon, and sends the given action.
     */
    private void add(Context context, GridLayout grid, Item item, int icon, int name,
                     ControlCenterView.ActionWaitingUnLock action) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.HORIZONTAL);
        cell.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(6);
        cell.setPadding(pad, pad, pad, pad);
        item.button = new ImageView(context);
        item.button.setImageResource(icon);
        item.button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        cell.addView(item.button, new LinearLayout.LayoutParams(dp(44), dp(44)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(dp(8), 0, 0, 0);
        TextView title = new TextView(context);
        title.setText(name);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        texts.addView(title);
        item.state = new TextView(context);
        // ARGB white with alpha 0xB3 (179 of 255, about 70%), which dims the state line under the
        // title.
        item.state.setTextColor(0xB3FFFFFF);
        item.state.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        texts.addView(item.state);
        cell.addView(texts);
        cell.setOnClickListener(v -> {
            if (onSettingExpandListener != null) {
                onSettingExpandListener.onCheckShowPassLock(action);
            }
        });
        grid.addView(cell);
        // Starts the cell as off so its state text is never blank before the first update.
        item.set(false);
    }

    /** Reads every state from the system. */
    public void update() {
        ContentResolver resolver = getContext().getContentResolver();
        // A missing setting is read as 0, that is, off.
        boolean airplaneOn = Settings.Global.getInt(resolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        updateAriMode(airplaneOn);
        // Mobile data shows off whenever airplane mode is on, whatever mobile_data says; for
        // example, airplane 1 and mobile_data 1 shows data off.
        updateDataMobile(!airplaneOn && Settings.Global.getInt(resolver, "mobile_data", 0) != 0);
        WifiManager wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // A null WifiManager counts as Wi-Fi off.
        updateWifi(wifiManager != null && wifiManager.isWifiEnabled());
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A device with no default adapter gets false.
        enableBluetooth = adapter != null && adapter.isEnabled();
        updateBluetooth();
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // Location is judged by the GPS provider alone, so network-only location shows as off.
        updateLocation(locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
        // Sync has no single-setting method, so only a full update refreshes this cell.
        sync.set(ContentResolver.getMasterSyncAutomatically());
    }

    public void updateWifi(boolean enable) {
        wifi.set(enable);
    }

    public void updateAriMode(boolean enable) {
        airplane.set(enable);
    }

    public void updateDataMobile(boolean enable) {
        data.set(enable);
    }

    public void updateBluetooth() {
        bluetooth.set(enableBluetooth);
    }

    public void updateLocation(boolean enable) {
        location.set(enable);
    }

    /**
     * Answers from the cached flags, not the system. Actions not shown in this panel, such as
     * SETTING_WIFI, return false.
     */
    public boolean isOn(ControlCenterView.ActionWaitingUnLock action) {
        switch (action) {
            case AIR_PLANE:
                return airplane.on;
            case DATA_MOBILE:
                return data.on;
            case PANEL_WIFI:
                return wifi.on;
            case BLUETOOTH:
                return bluetooth.on;
            case LOCATION:
                return location.on;
            case SYNC:
                return sync.on;
            default:
                return false;
        }
    }

    public void setOnSettingExpandListener(OnSettingExpandListener onSettingExpandListener) {
        this.onSettingExpandListener = onSettingExpandListener;
    }

    /**
     * Converts dp to pixels by truncating value times density; for example, 16dp at density 2.75
     * gives 44px.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private static final class Item {
        ImageView button;
        TextView state;
        boolean on;

        void set(boolean on) {
            this.on = on;
            // Only the background and the state text change; the icon stays the same in both
            // states.
            button.setBackgroundResource(on ? R.drawable.bg_control_tile_on : R.drawable.bg_control_tile_off);
            state.setText(on ? R.string.control_on : R.string.control_off);
        }
    }

    public interface OnSettingExpandListener {
        void onCheckShowPassLock(ControlCenterView.ActionWaitingUnLock actionWaitingUnLock);
    }
}
