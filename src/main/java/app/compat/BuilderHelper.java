/*
 * Static wrappers that finish a StaticLayout.Builder, set print duplex, a media URI and text
 * direction on builders, check one storage permission and turn the torch off. The setters change
 * the passed builder in place, so they must run before buildLayout for their values to reach the
 * layout.
 */
package app.compat;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.MediaDescription;
import android.net.Uri;
import android.print.PrintAttributes;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public final class BuilderHelper {

    public static void buildLayout(StaticLayout.Builder builder) {
        builder.build();
    }

    public static int checkExternalStoragePermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the calling app.
        return context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static void setDuplexMode(PrintAttributes.Builder builder, int mode) {
        builder.setDuplexMode(mode);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic heuristic) {
        builder.setTextDirection(heuristic);
    }

    public static void turnOffTorch(CameraManager manager, String cameraId) throws CameraAccessException {
        manager.setTorchMode(cameraId, false);
    }
}
