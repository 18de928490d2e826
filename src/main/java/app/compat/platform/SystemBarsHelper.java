package app.compat.platform;

import android.view.WindowInsetsController;

public final class SystemBarsHelper {
    /**
     * Appearance 0 with mask 8 clears that bit and leaves the other appearance bits unchanged.
     */
    public static void setLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 8);
    }
}
