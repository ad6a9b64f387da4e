/*
 * Dependency-injection factory that builds a new CoingeckoTickersCache on every get from the API
 * its single provider supplies. Each instance therefore starts with an empty cache of its own.
 */
package app.markets.coingecko;

import dv.d_2;
import mx.a_2;

public final class CoingeckoTickersCacheFactory implements d_2
{
    private final a_2 apiProvider;

    public CoingeckoTickersCacheFactory(final a_2 apiProvider) {
        super();
        this.apiProvider = apiProvider;
    }

    public static CoingeckoTickersCacheFactory create(final a_2 apiProvider) {
        return new CoingeckoTickersCacheFactory(apiProvider);
    }

    public static CoingeckoTickersCache newInstance(final CoingeckoApi api) {
        return new CoingeckoTickersCache(api);
    }

    @Override
    public CoingeckoTickersCache get() {
        return newInstance((CoingeckoApi)this.apiProvider.get());
    }
}
