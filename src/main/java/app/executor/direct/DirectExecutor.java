/*
 * Runs each task at once on the calling thread, so execute returns only after the task finishes
 * and any exception it throws reaches the caller.
 */
package app.executor.direct;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public final class DirectExecutor implements Executor {
    @NotNull
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(@NotNull Runnable runnable) {
        runnable.run();
    }
}
