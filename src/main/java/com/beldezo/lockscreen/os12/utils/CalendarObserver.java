package com.beldezo.lockscreen.os12.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import com.beldezo.lockscreen.os12.eventbus.EventCalendarChange;

import org.greenrobot.eventbus.EventBus;

/**
 * Watches the calendar's events (registered by the accessibility service); a change runs listener.
 * POST_CHANGE, the service's listener, tells the calendar widgets.
 */
public class CalendarObserver {
    public static final Runnable POST_CHANGE = () -> EventBus.getDefault().post(new EventCalendarChange());

    public final Context context;
    public Runnable listener;
    public boolean isRegistered;
    public final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            if (listener != null) listener.run();
        }
    };

    public CalendarObserver(Context context) {
        this.context = context;
    }
}
