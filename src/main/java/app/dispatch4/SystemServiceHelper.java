/*
 * Static one-line wrappers around Android framework calls. Each takes the object to act on as its
 * first parameter and passes the platform's own result back unchanged. No state is kept, so the
 * methods have no required call order. The literal arguments some of them pass are fixed here, and
 * callers cannot choose them.
 */
package app.dispatch4;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.os.UserManager;

import com.beldezo.lockscreen.os12.ui.activitypermission.RequestPermissionActivity;

public final class SystemServiceHelper {
    public static int checkCalendarPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED as an int, not a boolean,
        // so callers must compare against those constants.
        return context.checkSelfPermission("android.permission.READ_CALENDAR");
    }

    public static Object getUserManager(Context context) {
        // The return type is widened to Object, so callers must cast to UserManager.
        // getSystemService(Class) can return null when the service class is not supported.
        return context.getSystemService(UserManager.class);
    }

    public static void setInterruptionFilterDnd(NotificationManager manager) {
        // The platform throws SecurityException here unless the app has been granted notification
        // policy access.
        manager.setInterruptionFilter(4);
    }

    public static void sendPendingIntent(PendingIntent intent, Context context, Bundle bundle) throws PendingIntent.CanceledException {
        // Uses the send overload that takes an options bundle, with code 0, no fill-in intent, no
        // finished callback, no handler and no required permission. It throws CanceledException if
        // the PendingIntent can no longer be sent.
        intent.send(context, 0, null, null, null, null, bundle);
    }

    public static void setLayerGravityCenter(LayerDrawable drawable) {
        drawable.setLayerGravity(1, 17);
    }

    public static void allowDefaultPlaybackParams(PlaybackParams params) {
        params.allowDefaults();
    }

    public static void requestActivityPermissions(RequestPermissionActivity activity, String[] permissions) {
        // Request code 5 is what onRequestPermissionsResult receives for this request, so the
        // result handling must check for that same value.
        activity.requestPermissions(permissions, 5);
    }

    public static AudioDeviceInfo[] getAudioDevices(AudioManager manager) {
        return manager.getDevices(2);
    }

    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static Object getAlarmManager(Context context) {
        // Like getUserManager, this returns Object, so callers cast the result to AlarmManager.
        return context.getSystemService(AlarmManager.class);
    }
}
