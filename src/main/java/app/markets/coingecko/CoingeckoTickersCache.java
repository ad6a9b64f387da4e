/*
 * Keeps the CoinGecko coin list in memory under a soft reference. getTickers returns a deferred
 * value, and on each subscription loadTickers serves the cached list if it is still reachable.
 * Otherwise it fetches the list from the API and hands it to CacheWriter, which stores it through
 * getCacheReference for later subscribers.
 */
package app.markets.coingecko;

import cy.l_2;

import dy.s_2;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.reactive.b0_2;
import app.reactive.x_2;

public final class CoingeckoTickersCache
{
    private final CoingeckoApi api;

    /**
     * Null until the first fetch. After that it holds a SoftReference to the last list, which the
     * collector may clear.
     */
    private final AtomicReference cachedTickers;

    public CoingeckoTickersCache(final CoingeckoApi api) {
        super();
        s_2.g(api, "api");
        this.api = api;
        cachedTickers = new AtomicReference();
    }

    public static final AtomicReference getCacheReference(final CoingeckoTickersCache cache) {
        return cache.cachedTickers;
    }

    // Serves the softly cached coin list, or fetches it and caches the result
    private static final b0_2 loadTickers(final CoingeckoTickersCache cache) {
        s_2.g(cache, "this$0");
        // Either no reference yet or a cleared one leaves list null, which leads to a fresh fetch.
        final SoftReference reference = (SoftReference)cache.cachedTickers.get();
        List list;
        if (reference != null) {
            list = (List)reference.get();
        } else {
            list = null;
        }
        x_2 tickers;
        if (list != null) {
            tickers = x_2.y(list);
            if (tickers != null) {
                return tickers;
            }
        }
        final x_2 coinList = cache.api.fetchCoinList();
        final l_2 cacheWriter = new CacheWriter(cache);
        tickers = coinList.q(value -> writeToCache(cacheWriter, value));
        return tickers;
    }

    private static final void writeToCache(final l_2 function, final Object value) {
        s_2.g(function, "$tmp0");
        function.invoke(value);
    }

    public final x_2 getTickers() {
        final CoingeckoTickersCache coingeckoTickersCache = this;
        // defer makes the cache check run on every subscription rather than once, when getTickers
        // is called.
        final x_2 m = x_2.m(() -> loadTickers(coingeckoTickersCache));
        s_2.f(m, "defer {\n            val \u2026              }\n        }");
        return m;
    }
}
