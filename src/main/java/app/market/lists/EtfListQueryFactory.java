/*
 * Injection factory that builds a new EtfListQuery from the TickerRepo taken from repoProvider on
 * each get().
 */
package app.market.lists;

import app.pairs.TickerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EtfListQueryFactory implements Factory {
    private final Provider repoProvider;

    public EtfListQueryFactory(Provider repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static EtfListQueryFactory create(Provider repoProvider) {
        return new EtfListQueryFactory(repoProvider);
    }

    public static EtfListQuery newInstance(TickerRepo tickerRepo) {
        return new EtfListQuery(tickerRepo);
    }

    @Override
    public EtfListQuery get() {
        // The raw provider's value is cast, so a non-TickerRepo fails with ClassCastException.
        return newInstance((TickerRepo) repoProvider.get());
    }
}
