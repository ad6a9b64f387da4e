/*
 * Fetches quotes, candles, dividend history, price summaries and symbol search results for one
 * market data provider through MarketApi. Calls that fetch quotes by symbol first get a token from
 * deferToken and end with retryOnForbidden. deferToken reuses the cached token or authenticates
 * again. retryOnForbidden resets the token when the service rejects the credentials. Candle,
 * dividend and quote-summary requests send a TmxBody with an operation name, variables and a query
 * text read from string resources. The token and marketCache are the only mutable state, and every
 * request path in the class reads one of them.
 */
package app.screens

import android.content.Context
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
import app.model3.Payout
import app.model3.PriceBar
import app.model3.SearchItem
import app.model3.Ticker
import app.model3.Ticker2
import app.model3.TickerBrief
import app.ui.emptySuffix
import app.ui.toLowerCaseLocale
import com.velleto.investgeros.markets.data.type.Market
import com.velleto.investgeros.markets.exceptions.MarketDataNotAvailableNowException
import com.velleto.investgeros.markets.exceptions.NotSupportedMarketException
import com.velleto.investgeros.markets.providers.quotemedia.data.QuotemediaAuthException
import com.velleto.investgeros.markets.providers.quotemedia.data.bean.QuotesResultBean
import com.velleto.investgeros.markets.providers.quotemedia.data.bean.TmxBody
import com.velleto.investgeros.markets.providers.quotemedia.data.bean.TmxFreq
import java.util.concurrent.ConcurrentHashMap
import app.reactive.h_2
import app.reactive.x_2
import org.joda.time.b_2
import retrofit2.HttpException

