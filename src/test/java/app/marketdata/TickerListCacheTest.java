package app.marketdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.database.DatabaseSetup;
import app.market.Exchange2;
import app.marketdata2.MarketUpdatedPairStorage;
import app.marketdata2.MarketUpdatedPairStorageFactory;
import app.marketdata2.TickerListCache;
import app.marketdata2.TickerListCacheFactory;
import app.model3.Ticker2;
import app.pairs.TickerRepo;
import app.storage.StorageScheduler;

import com.velleto.investgeros.markets.data.type.Market;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Job 6: the market lists are fetched, saved, and not fetched again while recently updated. */
@RunWith(RobolectricTestRunner.class)
public class TickerListCacheTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void listsAreSavedAndRecentlyUpdatedMarketsSkipped() throws Exception {
        DatabaseSetup.instance.init(RuntimeEnvironment.getApplication());
        Scheduler storage = Schedulers.from(StorageScheduler.INSTANCE.getExecutor());
        MarketUpdatedPairStorage updated = MarketUpdatedPairStorageFactory.newInstance();
        long now = System.currentTimeMillis();
        // regions whose lists this test does not serve count as updated a moment ago
        for (Exchange2 region : new Exchange2[]{Exchange2.MOEX, Exchange2.LONDON, Exchange2.GERMANY, Exchange2.JAPAN}) {
            for (Object market : region.getMarkets().keySet()) {
                updated.storeUpdatedPair(region, (Market) market, now).blockingAwait();
            }
        }
        TickerRepo tickers = new TickerRepo();
        TickerListCache cache = TickerListCacheFactory.newInstance(storage, MergedMarketProviderTest.merged(), tickers, updated);

        // one save a market list: US stocks, ETFs, indices, forex and commodities
        assertEquals(5, (long) cache.getTickers().count().blockingGet());
        Set<String> symbols = new HashSet<>();
        for (Object ticker : (List<?>) tickers.observeAllTickers().blockingGet()) {
            symbols.add(((Ticker2) ticker).getSymbol());
        }
        assertTrue(symbols.containsAll(java.util.Arrays.asList("AAPL", "QQQ", "EURUSD", "^SPX", "GC=F")));
        List<?> recent = (List<?>) updated.getRecentlyUpdatedPairIds(System.currentTimeMillis()).blockingGet();
        assertTrue(recent.contains(MergedMarketProvider.Companion.marketKey(Exchange2.FOREX, Market.CURRENCY)));

        // markets recorded as recent are not fetched or saved again, once the first refresh's doFinally (on the
        // thread that ended it) has let its query go
        int saved = symbols.size();
        Field running = TickerListCache.class.getDeclaredField("cachedQuery");
        running.setAccessible(true);
        for (long end = System.currentTimeMillis() + 10_000; running.get(cache) != null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        assertTrue((long) cache.getTickers().count().blockingGet() < 5);
        assertEquals(saved, ((List<?>) tickers.observeAllTickers().blockingGet()).size());
    }
}
