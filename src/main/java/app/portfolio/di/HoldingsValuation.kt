/*
 * Values a portfolio's holdings in the portfolio's own currency. Positions are loaded for the
 * portfolio's id, then one Realm transaction converts every holding using a shared rate converter.
 */
package app.portfolio.di

import app.factory2.PortfolioValuation
import app.market.Currency2
import app.pairs.CurrencyPairRepo
import app.transaction2.Holding
import app.transaction2.HoldingValue
import app.transaction2.Portfolio
import database.RealmTransactor

class HoldingsValuation(
    private val holdingsService: PortfolioValuation,
    private val currencyPairsRepo: CurrencyPairRepo
) {
    private suspend fun convertHoldings(holdings: List<Holding>, quoteCurrency: Currency2): List<HoldingValue> =
        RealmTransactor.transact { realm ->
            val converter = CurrencyRateConverter(currencyPairsRepo, realm, quoteCurrency)
            holdings.map { holding ->
                val currencyInfo = holding.ticker?.currency
                // A currency with a subvision is rated through that subvision.
                val tickerCurrency = currencyInfo?.let { info -> info.subvision ?: info }
                val fxRateToQuote = converter.getRateInQuote(tickerCurrency)
                // Scales by subvisionQuotation, so a rate of 2.0 with a quotation of 0.01 gives
                // 0.02; with no ticker currency the raw rate stays.
                val normalizedRate = currencyInfo?.let { info -> fxRateToQuote * info.subvisionQuotation } ?: fxRateToQuote
                HoldingValue(holding, normalizedRate)
            }
        }

    suspend fun computeValuation(portfolio: Portfolio): List<HoldingValue> {
        val positions = holdingsService.loadPositions(portfolio.id)
        val quoteCurrency = portfolio.currency
        return convertHoldings(positions, quoteCurrency)
    }
}
