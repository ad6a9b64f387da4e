/*
 * Groups holding payouts into calendar months and totals each month per currency, running on the
 * default dispatcher. groupCashflows optionally reverses the list, drops payouts on the wrong side
 * of today's start, then walks the list once. It keeps one open month group and flushes it into
 * the result whenever the year or month changes, and sumByCurrency totals each flushed group. The
 * input must already be ordered by id (a millisecond timestamp), because a month that appears in
 * two separate runs becomes two groups.
 */
package app.portfolio.dividends

import app.core.SuspendingDispatchers as AppDispatchers
import app.market.Currency2
import app.ui.toStartOfDay
import java.util.concurrent.ConcurrentHashMap
import org.joda.time.DateTime
import payout.summary.HoldingPayout
import payout.summary.PayoutCalendar
import payouts.PayoutsTimeframe
import payouts.PayoutsTimeframe.FUTURE
import payouts.PayoutsTimeframe.PAST

class CashflowGrouper {
  /**
   * Returns the sum of all payouts per currency.
   */
  private fun sumByCurrency(list: List<HoldingPayout>): Map<Currency2, Float> {
    val hashMap = ConcurrentHashMap<Currency2, Float>()
    list.forEach {
      // The currency comes from the payout, then the ticker, then UNDEFINED, so a payout with no
      // known currency is still counted under one key.
      val currency = it.payout.currency ?: (it.holding.ticker?.currency ?: Currency2.UNDEFINED)
      // The amount is the per-unit payout times the units held, for example 0.5 × 10 = 5.
      val value = it.payout.value * it.holding.amountOfOpened
      val total = (hashMap[currency] ?: 0f) + value
      hashMap[currency] = total
    }
    return hashMap
  }

  /**
   * Suspends on default dispatcher
   * only passed timeframe is included (FUTURE holding payouts are not included for example if timeframe is PAST)
   */
  suspend fun groupCashflows(
    orderedPayouts: List<HoldingPayout>,
    timeframe: PayoutsTimeframe
  ) = AppDispatchers.withDefault {
    var orderedPayouts = orderedPayouts
    when (timeframe) {
      // For PAST, the months come out in the reverse of the input order.
      PAST -> orderedPayouts = orderedPayouts.reversed()
      FUTURE -> {}
    }.javaClass
    val now = DateTime.now().toStartOfDay().millis

    fun skip(it: HoldingPayout) = when (timeframe) {
      // PAST keeps ids strictly before today's midnight, and FUTURE keeps ids from midnight on, so
      // payouts dated today count as FUTURE.
      PAST -> it.id >= now
      FUTURE -> it.id < now
    }

    val monthly = ArrayList<PayoutCalendar.MonthlyPayouts>()
    var currentGroupYear = -1
    var currentGroupMonth = -1
    var currentGroup = ArrayList<HoldingPayout>()

    fun addGroup(year: Int, month: Int, group: List<HoldingPayout>) {
      // The -1 values mean no group has been started yet, so the first flush inside the loop adds
      // nothing.
      if (group.isEmpty() || year == -1 || month == -1) return
      monthly.add(
        PayoutCalendar.MonthlyPayouts(
          DateTime(year, month, 1, 0, 0).millis,
          sumByCurrency(group),
          group
        )
      )
    }

    orderedPayouts.forEach {
      if (skip(it)) return@forEach
      val date = DateTime(it.id)
      val year = date.year
      val month = date.monthOfYear

      if (year != currentGroupYear || month != currentGroupMonth) {
        addGroup(currentGroupYear, currentGroupMonth, currentGroup)
        currentGroupYear = year
        currentGroupMonth = month
        currentGroup = ArrayList()
      }
      currentGroup.add(it)
    }
    // Flushes the last open group, which the loop itself never adds.
    addGroup(currentGroupYear, currentGroupMonth, currentGroup)

    PayoutCalendar(monthly)
  }

  companion object

}
