/*
 * Thin static wrappers, each making one platform call. They act on a window, an insets builder or
 * a shortcut builder, or create an inspection exception; placeholder does nothing.
 */
package app.window.compat;

import android.app.Person;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.inspector.InspectionCompanion;

public final class WindowCompat2 {
    public static void placeholder() {
        // No-op.
    }

    public static void disableStatusBarContrast(Window window) {
        // Passing false stops the system from forcing a contrast scrim behind a transparent status
        // bar.
        window.setStatusBarContrastEnforced(false);
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void setWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static void setShortcutLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void setShortcutPersons(ShortcutInfo.Builder builder, Person[] persons) {
        builder.setPersons(persons);
    }
}
