/*
 * On any broadcast it receives, hides the control overlay of the running notification-centre
 * service; when that service's static instance is null, nothing happens.
 */
package com.beldezo.lockscreen.os12.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.beldezo.lockscreen.os12.service.NotyControlCenterService;

/** Power off: the notification centre's overlay is put away. */
public class ShutdownReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotyControlCenterService service = NotyControlCenterService.instance;
        if (service != null) service.hideControlOverlay();
    }
}
