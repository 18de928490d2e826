/*
 * Wraps two platform constructors: a WindowInsetsAnimation built from a type mask, an interpolator
 * and a duration in milliseconds, and an anonymous in-memory file.
 */
package app.compat.platform;

import android.system.ErrnoException;
import android.system.Os;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.io.FileDescriptor;

public final class PlatformFactory {
    public static WindowInsetsAnimation createWindowInsetsAnimation(int types, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(types, interpolator, durationMillis);
    }

    public static FileDescriptor returnFileDescriptor() throws ErrnoException {
        // Flags 0 request no memfd options; failures surface as ErrnoException, and the caller
        // owns the returned descriptor.
        return Os.memfd_create("temp.arsc", 0);
    }
}
