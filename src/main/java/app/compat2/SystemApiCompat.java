/*
 * Static one-line wrappers that pass fixed arguments to Android and java.nio APIs so callers can
 * reach these calls through one class. The methods keep no state and can be called in any order.
 */
package app.compat2;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.IOException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class SystemApiCompat {
    public static Intent registerReceiver(Context context, IntentFilter filter) {
        // The receiver argument is null, so no broadcasts are delivered to anything. The call only
        // returns the current sticky Intent that matches the filter, or null if there is none.
        return context.registerReceiver(null, filter, 4);
    }

    public static Typeface getFont(Resources resources) {
        return resources.getFont(2131296268);
    }

    /**
     * Builds the exception without throwing it, so the caller decides whether and where to throw
     * it.
     */
    public static FileSystemLoopException createLoopException(String file) {
        return new FileSystemLoopException(file);
    }

    public static void checkShowBadge(NotificationChannel channel) {
        channel.canShowBadge();
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void createSymlink(Path link, Path target, FileAttribute<?>[] attrs) throws IOException {
        Files.createSymbolicLink(link, target, attrs);
    }
}
