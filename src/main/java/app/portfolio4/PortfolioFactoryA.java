/*
 * Dagger factory for CalculateBriefItemsService, constructed from a holdings valuation and a
 * load-transactions use case; each get() builds a new service.
 */
package app.portfolio4;

import app.portfolio.di.HoldingsValuation;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.transactions2.LoadTransactionsUseCase;

public final class PortfolioFactoryA implements Factory {
    /**
     * provider yields the HoldingsValuation and tickerProvider the LoadTransactionsUseCase; only
     * the order of the arguments in get() binds them.
     */
    private final Provider provider;
    private final Provider tickerProvider;

    public PortfolioFactoryA(Provider provider, Provider tickerProvider) {
        this.provider = provider;
        this.tickerProvider = tickerProvider;
    }

    public static PortfolioFactoryA create(Provider provider, Provider tickerProvider) {
        return new PortfolioFactoryA(provider, tickerProvider);
    }

    /**
     * Despite the name createRepository, returns the service itself, built from the two given
     * dependencies.
     */
    public static CalculateBriefItemsService createRepository(HoldingsValuation holdingsValuation, LoadTransactionsUseCase loadTransactionsUseCase) {
        return new CalculateBriefItemsService(holdingsValuation, loadTransactionsUseCase);
    }

    @Override
    public CalculateBriefItemsService get() {
        return createRepository((HoldingsValuation)this.provider.get(), (LoadTransactionsUseCase)this.tickerProvider.get());
    }
}
