/*
 * Adapts a Yahoo finance HTTP API to the app's market-data interfaces: quotes, symbol search,
 * chart candles, dividend payouts and key statistics. Most requests first obtain a crumb from
 * YahooAuthService.loadCrumb and pass it to a YahooApi call. Many of them wrap that call with
 * authRetry or authRetryFlowable, which hand the error to the auth service. Quote responses become
 * tickers or price quotes through YahooQuoteMapper, stamped with the current time. Country-level
 * calls go to YahooMarketProvider2, and the symbol lists, search choice and batch size are read
 * lazily from string resources and remote config on first use.
 */
package app.yahoo

import android.content.Context
import app.analytics.ErrorLogger
import assettype.AssetType
import assettype.ChartInterval
import assettype.ChartPeriod
import app.config.ConfigStrings
import app.flags.ExperimentFlags
import app.market.Currency2
import app.market.Exchange
import app.market.Market2
import app.market.Period
import app.market.TimeFrame
import app.marketdata.CandleProvider
import app.marketdata.MarketProvider
import app.marketdata.ProviderByCountry
import app.marketdata.SearchProvider
import app.marketdata.SuspendingFetcher
import app.marketdata.SymbolSource
import app.model3.Candle
import app.model3.CurrencyPair
import app.model3.CurrencyPairQuotation
import app.model3.Payout
import app.model3.Price
import app.model3.PriceBar
import app.model3.SearchItem
import app.model3.Ticker
import app.model3.Ticker2
import app.model3.TickerBrief
import app.products.RemoteConfigManager
import app.quotes.YahooQuoteMapper
import app.reactive.Flow
import app.reactive.h_2
import app.reactive.x_2
import io.reactivex.Flowable
import app.valbetec.awaitSingle
import app.ui.toLowerCaseLocale
import com.velleto.investgeros.markets.data.type.Market
import com.velleto.investgeros.markets.providers.yahoo.data.auth.YahooAuthService
import com.velleto.investgeros.markets.providers.yahoo.data.bean.YahooSearchItemBean

/**
 * One instance serves all six interfaces; the lazy fields are resolved on first access, so the
 * context resources and remote config must be readable by the time a method first needs them.
 */
