package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.analytics.AdEventListener;
import app.analytics.AnalyticsEvent;
import app.analytics.LogcatErrorLogger;
import app.database.DatabaseSetup;
import app.di.coingecko.CoinGeckoModule;
import app.market.Exchange;
import app.market.Exchange2;
import app.marketdata.CompositeSearchProviderFactory;
import app.marketdata.MergedMarketProviderFactory;
import app.marketdata.SearchProvider;
import app.marketdata2.MarketUpdatedPairStorage;
import app.marketdata2.MarketUpdatedPairStorageFactory;
import app.marketdata2.TickerListCacheFactory;
import app.markets.coingecko.CoingeckoApi;
import app.markets.coingecko.CoingeckoMarketProviderFactory;
import app.markets.coingecko.CoingeckoTickersCache;
import app.markets.coingecko.CoingeckoTickersCacheFactory;
import app.markets.coingecko.SearchProviderFactory;
import app.model3.Ticker2;
import app.pairs.TickerRepo;
import app.reactive.w_2;
import app.search.SearchHistoryRepository;
import app.search.SearchHistoryRepositoryProvider;
import app.search2.TickerRepositoryFactory;
import app.search2.TickerSearchUseCaseFactory;
import app.storage.StorageScheduler;
import app.ticker.search.FilterListener;

import com.velleto.investgeros.markets.data.type.Market;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import search.ui.TickerHistoryField;
import search.ui.TickerSearchItemField;
import stubserver.StubServer;

/** Jobs 2 and 3: the search screen's model finds tickers, hands a pick to the picker, keeps it in the history. */
@RunWith(RobolectricTestRunner.class)
public class SearchViewModelTest {
    private final List<AnalyticsEvent> events = new ArrayList<>();
    private final List<Object> results = new ArrayList<>();
    private final List<Boolean> noResults = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    private SearchViewModel viewModel() {
        DatabaseSetup.instance.init(RuntimeEnvironment.getApplication());
        CoinGeckoModule module = new CoinGeckoModule();
        CoingeckoApi api = module.provideCoinGeckoApi(module.provideRetrofitBuilder(b30.g_2.d(),
                new s10.z_2.a_2().a(new stubserver.ApiHostRedirect()).b(), new bt.Gson(new com.google.gson.Gson())));
        CoingeckoTickersCache coinList = CoingeckoTickersCacheFactory.newInstance(api);
        Map<Exchange, SearchProvider> providers = new LinkedHashMap<>();
        providers.put(Exchange.COINGECKO, module.bindTickerSource(CoingeckoMarketProviderFactory.newInstance(api,
                SearchProviderFactory.newInstance(api, coinList), coinList)));
        SearchProvider search = CompositeSearchProviderFactory.newInstance(providers);
        w_2 storage = jx.a_2.b(StorageScheduler.INSTANCE.getExecutor());
        SearchHistoryRepository history = SearchHistoryRepositoryProvider.createRepository();
        AdEventListener analytics = (AdEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AdEventListener.class}, (proxy, method, args) -> {
                    if (args != null && args.length > 0 && args[0] instanceof AnalyticsEvent) {
                        events.add((AnalyticsEvent) args[0]);
                    }
                    return null;
                });
        // every market list counts as fetched a moment ago, so the search reads the saved tickers only
        MarketUpdatedPairStorage updated = MarketUpdatedPairStorageFactory.newInstance();
        for (Exchange2 region : Exchange2.values()) {
            for (Object market : region.getMarkets().keySet()) {
                updated.storeUpdatedPair(region, (Market) market, System.currentTimeMillis()).blockingAwait();
            }
        }
        SearchViewModel viewModel = new SearchViewModel(analytics, new LogcatErrorLogger(), storage, history,
                TickerRepositoryFactory.newInstance(storage, TickerListCacheFactory.newInstance(
                        Schedulers.from(StorageScheduler.INSTANCE.getExecutor()),
                        MergedMarketProviderFactory.newInstance(new LinkedHashMap<>()), new TickerRepo(), updated), search),
                TickerSearchUseCaseFactory.newInstance(storage, history, search));
        viewModel.getResultsSubject().subscribe(list -> results.add(list));
        viewModel.getNoResultsSubject().subscribe(noResults::add);
        viewModel.onStart();
        return viewModel;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private Object lastFirst() {
        List<?> list = (List<?>) results.get(results.size() - 1);
        return list.isEmpty() ? null : list.get(0);
    }

    @Test
    public void aFoundTickerPickedGoesToThePickerAndIntoTheHistory() throws InterruptedException {
        SearchViewModel viewModel = viewModel();
        viewModel.search("bit", Collections.emptyList());
        await(() -> !results.isEmpty() && lastFirst() instanceof TickerSearchItemField);
        TickerSearchItemField found = (TickerSearchItemField) lastFirst();
        assertEquals("bitcoin", found.getSearchItem().getSymbol());

        AtomicReference<Ticker2> picked = new AtomicReference<>();
        viewModel.handleAction(new TickerSearchItemField.SearchItemSelectedAction(found.getSearchItem()), new FilterListener() {
            @Override
            public void setListener(Ticker2 ticker) {
                picked.set(ticker);
            }

            @Override
            public void notifyChanged() {
            }
        });
        await(() -> picked.get() != null);
        assertEquals("BTC/USD", picked.get().getSymbol());

        // an emptied query shows the history, the pick first
        viewModel.search("", Collections.emptyList());
        await(() -> lastFirst() instanceof TickerHistoryField);
        assertEquals(picked.get().getId(), ((TickerHistoryField) lastFirst()).getTicker().getId());
    }

    @Test
    public void aQueryThatFindsNothingSaysSoAndIsReported() throws InterruptedException {
        SearchViewModel viewModel = viewModel();
        viewModel.search("bit", Collections.singletonList(Market.STOCK));
        await(() -> !noResults.isEmpty());
        assertEquals(Boolean.TRUE, noResults.get(noResults.size() - 1));
        assertTrue(events.contains(AnalyticsEvent.Search__Not_found));
    }
}
