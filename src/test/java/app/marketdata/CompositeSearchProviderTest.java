/*
 * Exercises CompositeSearchProvider against StubServer, which is started once before the tests and
 * stopped after them. Each test builds a fresh composite from two providers made by coinGecko(),
 * both answering the same coins. One test checks that a search returns each coin once and that
 * lookupItem resolves the item back to a priced ticker. Another checks that a market filter
 * without crypto yields nothing. The last wires the composite into TickerSearchUseCase with a
 * database-backed history and checks that a chosen result becomes the first history entry.
 */
package app.marketdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.di.coingecko.CoinGeckoModule;
import app.market.Exchange;
import app.markets.coingecko.CoingeckoApi;
import app.markets.coingecko.CoingeckoMarketProviderFactory;
import app.markets.coingecko.CoingeckoTickersCache;
import app.markets.coingecko.CoingeckoTickersCacheFactory;
import app.markets.coingecko.SearchProviderFactory;
import app.model3.SearchItem;
import app.model3.Ticker2;

import com.velleto.investgeros.markets.data.type.Market;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Job 2, the search behind the ticker search screens: providers merged, duplicates dropped, the market filter kept. */
@RunWith(RobolectricTestRunner.class)
public class CompositeSearchProviderTest {

    @BeforeClass
    public static void startServer() {
        // The server has to be running before any provider is built, since the HTTP clients below
        // carry the ApiHostRedirect interceptor.
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /**
     * The search provider and the market provider share one CoingeckoApi and one
     * CoingeckoTickersCache. bindTickerSource returns the result as the SearchProvider type the
     * composite map holds.
     */
    private static SearchProvider coinGecko() {
        CoinGeckoModule module = new CoinGeckoModule();
        CoingeckoApi api = module.provideCoinGeckoApi(module.provideRetrofitBuilder(b30.g_2.d(),
                new s10.z_2.a_2().a(new stubserver.ApiHostRedirect()).b(), new bt.Gson(new com.google.gson.Gson())));
        CoingeckoTickersCache coinList = CoingeckoTickersCacheFactory.newInstance(api);
        return module.bindTickerSource(CoingeckoMarketProviderFactory.newInstance(api,
                SearchProviderFactory.newInstance(api, coinList), coinList));
    }

    private static CompositeSearchProvider composite() {
        Map<Exchange, SearchProvider> providers = new LinkedHashMap<>();
        // LinkedHashMap keeps insertion order, so the composite is handed COINGECKO before
        // BINANCE.
        providers.put(Exchange.COINGECKO, coinGecko());
        // a second source answering the same coins: its results are dropped as duplicates
        providers.put(Exchange.BINANCE, coinGecko());
        return CompositeSearchProviderFactory.newInstance(providers);
    }

    @Test
    public void findsTickersOnceAndLooksThemUpAtTheirProvider() {
        CompositeSearchProvider search = composite();
        // blockingLast waits for the last list search2 emits. A null market set means no market
        // filter, unlike the set in the next test. With duplicates dropped, only the bitcoin item
        // remains for "bit".
        List<SearchItem> items = (List<SearchItem>) search.search2("bit", null).blockingLast();
        assertEquals(1, items.size());
        SearchItem bitcoin = items.get(0);
        assertEquals("bitcoin", bitcoin.getSymbol());
        assertEquals("BTC/USD", bitcoin.getDisplayText());
        assertEquals(Market.CRYPTO, bitcoin.getMarket());

        // The item's symbol is the coin id "bitcoin", while the looked-up ticker carries the pair
        // symbol "BTC/USD" and a price from the server data.
        Ticker2 ticker = (Ticker2) search.lookupItem(bitcoin).blockingGet();
        assertEquals("BTC/USD", ticker.getSymbol());
        assertTrue(ticker.getLastPrice() > 85000f);
    }

    @Test
    public void aMarketFilterWithoutCryptoLeavesCryptoProvidersOut() {
        // If nothing is emitted, the default empty list is returned instead of blockingLast
        // throwing NoSuchElementException, so either outcome gives size 0.
        List<?> items = (List<?>) composite().search2("bit", Collections.singleton(Market.STOCK))
                .blockingLast(Collections.emptyList());
        assertEquals(0, items.size());
    }

    @Test
    public void aChosenResultIsLookedUpAndKeptInTheHistory() {
        // The search history lives in the database, so the database must be set up before the
        // repository is created.
        app.database.DatabaseSetup.instance.init(RuntimeEnvironment.getApplication());
        CompositeSearchProvider search = composite();
        app.search.SearchHistoryRepository history = app.search.SearchHistoryRepositoryProvider.createRepository();
        app.search2.TickerSearchUseCase useCase = app.search2.TickerSearchUseCaseFactory.newInstance(
                jx.a_2.b(app.storage.StorageScheduler.INSTANCE.getExecutor()), history, search);
        SearchItem bitcoin = ((List<SearchItem>) search.search2("bitcoin", null).blockingLast()).get(0);

        // Executing a SearchItemSelectedAction resolves the item to a Ticker2 and records it in
        // the history.
        Ticker2 chosen = (Ticker2) useCase.execute2(new search.ui.TickerSearchItemField.SearchItemSelectedAction(bitcoin)).blockingGet();
        List<Ticker2> kept = (List<Ticker2>) history.observeSearchHistory().blockingGet();
        // History entries are compared by id, the field shared by the chosen ticker and the stored
        // one. The call that follows checks that any other action, here a ClickEvent, makes the
        // Single fail with IllegalStateException within five seconds.
        assertEquals(chosen.getId(), kept.get(0).getId());

        ((io.reactivex.Single<?>) useCase.execute2(new app.chips.ClickEvent())).test()
                .awaitDone(5, java.util.concurrent.TimeUnit.SECONDS).assertError(IllegalStateException.class);
    }
}