class YahooMarketProvider(
    private val context: Context,
    private val crashReporter: ErrorLogger,
    private val yahooApi: YahooApi,
    private val remoteConfig: RemoteConfigManager,
    private val authService: YahooAuthService
) : MarketProvider, SearchProvider, CandleProvider, SymbolSource, SuspendingFetcher, ProviderByCountry {

    /**
     * Returned by getStage, while the Int.MAX_VALUE below is what getPriority returns.
     */
    private val priority = SearchProvider.Stage.PRIMARY
    /**
     * Tags every SearchItem built here and is returned by getProviderType.
     */
    private val source = Exchange.YAHOO
    private val maxConcurrency = Int.MAX_VALUE

    /**
     * Built eagerly with the same dependencies; it answers fetchCountryCandles and
     * getSupportedCountries.
     */
    private val yahooMarketProvider2 = YahooMarketProvider2(yahooApi, crashReporter, authService, remoteConfig, context)

    /**
     * Holds isYahooUseOldSearch as read: search2 calls searchNew2 (searchQuotes) when this is
     * false and searchOld2 (searchSymbols) when it is true.
     */
    private val useNewSearch by lazy {  remoteConfig.isYahooUseOldSearch }
    /**
     * These resource strings are passed unchanged as the symbols argument of getQuotes.
     */
    private val indexSymbols by lazy { context.getString(ConfigStrings.w0) }
    private val commoditiesSymbols by lazy { context.getString(ConfigStrings.i0) }
    private val currencySymbols by lazy { context.getString(ConfigStrings.j0)}
    /**
     * Checked against the exchange field in searchNew2 but against exchDisp in searchOld2.
     */
    private val excludedExchanges = setOf("MCX", "PRIVIVIO")
    /**
     * Used as the chunk size in fetchCandlesForTickers; Kotlin's chunked throws
     * IllegalArgumentException if this is zero or negative.
     */
    private val batchSize by lazy { remoteConfig.yahooPriceBundleSize.toInt() }

    /**
     * The three suspend loaders differ only in the symbol list and section name given to
     * getTickersBySymbols2: commodities, currencies as "Forex" and indices, each awaiting the
     * single result.
     */
    override suspend fun fetch(): List<Ticker2> = yahooApi.getTickersBySymbols2(commoditiesSymbols, "Commodities").awaitSingle()

    override suspend fun loadCandles(): List<Ticker2> = yahooApi.getTickersBySymbols2(currencySymbols, "Forex").awaitSingle()

    override suspend fun loadSymbols(): List<Ticker2> = yahooApi.getTickersBySymbols2(indexSymbols, "Index").awaitSingle()


    override fun fetchCountryCandles(market: Market, country: Market2): Flow<List<Ticker2>> {
        // The delegate's result is cast unchecked, so element types are not verified at runtime.
        return yahooMarketProvider2.fetchCountryCandles(market, country) as Flow<List<Ticker2>>
    }

    override fun getSupportedCountries(market: Market): Set<Market2> {
        return yahooMarketProvider2.getSupportedCountries(market)
    }


    /**
     * Every element must be a Ticker or the cast throws ClassCastException; all symbols go into
     * one comma-joined request, and tickers are mapped with a null section name.
     */
    override fun fetchMissingCandles(missingTickers: MutableList<Any?>): h_2<List<Ticker2>> {
        //TODO duplicate code with getTickersBySymbols2
        val symbols = missingTickers.joinToString(separator = ",") { (it as Ticker).symbol }
        return h_2.wrap(authService.loadCrumb()
            .flatMap { crumb ->
                yahooApi.getQuotes(crumb, symbols)
                    .authRetry { authService.authRetrySingle(it) }
                    .map {
                        // Read once per response, so every ticker from one reply carries the same
                        // timestamp.
                        val timeNow = System.currentTimeMillis()
                        it.quoteResponse.result.map {yahooQuoteBean ->
                            YahooQuoteMapper.INSTANCE.toTicker(yahooQuoteBean, null, timeNow, crashReporter)
                        }
                    }
            }.toFlowable())

    }


    /**
     * Merges one year of monthly dividend events with at most one payout built from the quote
     * summary's calendar events. The chart call's result.first() throws if the chart has no
     * result.
     */
    override suspend fun fetchHistory(oneTicker: Ticker2): List<Payout> {
        crashReporter.logInfo("getPayouts for '${oneTicker.id}'")

        val symbol = oneTicker.symbol

        //load dividends history
        val events = yahooApi.getHistoryAsync(symbol, ChartInterval.MONTH, ChartPeriod.YEAR1, "div")
            .chart.result.first().events
        // Event dates arrive in seconds and are stored in milliseconds as the ex-dividend date,
        // with no pay date; no events gives an empty list.
        val dividends = events?.get("dividends")?.values?.map {
            Payout(it.amount, oneTicker.currency, it.date * 1000L, null, Payout.PayoutType.DIVIDEND, null, false)
        } ?: emptyList()

        // The crumb is only needed for the quote summary request below.
        val crumb = authService.loadCrumb().awaitSingle()

        // Latest historical payout by ex-dividend date; its amount is the fallback value for the
        // calendar payout.
        val exDate = dividends.maxByOrNull { it.exDividendDate ?: 0L }

        val result: MutableList<Payout> = mutableListOf()

        val quoteSummary = yahooApi.getQuoteSummary(symbol, crumb)
        val summary = quoteSummary.quoteSummary.result.firstOrNull()
        val statistics = summary?.defaultKeyStatistics
        if (statistics != null) {
            // Value order: lastDividendValue, else the latest historical amount, else 0.
            val value = statistics.lastDividendValue ?: (exDate?.value ?: 0F)

            val calendarEvents = summary.calendarEvents
            if (calendarEvents != null) {
                val calendarDividenDate = calendarEvents.dividendDate
                val calendarExDivdenDate = calendarEvents.exDividendDate
                // A calendar payout is added only if at least one calendar date exists. Its last
                // flag is true only when a pay date exists and is not in the future: a pay date of
                // 1,000 s becomes 1,000,000 ms, which is before now, so the flag is true; a
                // missing pay date gives false.
                if (calendarDividenDate != null || calendarExDivdenDate != null) {
                    //dividend declared
                    result.add(
                        Payout(
                            value,
                            oneTicker.currency,
                            calendarExDivdenDate?.let { it * 1000},
                            calendarDividenDate?.let { it * 1000},
                            Payout.PayoutType.DIVIDEND,
                            null,
                            // not declared by the company yet: the value is the last one paid
                            !(if (calendarDividenDate != null) { (calendarDividenDate * 1000) > System.currentTimeMillis()
                            } else true)
                        )
                    )
                }
            }

        }

        // Sorts newest first by pay date, else ex-dividend date, else 0; an entry paid at 5,000 ms
        // precedes one with ex-date 2,000 ms, and undated entries sort last.
        return ArrayList(dividends).apply { addAll(result)}.sortedBy { -( it.dividendDate  ?: it.exDividendDate  ?: 0L) }
    }

    /**
     * The allowed markets are cast unchecked to Set<Market>?.
     */
    override fun search2(query: String, allowedMarket: MutableSet<Any?>?): Flowable<List<SearchItem>> {
        crashReporter.logInfo("searching for '$query'")
        return if (!useNewSearchApi()) searchNew2(query, allowedMarket as Set<Market>?) else searchOld2(query, allowedMarket as Set<Market>?)
    }

    private fun useNewSearchApi(): Boolean = useNewSearch

    /**
     * Display name falls back from shortname to longname to the symbol; a bean without a market is
     * logged and treated as STOCK rather than dropped.
     */
    private fun searchNew2(query: String, allowedMarket: Set<Market>?): Flowable<List<SearchItem>> {
        return yahooApi.searchQuotes(query).map {
            it.quotes.mapNotNull { searchBean ->
                //skip excluded exchanges
                if (excludedExchanges.contains(searchBean.exchange)) return@mapNotNull null

                val market = searchBean.market ?: searchBean.run {
                    val errorMsg = "Cannot parse short new yahoo type '$typeDisp'. Symbol: $symbol"
                    crashReporter.logException(RuntimeException(errorMsg))
                    Market.STOCK
                }

                if (!SearchProvider.SearchProviderDefaults.isMarketNotExcluded(this, allowedMarket, market)) {
                    SearchItem(
                        searchBean.symbol,
                        searchBean.shortname ?: searchBean.longname ?: searchBean.symbol,
                        searchBean.exchange,
                        market,
                        source,
                        null, null, null, 0xE0, null
                    )
                } else null
            }
        }.toFlowable()
    }

    /**
     * Old search takes the market from yahooMarket and reports exchDisp as the exchange.
     */
    private fun searchOld2(query: String, allowedMarket: Set<Market>?): Flowable<List<SearchItem>> {
        return yahooApi.searchSymbols(query).map { yahooSearchResultBean ->
            yahooSearchResultBean.resultSet.result.mapNotNull {
                //skip excluded exchanges
                if (excludedExchanges.contains(it.exchDisp)) return@mapNotNull null
                val market = it.yahooMarket


                if (!SearchProvider.SearchProviderDefaults.isMarketNotExcluded(this, allowedMarket, market)) {
                    SearchItem(
                        it.symbol,
                        it.name,
                        it.exchDisp,
                        market,
                        source,
                        null, null, null, 0xE0, null
                    )
                } else null
            }
        }.toFlowable()
    }

    /**
     * An unknown type code is logged and mapped to STOCK, so an unknown type never fails the
     * search but is reported as a stock.
     */
    private val YahooSearchItemBean.yahooMarket: Market
        get() = AssetType.Companion.fromCode(type)?.toMarket() ?: run {
            val errorMsg = "Cannot parse short yahoo type '$type'. Symbol: $symbol"
            crashReporter.logException(RuntimeException(errorMsg))
            Market.STOCK
        }



    /**
     * The range argument is unused; the chart period is derived only from the interval.
     */
    override fun getRawCandles(
        ticker: Ticker2,
        range: Period,
        interval: TimeFrame
    ): Flow<List<Candle>> {
        return requestHistory(ticker.symbol, ticker.id, interval)
    }

    private fun requestHistory(symbol: String, id: String, interval: TimeFrame): Flow<List<Candle>> {
        // With the experiment enabled, an empty list is emitted and no request is made.
        if (ExperimentFlags.INSTANCE.isExperimentEnabled()) return Flow.y(emptyList())

        // Each timeframe fixes both bar size and span, e.g. D requests daily bars over two years;
        // the when covers every TimeFrame value.
        val (chartInterval, chartPeriod) = when (interval) {
            TimeFrame.M1 -> ChartInterval.M1 to ChartPeriod.DAY
            TimeFrame.M5 -> ChartInterval.M5 to ChartPeriod.DAY
            TimeFrame.M15 -> ChartInterval.M15 to ChartPeriod.WEEK
            TimeFrame.M30 -> ChartInterval.M30 to ChartPeriod.WEEK
            TimeFrame.H1 -> ChartInterval.H1 to ChartPeriod.MONTH1
            TimeFrame.D -> ChartInterval.DAY to ChartPeriod.YEAR2
            TimeFrame.W -> ChartInterval.WEEK to ChartPeriod.YEAR10
            TimeFrame.M -> ChartInterval.MONTH to ChartPeriod.MAX
        }

        crashReporter.logInfo("request history for $symbol")
        return yahooApi.getHistory(symbol, chartInterval, chartPeriod)
            .z {
                // Only the first chart result and its first quote block are read; first() throws
                // if either is empty.
                val result = it.chart.result.first()
                val quote = result.indicators.quote.first()

                val timestamps = result.timestamp
                val open = quote.open
                val close = quote.close
                val low = quote.low
                val high = quote.high
                val volume = quote.volume

                // Arrays are indexed by timestamp position, so each must be at least as long as
                // timestamps; a timestamp of 1,700,000,000 s becomes 1,700,000,000,000 ms.
                if (timestamps != null) {
                    timestamps.indices.mapNotNull { i ->
                        // bars with any missing value are skipped
                        val volumeVal = volume[i] ?: return@mapNotNull null
                        val openVal = open[i] ?: return@mapNotNull null
                        val closeVal = close[i] ?: return@mapNotNull null
                        val lowVal = low[i] ?: return@mapNotNull null
                        val highVal = high[i] ?: return@mapNotNull null
                        Candle(id, openVal, closeVal, lowVal, highVal, volumeVal, timestamps[i] * 1000)
                    }
                } else emptyList()
            }
    }

    /**
     * The pair symbol serves as both request symbol and candle id, and only each candle's close
     * and time are kept.
     */
    override fun getCandles(pair: CurrencyPair, interval: TimeFrame): Flow<List<Price>> {
        return requestHistory(pairSymbol(pair), pairSymbol(pair), interval).z { it.map { candle -> Price(candle.close, candle.datetime)} }
    }



    /**
     * Same request path as fetchMissingCandles, but returns a Flow and tags tickers with
     * sectionName.
     */
    private fun YahooApi.getTickersBySymbols2(symbols: String, sectionName: String): Flow<List<Ticker2>> {
        return authService.loadCrumb()
            .t { crumb ->
                this.getQuotes(
                    crumb = crumb,
                    symbols = symbols
                ).authRetry { authService.authRetrySingle(it) }
                    .map {
                        val timeNow = System.currentTimeMillis()
                        it.quoteResponse.result.map {yahooQuoteBean ->
                            YahooQuoteMapper.INSTANCE.toTicker(yahooQuoteBean, sectionName, timeNow, crashReporter)
                        }
                    }

            }
    }

    /**
     * Keys are lowercased so reply symbols match regardless of case; duplicate pairs keep the last
     * one, and reply quotes with an unknown symbol are dropped.
     */
    override fun getCandlesForTickers(tickers: MutableList<Any?>): Flow<List<CurrencyPairQuotation>> {
        val pairs = tickers as List<CurrencyPair>
        val deskMapping = HashMap<String, CurrencyPair>(pairs.size)
        pairs.forEach { symbol ->
            deskMapping[pairSymbol(symbol).toLowerCaseLocale()] = symbol
        }

        val symbols = deskMapping.keys.joinToString(separator = ",")

        return authService.loadCrumb().t { crumb ->
            yahooApi.getQuotes(crumb, symbols)
                .authRetry { authService.authRetrySingle(it) }
                .map {
                    return@map it.quoteResponse.result.mapNotNull { yahooQuoteBean ->
                        val symbolPair = deskMapping[yahooQuoteBean.symbol.toLowerCaseLocale()] ?: return@mapNotNull null

                        val priceRub = yahooQuoteBean.regularMarketPrice

                        //convert between pounds and pence (GBp)
                        val baseCurrencyPrice = if (symbolPair.base == Currency2.GBp) priceRub / 100 else priceRub
                        val currencyPrice = if (symbolPair.quote == Currency2.GBp) baseCurrencyPrice * 100 else baseCurrencyPrice

                        CurrencyPairQuotation(symbolPair.base, symbolPair.quote, currencyPrice)
                    }
                }
        }
    }

    /**
     * Uses each currency's toString: if they print as EUR and USD the symbol is EURUSD=X.
     */
    private fun pairSymbol(symbolPair: CurrencyPair) = "${symbolPair.base}${symbolPair.quote}=X"




    /**
     * One getQuotes call per chunk, with no per-chunk auth retry. concatDelayError runs them one
     * after another and emits each chunk's list in order. Any error is deferred until all chunks
     * finish. Within a chunk, a repeated symbol keeps its last ticker.
     */
    private fun mergeQuoteResults(
        chunks: List<List<Ticker2>>,
        crumb: String
    ): Flowable<List<TickerBrief>> {
        return chunks.map { tickers ->
            val idBySymbol = HashMap<String, Ticker2>(tickers.size)
            tickers.forEach {
                idBySymbol[it.symbol] = it
            }
            yahooApi.getQuotes(crumb, tickers.joinToString(",") { it.symbol })
                .map {
                    val timeNow = System.currentTimeMillis()
                    it.quoteResponse.result.mapNotNull { quoteBean ->
                    val ticker = idBySymbol[quoteBean.symbol] ?: return@mapNotNull null
                    YahooQuoteMapper.INSTANCE.toPriceQuote(quoteBean, ticker.id, timeNow)
                } }
                .toFlowable()
        }.let { flows ->
            Flowable.concatDelayError(flows)
        }
    }

    /**
     * The JVM name is readBatchSize; the value is the lazy batchSize.
     */
    @JvmName("readBatchSize")
    private fun getBatchSize() = batchSize

    /**
     * With 250 tickers and a batch size of 100, this makes chunks of 100, 100 and 50, so three
     * requests; authRetryFlowable wraps the whole merged flow.
     */
    override fun fetchCandlesForTickers(tickers: MutableList<Any?>): h_2<List<TickerBrief>> {

        //errors of single chunks are delayed and tickers without a quote are skipped,
        //so one failing chunk does not stop the others
        val chunks = (tickers as List<Ticker2>).chunked(getBatchSize())

        return authService.loadCrumb()
            .w { crumb -> mergeQuoteResults(chunks, crumb) }
            .let { flow -> authService.authRetryFlowable(flow) }
    }

    override fun getProviderType(): Exchange = source
    override fun getCandles(tickerId2: Ticker2, range: Period, candleSlot2: TimeFrame): x_2<*> =
        MarketProvider.MarketProviderDefaults.getCandles(this, tickerId2, range, candleSlot2)
    override fun fetchMarketCandles(market: Market): h_2<*> =
        MarketProvider.MarketProviderDefaults.fetchMarketCandles(this, market)
    override fun getStage(): SearchProvider.Stage = priority
    override fun getPriority(): Int = maxConcurrency

    /**
     * Only the first quote of the reply is used, and first() throws on an empty result; the item's
     * exchange is passed as the section name.
     */
    override fun lookupItem(searchItem: SearchItem): Flow<Ticker2> {
        return authService.loadCrumb()
            .flatMap { crumb -> yahooApi.getQuotes(crumb, searchItem.symbol) }
            .authRetry { authService.authRetrySingle(it) }
            .z { YahooQuoteMapper.INSTANCE.toTicker(it.quoteResponse.result.first(),
                searchItem.exchange, System.currentTimeMillis(), crashReporter)
            }
    }

    /**
     * Returns null when the summary has no result or no key statistics; otherwise copies selected
     * statistics into a PriceBar.
     */
    override suspend fun fetchPrice(oneTicker: Ticker2): PriceBar? {
        val crumb = authService.loadCrumb().awaitSingle()
        val quoteSummary = yahooApi.getQuoteSummary(oneTicker.symbol, crumb)
        val statistics = quoteSummary.quoteSummary.result.firstOrNull()?.defaultKeyStatistics
            ?: return null

        return PriceBar(
            statistics.enterpriseValue,
            statistics.enterpriseToRevenue,
            statistics.enterpriseToEbitda,
            null,
            null,
            statistics.forwardPE,
            statistics.trailingEps,
            statistics.beta
        )
    }
}
