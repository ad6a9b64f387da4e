/*
 * Builds a new PortfolioSyncUseCase on each get() from a SubscriptionBilling and a PortfolioStore.
 */
package holding;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.aggregate.PortfolioStore;

import account2.SubscriptionBilling;

public final class HoldingsProviderFactory implements Factory {
    /**
     * Order matters here. firstProvider must yield the SubscriptionBilling and secondProvider the
     * PortfolioStore, because get() casts the raw results by position.
     */
    private final Provider firstProvider;
    private final Provider secondProvider;

    public HoldingsProviderFactory(Provider firstProvider, Provider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static HoldingsProviderFactory create(Provider firstProvider, Provider secondProvider) {

        return new HoldingsProviderFactory(firstProvider, secondProvider);
    }

    public static PortfolioSyncUseCase newInstance(SubscriptionBilling subscriptionBilling,
                                                   PortfolioStore portfolioRepo) {

        return new PortfolioSyncUseCase(subscriptionBilling, portfolioRepo);
    }

    @Override
    public PortfolioSyncUseCase get() {

        return newInstance((SubscriptionBilling) firstProvider.get(),
                (PortfolioStore) secondProvider.get());

    }


}
