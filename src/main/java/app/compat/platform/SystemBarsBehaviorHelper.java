package app.compat.platform;

import android.view.WindowInsetsController;

public final class SystemBarsBehaviorHelper {
    public static void setLightSystemBars(WindowInsetsController controller) {
        // Appearance 16 with mask 16 sets the light navigation bars bit without touching the others.
        controller.setSystemBarsAppearance(16, 16);
    }

    public static void nothing() {
    }

    public static void setSystemBarsBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
