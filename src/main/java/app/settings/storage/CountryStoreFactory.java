/*
 * Dagger factory that builds a PreferenceCountryStore from the injected Context.
 */
package app.settings.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryStoreFactory implements Factory<PreferenceCountryStore> {
    private final Provider<Context> contextProvider;

    public CountryStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CountryStoreFactory create(Provider<Context> contextProvider) {
        return new CountryStoreFactory(contextProvider);
    }

    public static PreferenceCountryStore provide(Context context) {
        return new PreferenceCountryStore(context);
    }

    @Override
    public PreferenceCountryStore get() {
        // A new store object is built on every get, with a Context fetched from the provider each
        // time; any sharing depends on how this factory is scoped.
        return provide(contextProvider.get());
    }
}
