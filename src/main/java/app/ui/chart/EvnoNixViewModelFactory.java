/*
 * Creates EvnoNixViewModel instances from two providers, one for the chart repository and one for
 * the error logger. get() casts what each provider returns and passes both to newInstance.
 * create() is a static way to build the factory itself.
 */
package app.ui.chart;

import app.analytics.ErrorLogger;
import chart.MarketChartRepository;
import dv.d_2;
import mx.a_2;

/**
 * The providers are read on every get(), so each call builds a new EvnoNixViewModel.
 */
public final class EvnoNixViewModelFactory implements d_2 {

    private final a_2 useCaseProvider;
    private final a_2 crashesProvider;

    public EvnoNixViewModelFactory(
        a_2 useCaseProvider,
        a_2 crashesProvider
    ) {
        this.useCaseProvider = useCaseProvider;
        this.crashesProvider = crashesProvider;
    }

    @Override
    public EvnoNixViewModel get() {
        // Each cast throws ClassCastException if a provider returns an object of another type.
        return newInstance((MarketChartRepository) useCaseProvider.get(), (ErrorLogger) crashesProvider.get());
    }

    public static EvnoNixViewModelFactory create(
        a_2 useCaseProvider,
        a_2 crashesProvider
    ) {
        return new EvnoNixViewModelFactory(useCaseProvider, crashesProvider);
    }

    /**
     * Builds the view model directly from ready dependencies, bypassing the providers.
     */
    public static EvnoNixViewModel newInstance(
        MarketChartRepository getEvnoNixChartDataUseCase,
        ErrorLogger crashes
    ) {
        return new EvnoNixViewModel(getEvnoNixChartDataUseCase, crashes);
    }
}
