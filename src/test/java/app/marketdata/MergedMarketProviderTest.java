/*
 * Checks how MergedMarketProvider routes calls among the providers that merged() puts in an
 * Exchange-keyed map: a scanner-backed provider for USA, the bundled forex, index and commodity
 * lists, and a Coingecko provider, all reaching StubServer. The tests list every region not
 * skipped and check the bundled lists' sizes, symbols and a derived price change. They show that
 * calls a provider does not support end with empty results, while missing prices fall back to the
 * region's whole list. They also fetch crypto candles through the region's provider and check that
 * country lists are refused for unsupported markets or countries. merged() is package-visible
 * because TickerListCacheTest builds its cache on it.
 */
package app.marketdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.analytics.LogcatErrorLogger;
import app.data.commodities.CommoditiesTickerSourceFactory;
import app.di.coingecko.CoinGeckoModule;
import app.forex2.ForexTickerProvider;
import app.market.Currency2;
import app.market.Exchange;
import app.market.Exchange2;
import app.market.Period;
import app.market.TimeFrame;
import app.markets.coingecko.CoingeckoApi;
import app.markets.coingecko.CoingeckoMarketProviderFactory;
import app.markets.coingecko.CoingeckoTickersCache;
import app.markets.coingecko.CoingeckoTickersCacheFactory;
import app.markets.coingecko.SearchProviderFactory;
import app.markets.coingecko.TickerMapper;
import app.model3.Price;
import app.model3.Ticker;
import app.model3.Ticker2;
import app.tradingview.TradingViewProviderFactory;

import com.velleto.investgeros.markets.data.type.Market;
import com.velleto.investgeros.markets.exceptions.NotSupportedMarketException;

import indexsource.IndexDataSourceProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import network.di.ApiModule;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import tradingview.TradingViewDataSourceProvider;

