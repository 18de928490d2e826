/*
 * Checks the contacts and image permissions, registers a torch callback and starts a runtime
 * permission request, each through a single framework call.
 */
package app.compat;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import androidx.fragment.app.FragmentActivity;

public final class PermissionHelper {

    public static int checkContactsPermission(Context context) {
        return context.checkSelfPermission("android.permission.READ_CONTACTS");
    }

    public static int checkMediaImagesPermission(Context context) {
        return context.checkSelfPermission("android.permission.READ_MEDIA_IMAGES");
    }

    public static void registerTorchCallback(CameraManager manager, CameraManager.TorchCallback callback) {
        // With a null handler, torch callbacks are delivered on the calling thread's looper.
        manager.registerTorchCallback(callback, null);
    }

    public static void requestPermissions(FragmentActivity activity, String[] permissions) {
        // The answer comes back in onRequestPermissionsResult with request code 3, which the
        // receiving code must match.
        activity.requestPermissions(permissions, 3);
    }
}
