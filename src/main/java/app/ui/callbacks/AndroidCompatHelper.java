/*
 * Static shims over platform APIs: two permission checks, an Icon from raw bytes, a StaticLayout
 * builder, a raw ArraySet, the notification service lookup and a layer resize.
 */
package app.ui.callbacks;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.ArraySet;

public final class AndroidCompatHelper {
    public static int checkUpdateStatsPermission(Context c) {
        return c.checkSelfPermission(android.Manifest.permission.UPDATE_DEVICE_STATS);
    }

    public static Icon createIcon(byte[] raw, int size) {
        // Reads bytes 0 up to size, so size must not exceed raw.length.
        return Icon.createWithData(raw, 0, size);
    }

    public static StaticLayout.Builder obtainLayout(CharSequence text, TextPaint paint, int width) {
        // The int argument fills the end-index slot, so characters 0 up to that index are laid
        // out, and a width of Integer.MAX_VALUE leaves only explicit line breaks.
        return StaticLayout.Builder.obtain(text, 0, width, paint, Integer.MAX_VALUE);
    }

    public static ArraySet newArraySet() {
        return new ArraySet();
    }

    public static Object getNotificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static void nothing() {
    }

    public static void setLayerSize(LayerDrawable layerDrawable, int width, int height) {
        // Index 1 is the second layer, so the drawable needs at least two layers.
        layerDrawable.setLayerSize(1, width, height);
    }

    public static int checkPhoneStatePermission(Context c) {
        return c.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE);
    }
}
