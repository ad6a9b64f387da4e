/*
 * Resolves one price per item for a given year, dated as close as possible to the start of the
 * following year. It first reads stored histories inside a single Realm transaction. Items still
 * unresolved are fetched from the provider, stored as date-sorted histories, and queried again.
 * Any item that is still missing gets a null-valued entry at that same date. Subclasses supply the
 * item keys, the two stored-history lookups, the provider fetch, the storage step and the separate
 * all-periods path.
 */
package app.performance

import app.analytics.ErrorLogger
import app.model3.CurrencyPair
import app.model3.Price
import app.model3.Ticker2
import database.RealmTransactor
import app.summary2.DatedPrice
import app.ui.DateRanges
import com.velleto.investgeros.markets.exceptions.MarketDataNotAvailableNowException
import com.velleto.investgeros.markets.exceptions.NotSupportedMarketException
import com.velleto.investgeros.portfolio.revenue.domain.exception.AnnualFetchingException
import com.velleto.investgeros.storage.data.entity.PriceHistoryEntity
import io.realm.Realm
import kotlin.math.abs
import app.summary2.PeriodFlag

abstract class PriceUpdater(private val crashes: ErrorLogger) {
  protected abstract fun keyOf(item: Any): String
  protected abstract fun findCachedPrices(realm: Realm, item: Any): List<PriceHistoryEntity>?
  protected abstract fun findFallbackPrices(realm: Realm, item: Any): List<PriceHistoryEntity>?

  protected abstract suspend fun fetchFromProvider(item: Any): List<Price>
  protected abstract suspend fun storePrices(item: Any, prices: List<PriceHistoryEntity>)

  protected abstract suspend fun fetchAllPrices(items: List<Any>): Map<String, DatedPrice>

  suspend fun loadPrices(items: List<Any>, year: Int): Map<String, DatedPrice> {
    // When the year equals PeriodFlag.FACTORY.allValue(), the per-year lookup is skipped entirely
    // and fetchAllPrices answers for every item.
    if (year == PeriodFlag.FACTORY.allValue()) {
      return fetchAllPrices(items)
    }
    val result = fetchPrices(items, year)
    // Only items whose key the stored data could not resolve are sent on, so items already covered
    // trigger no provider fetch.
    val missing = items.filter { it -> keyOf(it) !in result }
    if (missing.isEmpty()) return result
    val fallback = fillMissing(missing, year)
    return LinkedHashMap<String, DatedPrice>().apply {
      putAll(result); putAll(fallback)
    }
  }

  private suspend fun updateHistories(items: List<Any>) {
    items.forEach { item ->
      val prices = try {
        fetchFromProvider(item)
      } catch (e: Exception) {
        handleFetchError(e, item)
      }
      // The sort puts entries in ascending date order, and findNearestPrice relies on that order
      // to pick the latest qualifying entry.
      val entities = prices.map { PriceHistoryEntity(it.datetime, it.value) }.sortedWith(DateComparator())
      // An item whose fetch failed still reaches storePrices, with an empty list.
      storePrices(item, entities)
    }
  }

  private fun handleFetchError(e: Exception, item: Any): List<Price> {
    // Unsupported-market and data-not-available-now exceptions are treated as expected, so they
    // are not logged; any other failure is wrapped and logged. In every case the item yields no
    // prices, and the loop carries on with the next item.
    if (e !is NotSupportedMarketException && e !is MarketDataNotAvailableNowException) {
      crashes.logException(AnnualFetchingException("Error while calling updatePricesByProviders for ${when (item) {
        is Ticker2 -> item.id
        is CurrencyPair -> "pairId: ${item.pairId}"
        else -> "unknown type"
      }}", e))
    }
    return emptyList()
  }

  private suspend fun fetchPrices(items: List<Any>, year: Int): Map<String, DatedPrice> {
    return RealmTransactor.transact { realm -> query(realm, year, items) }
  }

  private suspend fun fillMissing(missing: List<Any>, year: Int): Map<String, DatedPrice> {
    updateHistories(missing)
    val result = fetchPrices(missing, year)
    val fallback = DateRanges.instance.startOfYear(year + 1).millis
    return LinkedHashMap<String, DatedPrice>().apply {
      putAll(result)
      for (item in missing) {
        val key = keyOf(item)
        // After this loop, every missing item has an entry, even if it is only
        // DatedPrice(fallback, null).
        if (key !in result) put(key, DatedPrice(fallback, null))
      }
    }
  }

  private fun query(realm: Realm, year: Int, items: List<Any>): Map<String, DatedPrice> {
    val fallback = DateRanges.instance.startOfYear(year + 1).millis
    return LinkedHashMap<String, DatedPrice>().apply {
      for (item in items) {
        // The list from findFallbackPrices is preferred; the cached list is consulted only when
        // the first list yields no usable price.
        val pick = findNearestPrice(findFallbackPrices(realm, item), fallback, item)
                   ?: findNearestPrice(findCachedPrices(realm, item), fallback, item)
        if (pick != null) put(keyOf(item), pick)
      }
    }
  }

  // Last entry dated at or before the target, accepted only if it lies within the allowed window.
  private fun findNearestPrice(prices: List<PriceHistoryEntity>?, fallback: Long, candidates: Any?): DatedPrice? {
    if (prices == null) return null
    var best: PriceHistoryEntity? = null
    for (p in prices) {
      // This keeps the last qualifying entry in list order. For example, with a target T and
      // entries at T-2d, T-1d and T+1d, it picks T-1d. That entry is then kept only if T minus its
      // date is strictly below the window.
      if (p.date <= fallback) best = p
    }
    if (best != null && abs(best.date - fallback) < DatedPrice.getWindowMillis()) {
      return DatedPrice.FACTORY.fromEntity(best)
    }
    return null
  }

  /**
   * Orders entries by ascending date.
   */
  private class DateComparator : Comparator<PriceHistoryEntity> {
    override fun compare(a: PriceHistoryEntity, b: PriceHistoryEntity) = a.date.compareTo(b.date)
  }
}
