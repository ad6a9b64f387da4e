/*
 * Dagger factory for MarketProvider in the ticker area. Each get fetches a CommoditiesTickerSource
 * from its provider and passes it through RepositoryModule.bindRepository unchanged.
 */
package app.ticker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.data.commodities.CommoditiesTickerSource;

import app.marketdata.MarketProvider;

import javax.inject.Provider;

public final class RepositoryFactory
implements Factory {
    private final RepositoryModule module;
    /**
     * Yields CommoditiesTickerSource instances, as the cast in get shows.
     */
    private final Provider implProvider;

    public RepositoryFactory(RepositoryModule repositoryModule, Provider provider) {
        this.module = repositoryModule;
        this.implProvider = provider;
    }

    public static RepositoryFactory create(RepositoryModule repositoryModule, Provider provider) {
        return new RepositoryFactory(repositoryModule, provider);
    }

    public static MarketProvider provideRepository(RepositoryModule repositoryModule, CommoditiesTickerSource commoditiesTickerSource) {
        // Null-checks the module result, so a null binding throws at provision time.
        return (MarketProvider)Preconditions.checkNotNullFromProvides((Object)repositoryModule.bindRepository(commoditiesTickerSource));
    }

    @Override
    public MarketProvider get() {
        return RepositoryFactory.provideRepository(this.module, (CommoditiesTickerSource)this.implProvider.get());
    }
}
