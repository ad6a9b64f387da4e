/*
 * Dagger factory that creates a new InvalidateHoldingHandler on each get(), wiring it with a
 * transaction repository and a portfolio holding updater.
 */
package app.payouts;

import app.cache.PortfolioHoldingUpdater;
import calculations.TransactionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayoutsFactoryA implements Factory {
    /**
     * Despite the generic names, provider supplies the TransactionRepository and tdProvider the
     * PortfolioHoldingUpdater, as the argument order in get() fixes.
     */
    private final Provider provider;
    private final Provider tdProvider;

    public PayoutsFactoryA(Provider provider, Provider tdProvider) {
        this.provider = provider;
        this.tdProvider = tdProvider;
    }

    public static PayoutsFactoryA create(Provider provider, Provider tdProvider) {
        return new PayoutsFactoryA(provider, tdProvider);
    }

    /**
     * Named createRepository but returns the handler; callers that already hold both dependencies
     * can use it without providers.
     */
    public static InvalidateHoldingHandler createRepository(TransactionRepository transactionRepository, PortfolioHoldingUpdater portfolioHoldingUpdater) {
        return new InvalidateHoldingHandler(transactionRepository, portfolioHoldingUpdater);
    }

    @Override
    public InvalidateHoldingHandler get() {
        return createRepository((TransactionRepository)this.provider.get(), (PortfolioHoldingUpdater)this.tdProvider.get());
    }
}
