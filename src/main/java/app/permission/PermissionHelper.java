/*
 * Static one-line wrappers over Android permission, audio and DRM calls. Each fixes one or more
 * arguments so callers need not repeat them, and nothing is kept between calls.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.media.MediaDrm;

import androidx.fragment.app.FragmentActivity;

import com.beldezo.lockscreen.os12.ui.activitypermission.RequestPermissionActivity;

import java.nio.ByteBuffer;

public final class PermissionHelper {
    public static int checkFullScreenPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the calling app
        // without prompting the user. The same holds for the coarse-location check below.
        return context.checkSelfPermission("android.permission.USE_FULL_SCREEN_INTENT");
    }

    public static int writeAudio(AudioTrack track, ByteBuffer buffer, int sizeInBytes, long timestampNs) {
        return track.write(buffer, sizeInBytes, 1, timestampNs);
    }

    public static void requestActivityPermissions(Activity activity, String[] perms) {
        // Each request method passes its own request code (12345, 1 or 6). That code comes back in
        // the activity's onRequestPermissionsResult, so results can be matched to the method that
        // asked.
        activity.requestPermissions(perms, 12345);
    }

    public static void setKeyStatusListener(MediaDrm mediaDrm, MediaDrm.OnKeyStatusChangeListener listener) {
        mediaDrm.setOnKeyStatusChangeListener(listener, null);
    }

    public static void requestFragmentPermissions(FragmentActivity activity, String[] perms) {
        activity.requestPermissions(perms, 1);
    }

    public static void requestPermissionsFromActivity(RequestPermissionActivity activity, String[] perms) {
        activity.requestPermissions(perms, 6);
    }

    public static int checkCoarseLocationPermission(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION");
    }
}
