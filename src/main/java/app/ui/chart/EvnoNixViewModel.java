/*
 * Loads price data for a ticker, period and time frame and publishes the outcome through subjects.
 * load() releases earlier work held in disposables, builds the stream in fetchData, attaches its
 * own value and error handlers, subscribes, and adds the result to disposables. Within that
 * stream, subscription raises either startLoadingSubject or reloadingSubject, termination lowers
 * both, and success sets fetched and emits a CandleQuery on priceSubject.
 */
package app.ui.chart;

import app.analytics.ErrorLogger;
import app.chart.model.CandleQuery;
import app.market.Period;
import app.market.TimeFrame;
import app.model3.Ticker2;
import app.ui.RxExtensionsKt;
import chart.MarketChartRepository;
import com.velleto.investgeros.core.exceptions.EmptyDataException;
import kx.b_2;
import app.reactive.x_2;
import pw.a_2;
import px.g0_2;

import java.util.List;

public final class EvnoNixViewModel {
    private final ErrorLogger crashReporter;
    private final b_2 startLoadingSubject; // Show loading screen
    private final b_2 loadingSubject;
    private final b_2 reloadingSubject;
    private final b_2 errorSubject;
    private final b_2 priceSubject;
    private final a_2 disposables;

    private final MarketChartRepository chartDataUseCase;

    /**
     * False until the first non-empty price list arrives. It decides which subject is raised at
     * subscription time.
     */
    private boolean fetched;

    public EvnoNixViewModel(
        MarketChartRepository getEvnoNixChartDataUseCase,
        ErrorLogger crashes
    ) {
        chartDataUseCase = getEvnoNixChartDataUseCase;

        crashReporter = crashes;
        startLoadingSubject = b_2.v();
        reloadingSubject = b_2.v();
        loadingSubject = b_2.v();
        errorSubject = b_2.v();
        priceSubject = b_2.v();
        disposables = new a_2();
    }

    /**
     * Builds the chain that load() subscribes to. Empty results become errors, so the error
     * callback handles them the same way as repository failures.
     */
    private x_2 fetchData(
        final Ticker2 ticker,
        final Period range,
        final TimeFrame interval
    ) {
        final x_2 pricesFlow = chartDataUseCase
            .getMarketChart(ticker, range, interval)
            .z(prices -> {
                // An empty list throws EmptyDataException naming the ticker. No CandleQuery is
                // emitted for it, and the error reaches crashReporter.
                if (((List) prices).isEmpty()) {
                    throw new EmptyDataException("Cannot get prices for ticker '" + ticker + "'");
                } else {
                    return prices;
                }
            })
            .J(jx.a_2.c())
            .A(ow.a_2.c());

        final x_2 flow = RxExtensionsKt.doOnSubscribeOn(pricesFlow, ow.a_2.c(), () -> {
                // For example, the first load() raises startLoadingSubject. After one success, a
                // later load() with another period raises reloadingSubject instead.
                if (!fetched) {
                    startLoadingSubject.d(true);
                } else {
                    reloadingSubject.d(true);
                }
                return g0_2.a;
            })
            .n(() -> {
                // Both subjects are lowered whichever one was raised, so neither needs tracking
                // here.
                startLoadingSubject.d(false);
                reloadingSubject.d(false);
            })
            .q(priceList -> {
                // fetched is set only on success, so if the first attempt fails, the retry still
                // raises startLoadingSubject.
                fetched = true;
                loadingSubject.d(false);
                priceSubject.d(new CandleQuery((List) priceList, range, interval));
            })
            .o(e -> {
                // The Throwable is logged here, and loadingSubject receives true. errorSubject is
                // never written in this class.
                crashReporter.logException((Throwable) e);
                loadingSubject.d(true);
            });
        return flow;
    }

    public final b_2<Boolean> getLoadingSubject() {
        return loadingSubject;
    }

    public final b_2<Throwable> getErrorSubject() {
        return errorSubject;
    }

    public final b_2<Boolean> getStartLoadingSubject() {
        return startLoadingSubject;
    }

    public final b_2<CandleQuery> getPriceSubject() {
        return priceSubject;
    }

    public final b_2<Boolean> getReloadingSubject() {
        return reloadingSubject;
    }

    public final void clearDisposables() {
        this.disposables.e();
    }

    public final void load(
        final Ticker2 ticker,
        final Period range,
        final TimeFrame interval
    ) {
        // Releases the previous load's subscription, as clearDisposables does, before adding the
        // new one.
        disposables.e();

        final pw.b_2 disposable = fetchData(ticker, range, interval)
            .z(it -> g0_2.a)
            .C(e -> g0_2.a)
            .G();

        RxExtensionsKt.addToDisposable(disposable, disposables);
    }
}
