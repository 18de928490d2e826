/*
 * On each change of the observed setting, reads the current mobile-data state through
 * DataMobileUtils and passes it to the listener.
 */
package com.beldezo.lockscreen.os12.receiver;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

import com.beldezo.lockscreen.os12.feature.controlios14.utils.DataMobileUtils;

/**
 * Watches the "mobile_data" setting and reports whether mobile data is on.
 */
public class DataMobileReceiver extends ContentObserver {
    private final IListenerDataMobile listener;
    private final DataMobileUtils dataMobileUtils;

    public DataMobileReceiver(Handler handler, IListenerDataMobile listener, Context context) {
        super(handler);
        this.listener = listener;
        // The helper is built once, from the constructor's context.
        this.dataMobileUtils = new DataMobileUtils(context);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // The state is read again at each change rather than taken from the notification, which
        // carries no value.
        if (listener != null) listener.onDataChanged(dataMobileUtils.isDataEnable());
    }

    public interface IListenerDataMobile {
        void onDataChanged(boolean status);
    }
}
