/*
 * Looks up the cash tickers for the given currencies and asks the holding updater to update each
 * one's holding in the portfolio, one after another in list order.
 */
package app.portfolio3

import app.cache.PortfolioHoldingUpdater
import app.market.Currency2

class CashHoldingsInvalidator(
    private val getCashTickersUseCase: TickerListLoader,
    private val invalidateHoldingUseCase: PortfolioHoldingUpdater,
) {
    suspend fun invalidateCashHoldings(portfolioId: String, currenciesUsed: List<Currency2>) {
        val cashTickers = getCashTickersUseCase.fetchTickerList(*currenciesUsed.toTypedArray())
        cashTickers.forEach { cashTicker ->
            invalidateHoldingUseCase.updateHolding(portfolioId, cashTicker.id)
        }
    }
}
