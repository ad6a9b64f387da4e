/*
 * Dagger factory that builds a VibrationHelper from a single Context provider. get resolves the
 * provider on each call and passes the result to newInstance, which calls the constructor, so
 * every call returns a separate helper.
 */
package app.device;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleContextFactory implements Factory {
    private final Provider contextProvider;

    public SingleContextFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static SingleContextFactory create(Provider provider) {
        return new SingleContextFactory(provider);
    }

    public static VibrationHelper newInstance(Context context) {
        return new VibrationHelper(context);
    }

    @Override
    public VibrationHelper get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
