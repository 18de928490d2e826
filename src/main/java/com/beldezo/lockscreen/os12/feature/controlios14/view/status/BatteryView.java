/*
 * Shows the battery percentage and a battery icon, refreshed from the battery-changed broadcast. A
 * receiver is registered on the constructor's context while the view is attached and unregistered
 * on detach. Each broadcast rewrites the text, then picks the icon: green when charging or full,
 * yellow in power-save mode, otherwise the default. It then sets the drawable level from the tens
 * of the percentage. init must run first, because the receiver reads the views and the
 * PowerManager that init stores.
 */
package com.beldezo.lockscreen.os12.feature.controlios14.view.status;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldezo.lockscreen.os12.R;

import timber.log.Timber;

public class BatteryView extends LinearLayout {
    public TextView levelText;
    public ImageView levelIcon;
    public BatteryLevelReceiver levelReceiver;
    public Context context;
    public PowerManager powerManager;

    public BatteryView(Context context) {
        super(context);
        init(context);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_battery, this, true);
        levelText = findViewById(R.id.tvBattery);
        levelIcon = findViewById(R.id.ivBattery);
        powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // A new receiver is made on each attach, so the detach call unregisters the one from
            // the most recent attach.
            levelReceiver = new BatteryLevelReceiver();
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so the current battery state arrives
            // right after registration without waiting for a change.
            context.registerReceiver(levelReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Errors such as unregistering a receiver that never got registered are logged, not
            // rethrown, so detaching never crashes the view.
            context.unregisterReceiver(levelReceiver);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Takes a View visibility constant, passed straight to the percentage text; StatusNotyView
     * passes GONE.
     */
    public void setTextShowHide(int isShow) {
        if (levelText != null) {
            levelText.setVisibility(isShow);
        }
    }


    public final class BatteryLevelReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "level" extra reads as 0.
            int level = intent.getIntExtra("level", 0);
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                    || status == BatteryManager.BATTERY_STATUS_FULL;

            levelText.setText(String.valueOf(level) + "%");
            if (isCharging) {
                levelIcon.setImageResource(R.drawable.ic_battery_green);
            } else {
                if (powerManager.isPowerSaveMode()) {
                    levelIcon.setImageResource(R.drawable.ic_battery_yellow);
                }else {
                    levelIcon.setImageResource(R.drawable.ic_battery);
                }
            }
            // Integer division gives the tens of the percentage: 87 gives 8, 100 gives 10, 9 gives
            // 0.
            levelIcon.setImageLevel(level / 10);
        }
    }

}
