/*
 * Posts EventUpdateCalendar on the default EventBus on every contacts change, whatever selfChange
 * says.
 */
package com.beldezo.lockscreen.os12.receiver;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import com.beldezo.lockscreen.os12.eventbus.EventUpdateCalendar;

import org.greenrobot.eventbus.EventBus;

/** Contacts changed: the widgets that show contacts read them again. */
public class ContactsObserver extends ContentObserver {
    public final Context context;

    public ContactsObserver(Context context) {
        // The handler is bound to the main looper, so onChange runs on the main thread.
        super(new Handler(Looper.getMainLooper()));
        this.context = context;
    }

    @Override
    public void onChange(boolean selfChange) {
        EventBus.getDefault().post(new EventUpdateCalendar());
    }
}
