/*
 * Adapts a market-data service to the app's MarketProvider and SearchProvider contracts: it
 * searches instruments, turns a search hit into a full ticker, refreshes quotes, reads dividend
 * history and loads raw candles. Search and candle calls go through apiWebApi with firstMap, while
 * quote screens and payouts go through mobileApi with secondMap. Ticker ids are built by
 * formatPairKey with the numeric pair id as their second dot-separated part, and parsePairId reads
 * it back before each request made for existing tickers. Service type strings become Market values
 * in parseMarket, and currency codes become Currency values in parseNameCurrency.
 */
package investing.data

import android.content.Context
import app.analytics.ErrorLogger
import app.config.LayoutIds
import app.market.Currency2 as Currency
import app.market.Exchange
import app.market.Exchange2
import app.market.Period
import app.market.TimeFrame
import app.marketdata.MarketProvider
import app.marketdata.SearchProvider
import app.model3.Candle
import app.model3.Payout
import app.model3.SearchItem
import app.model3.Ticker
import app.model3.Ticker2
import app.model3.TickerBrief
import rx.ResourceMaps
import app.ui.parseFloatOrNull
import app.ui.parseFloatOrZero
import app.ui.toLowerCaseLocale
import com.velleto.investgeros.markets.data.type.Market
import com.velleto.investgeros.markets.providers.investingcom.InvestingException
import com.velleto.investgeros.markets.providers.investingcom.bean.ScreenPairsAttrBean
import app.reactive.h_2
import app.reactive.x_2