/** Job 5 (routing by region and exchange) and job 6 (the bundled forex, index and commodity lists). */
@RunWith(RobolectricTestRunner.class)
public class MergedMarketProviderTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /**
     * Builds a new provider graph on every call, so no cached state is shared between tests.
     */
    static MergedMarketProvider merged() {
        Application app = RuntimeEnvironment.getApplication();
        ApiModule apiModule = new ApiModule();
        // The scan API is built once and handed to the USA provider factory through a supplier;
        // LogcatErrorLogger::new supplies its logger.
        Object scanApi = apiModule.provideLoadingViewApi(apiModule.provideRetrofitBuilder(
                b30.g_2.d(), new okhttp3.OkHttpClient.Builder().addInterceptor(new stubserver.ApiHostRedirect()).build(), new bt.Gson(new com.google.gson.Gson())));
        Map<Exchange, MarketProvider> providers = new LinkedHashMap<>();
        providers.put(Exchange.USA, TradingViewDataSourceProvider.createDataSource(
                TradingViewProviderFactory.create(() -> scanApi, LogcatErrorLogger::new).get()));
        providers.put(Exchange.FOREX, ForexTickerProvider.newInstance());
        providers.put(Exchange.INDICES, IndexDataSourceProvider.newInstance());
        providers.put(Exchange.COMMODITIES, CommoditiesTickerSourceFactory.create(() -> app).get());
        CoinGeckoModule coinGecko = new CoinGeckoModule();
        CoingeckoApi coinGeckoApi = coinGecko.provideCoinGeckoApi(coinGecko.provideRetrofitBuilder(b30.g_2.d(),
                new s10.z_2.a_2().a(new stubserver.ApiHostRedirect()).b(), new bt.Gson(new com.google.gson.Gson())));
        CoingeckoTickersCache coinList = CoingeckoTickersCacheFactory.newInstance(coinGeckoApi);
        providers.put(Exchange.COINGECKO, CoingeckoMarketProviderFactory.newInstance(coinGeckoApi,
                SearchProviderFactory.newInstance(coinGeckoApi, coinList), coinList));
        return MergedMarketProviderFactory.newInstance(providers);
    }

    /**
     * Each element is one list emitted by the provider. Lists are joined in emission order, which
     * the index arithmetic on the gold ticker relies on. The cast is unchecked, so a wrong element
     * type fails only when read as Ticker2.
     */
    private static List<Ticker2> flatten(Iterable<?> lists) {
        List<Ticker2> all = new ArrayList<>();
        for (Object list : lists) {
            all.addAll((List<Ticker2>) list);
        }
        return all;
    }

    @Test
    public void listsEveryEnabledRegionThroughItsListingProvider() {
        List<String> skip = new ArrayList<>();
        // Every market key of these four regions is built with the same marketKey the provider
        // uses, so fetchTickersExcluding leaves those regions out entirely.
        for (Exchange2 region : new Exchange2[]{Exchange2.MOEX, Exchange2.LONDON, Exchange2.GERMANY, Exchange2.JAPAN}) {
            for (Object market : region.getMarkets().keySet()) {
                skip.add(MergedMarketProvider.Companion.marketKey(region, (Market) market));
            }
        }
        // blockingIterable yields each emitted list as it arrives.
        List<Ticker2> tickers = flatten(merged().fetchTickersExcluding(skip).blockingIterable());

        // Tickers are grouped by getMarketRegion, and the USA stocks show up under the YAHOO
        // region.
        Map<Exchange2, List<String>> symbols = new LinkedHashMap<>();
        for (Ticker2 ticker : tickers) {
            symbols.computeIfAbsent(ticker.getMarketRegion(), r -> new ArrayList<>()).add(ticker.getSymbol());
        }
        // USA stocks come from the scanner of the stand-in server, the others from the bundled lists
        assertTrue(symbols.get(Exchange2.YAHOO).containsAll(Arrays.asList("AAPL", "MSFT")));
        assertEquals(26 * 25, symbols.get(Exchange2.FOREX).size());
        assertTrue(symbols.get(Exchange2.FOREX).contains("EURUSD"));
        assertEquals(60, symbols.get(Exchange2.INDICES).size());
        assertTrue(symbols.get(Exchange2.INDICES).contains("^SPX"));
        // The commodity list must match exactly, order included: ten symbols starting with GC=F.
        assertEquals(Arrays.asList("GC=F", "SI=F", "PL=F", "HG=F", "CL=F", "BZ=F", "NG=F", "ZW=F", "ZC=F", "KC=F"),
                symbols.get(Exchange2.COMMODITIES));
        // The commodity list is emitted last, so the tenth ticker from the end is its first entry,
        // GC=F. Its price change is expected to be 2624.3 − 2610.5 = 13.8, within 0.001.
        Ticker2 gold = tickers.get(tickers.size() - 10);
        assertEquals(2624.3f - 2610.5f, gold.getPriceChange(), 0.001f);
    }

    @Test
    public void unsupportedCallsOfAProviderEndQuietly() {
        MergedMarketProvider merged = merged();
        // An index ticker with zero prices and no candle data, used to reach the index-list
        // provider.
        Ticker2 index = new Ticker2("^SPX", "S&P 500", Exchange2.INDICES, Currency2.UNDEFINED, 0f, 0L, 0f,
                Market.INDEX, null, null, 0L, null, null, 6144, null);
        // prices in batches and candles are not served by the index list: no error reaches the caller
        assertEquals(0, ((List<?>) merged.fetchCandlesForTickers(Arrays.asList(index)).toList().blockingGet()).size());
        // getRawCandles for the same ticker also ends with an empty list rather than an error.
        assertEquals(0, ((List<?>) merged.getRawCandles(index, Period.MONTH1, TimeFrame.D).blockingGet()).size());
        // missing prices go to the region's fallback provider, which answers with its whole list
        Ticker missing = new Ticker(index.getId(), "^SPX", Exchange2.INDICES);
        List<Ticker2> found = flatten(merged.fetchMissingPrices(Arrays.asList(missing)).blockingIterable());
        // The fallback answer holds all 60 indices, the same count as the full index list above,
        // not just ^SPX.
        assertEquals(60, found.size());
    }

    @Test
    public void pricesOfATickerComeFromItsRegionsDataProvider() {
        // buildTickerId combines the coin id "bitcoin" with the pair symbol, which is what lets
        // the COINGECKO provider find the coin for getCandles.
        Ticker2 bitcoin = new Ticker2("BTC/USD", "Bitcoin", Exchange2.COINGECKO, Currency2.USD, 0f, 0L, 0f,
                Market.CRYPTO, null, null, 0L, null, TickerMapper.INSTANCE.buildTickerId("bitcoin", "BTC/USD"));
        // A month of daily candles must give more than ten prices, each between 85000 and 100000.
        List<Price> prices = (List<Price>) merged().getCandles(bitcoin, Period.MONTH1, TimeFrame.D).blockingGet();
        assertTrue(prices.size() > 10);
        for (Price price : prices) {
            assertTrue(price.getValue() > 85000f && price.getValue() < 100000f);
        }
    }

    @Test
    public void countryListsGoOnlyToAProviderOfThatCountry() {
        // Only USA has a by-country provider here; provideService wraps the provider built on the
        // scan API.
        Map<Exchange, ProviderByCountry> byCountry = new LinkedHashMap<>();
        ApiModule apiModule = new ApiModule();
        byCountry.put(Exchange.USA, apiModule.provideService(TradingViewProviderFactory.newInstance(
                apiModule.provideLoadingViewApi(apiModule.provideRetrofitBuilder(b30.g_2.d(),
                        new okhttp3.OkHttpClient.Builder().addInterceptor(new stubserver.ApiHostRedirect()).build(),
                        new bt.Gson(new com.google.gson.Gson()))), new LogcatErrorLogger())));
        // Single.test() subscribes at once and records the outcome. The error message names both
        // the market type and the country in quotes.
        ProviderByCountry countries = MarketProviderByCountryFactory.newInstance(byCountry);
        // only stocks and ETFs are listed by country; no provider here names Russia
        assertTrue(countries.getSupportedCountries(Market.STOCK).isEmpty());
        ((io.reactivex.Single<?>) countries.fetchCountryCandles(Market.INDEX, app.market.Market2.USA)).test()
                .assertError(NotSupportedMarketException.class);
        ((io.reactivex.Single<?>) countries.fetchCountryCandles(Market.STOCK, app.market.Market2.RUSSIA)).test()
                .assertErrorMessage("MarketProviderByCountry: Not supported market type 'STOCK' for country 'RUSSIA'");
    }
}
