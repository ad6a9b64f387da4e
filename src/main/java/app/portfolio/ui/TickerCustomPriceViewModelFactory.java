/*
 * Injection factory for TickerCustomPriceViewModel. It holds three providers, and on each get() it
 * reads them in constructor order (coordinator, field reader, price writer) to build a new view
 * model. newInstance builds one directly from dependencies that are already available.
 */
package app.portfolio.ui;

import app.history.PriceHistoryReader;
import app.history.PriceHistoryWriter;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation4.ActionsDialogContract;

public final class TickerCustomPriceViewModelFactory implements Factory {
    /**
     * Must yield the ActionsDialogContract that receives ticker-year clicks.
     */
    private final Provider portfolioCoordinatorProvider;
    /**
     * Must yield the PriceHistoryReader that loads the fields.
     */
    private final Provider tickerYearFieldsUseCaseProvider;
    /**
     * Must yield the PriceHistoryWriter that saves custom prices.
     */
    private final Provider saveCustomPriceUseCaseProvider;

    public TickerCustomPriceViewModelFactory(Provider portfolioCoordinatorProvider, Provider tickerYearFieldsUseCaseProvider, Provider saveCustomPriceUseCaseProvider) {
        this.portfolioCoordinatorProvider = portfolioCoordinatorProvider;
        this.tickerYearFieldsUseCaseProvider = tickerYearFieldsUseCaseProvider;
        this.saveCustomPriceUseCaseProvider = saveCustomPriceUseCaseProvider;
    }

    public static TickerCustomPriceViewModelFactory create(Provider portfolioCoordinatorProvider, Provider tickerYearFieldsUseCaseProvider, Provider saveCustomPriceUseCaseProvider) {
        return new TickerCustomPriceViewModelFactory(portfolioCoordinatorProvider, tickerYearFieldsUseCaseProvider, saveCustomPriceUseCaseProvider);
    }

    public static TickerCustomPriceViewModel newInstance(ActionsDialogContract actionsDialogContract, PriceHistoryReader priceHistoryReader, PriceHistoryWriter priceHistoryWriter) {
        return new TickerCustomPriceViewModel(actionsDialogContract, priceHistoryReader, priceHistoryWriter);
    }

    @Override
    public TickerCustomPriceViewModel get() {
        // The providers are raw, so a wrong type shows up here as ClassCastException. Each call
        // gives a separate view model with its own subjects and no stored map.
        return newInstance((ActionsDialogContract) this.portfolioCoordinatorProvider.get(), (PriceHistoryReader) this.tickerYearFieldsUseCaseProvider.get(), (PriceHistoryWriter) this.saveCustomPriceUseCaseProvider.get());
    }
}
