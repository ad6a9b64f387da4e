/*
 * Dependency-injection factory for CoingeckoTickerProvider, the component that
 * CoingeckoMarketProvider passes search calls to. On each get it takes the API and the tickers
 * cache from its two providers and builds a new ticker provider.
 */
package app.markets.coingecko;

import dv.d_2;
import mx.a_2;

public final class SearchProviderFactory implements d_2
{
    private final a_2 apiProvider;

    private final a_2 coingeckoTickersProvider;

    public SearchProviderFactory(final a_2 apiProvider, final a_2 coingeckoTickersProvider) {
        super();
        this.apiProvider = apiProvider;
        this.coingeckoTickersProvider = coingeckoTickersProvider;
    }

    public static SearchProviderFactory create(final a_2 apiProvider, final a_2 coingeckoTickersProvider) {
        return new SearchProviderFactory(apiProvider, coingeckoTickersProvider);
    }

    public static CoingeckoTickerProvider newInstance(final CoingeckoApi api, final CoingeckoTickersCache coingeckoTickers) {
        return new CoingeckoTickerProvider(api, coingeckoTickers);
    }

    /**
     * The casts throw ClassCastException if a provider supplies another type.
     */
    @Override
    public CoingeckoTickerProvider get() {
        return newInstance((CoingeckoApi)this.apiProvider.get(), (CoingeckoTickersCache)this.coingeckoTickersProvider.get());
    }
}
