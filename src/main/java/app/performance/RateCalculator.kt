/*
 * Builds a date-ordered series of cash-flow amounts converted into the quote currency.
 * Transactions are filtered to cash-region, non-exchange ones opened between the start of the
 * first year and the end of the last year. They are then grouped by the pair that leads from their
 * currency to the quote. Inside one Realm transaction, each group sums gainOrLoss per day, scales
 * each day by rates taken from the pair's usdRoutes histories, and flips the sign.
 */
package app.performance

import app.market.Currency2
import app.model3.CurrencyPair
import app.model3.Ticker2
import database.RealmTransactor
import queries.currencyPairHistoryQuery
import app.summary2.DatedPrice
import app.transaction2.Transaction
import app.transaction2.TransactionCalculationsKt.getGainOrLoss as gainOrLoss
import app.transaction2.TransactionCalculationsKt.isCashRegion
import app.ui.DateRanges
import app.ui.DateTimeExtensionsKt.toStartOfDay
import com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity
import io.realm.Realm
import org.joda.time.b_2 as DateTime
import transaction.TransactionType
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.LinkedList
import kotlin.math.abs

class RateCalculator() {
  suspend operator fun invoke(
      quote: Currency2,
      start: Int,
      end: Int,
      tickers: Map<String, Ticker2?>,
      txns: List<Transaction>
  ): List<DatedPrice> {
    val startLong = DateRanges.instance.startOfYear(start).millis
    val endLong = DateRanges.instance.endOfYear(end).millis
    val range = LongRange(startLong, endLong)
    val grouped = LinkedHashMap<String?, LinkedList<Transaction>>()
    for (t in txns) {
      if (!isCashRegion(t)) continue
      if (!range.contains(t.openDate)) continue
      when (t.transactionType) {
        TransactionType.EXCHANGE, TransactionType.CURRENCY_EXCHANGE -> continue
        else -> {}
      }
      // The transaction's own currency wins over its ticker's currency. If both are null, or the
      // currency already equals the quote, the transaction goes under the null key and is not
      // converted.
      val ccy = t.currency ?: tickers[t.tickerId]?.currency
      val pair = if (ccy == null || ccy == quote) null else CurrencyPair.Companion.format(ccy, quote)
      grouped.getOrPut(pair) { LinkedList() }.add(t)
    }
    val perPair = RealmTransactor.transact { realm -> grouped.map { (pair, list) -> buildRates(realm, pair, list) } }
    val result = ArrayList<DatedPrice>()
    for (p in perPair) result.addAll(p)
    // The groups are concatenated, so dates from different pairs must be re-sorted into one
    // ascending series.
    if (result.size > 1) result.sortWith(RateComparator())
    return result
  }

  private fun buildRates(realm: Realm, pairId: String?, list: List<Transaction>): List<DatedPrice> {
    val rates = LinkedHashMap<Long, Float>()
    for (t in list) {
      // Transactions on the same day merge into one amount.
      val date = toStartOfDay(DateTime(t.openDate)).millis
      val sum = rates[date] ?: 0f
      rates[date] = sum + gainOrLoss(t)
    }
    if (pairId != null) {
      val pair = CurrencyPair.Companion.parse(pairId)
      // Each route pair yields its own date-to-rate map, and a day's amount is multiplied by every
      // route's rate. For example, a sum of 10 with route rates 2 and 0.5 becomes 10.
      val axes = (pair.usdRoutes as List<CurrencyPair>).map { interpolateRates(realm, it.pairId, rates) }
      for ((date, v) in rates) {
        var mult = 1f
        for (axis in axes) {
          val x = axis[date] ?: continue
          mult *= x
        }
        rates[date] = v * mult
      }
    }
    val out = ArrayList<DatedPrice>(rates.size)
    // Amounts are negated on output.
    for ((date, sum) in rates) out.add(DatedPrice(date, -sum))
    return out
  }

  // Assigns each date the rate of the closest history entry; dates default to 1 when no history exists.
  private fun interpolateRates(realm: Realm, pairId: String?, rates: Map<Long, Float>): Map<Long, Float> {
    // Every date starts at rate 1. If history exists, every date is first set to the first entry's
    // price. The code then walks the entries: a date that is closer to the previous entry than to
    // the current one keeps the previous price and drops out, and otherwise it takes the current
    // price. With entries 10→1.1 and 20→1.2, date 14 ends at 1.1.
    val unmapped = rates.keys.toMutableSet()
    val mapped = LinkedHashMap<Long, Float>().apply { rates.entries.forEach { put(it.key, 1f) } }
    val cached: CurrencyPairHistoryEntity? = currencyPairHistoryQuery(realm).equalTo("pairId", pairId).findFirst()
    val history = cached?.history
    if (history != null) {
      var prevDate = history.firstOrNull()?.date ?: 0L
      var prevValue = history.firstOrNull()?.price ?: 1f
      mapped.keys.forEach { mapped[it] = prevValue }
      for (entry in history) {
        val date = entry.date
        // A null price counts as 1.
        val value = entry.price ?: 1f
        val moved = LinkedHashSet<Long>()
        for (ts in unmapped) {
          if (abs(ts - prevDate) < abs(ts - date)) {
            moved.add(ts); mapped[ts] = prevValue
          } else mapped[ts] = value
        }
        unmapped.removeAll(moved)
        prevDate = date
        prevValue = value
      }
    }
    return mapped
  }

  private class RateComparator : Comparator<DatedPrice> {
    override fun compare(a: DatedPrice, b: DatedPrice) = a.date.compareTo(b.date)
  }
}
