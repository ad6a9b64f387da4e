/*
 * Supplies a new SettingsStore, built from the injected Context, on each get(). create stores the
 * provider, and newInstance builds a store from a Context already at hand.
 */
package app.prefs2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextBoundFactory implements Factory {
    private final Provider contextProvider;

    public ContextBoundFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextBoundFactory create(Provider contextProvider) {

        return new ContextBoundFactory(contextProvider);
    }

    public static SettingsStore newInstance(Context context) {

        return new SettingsStore(context);
    }

    @Override
    public SettingsStore get() {

        return newInstance((Context) contextProvider.get());

    }


}
