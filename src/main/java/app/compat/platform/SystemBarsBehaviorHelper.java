package app.compat.platform;

import android.view.WindowInsetsController;

public final class SystemBarsBehaviorHelper {
    public static void setLightSystemBars(WindowInsetsController controller) {
        // Appearance 0 with mask 16 clears that bit without touching the other appearance bits.
        controller.setSystemBarsAppearance(0, 16);
    }

    public static void nothing() {
    }

    public static void setSystemBarsBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
