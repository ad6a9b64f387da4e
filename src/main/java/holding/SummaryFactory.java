/*
 * Gives a new PortfolioFlows on every get(), built from the PortfolioStore that repoProvider
 * returns. create only keeps the provider, and newInstance takes a store already at hand.
 */
package holding;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.aggregate.PortfolioStore;

public final class SummaryFactory implements Factory {
    private final Provider repoProvider;

    public SummaryFactory(Provider repoProvider) {

        this.repoProvider = repoProvider;
    }

    public static SummaryFactory create(Provider repoProvider) {

        return new SummaryFactory(repoProvider);
    }

    public static PortfolioFlows newInstance(PortfolioStore portfolioRepo) {

        return new PortfolioFlows(portfolioRepo);
    }

    @Override
    public PortfolioFlows get() {

        return newInstance((PortfolioStore) repoProvider.get());

    }

}
