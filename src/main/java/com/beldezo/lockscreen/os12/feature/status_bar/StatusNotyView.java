/*
 * Builds a status-bar strip with a clock, battery, signal, Wi-Fi and airplane icons, and relays
 * connectivity state into its child views. The clock is set once in init. A receiver then
 * refreshes it while the view is attached, on minute ticks, time-zone changes and time changes;
 * setTime sets an explicit value. The measured height is forced to the value from
 * ScreenUtils.getStatusBarHeight. The update methods pass Wi-Fi and data state to WifiView and SIM
 * state to WaveViewNotyIOS; airplane mode swaps the plane icon with the signal view.
 */
package com.beldezo.lockscreen.os12.feature.status_bar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldezo.lockscreen.os12.R;
import com.beldezo.lockscreen.os12.feature.controlios14.view.status.BatteryView;
import com.beldezo.lockscreen.os12.feature.controlios14.view.status.WaveViewNotyIOS;
import com.beldezo.lockscreen.os12.feature.controlios14.view.status.WifiView;
import com.beldezo.lockscreen.os12.utils.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public class StatusNotyView extends RelativeLayout {

    public Context context;

    public ImageView planeImage;
    public TextView timeView;
    public BatteryView batteryView;
    public WaveViewNotyIOS waveView;
    public WifiView wifiView;


    /**
     * Created once with the view and reused across attach and detach cycles.
     */
    public TimeTickReceiver timeReceiver = new TimeTickReceiver();
    public SimpleDateFormat timeFormat;

    public StatusNotyView(Context context) {
        super(context);
        init(context);
    }

    public StatusNotyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StatusNotyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_status_bar, this, true);
        waveView = findViewById(R.id.waveView);
        wifiView = findViewById(R.id.wifiView);
        batteryView = findViewById(R.id.batteryView);
        planeImage = findViewById(R.id.imgPlane);
        timeView = findViewById(R.id.tvTime);
        // The percentage text is hidden, leaving only the battery icon in this bar.
        batteryView.setTextShowHide(GONE);
        // Always 24-hour with two-digit fields, e.g. 14:05 or 09:30, whatever the device's
        // 12/24-hour setting.
        timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String timeStr = timeFormat.format(System.currentTimeMillis());
        timeView.setText(timeStr);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter intentFilter = new IntentFilter();
        // ACTION_TIME_TICK is sent each minute and reaches only receivers registered in code,
        // which is why registration happens here and not in the manifest.
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        try {
            context.registerReceiver(timeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            context.unregisterReceiver(timeReceiver);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int unusedHeightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, unusedHeightMeasureSpec);
        int h = ScreenUtils.getStatusBarHeight(context);
        // The height spec is ignored: if the status bar height is 72 px, the view measures 72 px
        // tall whatever the parent offers, keeping the width from super.
        setMeasuredDimension(getMeasuredWidth(), h);
    }

    public void setTime(long time) {
        // Uses the formatter's current time zone, which changes only when the receiver runs.
        timeView.setText(timeFormat.format(time));
    }

    public void updateWifi(boolean enabled) {
        wifiView.setWifiEnabled(enabled);
    }

    /**
     * The network label (2G, 3G, LTE) shows only while mobile data is on and Wi-Fi is off.
     */
    public void updateDataMobile(boolean enabled) {
        if (enabled) {
            // updateNetworkType returns early while WifiView's Wi-Fi flag is true, so turning data
            // on with Wi-Fi on changes nothing.
            wifiView.updateNetworkType();
        } else {
            // Hides the label through WifiView's public field and leaves its text as it was.
            wifiView.tv3gText.setVisibility(GONE);
        }
    }

    /**
     * In airplane mode the plane icon takes the place of the signal bars.
     */
    public void updatePlaneMode(boolean enabled) {
        planeImage.setVisibility(enabled ? VISIBLE : GONE);
        waveView.setVisibility(enabled ? GONE : VISIBLE);
    }

    public void updateStateSim() {
        waveView.updateSimInfo();
    }

    public final class TimeTickReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // SimpleDateFormat keeps the zone it was built with, so the zone is reloaded before
            // formatting; otherwise a time-zone change would still show the old local time.
            timeFormat.setTimeZone(TimeZone.getDefault());
            String timeStr = timeFormat.format(System.currentTimeMillis());
            timeView.setText(timeStr);
        }
    }
}
