/*
 * Registers a receiver for the system-dialogs-closing broadcast and turns its "reason" extra into
 * Home or Recents callbacks on the listener. The receiver is created only by
 * setOnHomePressedListener, so startWatch and stopWatch do nothing until that setter has run.
 * Calling the setter again makes a new receiver, which is the one stopWatch then unregisters.
 */
package com.beldezo.lockscreen.os12.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Watches the Home and Recents keys (ACTION_CLOSE_SYSTEM_DIALOGS with reason "homekey" or
 * "recentapps") between startWatch() and stopWatch().
 */
public class HomeWatchClass {
    private final Context mContext;
    private final IntentFilter mFilter;
    private OnHomePressedListener mListener;
    private InnerReceiver mReceiver;

    public HomeWatchClass(Context context) {
        mContext = context;
        mFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        mListener = listener;
        mReceiver = new InnerReceiver();
    }

    public void startWatch() {
        if (mReceiver != null) {
            // RECEIVER_EXPORTED exists from API 33; older releases only have the two-argument
            // form.
            if (Build.VERSION.SDK_INT >= 33) {
                mContext.registerReceiver(mReceiver, mFilter, Context.RECEIVER_EXPORTED);
            } else {
                mContext.registerReceiver(mReceiver, mFilter);
            }
        }
    }

    public void stopWatch() {
        if (mReceiver != null) {
            try {
                // Unregistering a receiver that is not registered throws IllegalArgumentException,
                // for example when stopWatch runs twice or before startWatch.
                mContext.unregisterReceiver(mReceiver);
            } catch (IllegalArgumentException e) {
                // not watching
            }
        }
    }

    class InnerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) return;
            String reason = intent.getStringExtra("reason");
            // A missing reason or listener drops the broadcast; any reason other than the two
            // below is ignored.
            if (reason == null || mListener == null) return;
            if (reason.equals("homekey")) {
                mListener.onHomePressed();
            } else if (reason.equals("recentapps")) {
                mListener.onHomeLongPressed();
            }
        }
    }
}
