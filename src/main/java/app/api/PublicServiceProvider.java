/*
 * Exposes the data source from finexServiceProvider as a QuoteFetcher through
 * FinexModule.asPublicService, which returns it unchanged. The same object can therefore also back
 * the MarketProvider from DefaultServiceProvider.
 */
package app.api;

import app.marketdata.QuoteFetcher;
import app.markets3.BitfinexMarketDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PublicServiceProvider implements Factory {
    private final FinexModule module;
    private final Provider finexServiceProvider;

    public PublicServiceProvider(FinexModule module, Provider finexServiceProvider) {
        this.module = module;
        this.finexServiceProvider = finexServiceProvider;
    }

    public static PublicServiceProvider create(FinexModule module, Provider finexServiceProvider) {
        return new PublicServiceProvider(module, finexServiceProvider);
    }

    /**
     * If the module yields null, checkNotNullFromProvides throws, so consumers never receive a
     * null QuoteFetcher.
     */
    public static QuoteFetcher providePublicService(FinexModule module, BitfinexMarketDataSource impl) {
        return (QuoteFetcher) Preconditions.checkNotNullFromProvides(module.asPublicService(impl));
    }

    @Override
    public QuoteFetcher get() {
        return providePublicService(module, (BitfinexMarketDataSource) finexServiceProvider.get());
    }


}
