/*
 * Provides one ExecutorService for storage work through getExecutor, which takes it from the
 * private executorLazy. The factory object behind executorLazy builds a single-thread executor, so
 * code that submits to it sees its tasks run one after another rather than in parallel.
 */
package app.storage;

import dx.j_2;

import cy.a_2;

import dy.s_2;
import dy.u_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import px.k_2;
import px.l_2;

public final class StorageScheduler {
    public static final StorageScheduler INSTANCE = new StorageScheduler();
    private static final k_2 executorLazy = l_2.a(StorageScheduler$executorLazy$1.INSTANCE);

    private StorageScheduler() {
    }

    public final ExecutorService getExecutor() {
        // getValue is held as Object here, so the cast below depends on the factory's invoke
        // returning an ExecutorService.
        Object value = executorLazy.getValue();
        s_2.f(value, "<get-executor>(...)");
        return (ExecutorService) value;
    }

    static final class StorageScheduler$executorLazy$1 extends u_2 implements a_2 {
        public static final StorageScheduler$executorLazy$1 INSTANCE = new StorageScheduler$executorLazy$1();

        StorageScheduler$executorLazy$1() {
            super(0);
        }

        @Override
        public final ExecutorService invoke() {
            // A single-thread executor runs submitted tasks one at a time in submission order, on
            // threads from this factory, which receives the text "RxStorageScheduler".
            ThreadFactory threadFactory = new j_2("RxStorageScheduler", 5, true);
            return Executors.newSingleThreadExecutor(threadFactory);
        }
    }
}
