/*
 * Dagger factory that builds a new DividendYieldCalculator on every get. It pulls a PortfolioStore
 * and a CurrencyPairRepo from its two providers at that moment and passes them to the calculator's
 * constructor.
 */
package app.portfolio.dividends;

import app.pairs.CurrencyPairRepo;
import app.aggregate.PortfolioStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseFactory implements Factory<DividendYieldCalculator> {
    private final Provider<PortfolioStore> providerOne;

    private final Provider<CurrencyPairRepo> providerTwo;

    public UseCaseFactory(Provider<PortfolioStore> providerOne, Provider<CurrencyPairRepo> providerTwo) {
        this.providerOne = providerOne;
        this.providerTwo = providerTwo;
    }

    public static UseCaseFactory create(Provider<PortfolioStore> providerOne, Provider<CurrencyPairRepo> providerTwo) {
        return new UseCaseFactory(providerOne, providerTwo);
    }

    /**
     * Static path for callers that already hold both dependencies; get routes through it too, so
     * the constructor call lives in one place.
     */
    public static DividendYieldCalculator createInstance(PortfolioStore portfolioStore, CurrencyPairRepo currencyPairRepo) {
        return new DividendYieldCalculator(portfolioStore, currencyPairRepo);
    }

    @Override
    public DividendYieldCalculator get() {
        return createInstance((PortfolioStore) providerOne.get(), (CurrencyPairRepo) providerTwo.get());
    }
}
