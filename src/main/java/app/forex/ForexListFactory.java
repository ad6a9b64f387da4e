/*
 * Dagger factory that builds a new ForexList on every get() call, taking its ticker repository
 * from the single injected provider.
 */
package app.forex;

import app.pairs.TickerRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ForexListFactory implements Factory {
    private final Provider provider;

    public ForexListFactory(Provider provider) {
        this.provider = provider;
    }

    public static ForexListFactory create(Provider provider) {
        return new ForexListFactory(provider);
    }

    public static ForexList createForexList(TickerRepo tickerRepo) {
        return new ForexList(tickerRepo);
    }

    @Override
    public ForexList get() {
        return (ForexList)createForexList((TickerRepo)this.provider.get());
    }
}
