/*
 * Wraps a fixed type code as a Runnable so one class can stand for several parameterless static
 * calls. Each time run is called, it reads the code set at construction and makes the matching
 * call.
 */
package app.background;

import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.ml.ModelManager;
import com.beldezo.lockscreen.os12.feature.mainlock.ViewMainLock;

/** Runs one of several static tasks, selected by {@code type}. */
public final class BackgroundTask implements Runnable {
    public final int type;

    public BackgroundTask(int i) {
        this.type = i;
    }

    private final void doNothing() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 does nothing, and types 1 and 2 each have their own call. Any other value,
        // negative ones included, falls to the default call.
        switch (this.type) {
            case 0:
                return;
            case 1:
                AppEventQueue.f();
                return;
            case 2:
                ViewMainLock.postShowNotyEvent();
                return;
            default:
                ModelManager.c();
                return;
        }
    }
}
