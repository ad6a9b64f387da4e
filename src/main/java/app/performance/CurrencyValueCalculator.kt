/*
 * Totals net dividend income per currency for a portfolio over a year range. For each dividend,
 * the close value minus the open commission, the close fee and the income tax is added to its
 * currency's running sum.
 */
package app.performance

import app.market.Currency2
import app.model3.Ticker2
import app.summary2.CurrencyAmount
import app.transaction2.closeFee
import app.transaction2.closeValue
import app.transaction2.incomeTaxAmount
import app.transaction2.openCommission
import calculations.TransactionRepository

class CurrencyValueCalculator(
    private val transactionRepo: TransactionRepository,
) {
    suspend fun calculateCurrencyValues(
        portfolioId: String,
        baseCurrency: Currency2,
        tickers: Map<String, Ticker2>,
        startYear: Int,
        endYear: Int,
    ): List<CurrencyAmount> {
        val dividends = transactionRepo.getDividendsBetween(portfolioId, startYear, endYear)
        val currencyMap = mutableMapOf<Currency2, Float>()
        val ticker2CurrencyMap = mutableMapOf<String, Currency2>()

        // A transaction with no currency of its own uses its ticker's defined currency. If the
        // ticker is missing or its currency is undefined, the base currency is used, and the
        // choice is cached per ticker id.
        dividends.forEach { transaction ->
            val currency = transaction.currency
                ?: ticker2CurrencyMap.getOrPut(transaction.tickerId) {
                    tickers[transaction.tickerId]?.currency?.definedOrNull() ?: baseCurrency
                }
            val feeValue = transaction.openCommission() + transaction.closeFee()

            currencyMap[currency] = currencyMap.getOrElse(currency) { 0.0f } +
                    transaction.closeValue() - feeValue - transaction.incomeTaxAmount()
        }

        // Output follows the LinkedHashMap's insertion order, meaning each currency appears where
        // it was first seen.
        return currencyMap.entries.map { (key, value) -> CurrencyAmount(key, value) }
    }
}
