/*
 * Injection factory that builds a new StockListQuery from the TickerRepo taken from repoProvider
 * on each get().
 */
package app.market.lists;

import app.pairs.TickerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockListQueryFactory implements Factory {
    private final Provider repoProvider;

    public StockListQueryFactory(Provider repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static StockListQueryFactory create(Provider repoProvider) {
        return new StockListQueryFactory(repoProvider);
    }

    public static StockListQuery newInstance(TickerRepo tickerRepo) {
        return new StockListQuery(tickerRepo);
    }

    @Override
    public StockListQuery get() {
        // The raw provider's value is cast, so a non-TickerRepo fails with ClassCastException.
        return newInstance((TickerRepo) repoProvider.get());
    }
}
