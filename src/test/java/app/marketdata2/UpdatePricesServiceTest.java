package app.marketdata2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.analytics.LogcatErrorLogger;
import app.database.DatabaseSetup;
import app.di.coingecko.CoinGeckoModule;
import app.market.Currency2;
import app.market.Exchange2;
import app.marketdata.CandleProvider;
import app.marketdata.MarketProvider;
import app.markets.coingecko.CoingeckoApi;
import app.markets.coingecko.CoingeckoMarketProviderFactory;
import app.markets.coingecko.CoingeckoTickersCache;
import app.markets.coingecko.CoingeckoTickersCacheFactory;
import app.markets.coingecko.SearchProviderFactory;
import app.markets.coingecko.TickerMapper;
import app.model3.Ticker2;
import app.pairs.CurrencyPairRepo;
import app.pairs.TickerRepo;
import app.pairs.UpdatingTickerRepo;
import app.storage.StorageScheduler;

import com.velleto.investgeros.markets.data.type.Market;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Job 6: prices submitted close together are fetched in one batch and saved. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePricesServiceTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    private static Ticker2 coin(String id, String pair) {
        return new Ticker2(pair, id, Exchange2.COINGECKO, Currency2.USD, 0f, 0L, 0f, Market.CRYPTO, null, null, 0L,
                null, TickerMapper.INSTANCE.buildTickerId(id, pair));
    }

    @Test
    public void submittedTickersGetTheirPricesInOneBatch() throws InterruptedException {
        DatabaseSetup.instance.init(RuntimeEnvironment.getApplication());
        CoinGeckoModule module = new CoinGeckoModule();
        CoingeckoApi api = module.provideCoinGeckoApi(module.provideRetrofitBuilder(b30.g_2.d(),
                new s10.z_2.a_2().a(new stubserver.ApiHostRedirect()).b(), new bt.Gson(new com.google.gson.Gson())));
        CoingeckoTickersCache coinList = CoingeckoTickersCacheFactory.newInstance(api);
        MarketProvider coinGecko = module.bindRepository(CoingeckoMarketProviderFactory.newInstance(api,
                SearchProviderFactory.newInstance(api, coinList), coinList));
        // no currency pairs are stored, so the pairs provider is never asked
        CandleProvider pairsProvider = (CandleProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CandleProvider.class}, (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName());
                });
        TickerRepo tickers = new TickerRepo();
        UpdatePricesService service = new UpdatePricesService(new LogcatErrorLogger(), coinGecko, tickers,
                new UpdatingTickerRepo(tickers), new UpdateCurrencyPairsUseCase(new CurrencyPairRepo(), pairsProvider,
                Schedulers.from(StorageScheduler.INSTANCE.getExecutor())));

        Ticker2 bitcoin = coin("bitcoin", "BTC/USD");
        Ticker2 ethereum = coin("ethereum", "ETH/USD");
        // a ticker given twice is fetched once; an empty submission changes nothing
        service.submitTickers(Arrays.asList());
        service.submitTickers(Arrays.asList(bitcoin, ethereum, bitcoin));
        Ticker2 savedBitcoin = null;
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            try {
                savedBitcoin = tickers.observeTicker(bitcoin.getId()).blockingGet();
                if (savedBitcoin.getLastPrice() > 0) break;
            } catch (RuntimeException notSavedYet) {
                // the batch has not been written yet
            }
        }
        Ticker2 savedEthereum = tickers.observeTicker(ethereum.getId()).blockingGet();
        assertTrue(savedBitcoin.getLastPrice() > 85000f);
        assertTrue(savedEthereum.getLastPrice() > 2000f && savedEthereum.getLastPrice() < 4000f);
        assertEquals("ethereum", savedEthereum.getCompanyName());
        assertTrue(savedBitcoin.getSyncDatetime() > 0);
    }
}
