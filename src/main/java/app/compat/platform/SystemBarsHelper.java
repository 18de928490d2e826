package app.compat.platform;

import android.view.WindowInsetsController;

public final class SystemBarsHelper {
    /**
     * Appearance 8 with mask 8 sets the light status bars bit and leaves the other appearance bits unchanged.
     */
    public static void setLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(8, 8);
    }
}
