/*
 * Gives subclasses a pw.a_2 holder and a coroutine scope that is created on demand, and tears both
 * down in clear.
 */
package app.viewmodel;

import dy.s_2;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;

import x00.a1_2;
import x00.m0_2;
import x00.n0_2;
import x00.r2_2;
import x00.z1_2;

public abstract class BaseViewModel {
    private final pw.a_2 disposables = new pw.a_2();

    private CloseableScope scope;

    protected void onCleared() {
    }

    /**
     * Runs in a fixed order: disposables first, then the subclass hook, then the scope. Because
     * getScope makes a new scope when none is usable, clear may create one only to pass it to
     * n0_2.e.
     */
    public final void clear() {
        disposables.e();
        onCleared();
        n0_2.e(getScope(), null, 1, null);
    }

    protected final pw.a_2 getDisposables() {
        return disposables;
    }

    protected final m0_2 getScope() {
        CloseableScope closeableScope = scope;
        // A missing or no longer active scope is replaced by a new one
        if (closeableScope == null || !n0_2.h(closeableScope)) {
            // Builds the context by joining r2_2.b(...) with a1_2.c().getImmediate() through
            // CoroutineContext.plus.
            CloseableScope closeableScope2 = new CloseableScope(r2_2.b(null, 1, null).plus(a1_2.c().getImmediate()));
            scope = closeableScope2;
            closeableScope = closeableScope2;
        }
        return closeableScope;
    }

    private static final class CloseableScope implements Closeable, m0_2 {

        private final CoroutineContext context;

        public CloseableScope(CoroutineContext context) {
            s_2.g(context, "context");
            this.context = context;
        }

        @Override
        public void close() {
            // Closing hands the whole stored context to z1_2.e.
            z1_2.e(n(), null, 1, null);
        }

        @Override
        public CoroutineContext n() {
            return context;
        }
    }
}
