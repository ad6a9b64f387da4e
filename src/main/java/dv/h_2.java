// dv.h_2 stands for dagger.internal.Preconditions: e(instance) is checkNotNullFromProvides(instance).
package dv;

import dagger.internal.Preconditions;

public final class h_2 {
    private h_2() {
    }

    public static <T> T e(T instance) {
        return Preconditions.checkNotNullFromProvides(instance);
    }
}
