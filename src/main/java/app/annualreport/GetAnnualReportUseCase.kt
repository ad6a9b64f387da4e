/*
 * Builds a PortfolioSummary for a span of years from one portfolio's stored transactions, all
 * inside AppDispatchers.withDefault. It loads the portfolio and its transactions, fetches ticker
 * histories up to the end of the last year, then loads stock and currency-pair closing prices for
 * the last year and for the year before the first. An opening and a closing valuation, together
 * with the span's cash flows, feed XIRR, CAGR and profit/loss, while per-stock results and
 * dividends are computed on their own. Tickers and pairs that a valuation could not price are
 * gathered into maps returned with the figures.
 */
package app.annualreport

import app.core.SuspendingDispatchers as AppDispatchers
import app.model3.Ticker2
import app.model3.isCash
import app.performance.AnnualizedReturnCalculator
import app.performance.CurrencyPairCollector
import app.performance.CurrencyPairHistoryCache
import app.performance.CurrencyValueCalculator
import app.performance.PortfolioResultsCalculator
import app.performance.PortfolioValueCalculator
import app.performance.ProfitLossCalculator
import app.performance.RateCalculator
import app.performance.TickerHistoryCache
import app.performance.TickerHistoryFetcher
import app.performance.TransactionChecker
import app.performance.XirrCalculator
import app.summary2.PortfolioSummary
import app.summary2.SummaryColumn
import app.ui.DateRanges
import calculations.TransactionRepository
import app.aggregate.PortfolioStore
import java.util.TreeSet

