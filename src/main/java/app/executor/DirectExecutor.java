/*
 * Executor that runs each task on the calling thread inside execute, so any exception from the
 * task reaches the caller; use the shared INSTANCE.
 */
package app.executor;

import java.util.concurrent.Executor;

final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        runnable.run();
    }

    private DirectExecutor() {
    }
}