class TmxMarketProvider(
    private val crashes: ErrorLogger,
    private val api: MarketApi,
    private val context: Context,
) : MarketProvider, SearchProvider {
    /**
     * Returned by getProviderType and passed into every provider exception, so errors name this
     * source.
     */
    private val market = Exchange.QUOTEMEDIA
    private val priority = SearchProvider.Stage.PRIMARY
    /**
     * Keyed by the raw asset-class string as received, so "ETF" and "etf" get separate entries
     * even though both map to Market.ETF.
     */
    private val marketCache = ConcurrentHashMap<String, Market>()

    //Queries
    private val candlesQueryLazy = lazy { context.getString(R.string.tmx_candles_query) }
    private val dividendsQueryLazy = lazy { context.getString(R.string.tmx_dividends_query) }
    private val quoteQueryLazy = lazy { context.getString(R.string.tmx_quote_query) }

    private val queryCandles get() = candlesQueryLazy.value
    private val queryDividends get() = dividendsQueryLazy.value
    private val queryQuote get() = quoteQueryLazy.value

    /**
     * Shared authentication token: deferToken fills it, and retryOnForbidden resets it after an
     * auth failure so the next deferToken call authenticates again.
     */
    private var token = String.emptySuffix()


    /**
     * Joins the symbols with commas, so {"ABC","XYZ"} is sent as "ABC,XYZ". Returned quotes whose
     * symbolstring was not requested are dropped, and missing results give an empty list.
     */
    private fun getTickersBySymbols(symbols: Set<String>): x_2<List<Ticker2>> =
        deferToken().t {
            api.getQuotes(TMX_URL, symbols.joinToString(","), it)
        }.z {
            // Runs before mapping so an error body becomes an exception, and a 403 fault becomes
            // QuotemediaAuthException, which retryOnForbidden recognises.
            checkErrors(it)
            it.results?.quote?.mapNotNull {
                if (symbols.contains(it.symbolstring))
                    Ticker2(it.symbolstring, it.equityinfo.longname, Exchange2.QUOTE_MEDIA,
                            it.key.currency.toCurrency(), it.pricedata.last, it.datetime.parseTime(),
                            it.pricedata.change, it.datatype.toMarket(),
                            null, null,
                            System.currentTimeMillis(), it.key.exLgName, null, 4096, null)
                else null
            }.orEmpty()
        }.retryOnForbidden()

    override fun getPriority(): Int = SearchProvider.SearchProviderDefaults.getDefaultPriority(this)

    override fun getProviderType(): Exchange = market

    override fun getCandles(tickerId2: Ticker2, range: Period, candleSlot2: TimeFrame): x_2<*> =
        MarketProvider.MarketProviderDefaults.getCandles(this, tickerId2, range, candleSlot2)

    override fun fetchMarketCandles(market: Market): h_2<*> =
        MarketProvider.MarketProviderDefaults.fetchMarketCandles(this, market)

    override fun getStage(): SearchProvider.Stage = priority

    /**
     * The list is cast unchecked to List<Ticker>. Requests are split into chunks of 10 symbols, so
     * 25 tickers give three calls of 10, 10 and 5. Duplicate symbols within a chunk collapse into
     * one set entry.
     */
    override fun fetchMissingCandles(list: MutableList<Any?>): h_2<List<Ticker2>> {
        val missingTickers = list as List<Ticker>
        val splitBy = 10
        val flows = missingTickers.chunked(splitBy).map {
            val symbolsSet: MutableSet<String> = HashSet<String>(it.size).apply {
                it.forEach { add(it.symbol) }
            }
            getTickersBySymbols(symbolsSet)
        }
        return x_2.g(flows)
    }

    override fun lookupItem(searchItem: SearchItem): x_2<Ticker2> {
        crashes.logInfo("Canada. getTicker by searchItem: $searchItem")
        // An empty result raises NotSupportedMarketException with the symbol and provider name;
        // otherwise only the first ticker is returned.
        return getTickersBySymbols(setOf(searchItem.symbol)).z {
            if (it.isEmpty()) throw NotSupportedMarketException(getProviderType(),
                    "cannot getTicker: '${searchItem.symbol} provider: ${searchItem.provider.name}'")
            else it.first()
        }.o(crashes::logException)
    }


    override fun search2(query: String, filters: MutableSet<Any?>?): h_2<List<SearchItem>> {
        return api.lookup(webmasterId = TMX_API_ID,
                query = query, limit = 100)
                .z {
                    // Each response line is split on "|". Field 0 is ignored, and fields 1 to 4
                    // are symbol, name, asset class and market, so "x|ABC|Sample Fund|etf|CA"
                    // yields symbol ABC, type ETF and market CA.
                    it.body()!!.charStream().buffered().use { it.readLines() }.mapNotNull {
                        val split = it.split("|")
                        // Lines whose market field is "US" are dropped before any other parsing.
                        if (split[4] == "US") return@mapNotNull null
                        val symbol = split[1]
                        val name = split[2]
                        val assetClass = split[3]
                        val market = split[4]

                        var searchItem: SearchItem? = null
                        val type = assetClass.toMarket()
                        // An item is built only when this helper returns false for the type.
                        // Otherwise searchItem stays null and mapNotNull drops the line.
                        if (!SearchProvider.SearchProviderDefaults.isMarketNotExcluded(this, filters, type)) {
                            searchItem = SearchItem(symbol, name, market, type, getProviderType(), null, null, null, 0xE0, null)
                        }
                        searchItem
                    }
                }.O()

    }

    override fun fetchCandlesForTickers(list: MutableList<Any?>): h_2<List<TickerBrief>> {
        val tickers = list as List<Ticker2>
        // Symbols map back to their tickers. When two tickers share a symbol, the later one wins.
        val symbolsSet: Map<String, Ticker2> = HashMap<String, Ticker2>(tickers.size).apply {
            tickers.forEach { put(it.symbol, it) }
        }
        return deferToken().t { token ->
            api.getQuotes(TMX_URL, symbolsSet.keys.joinToString(","), token)
        }.z {
            // One timestamp is taken per response and stamped on every TickerBrief in the batch.
            val ts = System.currentTimeMillis()
            // The error field is not inspected here, unlike getTickersBySymbols. Quotes for
            // symbols that were not requested find no ticker and are skipped.
            it.results?.quote?.mapNotNull {
                symbolsSet[it.symbolstring]?.let { ticker ->
                    TickerBrief(ticker.id, it.pricedata.last, it.datetime.parseTime(),
                            it.pricedata.change, null, null, ts)
                }
            }.orEmpty()
        }.retryOnForbidden().O()
    }

    override fun getRawCandles(ticker: Ticker2, range: Period, interval: TimeFrame): x_2<List<Candle>> {
        crashes.logInfo("Canada. getCandles for ${ticker.id} with interval ${interval.name}")
        // Only W, M, D and M5 have a direct frequency here. Any other interval gets null and falls
        // through to the MarketProvider default.
        val freq: TmxFreq? = when (interval) {
            TimeFrame.W -> TmxFreq.WEEK
            TimeFrame.M -> TmxFreq.MONTH
            TimeFrame.D -> TmxFreq.DAY
            TimeFrame.M5 -> TmxFreq._5M
            else -> null
        }
        return when (freq) {
            null -> MarketProvider.MarketProviderDefaults.getRawCandles(this, ticker, range, interval) as x_2<List<Candle>>
            else -> {
                // Each frequency picks its own offset for the range start, which is then formatted
                // as a YYYY-MM-dd string for the request variables.
                val rangeF = when (freq) {
                    TmxFreq.MONTH -> b_2.B().A(10)
                    TmxFreq.WEEK -> b_2.B().A(5)
                    TmxFreq.DAY -> b_2.B().A(1)
                    TmxFreq._5M -> b_2.B().w(3)
                }.n("YYYY-MM-dd")
                val variables = TmxBody.Variables(ticker.symbol, freq, rangeF)
                val body = TmxBody("getTimeSeriesData", variables, queryCandles)
                api.fetchCandles(body)
                        .z {
                            it.data.getTimeSeriesData.mapNotNull {
                                // candles with an unparsable date are skipped
                                val date = DateFormats.INSTANCE.dateTime.format.parse(it.dateTime)?.time
                                        ?: return@mapNotNull null
                                // A missing open, low or high falls back to close, and a missing
                                // volume to 0. For example, open=null with close=12.5 gives a
                                // candle opening at 12.5.
                                Candle(ticker.id, it.open ?: it.close, it.close, it.low
                                        ?: it.close, it.high ?: it.close, it.volume ?: 0L, date)
                            }
                        }
                        .z { it.toList() }
                        .o { crashes.logException(it) }
            }
        }
    }

    override suspend fun fetchHistory(ticker: Ticker2): List<Payout> {
        crashes.logInfo("getPayouts for ${ticker.id}")

        // Only page 1 with a batch of 10 is requested, so at most that one page of dividends is
        // read.
        val variables1 = TmxBody.Variables(symbol = ticker.symbol,
                batch = 10, page = 1)
        val body1 = TmxBody("getDividendsForSymbol", variables1, queryDividends)
        return api.fetchDividends(body1).data.dividendHistory.dividends
                .mapNotNull {
                    var paymentDate: Long? = null
                    if (it.payableDate != null) {
                        val parsed = DateFormats.INSTANCE.isoDate.format.parse(it.payableDate)?.time
                        paymentDate = parsed
                    }
                    var exDivDate: Long? = null
                    if (it.exDate != null) {
                        val parsed = DateFormats.INSTANCE.isoDate.format.parse(it.exDate)?.time
                        exDivDate = parsed
                    }
                    // A dividend is kept when at least one of its two dates parses. With neither
                    // date present it is dropped.
                    if ((exDivDate == null && paymentDate == null)) null
                    else Payout(it.amount, Currency2.valueOf(it.currency), exDivDate, paymentDate, Payout.PayoutType.DIVIDEND, null, false)
                }
    }

    override suspend fun fetchPrice(ticker: Ticker2): PriceBar? {
        crashes.logInfo("getSummary for ${ticker.id}")
        val variables = TmxBody.Variables(ticker.symbol)
        val body = TmxBody("getQuoteBySymbol", variables, queryQuote)
        // A null quote gives a null result. peRatio is parsed with toFloatOrNull, so a non-numeric
        // value becomes null rather than failing.
        return api.fetchQuoteBySymbol(body).data.quote?.let {
            PriceBar(it.cap, null, null, null, null, it.peRatio?.toFloatOrNull(), it.eps, it.beta)
        }
    }

    private fun checkErrors(it: QuotesResultBean) {
        val error = it.error
        if (error != null) {
            // An auth fault is thrown without logging so that retryOnForbidden can handle it.
            // Every other fault code is logged and then thrown.
            if (error.faultcode == 403) throw QuotemediaAuthException()
            else {
                val exception = MarketDataNotAvailableNowException(getProviderType(),
                        "error code '${error.faultcode}'; message: ${error.faultstring}")
                crashes.logException(exception)
                throw exception
            }
        }
    }

    private fun <T> x_2<T>.retryOnForbidden(): x_2<T> = E(1L) { t: Throwable ->
        val condition = t is QuotemediaAuthException || (t as? HttpException)?.code() == 403
        if (condition) token = String.emptySuffix()
        condition
    }

    private fun deferToken(): x_2<String> = x_2.m<String> {
        // A non-empty cached token is reused without a network call.
        if (token.isNotEmpty()) x_2.y(token)
        else api.authenticate(TMX_URL, TMX_API_ID, TMX_API_KEY).z {
            it.token?.let {
                // A returned token is stored for later calls, and a response without a token
                // raises MarketDataNotAvailableNowException.
                token = it; return@z token
            }
            throw MarketDataNotAvailableNowException(getProviderType(), "NotAuthorized")
        }
    }

    private fun String.toMarket(): Market {
        // Matching is case-insensitive, so "Mutual Fund" maps to FUND.
        return marketCache[this] ?: run {
            val market = when (this.toLowerCaseLocale()) {
                "future" -> Market.FUTURE
                "equity" -> Market.STOCK
                "etf" -> Market.ETF
                "index" -> Market.INDEX
                "mutual fund" -> Market.FUND
                else -> {
                    // An unknown asset class is logged and treated as STOCK, and that fallback is
                    // cached like any other result.
                    val type = "Quotemedia not supports market type '$this'"
                    crashes.logException(NotSupportedMarketException(type))
                    Market.STOCK
                }
            }
            marketCache[this] = market
            market
        }
    }


    /**
     * A parse returning null yields 0L as the time.
     */
    private fun String.parseTime(): Long =
            DateFormats.INSTANCE.dateTime.format.parse(this)?.time ?: 0L

    /**
     * Any exception from valueOf, such as an unknown code, yields UNDEFINED instead of failing the
     * whole quote.
     */
    private fun String.toCurrency(): Currency2 =
            try {
                Currency2.valueOf(this)
            } catch (e: Exception) {
                Currency2.UNDEFINED
            }

    companion object {
        /**
         * Base address passed to both getQuotes and authenticate.
         */
        private const val TMX_URL = "https://web.tmxmoney.com"
        // webmaster id issued by the quote service
        private const val TMX_API_ID = 0
        private const val TMX_API_KEY = "YOUR_TMX_API_KEY"
    }
}
