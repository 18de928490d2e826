/*
 * Reads SDK extension versions for two fixed identifiers and lists this app's recorded process
 * exits.
 */
package app.compat.platform;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;

import java.util.List;

public final class SdkExtensionsHelper {
    public static int presentVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static List getAllHistoricalProcessExitReasons(ActivityManager am) {
        // A null package means the caller's own package, and pid 0 with limit 0 asks for every
        // recorded exit.
        return am.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static int getExtVersion() {
        return SdkExtensions.getExtensionVersion(31);
    }
}
