/*
 * Computes per-type payout totals and an annualized yield for one portfolio over a time window.
 * The portfolio is loaded before the switch to the default dispatcher. Payouts are filtered to ids
 * inside the window and summed by type and currency. Only dividends and coupons are converted to
 * the portfolio currency inside a Realm transaction, and that total is scaled to a yearly
 * percentage of market value. Amortizations and maturities are reported in the breakdown but do
 * not count toward the yield.
 */
package app.portfolio.dividends

import app.aggregate.PortfolioStore
import app.core.SuspendingDispatchers as AppDispatchers
import database.RealmTransactor
import app.market.Currency2
import app.model3.Payout.PayoutType.AMORTIZATION
import app.model3.Payout.PayoutType.COUPON
import app.model3.Payout.PayoutType.DIVIDEND
import app.model3.Payout.PayoutType.MATURITY
import app.pairs.CurrencyPairRepo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import payout.summary.HoldingPayout
import payout.summary.PayoutBreakdown

class DividendYieldCalculator(
  private val portfolioRepo: PortfolioStore,
  private val currencyPairsRepo: CurrencyPairRepo
) {
  /**
   * Suspends on default dispatcher
   */
  suspend fun calculateYield(
    portfolioId: String,
    startTimeframe: Long,
    endTimeframe: Long,
    holdingPayouts: List<HoldingPayout>
  ): PayoutBreakdown {
    val portfolio = portfolioRepo.loadPortfolio(portfolioId)

    return AppDispatchers.withDefault {
      val dividendsByCurrency = ConcurrentHashMap<Currency2, Float>()
      val couponsByCurrency = ConcurrentHashMap<Currency2, Float>()
      val amortizationsByCurrency = ConcurrentHashMap<Currency2, Float>()

      // The range includes both ends, so payouts stamped exactly at startTimeframe or endTimeframe
      // are counted.
      val filteredHoldingPayouts = holdingPayouts.filter {
        (startTimeframe..endTimeframe).contains(it.id)
      }

      for (holdingPayout in filteredHoldingPayouts) {
        // Unlike CashflowGrouper, the last fallback here is the portfolio currency rather than
        // UNDEFINED.
        val currency: Currency2 = holdingPayout.payout.currency ?: (holdingPayout.holding.ticker?.currency ?: portfolio.currency)

        val sumByCurrency =  when (holdingPayout.payout.type) {
          DIVIDEND -> dividendsByCurrency
          COUPON -> couponsByCurrency
          // AMORTIZATION and MATURITY share one map, so the breakdown cannot tell them apart.
          AMORTIZATION, MATURITY -> amortizationsByCurrency
        }

        val descTotal = (sumByCurrency[currency] ?: 0f) + holdingPayout.payout.value * holdingPayout.holding.amountOfOpened
        sumByCurrency[currency] = descTotal
      }

      // The yield total merges dividends and coupons only and adds values that share a currency.
      val totalSumByCurrency = ConcurrentHashMap<Currency2, Float>()
      totalSumByCurrency.putAll(dividendsByCurrency)
      for ((currency, value) in couponsByCurrency) {
        val total = (totalSumByCurrency[currency] ?: 0f) + value
        totalSumByCurrency[currency] = total
      }

      val totalSumInPortCurrency = RealmTransactor.executeTransaction { realm ->
        var sum = 0f
        for ((currency, value) in totalSumByCurrency) {
          // Each currency total is multiplied by its quotation into the portfolio currency.
          val conversionRate = currencyPairsRepo.convertPair(realm, currency, portfolio.currency).quotation
          sum += conversionRate * value
        }
        sum
      }
      
      // toDays truncates, so a window of 36 hours counts as 1 day, and a window under one day
      // counts as 0 days, which the next line corrects to 1.
      val days: Long = TimeUnit.MILLISECONDS.toDays(endTimeframe - startTimeframe)
      val daysCorrected = if (days > 0) days else 1
      val scaleToYearly = 365f / daysCorrected
      // For example, 100 of payouts over a 90-day window on a market value of 10000 gives 1% ×
      // 365/90 ≈ 4.06%; with Float arithmetic, a market value of zero gives Infinity or NaN.
      val percentage = totalSumInPortCurrency / portfolio.marketValue * 100 * scaleToYearly
      PayoutBreakdown(
        dividendsByCurrency,
        couponsByCurrency,
        amortizationsByCurrency,
        percentage
      )
    }
  }
}
