package app.core;

import app.storage.StorageScheduler;

import cy.Function2;

import tx.Continuation;

import x00.BuildersKt;
import x00.CoroutineDispatcher;
import x00.Dispatchers;
import x00.ExecutorsKt;

public final class AppDispatchers
{
    public static final AppDispatchers INSTANCE = new AppDispatchers();

    /**
     * These fields are static and non-final, so reassigning one redirects every later call through
     * its helper.
     */
    private static CoroutineDispatcher singleThreadDispatcher = Dispatchers.b();

    private static CoroutineDispatcher defaultDispatcher = Dispatchers.a();

    private static CoroutineDispatcher mainDispatcher = Dispatchers.c();

    // Dispatcher built from the app's own executor
    private static CoroutineDispatcher ioDispatcher =
        ExecutorsKt.b(StorageScheduler.INSTANCE.getExecutor());

    private AppDispatchers()
    {
    }

    // Helper methods for dispatcher execution
    public final Object withDefault(Function2 block, Continuation continuation)
    {
        // The four helpers differ only in which dispatcher they pass.
        return BuildersKt.g(defaultDispatcher, block, continuation);
    }

    public final Object withIo(Function2 block, Continuation continuation)
    {
        return BuildersKt.g(ioDispatcher, block, continuation);
    }

    public final Object withSingleThread(Function2 block, Continuation continuation)
    {
        return BuildersKt.g(singleThreadDispatcher, block, continuation);
    }

    public final Object withMain(Function2 block, Continuation continuation)
    {
        return BuildersKt.g(mainDispatcher, block, continuation);
    }
}
