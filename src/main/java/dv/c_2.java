// dv.c_2 stands for dagger.internal.DoubleCheck: a(provider) is DoubleCheck.lazy(provider), typed as av.a_2 (dagger.Lazy).
package dv;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class c_2 {
    private c_2() {
    }

    public static <T> av.a_2<T> a(Provider<T> provider) {
        Lazy<T> lazy = DoubleCheck.lazy(provider);
        return lazy::get;
    }
}
