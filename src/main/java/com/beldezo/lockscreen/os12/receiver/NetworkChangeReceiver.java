/*
 * For each connectivity broadcast, finds the running NotyControlCenterService through its static
 * instance. If it has a centre view, the current mobile-data state is pushed to it.
 */
package com.beldezo.lockscreen.os12.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.beldezo.lockscreen.os12.feature.controlios14.utils.DataMobileUtils;
import com.beldezo.lockscreen.os12.service.NotyControlCenterService;

/** Connectivity changes: the centre's mobile-data state is read again. */
public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotyControlCenterService service = NotyControlCenterService.instance;
        // Both the service and its view may be absent, for example while the centre is not
        // running; the broadcast is then dropped.
        if (service != null && service.getNotyCenterView() != null) {
            // A fresh DataMobileUtils is built for each broadcast from the receiver's context.
            service.getNotyCenterView().updateMobileData(new DataMobileUtils(context).isDataEnable());
        }
    }
}
