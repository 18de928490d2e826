package com.beldezo.lockscreen.os12.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.beldezo.lockscreen.os12.service.LockScreenService;

/**
 * Tells the lock service about calls (ACTION_PHONE_STATE_CHANGED): it hides the lock while the
 * phone rings when "hide lock on call" is on, and shows it again once the call is over.
 */
public class PhoneStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LockScreenService service = LockScreenService.instance;
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (service == null || state == null) return;
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            service.setStateCall(LockScreenService.StateCall.RINGING);
            service.onCallStateRinging();
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            service.setStateCall(LockScreenService.StateCall.OFFHOOK);
        } else {
            service.setStateCall(LockScreenService.StateCall.IDLE);
            service.onCallStateIDLE();
        }
    }
}
