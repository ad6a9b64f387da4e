/*
 * Fetches the ticker for a symbol and writes it onto the portfolio's transactions for tickerId. It
 * then asks the updater to refresh the holdings, first under the symbol and then under the
 * tickerId.
 */
package app.factories

import app.cache.PortfolioHoldingUpdater
import app.pairs.TickerRepo
import calculations.TransactionRepository

class RefreshHoldingsUseCase(
    private val tickerListRepo: TickerRepo,
    private val transactionsRepo: TransactionRepository,
    private val invalidateHoldingUseCase: PortfolioHoldingUpdater,
) {


    suspend fun refreshHoldings(
        portfolioId: String,
        tickerId: String,
        symbol: String
    ) {
        val ticker = tickerListRepo.fetchTicker(symbol)
        this.transactionsRepo.updateTicker(
            portfolioId = portfolioId,
            tickerId = tickerId,
            ticker = ticker
        )
        // Both updates follow updateTicker, so they run after the new ticker data is stored. The
        // symbol and the tickerId are passed separately because they are separate inputs and need
        // not match.
        invalidateHoldingUseCase.updateHolding(
            portfolioId = portfolioId,
            tickerId = symbol
        )
        invalidateHoldingUseCase.updateHolding(
            portfolioId = portfolioId,
            tickerId = tickerId
        )
    }


}
