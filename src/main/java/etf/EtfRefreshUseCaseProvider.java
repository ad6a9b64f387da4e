/*
 * Dagger factory for EtfRefreshUseCase that keeps one provider and, on each get(), casts that
 * provider's value to EtfListQuery and passes it to newInstance.
 */
package etf;

import app.market.lists.EtfListQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EtfRefreshUseCaseProvider implements Factory {

    private final Provider repoProvider;

    public EtfRefreshUseCaseProvider(Provider provider) {
        this.repoProvider = provider;
    }

    public static EtfRefreshUseCaseProvider create(Provider provider) {
        return new EtfRefreshUseCaseProvider(provider);
    }

    public static EtfRefreshUseCase newInstance(EtfListQuery etfListQuery) {
        return new EtfRefreshUseCase(etfListQuery);
    }

    @Override
    public EtfRefreshUseCase get() {
        // A new use case is built per call, and a value of another type throws ClassCastException.
        return newInstance((EtfListQuery) repoProvider.get());
    }
}
