/*
 * Dependency-injection factory for CoingeckoMarketProvider. It holds three providers, and on each
 * get it takes the API, the ticker provider and the tickers cache from them and builds a new
 * provider.
 */
package app.markets.coingecko;

import dv.d_2;
import mx.a_2;

public final class CoingeckoMarketProviderFactory implements d_2
{
    private final a_2 apiProvider;

    private final a_2 searchProviderFactory;

    private final a_2 coingeckoTickersProvider;

    public CoingeckoMarketProviderFactory(final a_2 apiProvider, final a_2 searchProviderFactory, final a_2 coingeckoTickersProvider) {
        super();
        this.apiProvider = apiProvider;
        this.searchProviderFactory = searchProviderFactory;
        this.coingeckoTickersProvider = coingeckoTickersProvider;
    }

    /**
     * create wraps the three providers in a factory, while newInstance builds a provider straight
     * from ready dependencies.
     */
    public static CoingeckoMarketProviderFactory create(final a_2 apiProvider, final a_2 searchProviderFactory, final a_2 coingeckoTickersProvider) {
        return new CoingeckoMarketProviderFactory(apiProvider, searchProviderFactory, coingeckoTickersProvider);
    }

    public static CoingeckoMarketProvider newInstance(final CoingeckoApi api, final CoingeckoTickerProvider searchProvider, final CoingeckoTickersCache coingeckoTickers) {
        return new CoingeckoMarketProvider(api, searchProvider, coingeckoTickers);
    }

    /**
     * Each call builds a new provider. The casts throw ClassCastException if a provider supplies
     * an object of another type.
     */
    @Override
    public CoingeckoMarketProvider get() {
        return newInstance((CoingeckoApi)this.apiProvider.get(), (CoingeckoTickerProvider)this.searchProviderFactory.get(), (CoingeckoTickersCache)this.coingeckoTickersProvider.get());
    }
}
