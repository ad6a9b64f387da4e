/*
 * Supplies PortfolioRepository instances through Dagger's Factory interface. Each get call asks
 * the three held providers for one dependency apiece and passes the results straight to the
 * PortfolioRepository constructor. Nothing is cached here, so every get builds a new repository.
 */
package app.portfolio.dividends;

import app.factory2.PortfolioValuation;
import app.marketdata.MarketProvider;
import calculations.TransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsViewModelFactory implements Factory<PortfolioRepository> {
    private final Provider<PortfolioValuation> providerOne;

    private final Provider<MarketProvider> providerTwo;

    private final Provider<TransactionRepository> providerThree;

    public NewsViewModelFactory(Provider<PortfolioValuation> providerOne, Provider<MarketProvider> providerTwo, Provider<TransactionRepository> providerThree) {
        this.providerOne = providerOne;
        this.providerTwo = providerTwo;
        this.providerThree = providerThree;
    }

    public static NewsViewModelFactory create(Provider<PortfolioValuation> providerOne, Provider<MarketProvider> providerTwo, Provider<TransactionRepository> providerThree) {
        return new NewsViewModelFactory(providerOne, providerTwo, providerThree);
    }

    /**
     * Static path for callers that already hold all three dependencies; get also routes through
     * it, so construction happens in one place.
     */
    public static PortfolioRepository createInstance(PortfolioValuation portfolioValuation, MarketProvider marketProvider, TransactionRepository transactionRepository) {
        return new PortfolioRepository(portfolioValuation, marketProvider, transactionRepository);
    }

    @Override
    public PortfolioRepository get() {
        // Providers are resolved in constructor order: valuation, then market, then transactions.
        // The casts only restate each Provider's type argument.
        return createInstance((PortfolioValuation) providerOne.get(), (MarketProvider) providerTwo.get(), (TransactionRepository) providerThree.get());
    }
}
