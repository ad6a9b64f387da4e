/*
 * Builds a TransactionViewModel from eight providers. get() asks each provider for its instance,
 * casts it to the dependency type expected at that argument position and hands the results to
 * createModel, which calls the constructor. The cast at each position decides what a provider must
 * supply, not its field name: for example, pricesProvider is cast to TransactionRepository, and
 * userProvider is cast to UpdatePricesService. Wiring therefore has to follow argument position.
 */
package notes.edit;

import app.cache.PortfolioHoldingUpdater;
import app.marketdata2.UpdatePricesService;
import app.pairs.TickerRepo;
import app.transactions2.DeleteTransactionUseCase;
import app.transactions2.TransactionUseCase;

import calculations.TransactionRepository;

import app.aggregate.PortfolioStore;

import transactions.TransactionCloser;

public final class ScreenModelFactory implements dv.d_2 {
    private final mx.a_2 currencyProvider;
    private final mx.a_2 holdingsProvider;
    private final mx.a_2 localeProvider;
    private final mx.a_2 portfolioProvider;
    private final mx.a_2 pricesProvider;
    private final mx.a_2 settingsProvider;
    private final mx.a_2 tickerProvider;
    private final mx.a_2 userProvider;

    public ScreenModelFactory(mx.a_2 portfolioProvider, mx.a_2 tickerProvider, mx.a_2 pricesProvider, mx.a_2 holdingsProvider, mx.a_2 settingsProvider, mx.a_2 currencyProvider, mx.a_2 localeProvider, mx.a_2 userProvider) {
        this.portfolioProvider = portfolioProvider;
        this.tickerProvider = tickerProvider;
        this.pricesProvider = pricesProvider;
        this.holdingsProvider = holdingsProvider;
        this.settingsProvider = settingsProvider;
        this.currencyProvider = currencyProvider;
        this.localeProvider = localeProvider;
        this.userProvider = userProvider;
    }

    @Override
    public TransactionViewModel get() {
        // Every get() call asks all eight providers again, so whether the dependencies are shared
        // or fresh is up to the providers. A provider that yields the wrong type fails here with
        // ClassCastException.
        return createModel((PortfolioStore) this.portfolioProvider.get(), (TickerRepo) this.tickerProvider.get(), (TransactionRepository) this.pricesProvider.get(), (TransactionCloser) this.holdingsProvider.get(), (PortfolioHoldingUpdater) this.settingsProvider.get(), (DeleteTransactionUseCase) this.currencyProvider.get(), (TransactionUseCase) this.localeProvider.get(), (UpdatePricesService) this.userProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the same eight providers in the same order.
     */
    public static ScreenModelFactory create(mx.a_2 portfolioProvider, mx.a_2 tickerProvider, mx.a_2 pricesProvider, mx.a_2 holdingsProvider, mx.a_2 settingsProvider, mx.a_2 currencyProvider, mx.a_2 localeProvider, mx.a_2 userProvider) {
        return new ScreenModelFactory(portfolioProvider, tickerProvider, pricesProvider, holdingsProvider, settingsProvider, currencyProvider, localeProvider, userProvider);
    }

    /**
     * Builds the view model straight from already resolved dependencies, bypassing the providers,
     * in the constructor's argument order.
     */
    public static TransactionViewModel createModel(PortfolioStore portfolioStore, TickerRepo tickerRepo, TransactionRepository transactionRepository, TransactionCloser transactionCloser, PortfolioHoldingUpdater portfolioHoldingUpdater, DeleteTransactionUseCase deleteTransactionUseCase, TransactionUseCase transactionUseCase, UpdatePricesService updatePricesService) {
        return new TransactionViewModel(portfolioStore, tickerRepo, transactionRepository, transactionCloser, portfolioHoldingUpdater, deleteTransactionUseCase, transactionUseCase, updatePricesService);
    }
}
