/*
 * Dagger factory for TickerPricesViewModel. The scheduler, ticker repository and price update
 * service providers are kept unresolved and read on each get(), which builds a new view model
 * every time.
 */
package app.ui.chart;

import dagger.internal.Factory;
import app.marketdata2.UpdatePricesService;
import app.reactive.w_2;
import javax.inject.Provider;
import app.pairs.TickerRepo;

public final class TickerPricesViewModelProvider implements Factory {
    private final Provider schedulerProvider;
    private final Provider tickerListRepoProvider;
    private final Provider updatePricesServiceProvider;

    /**
     * The order is scheduler, repository, update service; create and newInstance follow the same
     * order.
     */
    public TickerPricesViewModelProvider(
            final Provider schedulerProvider,
            final Provider tickerListRepoProvider,
            final Provider updatePricesServiceProvider
    ) {
        this.schedulerProvider = schedulerProvider;
        this.tickerListRepoProvider = tickerListRepoProvider;
        this.updatePricesServiceProvider = updatePricesServiceProvider;
    }

    public static TickerPricesViewModelProvider create(
            final Provider schedulerProvider,
            final Provider tickerListRepoProvider,
            final Provider updatePricesServiceProvider
    ) {
        return new TickerPricesViewModelProvider(
                schedulerProvider,
                tickerListRepoProvider,
                updatePricesServiceProvider
        );
    }

    public static TickerPricesViewModel newInstance(
            final w_2 scheduler,
            final TickerRepo tickerListRepo,
            final UpdatePricesService updatePricesService
    ) {
        // The view model constructor rejects null for any of the three values.
        return new TickerPricesViewModel(scheduler, tickerListRepo, updatePricesService);
    }

    @Override
    public TickerPricesViewModel get() {
        // The scheduler becomes the view model's storage scheduler, which fetchPrices applies to
        // the ticker observation.
        return newInstance(
                (w_2) this.schedulerProvider.get(),
                (TickerRepo) this.tickerListRepoProvider.get(),
                (UpdatePricesService) this.updatePricesServiceProvider.get()
        );
    }
}
