/*
 * Thin wrappers over insets and system bar calls: the single latest exit record for a package,
 * insets on a builder, and appearance bit 8 switched on or off.
 */
package app.compat.platform;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.List;

public final class WindowInsetsHelper {
    public static List getHistoricalProcessExitReasons(ActivityManager am, String packageName) {
        // Pid 0 matches any process and limit 1 keeps only the most recent record, so the list
        // holds zero or one entry.
        return am.getHistoricalProcessExitReasons(packageName, 0, 1);
    }

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static void clearLightSystemBars(WindowInsetsController controller) {
        // Value 0 under mask 8 clears only that bit; the method below sets it again with value 8.
        controller.setSystemBarsAppearance(0, 8);
    }

    public static void setLightSystemBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(8, 8);
    }
}
