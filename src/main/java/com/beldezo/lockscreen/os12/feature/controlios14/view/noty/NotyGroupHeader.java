package com.beldezo.lockscreen.os12.feature.controlios14.view.noty;

import android.content.Context;
import android.util.AttributeSet;

import com.beldezo.lockscreen.os12.feature.noti.ViewTitleChildNoty;
import com.beldezo.lockscreen.os12.interfaces.NotyDataListener;

/** Header of an expanded group in the notification centre: the lock's ViewTitleChildNoty. */
public class NotyGroupHeader extends ViewTitleChildNoty {
    public NotyGroupHeader(Context context) {
        super(context);
    }

    public NotyGroupHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotyGroupHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the app name; the clear button only when some item can be cleared. */
    public void setData(String appName, boolean allClearable, NotyDataListener listener) {
        setAppName(appName);
        binding.lnDelete.setVisibility(allClearable ? VISIBLE : GONE);
        setListener(listener);
    }
}
