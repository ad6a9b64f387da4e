/*
 * Dagger factory for CommodityRealmRepo that holds one TickerRepo provider. Each get call reads
 * that provider and builds a new repo through newInstance, so the factory itself caches nothing.
 */
package app.commodities;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.pairs.TickerRepo;

public final class CommodityRealmRepoFactory implements Factory<CommodityRealmRepo> {
    private final Provider<TickerRepo> provider;

    public CommodityRealmRepoFactory(Provider<TickerRepo> provider) {
        this.provider = provider;
    }

    public static CommodityRealmRepoFactory create(Provider<TickerRepo> provider) {
        return new CommodityRealmRepoFactory(provider);
    }

    public static CommodityRealmRepo newInstance(TickerRepo tickerRepo) {
        return new CommodityRealmRepo(tickerRepo);
    }

    @Override
    public CommodityRealmRepo get() {
        return newInstance(this.provider.get());
    }
}
