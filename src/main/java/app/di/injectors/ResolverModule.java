/*
 * Static provision helper: provide asks ProviderResolver for the fragment's ActivityCallbacks,
 * passes the result through h_2.e, then casts it back to ActivityCallbacks.
 */
package app.di.injectors;

import app.controls.TransactionHostFragment;
import app.flow.ActivityCallbacks;

import dv.d_2;
import dv.h_2;

public abstract class ResolverModule implements d_2 {
    public static ActivityCallbacks provide(ProviderResolver instance, TransactionHostFragment provider) {
        return (ActivityCallbacks) h_2.e(instance.resolve(provider));
    }
}