class GetAnnualReportUseCase(
    private val portfolioRepo: PortfolioStore,
    private val transactionRepo: TransactionRepository,
    private val getTickersBeforeEndOfYearUseCase: TickerHistoryFetcher,
    private val getPortfolioCurrencyPairs: CurrencyPairCollector,
    private val getTickerPriceAtEndOfYearUseCase: TickerHistoryCache,
    private val getPairQuotationAtEndOfYearUseCase: CurrencyPairHistoryCache,
    private val getPortfolioValueAtEndOfYear: PortfolioValueCalculator,
    private val getCashFlowUseCase: RateCalculator,
    private val checkPortfolioMissesCashFlowUseCase: TransactionChecker,
    private val calculateXirrUseCase: XirrCalculator,
    private val calculateCagrUseCase: AnnualizedReturnCalculator,
    private val getProfitLossFeesUseCase: ProfitLossCalculator,
    private val getDividendsUseCase: CurrencyValueCalculator,
    private val getStockAnnualProfitLossUseCase: PortfolioResultsCalculator
) {

    suspend fun buildAnnualReport(id: String, startYear: Int, endYear: Int, carriesWithProfit: SummaryColumn): PortfolioSummary =
        AppDispatchers.withDefault {
            // Load portfolio
            val portfolio = portfolioRepo.loadPortfolio(id)

            // Fetch historical tickers
            val endOfStartYear = DateRanges.instance.endOfYear(endYear).millis
            val transactions = transactionRepo.getTransactions(id)
            // The cutoff is the end of endYear, so histories cover every transaction up to the
            // close of the span; the map is keyed by ticker id.
            val tickerMap = getTickersBeforeEndOfYearUseCase.fetchHistoriesForTickers(transactions, endOfStartYear)
            val tickers = tickerMap.values.toList()

            // Load currencies of the portfolio's transactions
            val currencies = transactionRepo.getCurrencies(id)

            // Collect currency pairs needed by the portfolio
            val pairs = getPortfolioCurrencyPairs.collectCurrencyPairs(portfolio.currency, tickers, currencies)

            // Cash tickers are left out, so only the remaining stocks are priced and get per-stock
            // results.
            val stocks = tickers.filterNot { it.isCash }
            val stockPricesEndOfYear = getTickerPriceAtEndOfYearUseCase.loadPrices(stocks, endYear)
            // The opening value uses closing prices of the year before the span: a span starting
            // at year N reads year N - 1, and a start year of 0 reads -1.
            val stockPricesEndOfPreviousYear = getTickerPriceAtEndOfYearUseCase.loadPrices(stocks, startYear - 1)
            val fxPricesEndOfYear = getPairQuotationAtEndOfYearUseCase.loadPrices(pairs, endYear)
            val fxPricesEndOfPreviousYear = getPairQuotationAtEndOfYearUseCase.loadPrices(pairs, startYear - 1)

            // Calculate value of the portfolio at the end of the last year and of the year before the first one
            val end = getPortfolioValueAtEndOfYear.calculateValue(
                portfolio.currency, endYear, transactions,
                tickerMap,
                stockPricesEndOfYear,
                fxPricesEndOfYear
            )
            // This valuation is the portfolio's worth at the close of startYear - 1, the base for
            // every return figure below.
            val start = getPortfolioValueAtEndOfYear.calculateValue(
                portfolio.currency, startYear - 1, transactions,
                tickerMap,
                stockPricesEndOfPreviousYear,
                fxPricesEndOfPreviousYear
            )

            // Cash flows between the start and the end year
            val cashFlows = getCashFlowUseCase(
                portfolio.currency, startYear, endYear, tickerMap, transactions)

            // Check that portfolio is completely missing cash flows
            val hasCashFlowHistory = checkPortfolioMissesCashFlowUseCase(id)
            // XIRR takes the opening and closing rates as the outer values and the cash flows of
            // the span in between.
            val xirr = calculateXirrUseCase.calculate(
                portfolio.currency, startYear, endYear,
                start.rate,
                end.rate,
                cashFlows
            )

            // Compute CAGR
            val cagr = calculateCagrUseCase.calculate(
                startYear,
                endYear,
                start.rate,
                end.rate
            )

            // Profit/loss gets the same opening and closing rates and cash flows, but only
            // end-of-year FX prices; its two results come back as a pair.
            val (profitWithFees, profitWithIncludingFxCF) = getProfitLossFeesUseCase.calculate(
                transactions,
                portfolio.currency,
                startYear,
                endYear,
                tickerMap,
                fxPricesEndOfYear,
                start.rate,
                end.rate,
                cashFlows
            )

            // The carriesWithProfit column is passed through to this calculator, which returns the
            // per-stock results already sorted.
            val stockAnnualProfitLoss = getStockAnnualProfitLossUseCase.calculateSortedResults(
                transactions,
                startYear,
                endYear,
                stocks,
                stockPricesEndOfPreviousYear,
                stockPricesEndOfYear,
                carriesWithProfit
            )

            // Dividends are looked up by portfolio id rather than from the loaded transaction
            // list.
            val dividends = getDividendsUseCase.calculateCurrencyValues(id, portfolio.currency, tickerMap, startYear, endYear)

            // Tickers missing from a valuation, with the years of those valuations
            val tickersNotLoaded: MutableMap<Ticker2, MutableList<Int>> = mutableMapOf()
            // Ids that are not keys of tickerMap are skipped; a ticker missing from both
            // valuations gets two entries in its list.
            fun accumulateUnloadedTickers(missing: Set<String>, year: Int) {
                missing.forEach { tickerId ->
                    tickerMap[tickerId]?.let { ticker ->
                        tickersNotLoaded.getOrPut(ticker) { mutableListOf() }.add(year)
                    }
                }
            }
            // Start is recorded before end, so each list holds the opening valuation's entry
            // first; each valuation's count is what gets stored as the year.
            accumulateUnloadedTickers(start.missedPrices as Set<String>, start.count)
            accumulateUnloadedTickers(end.missedPrices as Set<String>, end.count)

            // Currency pairs missing from a valuation, with the end-of-year timestamps of those valuations
            val unloadedCurrencyPairs: MutableMap<String, TreeSet<Long>> = mutableMapOf()
            // A TreeSet keeps each pair's timestamps sorted and unique, so a pair missing twice
            // for the same year keeps a single entry.
            fun findMissingCurrencyPairs(missingPairIds: Set<String>, year: Int) {
                missingPairIds.forEach { pair ->
                    unloadedCurrencyPairs.getOrPut(pair) { TreeSet() }.add(
                        DateRanges.instance.endOfYear(year).millis
                    )
                }
            }
            // Each year is turned into its end-of-year timestamp through DateRanges, as was done
            // for the ticker cutoff.
            findMissingCurrencyPairs(start.missedPairs as Set<String>, start.count)
            findMissingCurrencyPairs(end.missedPairs as Set<String>, end.count)

            // toList on a TreeSet keeps ascending order, so each list runs from earliest to latest
            // timestamp.
            val unloadedCurrencyPairsAsLists: Map<String, List<Long>> = unloadedCurrencyPairs.mapValues {
                it.value.toList()
            }

            // Argument order must match the PortfolioSummary constructor, since the values are
            // passed by position.
            PortfolioSummary(
                portfolio.currency,
                tickersNotLoaded,
                unloadedCurrencyPairsAsLists,
                xirr,
                cagr,
                profitWithFees,
                profitWithIncludingFxCF,
                dividends,
                stockAnnualProfitLoss,
                hasCashFlowHistory
            )
        }
}
