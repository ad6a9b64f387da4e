/*
 * Dagger factory that, on each get, fetches all five providers and builds a new PortfolioOverview
 * through newInstance. Types follow position, not parameter names: portfolioDetails is a
 * HoldingRepository, fee a TransactionRepository and currency a PortfolioTransactionsRepository.
 */
package app.portfolio5;

import app.dashboard3.DashboardRepository;

import calculations.HoldingRepository;
import calculations.TransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.aggregate.PortfolioStore;
import app.aggregate.PortfolioTransactionsRepository;

public final class PortfolioCreatorProvider implements Factory {
    private final Provider currencyProvider;
    private final Provider dashboardRepoProvider;
    private final Provider feeProvider;
    private final Provider portfolioDetailsProvider;
    private final Provider portfolioRepoProvider;

    /**
     * Each argument lands in the field that get casts to the matching PortfolioOverview argument.
     * Passing providers in another order compiles, but get then fails with a ClassCastException.
     */
    public PortfolioCreatorProvider(Provider portfolioRepo, Provider portfolioDetails, Provider fee, Provider currency, Provider dashRepo) {
        this.portfolioRepoProvider = portfolioRepo;
        this.portfolioDetailsProvider = portfolioDetails;
        this.feeProvider = fee;
        this.currencyProvider = currency;
        this.dashboardRepoProvider = dashRepo;
    }

    public static PortfolioCreatorProvider create(Provider portfolioRepo, Provider portfolioDetails, Provider fee, Provider currency, Provider dashRepo) {
        return new PortfolioCreatorProvider(portfolioRepo, portfolioDetails, fee, currency, dashRepo);
    }

    public static PortfolioOverview newInstance(PortfolioStore portfolioRepo, HoldingRepository portfolioDetails, TransactionRepository fee, PortfolioTransactionsRepository currency, DashboardRepository dashRepo) {
        return new PortfolioOverview(portfolioRepo, portfolioDetails, fee, currency, dashRepo);
    }

    /**
     * Calls get on all five providers on every call and casts each value to its constructor
     * parameter type.
     */
    @Override
    public PortfolioOverview get() {
        return newInstance((PortfolioStore) this.portfolioRepoProvider.get(), (HoldingRepository) this.portfolioDetailsProvider.get(), (TransactionRepository) this.feeProvider.get(), (PortfolioTransactionsRepository) this.currencyProvider.get(), (DashboardRepository) this.dashboardRepoProvider.get());
    }
}
