/*
 * Checks that when the market answers with no candles, EvnoNixViewModel emits no price, emits
 * loading once as true and logs an EmptyDataException. Before each test, RxJava's io and
 * main-thread schedulers are replaced with trampoline, so the whole load runs synchronously inside
 * load() and the lists can be asserted right after it. The schedulers are reset afterwards so
 * other tests run with the usual ones.
 */
package app.ui.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.analytics.ErrorLogger;
import app.market.Currency2;
import app.market.Exchange2;
import app.market.Period;
import app.market.TimeFrame;
import app.marketdata.MarketProvider;
import app.model3.Candle;
import app.model3.Ticker2;
import app.reactive.x_2;
import chart.MarketChartRepository;
import com.velleto.investgeros.core.exceptions.EmptyDataException;
import com.velleto.investgeros.markets.data.type.Market;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

public class EvnoNixViewModelTest {
    private final Ticker2 ticker = new Ticker2("AAPL", "Apple", Exchange2.values()[0], Currency2.USD, 0f, 0L, 0f,
            Market.values()[0], null, null, 0L, null, "AAPL");
    private final List<Throwable> logged = new ArrayList<>();
    private final List<Object> loading = new ArrayList<>();
    private final List<Object> prices = new ArrayList<>();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private EvnoNixViewModel viewModelAnswering(List<Candle> candles) {
        // A dynamic proxy implements MarketProvider by answering only getRawCandles with the given
        // list; any other method throws UnsupportedOperationException, so the test fails if the
        // chart repository needs more of the provider.
        MarketProvider provider = (MarketProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{MarketProvider.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getRawCandles")) return x_2.wrap(Single.just(candles));
                    throw new UnsupportedOperationException(method.getName());
                });
        // Only exceptions are kept, in logged; info and error strings are dropped.
        ErrorLogger errors = new ErrorLogger() {
            @Override public void logInfo(String str) { }
            @Override public void logError(String str) { }
            @Override public void logException(Throwable th) { logged.add(th); }
        };
        EvnoNixViewModel viewModel = new EvnoNixViewModel(new MarketChartRepository(provider), errors);
        viewModel.getLoadingSubject().subscribe(loading::add);
        viewModel.getPriceSubject().subscribe(prices::add);
        return viewModel;
    }

    @Test
    public void noCandlesShowTheEmptyStateAndAreLogged() {
        viewModelAnswering(Collections.emptyList()).load(ticker, Period.WEEK, TimeFrame.H1);

        assertTrue(prices.isEmpty());
        // The list holds a single true: on this path loading is never emitted as false afterwards.
        assertEquals(Collections.singletonList(true), loading);
        assertTrue(logged.get(0) instanceof EmptyDataException);
    }
}
