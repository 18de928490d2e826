/*
 * A receiver built with a callback, a key and a LocationManager taken from the given context. On
 * each PROVIDERS_CHANGED broadcast it reads whether the GPS provider is on and passes that to
 * stage under the key. Any other action is ignored.
 */
package com.beldezo.lockscreen.os12.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.beldezo.lockscreen.os12.interfaces.CallBackUpdateUi;

/**
 * Reports whether the GPS provider is on each time the location providers change.
 */
public class ActionLocationBroadcastReceiver extends BroadcastReceiver {
    public LocationManager lm;
    private final CallBackUpdateUi callBackUpdateUi;
    private final String key;

    public ActionLocationBroadcastReceiver(CallBackUpdateUi callBackUpdateUi, String key, Context context) {
        this.callBackUpdateUi = callBackUpdateUi;
        this.key = key;
        // The LocationManager is fetched once here and reused for each broadcast.
        this.lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
            callBackUpdateUi.stage(key, lm.isProviderEnabled(LocationManager.GPS_PROVIDER));
        }
    }
}
