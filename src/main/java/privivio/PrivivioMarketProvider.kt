/*
 * Adapts the Privivio API to the app's market and search provider interfaces, covering search,
 * ticker lookup, batch prices and candle history, all as Rx streams. Prices are fetched by isin in
 * batches sized by remote config. Symbols still unpriced get a second request with "-XFRA"
 * appended, and the prices are joined back to tickers by symbol. Search results feed lookupItem,
 * which builds a Ticker2 from a single-symbol price fetch, and fetchMissingCandles chains the two
 * to re-resolve Privivio tickers. History requests derive a time window from the time frame, fall
 * back to an "XFRA:"-prefixed symbol when the first reply has no times, and turn the reply's
 * parallel arrays into candles.
 */
package privivio

import app.analytics.ErrorLogger
import app.dateformat.DateFormats
import app.market.Currency2
import app.market.Exchange
import app.market.Exchange2
import app.market.Period
import app.market.TimeFrame
import app.marketdata.MarketProvider
import app.marketdata.SearchProvider
import app.model3.Candle
import app.model3.Ticker
import app.model3.SearchItem
import app.model3.Ticker2
import app.model3.TickerBrief
import app.products.RemoteConfigManager
import app.ui.rxSingle
import com.velleto.investgeros.core.exceptions.UnexpectedException
import com.velleto.investgeros.markets.data.type.Market
import com.velleto.investgeros.markets.providers.privivio.data.bean.PrivivioMarketType
import com.velleto.investgeros.markets.providers.privivio.data.bean.PrivivioPriceBean
import com.velleto.investgeros.markets.providers.privivio.data.bean.PrivivioResolution
import com.velleto.investgeros.markets.providers.privivio.exception.PrivivioException
import io.reactivex.Flowable
import io.reactivex.Single
import app.reactive.h_2
import app.reactive.x_2
import rx.retryWithBackoff
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

