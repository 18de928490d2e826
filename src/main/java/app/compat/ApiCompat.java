/*
 * Static methods that each forward their arguments to one Android framework call: building a
 * WebMessage, fetching the Wi-Fi service, setting the interruption filter, resolving a color,
 * turning the torch on, querying the cleartext policy and setting layout padding. They return the
 * platform result where there is one and keep no state.
 */
package app.compat;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.net.wifi.WifiManager;
import android.security.NetworkSecurityPolicy;
import android.text.StaticLayout;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class ApiCompat {

    public static WebMessage createWebMessage(String data, WebMessagePort[] ports) {
        return new WebMessage(data, ports);
    }

    public static Object getWifiManager(Context context) {
        // getSystemService(Class) gives null when the class is not a system service on the device,
        // and the result is returned as Object, so callers must cast it.
        return context.getSystemService(WifiManager.class);
    }

    public static void allowAllInterruptions(NotificationManager manager) {
        manager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
    }

    public static int resolveColor(Resources resources, int id) {
        // Passing a null theme resolves the color without any theme attributes.
        return resources.getColor(id, null);
    }

    public static void turnOnTorch(CameraManager manager, String cameraId) throws CameraAccessException {
        manager.setTorchMode(cameraId, true);
    }

    public static void checkCleartextTrafficPermitted(NetworkSecurityPolicy policy) {
        policy.isCleartextTrafficPermitted();
    }

    public static void setIncludePad(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }
}
