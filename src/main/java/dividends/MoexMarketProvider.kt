package dividends

import app.chart.candles.CandleGrouper
import app.flags.ToggleFlags
import app.market.Currency
import app.market.DateRange
import app.market.Exchange
import app.market.Exchange2
import app.market.Market2
import app.market.TimeInterval
import app.markets.lookup.findMissingTickers
import app.markets.moex.MoexBoardRef
import app.markets.moex.MoexSecurityQuoteData
import app.markets.moex.MoexTickerRef
import app.marketdata.MarketProvider
import app.marketdata.ProviderByCountry
import app.marketdata.SearchProvider
import app.model3.Candle
import app.model3.Price
import app.model3.PriceFields
import app.model3.SearchItem
import app.model3.StockData
import app.model3.Ticker2
import app.ui.toLowerCaseLocale
import app.ui.toStartOfDay
import av.InstanceProvider
import com.velleto.investgeros.core.exceptions.InvalidDataException
import com.velleto.investgeros.markets.data.type.Market
import com.velleto.investgeros.markets.exceptions.MarketDataNotAvailableNowException
import com.velleto.investgeros.markets.providers.moex.data.bean.MoexResponseCandlesBean
import com.velleto.investgeros.markets.providers.moex.data.bean.MoexResponseTickersBean
import app.valbetec.b
import moex.BorderParser
import moex.CandleParser
import moex.CouponParser
import moex.DividendParser
import moex.MoexSecurityMapper
import moex.MoexTickerKeyMapper
import moex.search.MoexTickerRepository
import moex.search.MoexTickerRepository2
import app.reactive.h_2
import app.reactive.m_2
import app.reactive.x_2
import org.joda.time.b_2 as DateTime

/**
 * MOEX implementation of [MarketProvider], [SearchProvider] and [ProviderByCountry].
 */
