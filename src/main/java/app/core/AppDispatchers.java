/*
 * Wraps four kotlinx coroutine dispatchers behind helpers that each pass the block and the
 * caller's continuation to BuildersKt.withContext, so the block runs on that dispatcher and its
 * result returns to the suspended caller. All four dispatchers are chosen once, when the class
 * loads. The I/O one calls StorageScheduler.INSTANCE.getExecutor() at that moment, so that
 * scheduler must be ready before any helper is first used.
 */
package app.core;

import app.storage.StorageScheduler;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

public final class AppDispatchers
{
    public static final AppDispatchers INSTANCE = new AppDispatchers();

    /**
     * Holds Dispatchers.IO, so withSingleThread runs its block on that shared pool.
     */
    private static CoroutineDispatcher singleThreadDispatcher = Dispatchers.getIO();

    private static CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    private static CoroutineDispatcher mainDispatcher = Dispatchers.getMain();

    // Dispatcher built from the app's own executor
    private static CoroutineDispatcher ioDispatcher =
        ExecutorsKt.from(StorageScheduler.INSTANCE.getExecutor());

    private AppDispatchers()
    {
    }

    // Helper methods for dispatcher execution
    public final Object withDefault(Function2 block, Continuation continuation)
    {
        return BuildersKt.withContext(defaultDispatcher, block, continuation);
    }

    public final Object withIo(Function2 block, Continuation continuation)
    {
        return BuildersKt.withContext(ioDispatcher, block, continuation);
    }

    public final Object withSingleThread(Function2 block, Continuation continuation)
    {
        return BuildersKt.withContext(singleThreadDispatcher, block, continuation);
    }

    public final Object withMain(Function2 block, Continuation continuation)
    {
        return BuildersKt.withContext(mainDispatcher, block, continuation);
    }
}
