/*
 * Builds a PortfolioBarViewModel from three providers, reading and casting each on every get()
 * call so each call returns a new view model.
 */
package holdings2;

import app.marketdata2.UpdatePricesService;
import app.portfolio3.HoldingsSummaryUseCase;
import calculations.TransactionRepository;

import dv.d_2;

import mx.a_2;

public final class PortfolioInteractorFactory implements d_2 {
    private final a_2 pricesProvider;
    private final a_2 repoProvider;
    private final a_2 settingsProvider;

    /**
     * By position, repoProvider supplies the UpdatePricesService, pricesProvider the
     * HoldingsSummaryUseCase and settingsProvider the TransactionRepository; create, newInstance
     * and get() keep this same order.
     */
    public PortfolioInteractorFactory(a_2 repoProvider, a_2 pricesProvider, a_2 settingsProvider) {
        this.repoProvider = repoProvider;
        this.pricesProvider = pricesProvider;
        this.settingsProvider = settingsProvider;
    }

    public static PortfolioInteractorFactory create(a_2 repoProvider, a_2 pricesProvider, a_2 settingsProvider) {
        return new PortfolioInteractorFactory(repoProvider, pricesProvider, settingsProvider);
    }

    public static PortfolioBarViewModel newInstance(UpdatePricesService repo, HoldingsSummaryUseCase pricesProvider, TransactionRepository settingsProvider) {
        return new PortfolioBarViewModel(repo, pricesProvider, settingsProvider);
    }

    @Override
    public PortfolioBarViewModel get() {
        // A provider of another type makes its cast throw ClassCastException here.
        return newInstance((UpdatePricesService) this.repoProvider.get(), (HoldingsSummaryUseCase) this.pricesProvider.get(), (TransactionRepository) this.settingsProvider.get());
    }
}
