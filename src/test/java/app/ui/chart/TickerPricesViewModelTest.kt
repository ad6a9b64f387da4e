/*
 * Wires the price refresh path by hand: a Retrofit-built API client whose requests go through
 * stubserver.ApiHostRedirect, the ticker cache and market provider built on it, and an
 * UpdatePricesService that writes into TickerRepo. A bitcoin ticker stored with price 0 is
 * selected in the view model. After onResumed only the stored 0 arrives, and only after onVisible
 * does a fetched price above 85,000 replace it. The main-thread scheduler is made trampoline, so
 * emissions stay on the thread that produced them, and the waits poll in real time because storage
 * work runs on StorageScheduler's executor.
 */
package app.ui.chart

import app.analytics.LogcatErrorLogger
import app.database.DatabaseSetup
import app.storage.StorageScheduler
import app.markets.coingecko.TickerMapper
import app.market.Currency2
import app.market.Exchange2
import app.marketdata.MarketProvider
import app.marketdata2.UpdateCurrencyPairsUseCase
import app.marketdata2.UpdatePricesService
import app.di.coingecko.CoinGeckoModule
import app.markets.coingecko.CoingeckoMarketProviderFactory
import app.markets.coingecko.CoingeckoTickersCacheFactory
import app.markets.coingecko.SearchProviderFactory
import app.model3.Ticker2
import app.pairs.CurrencyPairRepo
import app.pairs.TickerRepo
import app.pairs.UpdatingTickerRepo
import app.reactive.w_2
import com.velleto.investgeros.markets.data.type.Market
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

/** The chart's last price: the ticker list presenter refreshes it from the market only while shown. */
@RunWith(RobolectricTestRunner::class)
class TickerPricesViewModelTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() { StubServer.stop() }
    }

    @Before
    fun setUp() {
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() { RxAndroidPlugins.reset() }

    @Test
    fun theLastPriceIsFetchedOnlyOnceTheChartIsBothResumedAndVisible() = runBlocking {
        DatabaseSetup.instance.init(RuntimeEnvironment.getApplication())
        val module = CoinGeckoModule()
        val api = module.provideCoinGeckoApi(module.provideRetrofitBuilder(b30.g_2.d(),
            s10.z_2.a_2().a(stubserver.ApiHostRedirect()).b(), bt.Gson(com.google.gson.Gson())))
        val coinList = CoingeckoTickersCacheFactory.newInstance(api)
        val coinGecko = module.bindRepository(CoingeckoMarketProviderFactory.newInstance(api,
            SearchProviderFactory.newInstance(api, coinList), coinList))
        // Any call on this candle provider throws UnsupportedOperationException, so updating this
        // crypto price must not need it.
        val pairsProvider = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.marketdata.CandleProvider::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as app.marketdata.CandleProvider
        val tickers = TickerRepo()
        // The same storage scheduler goes to the currency pair update and, wrapped, to the view
        // model, so their storage reads run on the executor's thread and not on the test thread.
        val storage = Schedulers.from(StorageScheduler.INSTANCE.executor)
        val service = UpdatePricesService(LogcatErrorLogger(), coinGecko as MarketProvider, tickers,
            UpdatingTickerRepo(tickers), UpdateCurrencyPairsUseCase(CurrencyPairRepo(), pairsProvider, storage))
        // The ticker id is built by TickerMapper from the coin id and symbol, not written by hand.
        val bitcoin = Ticker2("BTC/USD", "bitcoin", Exchange2.COINGECKO, Currency2.USD, 0f, 0L, 0f, Market.CRYPTO,
            null, null, 0L, null, TickerMapper.INSTANCE.buildTickerId("bitcoin", "BTC/USD"))
        tickers.saveTickers(listOf(bitcoin))

        val viewModel = TickerPricesViewModelProvider.newInstance(w_2.wrap(storage), tickers, service)
        // A copy-on-write list, because the subscriber appends on the storage thread while the
        // test thread reads.
        val prices = CopyOnWriteArrayList<Float>()
        // Each emission must hold exactly one item; single() throws otherwise.
        viewModel.itemsSubject.subscribe { prices += it.single().lastPrice }
        viewModel.selectTicker(bitcoin)
        viewModel.onResumed()
        // Resumed but not visible: the stored ticker is shown (read on the storage thread), and no refresh has been asked for.
        val stored = System.currentTimeMillis() + 20_000
        while (prices.isEmpty() && System.currentTimeMillis() < stored) Thread.sleep(50)
        // Exactly [0f] means one emission of the stored value and no refreshed price yet.
        assertEquals(listOf(0f), prices)

        viewModel.onVisible()
        val end = System.currentTimeMillis() + 20_000
        // Waits up to 20 s for the last emitted price to become non-zero.
        while (prices.last() == 0f && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(prices.toString(), prices.last() > 85_000f)
        // The view model leaves the visible state and is cleared before the test returns.
        viewModel.onHidden()
        viewModel.clear()
    }
}