internal class MoexMarketProvider(
    private val moexApi: MoexApi,
    private val moexTickerListService: MoexTickerRepository,
    private val moexSearchService: MoexTickerRepository2,
    private val bcsProvider: InstanceProvider<DividendProvider>,
) : MarketProvider, SearchProvider, ProviderByCountry {

    override val source = Exchange.MOEX
    override val stage = SearchProvider.Stage.PRIMARY
    override val priority = -1
    private val marketRegion = Exchange2.MOEX

    override fun lookupItem(searchItem: SearchItem): x_2<StockData> =
        moexSearchService.lookupItem(searchItem)

    override fun search2(query: String, availableMarkets: Set<String>?) =
        moexSearchService.search2(query, availableMarkets)

    override fun fetchBriefs(tickers: List<Ticker2>): h_2<List<StockData>> = h_2.r { groupTickersByMarket(tickers) }

    override fun fetchTickers(market: Market, country: Market2): x_2<List<StockData>> =
        fetchStockTickersFlow(market)

    fun fetchStockTickersFlow(market: Market): x_2<List<StockData>> =
        x_2.m { fetchStockTickers(market).z { it.take(100) } }

    override fun fetchStockTickersStream(market: Market): h_2<List<StockData>> =
        h_2.r { fetchStockTickers(market).O() }

    override fun fetchMissingTickers(missingTickers: List<Ticker2>) =
        findMissingTickers(missingTickers)

    override fun supportedCountries(market: Market): Set<Market2> =
        setOf(Market2.RUSSIA)

    override suspend fun fetchMarketCap(ticker: Ticker2): PriceFields? {
        val moex = resolveMarketAndBoard(ticker)
            .m(x_2.r(MarketDataNotAvailableNowException(source, "Cannot get market and board for ticker '${ticker.symbol}'")))
        val moexApiResponse =
            moex.t { moexList: List<MoexTickerRef> ->
                val moexSearch = moexList.first()
                val moexMarket = MoexBoardRef.engineOf(ticker.market)
                moexApi.getSecurityDetails(
                    moexMarket = moexMarket,
                    board = moexSearch.board,
                    ticker = ticker.symbol,
                    marketData = "",
                    securityColumns = "ISSUECAPITALIZATION"
                )
            }
        return moexApiResponse.v { response ->
            m_2.g { extractMarketCapData(response) }
        }.b()
    }

    private fun extractMarketCapData(
        moexData: MoexResponseTickersBean
    ): PriceFields? {
        // Missing market data, columns or rows give null. A value that is not a number still gives
        // PriceFields, with a null sum.
        val marketData = moexData.marketdata ?: return null
        val marketColumns = marketData.columns ?: return null
        // Only the first row of market data is read.
        val marketResponseData = moexData.marketdata.data.firstOrNull() ?: return null
        val marketCapIndex = marketColumns.indexOf("ISSUECAPITALIZATION")
        val marketCapAmount = marketResponseData[marketCapIndex]?.let {
            it.toLongOrNull()
        }
        return PriceFields(roughSum = marketCapAmount)
    }

    override fun fetchPrices(
        ticker: Ticker2,
        range: DateRange,
        interval: TimeInterval
    ): x_2<List<Candle>> {
        // Without a face value, the bond goes through the default path and keeps its raw percent
        // quotes.
        if (ticker.market == Market.BOND && ticker.bondInfo?.faceValue != null) {
            // Bond prices are quoted in percent of the face value.
            val percent = ticker.bondInfo.faceValue * 0.01F
            return fetchCandles(ticker, range, interval).z { candles ->
                candles.map { Price(it.value * percent, it.datetime) }
            }
        }
        return super<MarketProvider>.fetchPrices(ticker, range, interval)
    }

    override fun fetchCandles(
        ticker: Ticker2,
        range: DateRange,
        interval: TimeInterval
    ): x_2<List<Candle>> {
        // With the beta flag on, no candles are ever returned.
        if (ToggleFlags.isBetaEnabled) return x_2.y(listOf())

        val moex = resolveMarketAndBoard(ticker)
            .m(x_2.r(MarketDataNotAvailableNowException(source, "Cannot get market and board for ticker '${ticker.symbol}'")))
        return moex.t {
            // Short ranges count back range.days from the latest trade date. Longer ranges use a
            // fixed span chosen by interval.
            when (range) {
                DateRange.DAY,
                DateRange.DAY3,
                DateRange.WEEK -> getDailyPrices(ticker, range, interval, it)
                else -> getDayPrices(ticker, interval, it)
            }
        }
    }

    override suspend fun fetchDividendsOrCoupons(ticker: Ticker2): List<PriceFields> =
        when (ticker.market) {
            // Stock dividends come from the dividend provider, not from MOEX. Bonds get coupons,
            // and every other market gets MOEX dividend history.
            Market.STOCK -> bcsProvider.get().getDividends(ticker.symbol)
            Market.BOND -> CouponParser.parse(moexApi.getCoupons(ticker.symbol))
            else -> DividendParser.parse(moexApi.getDividendHistory(ticker.symbol))
        }.filterNotNull()

    /**
     * Loads the candles of every board starting at [fromDate] and puts them together.
     */
    private fun loadCandlesInChunks(
        ticker: Ticker2,
        fromDate: DateTime,
        interval: TimeInterval,
        list: List<MoexTickerRef>
    ): x_2<List<Candle>> {
        // The first value is the candle interval sent to MOEX, and the second is how many of those
        // candles are merged into one. For example, M30 asks for 10-minute candles and groups
        // three of them, and H1 groups six. M5 groups five 1-minute candles.
        val (chunk, shrinkValue) = when (interval) {
            TimeInterval.D -> 24 to 1
            TimeInterval.W -> 7 to 1
            TimeInterval.M -> 31 to 1
            TimeInterval.M1 -> 1 to 1
            TimeInterval.M5 -> 1 to 5
            TimeInterval.M15 -> 1 to 15
            TimeInterval.M30 -> 10 to 3
            TimeInterval.H1 -> 10 to 6
        }

        val moexMarket = MoexBoardRef.engineOf(ticker.market)

        // The column names are lower-cased and sent as one comma-separated list.
        val localizedColumns = listOf(
            SecurityColumn.OPEN, SecurityColumn.CLOSE,
            SecurityColumn.LOW, SecurityColumn.HIGH,
            SecurityColumn.VOLUME, SecurityColumn.END
        ).joinToString(",") { it.name }.toLowerCaseLocale()
        val merged = list.onEach {
            it.historyFrom?.let { historyFrom -> fromDate.a(historyFrom) }
        }
        val parallelRequests = merged.map {
            fetchCandlesForBoard(
                fromDate = fromDate,
                moexMarket = moexMarket,
                moexType = it.moexMarket,
                board = it.board,
                ticker = ticker,
                columns = localizedColumns,
                chunk = chunk,
                shrinkValue = shrinkValue
            )
        }
        // Each board's list is inserted before everything gathered so far, so boards do not end up
        // in the order of the board list.
        return x_2.g(parallelRequests)
            .i({ mutableListOf<Candle>() }) { acc, value -> acc.addAll(0, value) }
            .z { it.toList() }
    }

    private fun fetchCandlesForBoard(
        fromDate: DateTime,
        moexMarket: MoexEngine,
        moexType: SecurityType,
        board: TradingBoard,
        ticker: Ticker2,
        columns: String,
        chunk: Int,
        shrinkValue: Int,
    ): x_2<List<Candle>> {
        // The cursor and the stop flag belong to this call, so each board pages through its own
        // dates.
        var nextFetchDate = TimeFormats.dateTimeFormatter.i(fromDate)
        var completed = true

        // Requests page after page until a page comes back empty.
        return x_2.m {
            requestMarketData(
                moexMarket = moexMarket,
                moexType = moexType,
                board = board,
                ticker = ticker,
                columns = columns,
                chunk = chunk,
                nextFetchDate = nextFetchDate
            )
        }
            .z { it.candles ?: throw InvalidDataException("MOEX: get list. Candles must not be null") }
            .z { CandleParser.parseCandles(ticker.id, it) }
            .z { candles ->
                val lastDate = candles.lastOrNull()?.datetime
                // An empty page leaves the cursor where it was. The next fetch starts just after
                // the last candle received, so no candle is requested twice.
                if (lastDate != null) {
                    nextFetchDate = TimeFormats.dateTimeFormatter
                        .i(DateTime(lastDate).E(1))
                }
                // Paging ends on the first empty page. A page with any candles always triggers one
                // more request.
                completed = candles.isEmpty()
                candles
            }
            .D { completed }
            .j(mutableListOf<Candle>()) { acc, value -> acc.addAll(value) }
            .z { CandleGrouper.groupCandles(it, shrinkValue) }
    }

    private fun requestMarketData(
        moexMarket: MoexEngine,
        moexType: SecurityType,
        board: TradingBoard,
        ticker: Ticker2,
        columns: String,
        chunk: Int,
        nextFetchDate: String,
    ): x_2<MoexResponseCandlesBean> =
        moexApi.getCandles(
            moexMarket = moexMarket.name.toLowerCaseLocale(),
            moexType = moexType,
            board = board,
            ticker = ticker.symbol,
            columns = columns,
            interval = chunk,
            dateFrom = nextFetchDate
        )

    private fun getDailyPrices(
        ticker: Ticker2,
        range: DateRange,
        interval: TimeInterval,
        moex: List<MoexTickerRef>
    ): x_2<List<Candle>> {
        val first = moex.first()
        return fetchLatestTradeDate(ticker, first.moexMarket, first.board)
            .z { it.w(range.days) }
            .t { loadCandlesInChunks(ticker, it, interval, moex) }
    }

    private fun getDayPrices(
        ticker: Ticker2,
        interval: TimeInterval,
        moex: List<MoexTickerRef>
    ): x_2<List<Candle>> {
        val rangeInDays = when (interval) {
            // The window grows with the interval, from two years of daily candles to ten years of
            // monthly ones.
            TimeInterval.D -> 730  // 2 years
            TimeInterval.W -> 1825  // 5 years
            TimeInterval.M -> 3650  // 10 years
            else -> 3
        }
        val first = moex.first()
        return fetchLatestTradeDate(ticker, first.moexMarket, first.board)
            .z { it.w(rangeInDays) }
            .t { loadCandlesInChunks(ticker, it, interval, moex) }
    }

    private fun fetchLatestTradeDate(
        ticker: Ticker2,
        moexType: SecurityType,
        board: TradingBoard
    ): x_2<DateTime> {
        val moexMarket = MoexBoardRef.engineOf(ticker.market)
        return moexApi.getCandleBorders(
            moexMarket = moexMarket,
            moexType = moexType,
            board = board,
            ticker = ticker.symbol
        )
            .z { it.borders ?: throw InvalidDataException("MOEX: get list. Borders must not be null") }
            .z(BorderParser::convert)
            .z { it[1] }
            .z { DateTime(it!!).toStartOfDay() }
    }

    private fun fetchStockTickers(market: Market): x_2<List<StockData>> =
        moexTickerListService.getTickers(market)
            .z { MoexSecurityMapper.mapTickers(marketRegion, it) }

    private fun groupTickersByMarket(tickers: List<Ticker2>): h_2<List<StockData>> {
        // Markets keep the order in which they first appear, and the sets drop repeated ticker
        // ids.
        val tickersByMarkets = LinkedHashMap<Market, MutableSet<String>>()
        for (ticker in tickers) {
            tickersByMarkets.getOrPut(ticker.market) { HashSet() }.add(ticker.id)
        }
        val requestByTickerId = tickersByMarkets.map { (market, symbols) ->
            val flow: x_2<List<MoexSecurityQuoteData>> = moexTickerListService.getTickers(market)
            flow.z { moexTickers: List<MoexSecurityQuoteData> ->
                val predicate = moexTickers.filter {
                    // Quotes are matched by rebuilding the id from currency, symbol and the MOEX
                    // region. Tickers whose ids were built with another region never match.
                    val mapKey = MoexTickerKeyMapper.key(it.currency, it.symbol)
                    Ticker2.buildId(mapKey, marketRegion) in symbols
                }
                predicate
            }.z { moexTickers ->
                MoexSecurityMapper.mapBriefs(marketRegion, moexTickers)
            }
        }
        return x_2.g(requestByTickerId)
    }

    private fun resolveMarketAndBoard(ticker: Ticker2): m_2<List<MoexTickerRef>> {
        return moexSearchService.findBoards(ticker.symbol).v { moexItems ->
            m_2.g { pickBoards(moexItems, ticker) }
        }
    }

    private fun pickBoards(
        moexItems: List<MoexTickerRef>,
        ticker: Ticker2
    ): List<MoexTickerRef>? {
        val currencyMatch = moexItems.filter {
            it.currency == Currency.UNDEFINED || it.currency == ticker.currency
        }
        // A currency match wins; primary boards are a fallback only when no board matches the
        // currency, and no match at all yields null.
        val pool = currencyMatch.ifEmpty { moexItems.filter { it.isPrimary } }
        if (pool.isEmpty()) return null
        // Keep the first primary board first, then all non-primary boards, no duplicates.
        val result = linkedSetOf<MoexTickerRef>()
        // Only the first primary board is kept, ahead of every non-primary board. Any later
        // primary boards are dropped. A non-empty pool always gives a non-empty result, which the
        // first() calls on the resolved list depend on.
        pool.firstOrNull { it.isPrimary }?.let { result.add(it) }
        result.addAll(pool.filterNot { it.isPrimary })
        return result.toList()
    }
}
