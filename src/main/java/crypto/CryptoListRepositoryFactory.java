/*
 * Dagger factory that builds a new CryptoListRepository from the TickerRepo its provider yields on
 * each get() call.
 */
package crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.pairs.TickerRepo;

public final class CryptoListRepositoryFactory implements Factory<CryptoListRepository> {
    private final Provider<TickerRepo> tickerListRepoProvider;

    public CryptoListRepositoryFactory(Provider<TickerRepo> tickerListRepoProvider) {
        this.tickerListRepoProvider = tickerListRepoProvider;
    }

    public static CryptoListRepositoryFactory create(Provider<TickerRepo> tickerListRepoProvider) {
        return new CryptoListRepositoryFactory(tickerListRepoProvider);
    }

    public static CryptoListRepository provide(TickerRepo tickerRepo) {
        return new CryptoListRepository(tickerRepo);
    }

    @Override
    public CryptoListRepository get() {
        return provide(tickerListRepoProvider.get());
    }
}
