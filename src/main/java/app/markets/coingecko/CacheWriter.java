/*
 * Stores a freshly fetched coin list in a CoingeckoTickersCache by setting the cache's shared
 * AtomicReference to a new SoftReference to the list. The memory can then be reclaimed, and a
 * later read refetches.
 */
package app.markets.coingecko;

import cy.l_2;

import dy.u_2;

import java.lang.ref.SoftReference;
import java.util.List;

import px.g0_2;

final class CacheWriter extends u_2 implements l_2
{
    final CoingeckoTickersCache cache;

    CacheWriter(final CoingeckoTickersCache cache)
    {
        super(1);
        this.cache = cache;
    }

    public final void cacheTickers(final List it)
    {
        CoingeckoTickersCache.getCacheReference(cache).set(new SoftReference(it));
    }

    @Override
    public Object invoke(final Object p1)
    {
        this.cacheTickers((List)p1);
        return g0_2.a;
    }
}
