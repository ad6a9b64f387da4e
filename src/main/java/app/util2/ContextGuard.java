/*
 * Single shared instance whose checkContext only passes the given Context to s_2.g and does
 * nothing else.
 */
package app.util2;

import android.content.Context;

import dy.s_2;

public final class ContextGuard {

    private ContextGuard() {
    }

    public static final ContextGuard instance = new ContextGuard();

    public final void checkContext(Context context) {
        s_2.g(context, "context");
    }
}
