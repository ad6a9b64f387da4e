/*
 * Serves MOEX market data through the provider interfaces. Search calls pass straight to one
 * ticker repository, ticker lists and briefs come from another, and prices, market capitalisation
 * and payouts come from MoexApi. Price and market-cap requests first resolve the ticker's boards
 * through findBoards and pickBoards, and an empty result becomes
 * MarketDataNotAvailableNowException. Candle loading takes the latest trade date from the first
 * board, steps back by a lookback set by the period or time frame, pages through every board's
 * candles from that date, and regroups them to the requested time frame.
 */
package dividends

import app.chart.candles.CandleGrouper
import app.flags.ToggleFlags
import app.market.Currency2
import app.market.Exchange
import app.market.Exchange2
import app.market.Market2
import app.market.Period
import app.market.TimeFrame
import app.markets.lookup.MissingTickersKt
import app.markets.moex.MoexBoardRef
import app.markets.moex.MoexSecurityFilter
import app.markets.moex.SecurityQuote
import app.marketdata.MarketProvider
import app.marketdata.ProviderByCountry
import app.marketdata.SearchProvider
import app.model3.Candle
import app.model3.Payout
import app.model3.Price
import app.model3.SearchItem
import app.model3.Ticker2
import app.model3.TickerBrief
import app.ui.toLowerCaseLocale
import app.ui.toStartOfDay
import av.InstanceProvider
import com.velleto.investgeros.core.exceptions.InvalidDataException
import com.velleto.investgeros.markets.data.type.Market
import com.velleto.investgeros.markets.exceptions.MarketDataNotAvailableNowException
import com.velleto.investgeros.markets.providers.moex.data.bean.MoexResponseCandlesBean
import com.velleto.investgeros.markets.providers.moex.data.bean.MoexResponseTickersBean
import app.valbetec.awaitMaybe
import moex.BorderParser
import moex.CandleParser
import moex.CurrencySymbolFormatter
import moex.MoexCouponMapper
import moex.MoexDividendMapper
import moex.MoexSecurityMapper
import moex.search.MoexTickerRepository
import moex.search.MoexTickerRepository2
import app.reactive.h_2
import app.reactive.x_2
import io.reactivex.Maybe
import io.reactivex.Single
import org.joda.time.DateTime

/**
 * MOEX implementation of [MarketProvider], [SearchProvider] and [ProviderByCountry].
 */
