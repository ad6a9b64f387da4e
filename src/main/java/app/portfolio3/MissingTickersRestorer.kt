/*
 * Restores the tickers a portfolio's transactions refer to, then reloads its positions. When
 * tickers are found, they are logged as an exception and their missing prices are fetched, and
 * each emitted ticker list is saved to the ticker repository. Any exception along the way is
 * logged instead of thrown. The private flow wrapper reads the reactive result as a Flow on the
 * default dispatcher and saves each list as it is collected.
 */
package app.portfolio3

import android.util.Log
import app.analytics.ErrorLogger
import app.factory2.PortfolioValuation
import app.market.Currency2
import app.marketdata.MergedMarketProvider
import app.model3.Ticker2
import app.pairs.TickerRepo
import calculations.HoldingRepository
import com.velleto.investgeros.screens.portfoliodetails.domain.exceptions.FindMissingTickersException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.reactive.asFlow
import app.aggregate.PortfolioStore

class MissingTickersRestorer(
    private val crashes: ErrorLogger,
    private val portfolioRepo: PortfolioStore,
    private val tickersRepo: TickerRepo,
    private val holdingRepo: HoldingRepository,
    private val mergedMarketProvider: MergedMarketProvider,
    private val holdingsService: PortfolioValuation,
) {

    @Suppress("UNCHECKED_CAST")
    private suspend fun collectTickers(tickers: List<app.model3.Ticker>) {
        // Calling collect with no arguments drains the flow only for its side effects, so this
        // call suspends until the source completes.
        MissingTickersFlow(
            (mergedMarketProvider.fetchMissingPrices(tickers) as app.reactive.h_2<List<Ticker2>>).asFlow().flowOn(Dispatchers.Default),
            this
        ).collect()
    }

    suspend fun restoreTickers(portfolioId: String, loadOnlyActiveTransactions: Boolean) {
        try {
            portfolioRepo.loadTransactionTickers(portfolioId, loadOnlyActiveTransactions)
                .let { tickers ->
                    if (tickers.isNotEmpty()) {
                        crashes.logException(FindMissingTickersException(tickers))
                        collectTickers(tickers)
                    }
                }
            // Positions reload even when no tickers were found, but this is skipped if an earlier
            // step throws.
            holdingsService.loadPositions(portfolioId, true)
        } catch (e: Exception) {
            Log.e("Restoring tickers", "cannot restore", e)
            crashes.logException(e)
        }
    }

    private class MissingTickersFlow(
        private val flow: Flow<List<Ticker2>>,
        private val smt: MissingTickersRestorer,
    ) : Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) = flow.collect(
            TickersCollector(collector, smt)
        )

        private class TickersCollector(
            private val collector: FlowCollector<Unit>,
            private val smt: MissingTickersRestorer,
        ) : FlowCollector<List<Ticker2>> {
            override suspend fun emit(value: List<Ticker2>) {
                // Each list is saved before Unit is passed on, so downstream is only signalled
                // after the save returns.
                smt.tickersRepo.saveTickers(value)
                collector.emit(Unit)
            }
        }
    }

}
