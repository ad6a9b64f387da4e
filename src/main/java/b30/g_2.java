// retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory: the same as calladapter.CallAdapterFactory,
// which this extends.
package b30;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class g_2 extends calladapter.CallAdapterFactory {

    private g_2() {
        super(RxJava2CallAdapterFactory.create());
    }

    /** create */
    public static g_2 d() {
        return new g_2();
    }
}