internal class MoexMarketProvider(
    private val moexApi: MoexApi,
    private val moexTickerListService: MoexTickerRepository2,
    private val moexSearchService: MoexTickerRepository,
    private val bcsProvider: InstanceProvider<DividendRepository>,
) : MarketProvider, SearchProvider, ProviderByCountry {

    /**
     * These fixed values are what the provider reports about itself; marketRegion is also passed
     * to the mappers and to ticker id building, so ids and briefs built here carry the MOEX
     * region.
     */
    private val source = Exchange.MOEX
    private val stage = SearchProvider.Stage.PRIMARY
    private val priority = -1
    private val marketRegion = Exchange2.MOEX

    override fun getProviderType(): Exchange = source
    override fun getStage(): SearchProvider.Stage = stage
    override fun getPriority(): Int = priority

    override fun lookupItem(searchItem: SearchItem): Single<*> =
        moexSearchService.lookupItem(searchItem)

    override fun search2(query: String, availableMarkets: MutableSet<Any?>?): io.reactivex.Flowable<*> =
        moexSearchService.search2(query, availableMarkets)

    /**
     * Elements must be Ticker2; the generic cast is unchecked, so a different element type fails
     * only when groupTickersByMarket reads it.
     */
    override fun fetchCandlesForTickers(tickers: MutableList<Any?>): h_2<List<TickerBrief>> = h_2.r { groupTickersByMarket(tickers as List<Ticker2>) }

    /**
     * The country argument is not used, so every country of a market gets the same capped stock
     * list.
     */
    override fun fetchCountryCandles(market: Market, country: Market2): x_2<List<Ticker2>> =
        fetchStockTickersFlow(market)

    /**
     * Only the first 100 tickers of the mapped list are passed on, in the order the mapper returns
     * them.
     */
    fun fetchStockTickersFlow(market: Market): x_2<List<Ticker2>> =
        x_2.m { fetchStockTickers(market).z { it.take(100) } }

    override fun fetchMarketCandles(market: Market): h_2<List<Ticker2>> =
        h_2.r { fetchStockTickers(market).O() }

    override fun fetchMissingCandles(missingTickers: MutableList<Any?>): h_2<*> =
        MissingTickersKt.findMissingTickersDefaultImpl(this, missingTickers)

    override fun getSupportedCountries(market: Market): Set<Market2> =
        setOf(Market2.RUSSIA)

    override fun getCandles(tickerId2: Ticker2, range: Period, candleSlot2: TimeFrame): x_2<*> =
        fetchPrices(tickerId2, range, candleSlot2)

    override suspend fun fetchPrice(ticker: Ticker2): app.model3.PriceBar? = null

    /**
     * Resolves the ticker's boards, asks the security details endpoint on the first board for the
     * ISSUECAPITALIZATION column, and reads the value from the response. No boards gives
     * MarketDataNotAvailableNowException, and extractMarketCapData returning null makes the Maybe
     * complete empty.
     */
    suspend fun fetchMarketCap(ticker: Ticker2): Long? {
        val moex = resolveMarketAndBoard(ticker)
            .switchIfEmpty(Single.error(MarketDataNotAvailableNowException(source, "Cannot get market and board for ticker '${ticker.symbol}'")))
        val moexApiResponse =
            moex.flatMap { moexList: List<MoexSecurityFilter> ->
                val moexSearch = moexList.first()
                // The engine comes from the ticker's market, while the board comes from the first
                // entry pickBoards kept, which is the first primary board when the pool had one.
                val moexMarket = MoexBoardRef.Companion(null).engineFor(ticker.market)
                moexApi.getSecurityDetails(
                    engine = moexMarket,
                    board = moexSearch.board,
                    symbol = ticker.symbol,
                    marketDataColumns = "",
                    securitiesColumns = "ISSUECAPITALIZATION"
                )
            }
        return awaitMaybe(moexApiResponse.flatMapMaybe { response ->
            Maybe.fromCallable { extractMarketCapData(response) }
        } as io.reactivex.MaybeSource<Any?>) as Long?
    }

    private fun extractMarketCapData(
        moexData: MoexResponseTickersBean
    ): Long? {
        // Missing market data, columns or rows give null. A value that is not a number still gives
        // a null sum.
        val marketData = moexData.marketdata ?: return null
        val marketColumns = marketData.columns ?: return null
        val marketResponseData = marketData.data.firstOrNull() ?: return null
        val marketCapIndex = marketColumns.indexOf("ISSUECAPITALIZATION")
        // toLongOrNull accepts only whole numbers, so a decimal text such as 12.5 also yields
        // null.
        val marketCapAmount = marketResponseData[marketCapIndex]?.let {
            it.toLongOrNull()
        }
        return marketCapAmount
    }

    fun fetchPrices(
        ticker: Ticker2,
        range: Period,
        interval: TimeFrame
    ): x_2<*> {
        val faceValue = ticker.bond?.faceValue
        // Bonds without a face value take the default path like any other ticker.
        if (ticker.market == Market.BOND && faceValue != null) {
            // Bond prices are quoted in percent of the face value.
            val percent = faceValue * 0.01F
            // Example: a face value of 1000 gives a factor of 10, so a close of 98.5 becomes a
            // price of 985.
            return getRawCandles(ticker, range, interval).z { candles ->
                candles.map { Price(it.close * percent, it.datetime) }
            }
        }
        return MarketProvider.MarketProviderDefaults.getCandles(this, ticker, range, interval)
    }

    override fun getRawCandles(
        ticker: Ticker2,
        range: Period,
        interval: TimeFrame
    ): x_2<List<Candle>> {
        // With the beta flag on, every ticker gets an empty candle list and no MOEX request is
        // made.
        if (ToggleFlags.INSTANCE.isBetaEnabled) return x_2.y(listOf())

        val moex = resolveMarketAndBoard(ticker)
            .switchIfEmpty(Single.error(MarketDataNotAvailableNowException(source, "Cannot get market and board for ticker '${ticker.symbol}'")))
        return x_2.wrap(moex).t {
            // DAY, DAY3 and WEEK look back range.days from the latest trade date; every other
            // period uses a fixed lookback chosen by the time frame in getDayPrices.
            when (range) {
                Period.DAY,
                Period.DAY3,
                Period.WEEK -> getDailyPrices(ticker, range, interval, it)
                else -> getDayPrices(ticker, interval, it)
            }
        }
    }

    /**
     * Stocks use the injected dividend repository, bonds use MOEX coupons, and any other market
     * uses MOEX dividend history; null entries from any source are dropped by filterNotNull.
     */
    override suspend fun fetchHistory(ticker: Ticker2): List<Payout> =
        when (ticker.market) {
            Market.STOCK -> bcsProvider.get().getDividends(ticker.symbol)
            Market.BOND -> MoexCouponMapper.instance.toPayouts(moexApi.getCoupons(ticker.symbol)) as List<Payout?>
            else -> MoexDividendMapper.instance.toPayouts(moexApi.getDividendHistory(ticker.symbol)) as List<Payout?>
        }.filterNotNull()

    /**
     * Loads the candles of every board starting at [fromDate] and puts them together.
     */
    private fun loadCandlesInChunks(
        ticker: Ticker2,
        fromDate: DateTime,
        interval: TimeFrame,
        list: List<MoexSecurityFilter>
    ): x_2<List<Candle>> {
        // chunk is sent to the API as the candle interval and shrinkValue is how many fetched
        // candles CandleGrouper merges into one; for example M30 fetches with interval 10 and
        // merges by 3, and H1 fetches with interval 10 and merges by 6. The when has no else
        // branch, so every TimeFrame entry needs its own branch here.
        val (chunk, shrinkValue) = when (interval) {
            TimeFrame.D -> 24 to 1
            TimeFrame.W -> 7 to 1
            TimeFrame.M -> 31 to 1
            TimeFrame.M1 -> 1 to 1
            TimeFrame.M5 -> 1 to 5
            TimeFrame.M15 -> 1 to 15
            TimeFrame.M30 -> 10 to 3
            TimeFrame.H1 -> 10 to 6
        }

        val moexMarket = MoexBoardRef.Companion(null).engineFor(ticker.market)

        // The six field names are joined with commas and lowercased to form the columns parameter
        // of each candle request.
        val localizedColumns = listOf(
            SecurityField.OPEN, SecurityField.CLOSE,
            SecurityField.LOW, SecurityField.HIGH,
            SecurityField.VOLUME, SecurityField.END
        ).joinToString(",") { it.name }.toLowerCaseLocale()
        val merged = list.onEach {
            it.historyFrom?.let { historyFrom -> fromDate.isAfter(historyFrom.N()) }
        }
        // One paged request is built per board, all starting at the same fromDate.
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
        // Each board's list is inserted at the front of the accumulator, so the list that arrives
        // last ends up first in the merged result.
        return x_2.wrap(x_2.g(parallelRequests)
            .collect({ mutableListOf<Candle>() }) { acc, value -> acc.addAll(0, value) }
            .map { it.toList() })
    }

    /**
     * Pages through one board's candles from fromDate, collects every page in request order, then
     * merges them by shrinkValue into the requested time frame.
     */
    private fun fetchCandlesForBoard(
        fromDate: DateTime,
        moexMarket: MarketType,
        moexType: SecurityType,
        board: TradingBoard,
        ticker: Ticker2,
        columns: String,
        chunk: Int,
        shrinkValue: Int,
    ): x_2<List<Candle>> {
        // The date cursor and the stop flag live per call, so each board's paging keeps its own
        // position.
        var nextFetchDate = TimeFormats.getDateTimeFormatter().print(fromDate)
        var completed = true

        // Requests page after page until a page comes back empty.
        return x_2.m {
            // The request is created inside the lambda, so each time it runs it reads the
            // nextFetchDate current at that moment.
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
            .z { CandleParser.INSTANCE.parseCandles(ticker.id, it) as List<Candle> }
            .z { candles ->
                val lastDate = candles.lastOrNull()?.datetime
                // Example: if a page's last candle falls on day N, the next request starts at day
                // N+1; an empty page leaves the cursor unchanged.
                if (lastDate != null) {
                    nextFetchDate = TimeFormats.getDateTimeFormatter()
                        .print(DateTime(lastDate).plusDays(1))
                }
                // Only an empty page sets completed, and the following step checks that flag to
                // stop paging.
                completed = candles.isEmpty()
                candles
            }
            .D { completed }
            .collectInto(mutableListOf<Candle>()) { acc, value -> acc.addAll(value) }
            .map { CandleGrouper.groupCandles(it, shrinkValue) }
            .let { x_2.wrap(it) }
    }

    /**
     * The engine segment is the MarketType name lowercased; chunk goes out as the interval
     * parameter and nextFetchDate as the start date.
     */
    private fun requestMarketData(
        moexMarket: MarketType,
        moexType: SecurityType,
        board: TradingBoard,
        ticker: Ticker2,
        columns: String,
        chunk: Int,
        nextFetchDate: String,
    ): x_2<MoexResponseCandlesBean> =
        moexApi.getCandles(
            engine = moexMarket.name.toLowerCaseLocale(),
            markets = moexType,
            board = board,
            secId = ticker.symbol,
            columns = columns,
            interval = chunk,
            from = nextFetchDate
        )

    /**
     * Only the first board supplies the latest trade date, but candles are then loaded for all
     * boards from the derived start.
     */
    private fun getDailyPrices(
        ticker: Ticker2,
        range: Period,
        interval: TimeFrame,
        moex: List<MoexSecurityFilter>
    ): x_2<List<Candle>> {
        val first = moex.first()
        return fetchLatestTradeDate(ticker, first.moexMarket, first.board)
            .z { it.minusDays(range.days) }
            .t { loadCandlesInChunks(ticker, it, interval, moex) }
    }

    private fun getDayPrices(
        ticker: Ticker2,
        interval: TimeFrame,
        moex: List<MoexSecurityFilter>
    ): x_2<List<Candle>> {
        // Example: H1 falls into the else branch, so intraday frames load the three days before
        // the latest trade date.
        val rangeInDays = when (interval) {
            TimeFrame.D -> 730  // 2 years
            TimeFrame.W -> 1825  // 5 years
            TimeFrame.M -> 3650  // 10 years
            else -> 3
        }
        val first = moex.first()
        return fetchLatestTradeDate(ticker, first.moexMarket, first.board)
            .z { it.minusDays(rangeInDays) }
            .t { loadCandlesInChunks(ticker, it, interval, moex) }
    }

    /**
     * Reads the candle borders of one board, takes the entry under key 1 and truncates it to the
     * start of that day. A null borders block raises InvalidDataException, and a map without key 1
     * fails at the non-null assertion.
     */
    private fun fetchLatestTradeDate(
        ticker: Ticker2,
        moexType: SecurityType,
        board: TradingBoard
    ): x_2<DateTime> {
        val moexMarket = MoexBoardRef.Companion(null).engineFor(ticker.market)
        return moexApi.getCandleBorders(
            engine = moexMarket,
            markets = moexType,
            board = board,
            secId = ticker.symbol
        )
            .z { it.borders ?: throw InvalidDataException("MOEX: get list. Borders must not be null") }
            .z { BorderParser.INSTANCE.parseBorders(it) as Map<Int, Long> }
            .z { it[1] }
            .z { DateTime(it!!).toStartOfDay() }
    }

    /**
     * Maps the repository's raw ticker list to Ticker2 objects tagged with the MOEX region.
     */
    private fun fetchStockTickers(market: Market): x_2<List<Ticker2>> =
        x_2.wrap(moexTickerListService.getTickers(market))
            .z { MoexSecurityMapper.instance.toTickers(marketRegion, it as List<*>) as List<Ticker2> }

    /**
     * Groups the requested ids by market, then fetches each market's full ticker list once and
     * keeps only the quotes whose built id is among the requested ones.
     */
    private fun groupTickersByMarket(tickers: List<Ticker2>): h_2<List<TickerBrief>> {
        val tickersByMarkets = LinkedHashMap<Market, MutableSet<String>>()
        for (ticker in tickers) {
            // LinkedHashMap keeps markets in first-seen order and the HashSet drops duplicate ids,
            // so one request is made per distinct market.
            tickersByMarkets.getOrPut(ticker.market) { HashSet() }.add(ticker.id)
        }
        val requestByTickerId = tickersByMarkets.map { (market, symbols) ->
            val flow: x_2<List<SecurityQuote>> = x_2.wrap(moexTickerListService.getTickers(market) as Single<List<SecurityQuote>>)
            flow.z { moexTickers: List<SecurityQuote> ->
                val predicate = moexTickers.filter {
                    // A quote is kept only when its symbol, given the currency suffix and then the
                    // MOEX region by buildTickerId, equals one of the requested ids.
                    val mapKey = CurrencySymbolFormatter.instance.withSymbolSuffix(it.currency, it.symbol)
                    Ticker2.Companion(null).buildTickerId(mapKey, marketRegion) in symbols
                }
                predicate
            }.z { moexTickers ->
                MoexSecurityMapper.instance.toTickerBriefs(marketRegion, moexTickers) as List<TickerBrief>
            }
        }
        return x_2.g(requestByTickerId)
    }

    /**
     * pickBoards returning null makes the Maybe complete empty, which both callers turn into
     * MarketDataNotAvailableNowException.
     */
    private fun resolveMarketAndBoard(ticker: Ticker2): Maybe<List<MoexSecurityFilter>> {
        return (moexSearchService.findBoards(ticker.symbol) as Single<List<MoexSecurityFilter>>).flatMapMaybe { moexItems ->
            Maybe.fromCallable { pickBoards(moexItems, ticker) }
        }
    }

    private fun pickBoards(
        moexItems: List<MoexSecurityFilter>,
        ticker: Ticker2
    ): List<MoexSecurityFilter>? {
        // Boards with an undefined currency count as a match for any ticker currency.
        val currencyMatch = moexItems.filter {
            it.currency == Currency2.UNDEFINED || it.currency == ticker.currency
        }
        // Only when no board matches the currency does the pool fall back to the primary boards.
        val pool = currencyMatch.ifEmpty { moexItems.filter { it.isPrimary } }
        if (pool.isEmpty()) return null
        // Keep the first primary board first, then all non-primary boards, no duplicates.
        val result = linkedSetOf<MoexSecurityFilter>()
        // Example: a pool of A primary, B, C primary, D gives A, B, D, so later primary boards are
        // dropped. A pool with no primary board starts with its first non-primary board, which
        // then drives the trade date and market cap lookups.
        pool.firstOrNull { it.isPrimary }?.let { result.add(it) }
        result.addAll(pool.filterNot { it.isPrimary })
        return result.toList()
    }
}
