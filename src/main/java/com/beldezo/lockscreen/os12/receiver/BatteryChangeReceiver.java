package com.beldezo.lockscreen.os12.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Battery changes while the accessibility service runs: keeps the last level in percent (the
 * status bar's and the widgets' battery views register their own receivers while shown).
 */
public class BatteryChangeReceiver extends BroadcastReceiver {
    public static int level = -1;

    @Override
    public void onReceive(Context context, Intent intent) {
        int raw = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        if (raw >= 0 && scale > 0) level = raw * 100 / scale;
    }
}
