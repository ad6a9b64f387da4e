/*
 * Dagger factory that creates a HelpItemsProvider from the Resources supplied by an injected
 * Provider.
 */
package app.help;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpItemsProviderFactory
implements Factory {
    private final Provider resourcesProvider;

    public HelpItemsProviderFactory(Provider provider) {
        this.resourcesProvider = provider;
    }

    public static HelpItemsProviderFactory create(Provider provider) {
        return new HelpItemsProviderFactory(provider);
    }

    /**
     * Builds a provider straight from a Resources value without going through get.
     */
    public static HelpItemsProvider newInstance(Resources resources2) {
        return new HelpItemsProvider(resources2);
    }

    /**
     * Each call fetches Resources and constructs a new HelpItemsProvider, so instances do not
     * share the lazily built types text.
     */
    @Override
    public HelpItemsProvider get() {
        return HelpItemsProviderFactory.newInstance((Resources)this.resourcesProvider.get());
    }
}