class InvestingMarketProvider(
    private val context: Context,
    private val crashes: ErrorLogger,
    private val apiWebApi: ChartSearchApi,
    private val mobileApi: ScreenApi
) : MarketProvider, SearchProvider {

    private val exchange = Exchange.INVESTING
    private val stage = SearchProvider.Stage.SECONDARY

    override fun getProviderType(): Exchange = exchange
    override fun getStage(): SearchProvider.Stage = stage
    override fun getPriority(): Int = SearchProvider.SearchProviderDefaults.getDefaultPriority(this)
    /**
     * Both this and fetchMarketCandles hand the work to the interface's default helpers, passing
     * this provider as the receiver.
     */
    override fun getCandles(tickerId2: Ticker2, range: Period, candleSlot2: TimeFrame): x_2<*> =
        MarketProvider.MarketProviderDefaults.getCandles(this, tickerId2, range, candleSlot2)
    /**
     * Always returns null; this provider does not fetch single prices here.
     */
    override suspend fun fetchPrice(ticker: Ticker2): Any? = null
    override fun fetchMarketCandles(market: Market): h_2<*> =
        MarketProvider.MarketProviderDefaults.fetchMarketCandles(this, market)
    /**
     * Loaded lazily because reading the resource array needs the context; each map is built once,
     * on first use.
     */
    private val firstMap by lazy { ResourceMaps.fromResourceArray(context, LayoutIds.SECOND) }
    private val secondMap by lazy { ResourceMaps.fromResourceArray(context, LayoutIds.FIRST) }

    /**
     * Called on an already lower-cased string, so "Index FTSE" also matches once parseMarket has
     * lower-cased it.
     */
    private fun String.isIndexSymbol(): Boolean {
        return this.startsWith("index ")
    }

    /**
     * Input is lower-cased first, so matching ignores case; an unknown type that starts with
     * "index " still maps to INDEX, and anything else yields null, which callers log.
     */
    private fun parseMarket(str: String): Market? {
        return when (val type = str.toLowerCaseLocale()) {
            "stock", "equities" -> Market.STOCK
            "etf" -> Market.ETF
            "cryptos", "crypto" -> Market.CRYPTO
            "index", "indice" -> Market.INDEX
            "currency", "fx" -> Market.CURRENCY
            "fund" -> Market.FUND
            "commodity" -> Market.COMMODITIES
            "bond" -> Market.BOND
            "fxfutures", "futurebonds", "fxfuture", "equityfuture", "indicefuture", "indexfuture", "certificate" -> Market.FUTURE
            else -> if (type.isIndexSymbol()) Market.INDEX else null
        }
    }

    /**
     * Holds every Market value except INDEX and BOND.
     */
    private val supportedMarkets = Market.values().toHashSet().apply {
        remove(Market.INDEX)
        remove(Market.BOND)
    }.toSet()

    private val stockAndEtfMarkets = setOf(Market.STOCK, Market.ETF)

    /**
     * Keyed by a quote's exchangeID; search2 drops a quote when its exchange's set contains the
     * parsed market.
     */
    private val pairMarkets = mapOf(
        1 to supportedMarkets,
        2 to supportedMarkets,
        3 to supportedMarkets,
        4 to supportedMarkets,
        40 to supportedMarkets,
        46 to stockAndEtfMarkets,
        74 to stockAndEtfMarkets,
        95 to supportedMarkets,
        1014 to supportedMarkets,
        1027 to supportedMarkets
    )

    /**
     * Reads the second dot-separated part, e.g. "X.123.AAPL" gives 123; an id with no dot or a
     * non-numeric part gives null.
     */
    private fun String.parsePairId(): Int? {
        return this.split(".").getOrNull(1)?.toIntOrNull()
    }

    private fun parseNameCurrency(quote: ScreenPairsAttrBean): Currency {
        return try {
            // A code that is not a Currency constant throws from valueOf and falls through to the
            // name-based fallback.
            when (val currency = Currency.valueOf(quote.currency)) {
                Currency.GBP -> Currency.GBp
                Currency.ILS -> Currency.ILA
                else -> currency
            }
        } catch (ex: Exception) {
            // Logs only when the fallback also fails, then settles on UNDEFINED, so this method
            // never throws for a bad code.
            parseCurrencyFromName(quote).also {
                if (it == null) {
                    crashes.logInfo("Investing: cannot parse currency $quote")
                    crashes.logException(ex)
                }
            } ?: Currency.UNDEFINED
        }
    }

    // currency pairs without a currency field carry it after the "/" in their name
    private fun parseCurrencyFromName(quote: ScreenPairsAttrBean): Currency? {
        return try {
            // Only currency-type quotes with an empty currency field qualify, e.g. name "EUR/USD"
            // gives USD; any other quote, or a second part that is not a Currency constant, gives
            // null.
            if (quote.type == "currency" && quote.currency.isEmpty()) {
                quote.name.split("/").getOrNull(1)?.let { Currency.valueOf(it) }
            } else null
        } catch (ex: Exception) {
            null
        }
    }

    override fun lookupItem(searchItem: SearchItem): x_2<Ticker2> {
        // Searches by symbol, then keeps the first quote whose symbol matches and whose exchange
        // or type equals the item's exchange, mirroring search2, which stores the type when the
        // exchange is empty.
        return apiWebApi.searchPairs(firstMap, searchItem.symbol).z { result ->
            val quote = result.quotes.firstOrNull {
                it.symbol == searchItem.symbol &&
                        (it.exchange == searchItem.exchange || it.type == searchItem.exchange)
            }
            if (quote == null) crashes.logInfo("Investing.com cannot getTicker for $searchItem")
            // Throwing inside the lambda turns a missing match into an error for the caller
            // instead of a null ticker.
            quote ?: throw InvestingException("Cannot getTicker for ${searchItem.symbol}")
        }.t { quote ->
            recoverTickerBySearchQuotes2(listOf(quote.pairId)).z { it.first() }
        }
    }

    override fun search2(
        query: String,
        selectedMarkets: MutableSet<Any?>?
    ): h_2<List<SearchItem>> {
        return apiWebApi.searchPairs(firstMap, query).z { result ->
            val normalized = result.quotes.mapNotNull { quote ->
                val marketType = parseMarket(quote.rawType)
                when {
                    marketType == null -> {
                        // Unparsable market types are logged with the whole quote and dropped
                        // rather than failing the whole search.
                        crashes.logInfo("Investing.com quote: $quote")
                        crashes.logException(InvestingException("cannot parse market ${quote.rawType}"))
                        null
                    }
                    SearchProvider.SearchProviderDefaults.isMarketNotExcluded(this, selectedMarkets, marketType) -> null
                    pairMarkets[quote.exchangeID]?.contains(marketType) == true -> null
                    else -> SearchItem(
                        quote.symbol,
                        quote.name,
                        quote.exchange.ifEmpty { quote.type },
                        marketType,
                        Exchange.INVESTING,
                        null, null, null, 0xE0, null
                    )
                }
            }
            normalized
        }.O()
    }

    override fun fetchCandlesForTickers(list: MutableList<Any?>): h_2<List<TickerBrief>> {
        // Tickers without a pair id are skipped; if two tickers share a pair id, the later one
        // wins in the map.
        val tickers = list as List<Ticker2>
        val mapTickers = HashMap<Int, Ticker2>(tickers.size).apply {
            tickers.forEach { put(it.id.parsePairId() ?: return@forEach, it) }
        }
        // Returns early so no screen request is sent with an empty id list.
        if (mapTickers.isEmpty()) return h_2.A()
        val pids = mapTickers.keys.joinToString(",") { it.toString() }
        return mobileApi.fetchScreens(secondMap, pids, true).z { screens ->
            val screenBean = screens.data.first().screenData
            val quotes = screenBean.additional!!
            val details = screenBean.attrs!!
            val currentTime = System.currentTimeMillis()
            // Quotes are matched to tickers by pair id, but precision is taken from the attrs
            // entry at the same position, null when attrs is shorter; quote timestamps are
            // seconds, so 12 becomes 12000 ms.
            quotes.mapIndexedNotNull { index, quote ->
                mapTickers[quote.pairId]?.let { ticker ->
                    TickerBrief(
                        ticker.id,
                        quote.last.parseFloatValue(),
                        quote.lastTimestamp * 1000,
                        quote.change,
                        details.getOrNull(index)?.decimalPrecision?.toIntOrNull(),
                        null,
                        currentTime
                    )
                }
            }
        }.O()
    }

    override suspend fun fetchHistory(ticker: Ticker2): List<Payout> {
        return ticker.id.parsePairId()?.let { pairId ->
            crashes.logInfo("getPayouts for ${ticker.id}")
            // A missing pair id or a null quarterly list gives an empty list; a quarter is kept
            // only if its dividend parses and it has a payment or ex-dividend date.
            mobileApi.fetchScreen(secondMap, pairId).data.first().screenData.quarterly?.mapNotNull { quarter ->
                quarter.dividend?.parseFloatOrNull()?.let { dividend ->
                    val paymentDate = quarter.payment_date?.toLong()?.let { it * 1000 }
                    val exDividendDate = quarter.ex_div_date?.toLong()?.let { it * 1000 }
                    if (paymentDate != null || exDividendDate != null) {
                        Payout(dividend, ticker.currency, exDividendDate, paymentDate, Payout.PayoutType.DIVIDEND, null, false)
                    } else null
                }
            }
        }.orEmpty()
    }

    /**
     * "1,234.5" becomes "1234.5" before parsing through parseFloatOrZero.
     */
    private fun String.parseFloatValue(): Float {
        // remove thousand separator
        return this.replace(",", "").parseFloatOrZero()
    }

    /**
     * parsePairId reads this key back, so the pair id must stay the second dot-separated part.
     */
    private fun formatPairKey(pairId: Int, symbol: String): String {
        // the id form of Ticker2.Companion.buildTickerId: "<region code>.<pair id>.<symbol>"
        return "${Exchange2.INVESTING.code}.$pairId.$symbol"
    }

    /**
     * Fetches all ids in one comma-joined request and indexes both attrs and additional by pair
     * id; if either list is absent, the result is empty.
     */
    private fun recoverTickerBySearchQuotes2(pairIds: List<Int>): x_2<List<Ticker2>> {
        return this.mobileApi.fetchScreens(secondMap, pairIds.joinToString(","), true).z { screens ->
            val screenBean = screens.data.first().screenData
            val details = screenBean.attrs?.associateBy { it.pairId }
            val quotes = screenBean.additional?.associateBy { it.pairId }
            if (details == null || quotes == null) {
                emptyList()
            } else {
                val lastUpdated = System.currentTimeMillis()
                // Output follows the requested order, and an id missing from either list is
                // skipped, so the result can be shorter than pairIds.
                pairIds.mapNotNull { pairId ->
                    val quote = quotes[pairId]
                    val detail = details[pairId]
                    if (quote == null || detail == null) null
                    else {
                        val updatedAt = quote.lastTimestamp * 1000
                        // An unknown type is logged but does not drop the ticker; it is treated as
                        // STOCK.
                        val marketType = parseMarket(detail.type) ?: run {
                            crashes.logException(InvestingException("unknown attr.type: ${detail.type} for pairId='$pairId', ${detail.symbol}"))
                            Market.STOCK
                        }
                        Ticker2(
                            detail.symbol,
                            detail.name,
                            Exchange2.INVESTING,
                            parseNameCurrency(detail),
                            quote.last.parseFloatValue(),
                            updatedAt,
                            quote.change,
                            marketType,
                            detail.decimalPrecision?.toIntOrNull(),
                            null,
                            lastUpdated,
                            detail.exchange,
                            formatPairKey(detail.pairId, detail.symbol)
                        )
                    }
                }
            }
        }
    }

    override fun fetchMissingCandles(list: MutableList<Any?>): h_2<List<Ticker2>> {
        val missingTickers = list as List<Ticker>
        // Tickers whose id has no pair id are left out of the request and the result.
        val pairIds = missingTickers.mapNotNull { it.tickerId.parsePairId() }
        return this.recoverTickerBySearchQuotes2(pairIds).O()
    }

    override fun getRawCandles(ticker: Ticker2, range: Period, interval: TimeFrame): x_2<List<Candle>> {
        val pairId = ticker.id.parsePairId()
        // Without a pair id, an empty candle list is returned without any request.
        return if (pairId == null) x_2.y(emptyList())
        else this.apiWebApi.fetchCandles(firstMap, pairId, when (interval) {
            // Intraday resolutions are sent as seconds, e.g. H1 as "3600"; W and M use the names
            // "week" and "month".
            TimeFrame.M1 -> "60"
            TimeFrame.M5 -> "300"
            TimeFrame.M15 -> "900"
            TimeFrame.M30 -> "1800"
            TimeFrame.H1 -> "3600"
            TimeFrame.D -> "86400"
            TimeFrame.W -> "week"
            TimeFrame.M -> "month"
        }).z { response ->
            response.candles.map { candle ->
                Candle(
                    ticker.id,
                    candle[1].toFloat(),
                    candle[4].toFloat(),
                    candle[3].toFloat(),
                    candle[2].toFloat(),
                    candle[5].toLong(),
                    candle[0].toLong()
                )
            }
        }
    }
}
