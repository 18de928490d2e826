/*
 * Static wrappers that check one media permission, set the notification interruption filter, route
 * an AudioTrack to a preferred output device, turn on resource-mismatch detection in a StrictMode
 * thread policy builder, and set a StaticLayout builder's alignment.
 */
package app.compat;

import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.os.StrictMode;
import android.text.Layout;
import android.text.StaticLayout;

public final class DeviceHelper {

    public static int checkVisualUserSelectedPermission(Context context) {
        return context.checkSelfPermission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
    }

    public static void enablePriorityInterruption(NotificationManager manager) {
        manager.setInterruptionFilter(2);
    }

    public static void setPreferredDevice(AudioTrack track, AudioDeviceInfo info) {
        track.setPreferredDevice(info);
    }

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        // Has effect only once the built policy is installed with StrictMode.setThreadPolicy.
        builder.detectResourceMismatches();
    }

    public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }
}