internal class PrivivioMarketProvider(
    private val crashes: ErrorLogger,
    private val privivioApi: PrivivioApi,
    private val remoteConfig: RemoteConfigManager,
) : MarketProvider, SearchProvider {

    //SOURCE
    private val source = Exchange.PRIVIVIO
    private val priority = SearchProvider.Stage.PRIMARY

    override fun getProviderType(): Exchange = source
    override fun getStage(): SearchProvider.Stage = priority
    override fun getPriority(): Int = SearchProvider.SearchProviderDefaults.getDefaultPriority(this)
    override fun getCandles(tickerId2: Ticker2, range: Period, candleSlot2: TimeFrame): x_2<*> =
        MarketProvider.MarketProviderDefaults.getCandles(this, tickerId2, range, candleSlot2)
    /**
     * History and single-price requests are not served by this provider: they yield an empty list
     * and null.
     */
    override suspend fun fetchHistory(tickerId: Ticker2): Any? = emptyList<Any>()
    override suspend fun fetchPrice(ticker: Ticker2): Any? = null
    override fun fetchMarketCandles(market: Market): h_2<*> =
        MarketProvider.MarketProviderDefaults.fetchMarketCandles(this, market)

    /**
     * Read from remote config on first use and then kept for the provider's lifetime. It must be
     * positive, because chunked throws IllegalArgumentException otherwise.
     */
    private val batchSize by lazy {
        remoteConfig.getPrivivioChunkSize()
    }

    // prices are obtained using the isin, which is unique for an asset
    // we generate the price flow, then for each element of emitted lists, we join it with the related ticker
    override fun fetchCandlesForTickers(list: MutableList<Any?>): h_2<List<TickerBrief>> = h_2.wrap(Flowable.defer {
        // The cast and the map are built inside defer, so each subscription works on the list as
        // it is at that moment.
        val tickers = list as List<Ticker2>
        val tickerMap: MutableMap<String, Ticker2> = HashMap(tickers.size)
        // Keyed by symbol, which is sent to the API as the isin. A duplicate symbol keeps only the
        // last ticker.
        tickers.forEach { tickerMap[it.symbol] = it }
        val tickerIsinList: List<String> = tickerMap.keys.toList()
        // With 25 symbols and a chunk size of 10, this makes batches of 10, 10 and 5.
        val batchIsinList: List<List<String>> = tickerIsinList.chunked(batchSize)
        // Batches are requested concurrently through merge. The timeout fails the stream if no
        // batch result arrives within 10 seconds of subscription or of the previous result.
        Single.merge(batchIsinList.map { fetchPricesAsync(it) }
        ).timeout(10, TimeUnit.SECONDS)
            .collect({ ArrayList<PrivivioPriceBean>(tickerIsinList.size) },
                { plcList, plc -> plcList.addAll(plc) }
            )
            .map { priceList ->
                val now = System.currentTimeMillis()
                // Prices whose isin matches no key of tickerMap are dropped. All briefs share one
                // fetch time, taken once per emission.
                priceList.mapNotNull { priceData ->
                    tickerMap[priceData.isin]?.let {
                        // build a new TickerBrief
                        TickerBrief(it.id,
                            priceData.lastPrice,
                            toTimestamp(priceData.timestampLastPrice),
                            priceData.changeToPrevDayAbsolute,
                            null,
                            null,
                            now
                        )
                    }
                }
            }
            .toFlowable()
    })

    override fun fetchMissingCandles(list: MutableList<Any?>): h_2<List<Ticker2>> {
        val missingTickers = list as List<Ticker>
        // Non-Privivio tickers map to null and are dropped by mapNotNull, so they produce no
        // stream at all.
        val queries = missingTickers.mapNotNull { ticker ->
            when (ticker.marketRegion) {
                // Only Privivio tickers are searched again. Every other region yields no query.
                Exchange2.PRIVIVIO -> {
                    // Privivio tickers are searched again by symbol and each exact match is resolved to a ticker
                    search2(ticker.symbol, null).flatMapSingle { found ->
                        Single.merge(found.filter { it.symbol == ticker.symbol }.map { lookupItem(it) })
                            .collectInto(ArrayList<Ticker2>()) { list, item -> list.add(item) }
                    }
                }
                else -> {
                    null
                }
            }
        }
        // Queries run one after another. An error in one is held back until all have finished, so
        // the remaining tickers are still resolved.
        return h_2.wrap(Flowable.concatDelayError(queries))
    }

    override fun search2(query: String, excludedMarketTypes: MutableSet<Any?>?): Flowable<List<SearchItem>> {
        // Errors are logged only after retryWithBackoff gives up. Only the first list in the
        // response is read, and a response with no lists completes without emitting.
        return privivioApi.searchInstruments(query)
            .retryWithBackoff()
            .doOnError { error ->
                crashes.logException(PrivivioException("search: $query", error))
            }.flatMapPublisher { response ->
                response.firstOrNull()?.mapNotNull { item ->
                    // field 'isin' identifies the ticker of the asset
                    val itemMarket = item.type.toMarket()
                    // Items for which this default check returns true are skipped. The rest become
                    // SearchItems keyed by isin.
                    if (SearchProvider.SearchProviderDefaults.isMarketNotExcluded(this, excludedMarketTypes, itemMarket)) {
                        null
                    } else {
                        SearchItem(
                            item.isin,
                            item.name.originalValue,
                            "Privivio",
                            itemMarket,
                            source,
                            null, null, null, 0xE0, null
                        )
                    }
                }?.let { Flowable.just(it) } ?: Flowable.empty()
            }
    }

    override fun getRawCandles(ticker: Ticker2, range: Period, interval: TimeFrame): x_2<List<Candle>> {
        crashes.logInfo("Privivio: get history for ${ticker.symbol} with interval ${interval.name}")

        // The API takes epoch seconds, so both ends of the window are in seconds.
        val endTimestamp = System.currentTimeMillis() / 1000 // in seconds
        // Span per frame, converted to seconds. Minute frames give 86,400,000 ms, which is 86,400
        // s. D gives 315,360,000,002 ms, which integer division turns into 315,360,000 s.
        val span = when (interval) {
            TimeFrame.M1,
            TimeFrame.M5,
            TimeFrame.M15,
            TimeFrame.M30
            -> TimeUnit.DAYS.toMillis(1)
            TimeFrame.H1 -> TimeUnit.DAYS.toMillis(3)
            TimeFrame.D -> TimeUnit.DAYS.toMillis(365) * 10 + 2
            TimeFrame.W -> TimeUnit.DAYS.toMillis(365) * 20 + 5
            TimeFrame.M -> TimeUnit.DAYS.toMillis(365) * 20 + 5
        } / 1000
        val startTimestamp = endTimestamp - span

        val flow = rxSingle {
            val history = privivioApi.getHistory(ticker.symbol, interval.toResolution().value, startTimestamp, endTimestamp)
            // retry ticker with "XFRA:" prefix at the beginning in case the previous call didn't work
            val result = if (history.time == null || history.time.isEmpty()) {
                privivioApi.getHistory("XFRA:" + ticker.symbol, interval.toResolution().value, startTimestamp, endTimestamp)
            } else {
                history
            }

            val time = result.time
            // When even the second reply has no time array, the result is an empty list rather
            // than an error.
            if (time != null) {
                val arrayLength = time.size

                val candleList: MutableList<Candle> = ArrayList(arrayLength)
                // Indexes open, close, low, high and volume by position in time, so those arrays
                // must be at least as long as time.
                for (index in 0 until arrayLength) {
                    // A missing close becomes 0, and any missing open, low or high takes this
                    // value. For example, close 12.5 with a null low gives a low of 12.5.
                    val n = result.close[index] ?: 0.0.toFloat()
                    candleList.add(
                        Candle(
                            ticker.id,
                            result.open[index] ?: n,
                            result.close[index] ?: n,
                            result.low[index] ?: n,
                            result.high[index] ?: n,
                            result.volume[index]?.roundToLong() ?: 0L, time[index] * 1000
                        )
                    )
                }
                candleList
            } else {
                emptyList()
            }
        }

        // Errors from either history request resubscribe through retryWithBackoff, which reruns
        // the whole block, including the fallback.
        return flow.retryWithBackoff()
    }

    /**
     * A null parse result becomes 0, which TickerBrief and Ticker2 then carry as their price time.
     */
    private fun toTimestamp(timestamp: String): Long =
        DateFormats.INSTANCE.isoDateTime.format.parse(timestamp)?.time ?: 0L

    private fun fetchPricesAsync(isinList: List<String>): Single<List<PrivivioPriceBean>> {
        return rxSingle {
            // Holds the requested isins. Those that come back in the first reply are removed.
            val remaining = isinList.toMutableSet() // list of symbols without price
            val pricesCnf = privivioApi.getPrices(isinList.joinToString(","))
            // find symbols without price
            remaining.removeAll(pricesCnf.map { it.isin })
            // The second request is made only for isins the first reply left out.
            if (remaining.isEmpty()) return@rxSingle pricesCnf

            // retry for missing symbols using the XFRA postfix
            val xfraIsinList = remaining.map { "$it-XFRA" }
            val xfraPricesCnf = privivioApi.getPrices(xfraIsinList.joinToString(","))
            // The second reply is appended after the first, so callers see first-round prices
            // first.
            pricesCnf + xfraPricesCnf
        }
    }

    /**
     * Unknown markets and indices get no currency. Every other market is treated as euro-priced.
     */
    private fun currencyFor(market: Market): Currency2 {
        return when (market) {
            Market.UNKNOWN,
            Market.INDEX -> Currency2.UNDEFINED
            else -> Currency2.EUR
        }
    }

    /**
     * DERIVATIVE and FUTURE both map to Market.FUTURE. Because the when is exhaustive, a new
     * PrivivioMarketType fails to compile until it is mapped here.
     */
    private fun PrivivioMarketType.toMarket(): Market {
        return when (this) {
            PrivivioMarketType.BOND -> Market.BOND
            PrivivioMarketType.COMMODITY -> Market.COMMODITIES
            PrivivioMarketType.CURRENCY -> Market.CURRENCY
            PrivivioMarketType.DERIVATIVE -> Market.FUTURE
            PrivivioMarketType.EQUITY -> Market.STOCK
            PrivivioMarketType.ETP -> Market.ETF
            PrivivioMarketType.FUND -> Market.FUND
            PrivivioMarketType.FUTURE -> Market.FUTURE
            PrivivioMarketType.INDEX -> Market.INDEX
        }
    }

    /**
     * Converts the app's time frame to the resolution value sent with each getHistory request.
     */
    private fun TimeFrame.toResolution(): PrivivioResolution {
        return when (this) {
            TimeFrame.M1 -> PrivivioResolution.MIN_1
            TimeFrame.M5 -> PrivivioResolution.MIN_5
            TimeFrame.M15 -> PrivivioResolution.MIN_15
            TimeFrame.M30 -> PrivivioResolution.MIN_30
            TimeFrame.H1 -> PrivivioResolution.HOUR
            TimeFrame.D -> PrivivioResolution.DAY
            TimeFrame.W -> PrivivioResolution.WEEK
            TimeFrame.M -> PrivivioResolution.MONTH
        }
    }

    // Lookup item with just symbol
    override fun lookupItem(searchItem: SearchItem): Single<Ticker2> {
        // Reuses the batch price path for one symbol, including the -XFRA retry, and fails if no
        // result arrives within 10 seconds.
        return fetchPricesAsync(listOf(searchItem.symbol)).timeout(10, TimeUnit.SECONDS)
            .map { pricesBean ->
                val priceBean = pricesBean.first()
                // Only a price whose isin equals the searched symbol is accepted. Any other isin
                // fails the lookup.
                if (searchItem.symbol != priceBean.isin) {
                    throw UnexpectedException("Privivio: not supported isin: ${priceBean.isin}")
                }
                // combine ticker info
                Ticker2(priceBean.isin,
                    searchItem.name,
                    Exchange2.PRIVIVIO,
                    currencyFor(searchItem.market),
                    priceBean.lastPrice,
                    toTimestamp(priceBean.timestampLastPrice),
                    priceBean.changeToPrevDayAbsolute,
                    searchItem.market,
                    null,
                    null,
                    System.currentTimeMillis(),
                    searchItem.exchange,
                    null, 4096, null
                )
            }
    }

    companion object
}
