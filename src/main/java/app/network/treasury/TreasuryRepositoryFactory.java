/*
 * Dagger factory that exposes a TreasuryDataSource under the MarketProvider type. get() resolves
 * the data source and casts it, and the module's bindTreasuryRepository returns it typed as
 * MarketProvider. The result then passes through h_2.e and is cast to MarketProvider once more
 * before being returned.
 */
package app.network.treasury;

import app.fenvotix.TreasuryDataSource;

import app.marketdata.MarketProvider;

import dagger.internal.Factory;

import dv.h_2;

import javax.inject.Provider;

public final class TreasuryRepositoryFactory implements Factory {

    private final TreasuryRetrofitModule module;

    private final Provider implProvider;

    public TreasuryRepositoryFactory(
            TreasuryRetrofitModule module,
            Provider implProvider
    ) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static TreasuryRepositoryFactory create(
            TreasuryRetrofitModule module,
            Provider implProvider
    ) {
        return new TreasuryRepositoryFactory(module, implProvider);
    }

    public static MarketProvider provideTreasuryRepository(
            TreasuryRetrofitModule module,
            TreasuryDataSource impl
    ) {
        MarketProvider marketProvider = (MarketProvider) h_2.e(
                module.bindTreasuryRepository(impl));
        return marketProvider;
    }

    @Override
    public MarketProvider get() {
        // A provider that yields anything other than a TreasuryDataSource fails at this cast.
        return provideTreasuryRepository(module, (TreasuryDataSource) implProvider.get());
    }
}
