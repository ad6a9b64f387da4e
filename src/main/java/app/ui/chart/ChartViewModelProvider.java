/*
 * Dagger factory for ChartViewModel. Its four providers are held unresolved and only read in
 * get(), which resolves each one, casts it to the type the constructor expects and builds a new
 * view model. Every get() call therefore yields a separate instance with its own subjects and its
 * own stored prices. newInstance does the same construction from values that are already resolved.
 */
package app.ui.chart;

import chart.TransactionChartProvider;
import app.charts.ChartDataBuilder;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.ticker.navigation.TickerFlowNavigator;
import chart.settings.ChartPrefs;

public final class ChartViewModelProvider implements Factory {
    private final Provider chartPrefsProvider;
    private final Provider chartDataUseCaseProvider;
    private final Provider transactionPointsUseCaseProvider;
    private final Provider coordinatorProvider;

    /**
     * The argument order is preferences, chart data builder, transaction points source, navigator;
     * create and newInstance keep that order.
     */
    public ChartViewModelProvider(
            final Provider chartPrefsProvider,
            final Provider chartDataUseCaseProvider,
            final Provider transactionPointsUseCaseProvider,
            final Provider coordinatorProvider
    ) {
        this.chartPrefsProvider = chartPrefsProvider;
        this.chartDataUseCaseProvider = chartDataUseCaseProvider;
        this.transactionPointsUseCaseProvider = transactionPointsUseCaseProvider;
        this.coordinatorProvider = coordinatorProvider;
    }

    public static ChartViewModelProvider create(
            final Provider chartPrefsProvider,
            final Provider chartDataUseCaseProvider,
            final Provider transactionPointsUseCaseProvider,
            final Provider coordinatorProvider
    ) {
        return new ChartViewModelProvider(
                chartPrefsProvider,
                chartDataUseCaseProvider,
                transactionPointsUseCaseProvider,
                coordinatorProvider
        );
    }

    public static ChartViewModel newInstance(
            final ChartPrefs chartPrefs,
            final ChartDataBuilder chartDataUseCase,
            final TransactionChartProvider transactionPointsUseCase,
            final TickerFlowNavigator coordinator
    ) {
        return new ChartViewModel(chartPrefs, chartDataUseCase, transactionPointsUseCase, coordinator);
    }

    @Override
    public ChartViewModel get() {
        // A provider bound to a wrong type fails here with a ClassCastException. The
        // ChartViewModel constructor then rejects null for any of the four values.
        return newInstance(
                (ChartPrefs) this.chartPrefsProvider.get(),
                (ChartDataBuilder) this.chartDataUseCaseProvider.get(),
                (TransactionChartProvider) this.transactionPointsUseCaseProvider.get(),
                (TickerFlowNavigator) this.coordinatorProvider.get()
        );
    }
}
