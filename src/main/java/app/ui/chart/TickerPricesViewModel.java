/*
 * Narrows the ticker-list presenter to a single ticker. selectTicker must run first: it stores the
 * ticker and then calls the inherited onViewCreated. loadTickers and fetchPrices both throw if no
 * ticker has been stored. Prices come from observing that ticker in TickerRepo, and each update
 * replaces the stored ticker and is wrapped as a one-element list.
 */
package app.ui.chart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import app.marketdata2.UpdatePricesService;
import app.model3.Ticker2;
import app.reactive.Flowable;
import app.reactive.w_2;
import app.pairs.TickerRepo;
import kotlin.collections.CollectionsKt;
import app.ui.ticker2.TickerListPresenter;

public final class TickerPricesViewModel extends TickerListPresenter<Ticker2, Ticker2> {

    private final w_2 storageScheduler;
    private final TickerRepo tickerListRepo;
    /**
     * Written by selectTicker and by the observation callback in fetchPrices, and read by both
     * load methods. Volatile makes each write visible to later reads on other threads.
     */
    private volatile Ticker2 ticker;

    public TickerPricesViewModel(
            final w_2 storageScheduler,
            final TickerRepo tickerListRepo,
            final UpdatePricesService updatePricesService
    ) {
        super(updatePricesService);
        Intrinsics.checkNotNullParameter(storageScheduler, "storageScheduler");
        Intrinsics.checkNotNullParameter(tickerListRepo, "tickerListRepo");
        Intrinsics.checkNotNullParameter(updatePricesService, "updatePricesService");
        this.storageScheduler = storageScheduler;
        this.tickerListRepo = tickerListRepo;
    }

    @Override
    protected Flowable loadTickers(final boolean forceRefresh) {
        Ticker2 ticker = this.ticker;
        if (ticker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ticker");
            ticker = null;
        }
        final Flowable just = Flowable.R(CollectionsKt.listOf(ticker));
        Intrinsics.checkNotNullExpressionValue(just, "just(listOf(ticker))");
        return just;
    }

    @Override
    protected Flowable fetchPrices(final List tickers) {
        Intrinsics.checkNotNullParameter(tickers, "tickers");
        final TickerRepo tickerListRepo = this.tickerListRepo;
        Ticker2 ticker = this.ticker;
        if (ticker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ticker");
            ticker = null;
        }
        final app.reactive.x_2 updateFlow = tickerListRepo.observeTicker(ticker.getId())
                .q(it -> {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    this.ticker = (Ticker2) it;
                })
                .J(this.storageScheduler);
        // Each update is wrapped as a one-element list to fit the list-based presenter.
        final Function1 tickerToListMapper = TickerToListMapper.instance;
        final Flowable toFlowable = updateFlow.z(o -> (List) tickerToListMapper.invoke(o)).O();
        Intrinsics.checkNotNullExpressionValue(
                toFlowable,
                "override fun mapTickersT\u2026      .toFlowable()\n    }"
        );
        return toFlowable;
    }

    /**
     * The ticker is stored before onViewCreated is called, because both load methods throw while
     * it is missing.
     */
    public final void selectTicker(final Ticker2 ticker) {
        Intrinsics.checkNotNullParameter(ticker, "ticker");
        this.ticker = ticker;
        super.onViewCreated();
    }
}
