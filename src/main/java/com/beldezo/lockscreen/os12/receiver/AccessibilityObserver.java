/*
 * A ContentObserver that the owner registers on a settings URI. On each change, onChange
 * recomputes the state through isEnabled and posts the result as EventChangeStateAccessibility on
 * the default EventBus. isEnabled is static, so it can also be called directly without an
 * observer.
 */
package com.beldezo.lockscreen.os12.receiver;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

import com.beldezo.lockscreen.os12.App;
import com.beldezo.lockscreen.os12.eventbus.EventChangeStateAccessibility;

import org.greenrobot.eventbus.EventBus;

/**
 * Watches the enabled accessibility services and posts whether this app's service is among them.
 */
public class AccessibilityObserver extends ContentObserver {

    public AccessibilityObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        EventBus.getDefault().post(new EventChangeStateAccessibility(isEnabled(App.instance)));
    }

    public static boolean isEnabled(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        // The setting holds enabled component names of the form package/class, joined by colons,
        // and is null when none are enabled. A match on this package followed by a slash counts as
        // enabled.
        return enabled != null && enabled.contains(context.getPackageName() + "/");
    }
}
