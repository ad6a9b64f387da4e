/*
 * Serves per-ticker dividend lists merged from two years of the BCS calendar. getDividends reads a
 * soft cache. On a miss it moves to a single-thread dispatcher, rechecks the cache, and calls
 * fetchDividendMap. That method feeds both yearly responses through parseDividends into TreeSets
 * ordered by ex-dividend date. Each call copies the ticker's set into a new list.
 */
package dividends

import android.util.Log

import com.velleto.investgeros.markets.providers.moex.data.bean.BcsPayoutDataItemBean

import app.core.SuspendingDispatchers as AppDispatchers
import app.dateformat.SafeDateFormat
import app.flags.ToggleFlags
import app.market.Currency2
import app.model3.Payout
import app.products.RemoteConfigManager

import java.lang.ref.SoftReference
import java.util.Locale
import java.util.TimeZone
import java.util.TreeSet
import java.util.concurrent.Executors

import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

import x00.r2_2

/**
 * Репозиторий дивидендного календаря из BCS API.
 * Прогнозные дивиденды + история — один endpoint, запрашивается за текущий и прошлый год.
 *
 * [cache] — ссылка на [SoftReference] с картой дивидендов по тикерам.
 * Карта создаётся заново в [fetchDividendMap].
 */
class DividendRepository(
    private val api: BcsPayoutApi,
    private val remoteConfig: RemoteConfigManager
) {
    /**
     * The soft reference lets the GC drop the map under memory pressure, so get() returns null and
     * the next call refetches.
     */
    @Volatile
    private var cache: SoftReference<MutableMap<String, TreeSet<Payout>>>? = null
    /**
     * One thread runs every cache miss in turn, so a caller that was waiting here finds the map
     * the previous one stored.
     */
    private val scope = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    private val secondsFormat: Lazy<SafeDateFormat> = lazy { SafeDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss",
        Locale.getDefault(),
        TimeZone.getTimeZone("UTC")
    ) }

    /**
     * XXX needs an offset such as +03:00 in the text, and the parsed instant follows that offset.
     */
    private val offsetFormat: Lazy<SafeDateFormat> = lazy { SafeDateFormat(
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        Locale.getDefault(),
        TimeZone.getTimeZone("UTC")
    ) }

    /**
     * Raw offset in milliseconds, without daylight saving; for example, 3 hours is 10,800,000.
     */
    private val moscowOffset: Lazy<Int> = lazy { TimeZone.getTimeZone("Europe/Moscow").rawOffset }

    /**
     * Получить полную дивидендную историю + прогноз для тикера.
     *
     * При [ToggleFlags.isPreviewEnabled] возвращает пустой список.
     */
    suspend fun getDividends(
        secureCode: String
    ): List<Payout> {
        if (ToggleFlags.INSTANCE.isPreviewEnabled()) return emptyList()
        val dividends = cache?.get() ?: return withContext(scope + r2_2.b(null)) {
            Log.d("Bcs logs", "requesting dividends from moex")
            // Rechecks because another miss may have filled the cache while this one waited for
            // the thread.
            val nonNullCache = cache?.get()
            if (nonNullCache != null) nonNullCache[secureCode].let { it?.toList() ?: emptyList() }
            else {
                val map = fetchDividendMap()
                cache = SoftReference(map)
                map[secureCode].let { it?.toList() ?: emptyList() }
            }
        }
        return dividends[secureCode].let { it?.toList() ?: emptyList() }
    }

    /**
     * Fetches dividend map for current and previous year.
     * Catches individual parse errors so one bad entry doesn't break the list.
     */
    private suspend fun fetchDividendMap(): MutableMap<String, TreeSet<Payout>> = AppDispatchers.withSingleThread {
        val currentYear = org.joda.time.b_2().k()
        // The two requests run one after the other; if either throws, nothing is cached and the
        // exception leaves getDividends.
        val currentYearData = api.getDividendCalendar(currentYear)
        val previousYearData = api.getDividendCalendar(currentYear - 1)
        val map = mutableMapOf<String, TreeSet<Payout>>()
        // The current year goes first, and the comparator treats equal ex-dividend dates as
        // duplicates, so a later previous-year payout with the same date is dropped.
        parseDividends(currentYearData.data, map)
        parseDividends(previousYearData.data, map)
        map
    }

    private fun getSecondsFormat() = secondsFormat.value
    private fun getOffsetFormat() = offsetFormat.value
    private fun getMoscowOffset() = moscowOffset.value

    /**
     * Each item has its own try block, so a bad item loses only its remaining payouts, and those
     * already added stay.
     */
    private fun parseDividends(list: List<BcsPayoutDataItemBean>, map: MutableMap<String, TreeSet<Payout>>) = list.forEach { it ->
        try {
            val secureCode = it.secureCode
            val currency = if (it.dividendCurrencyCode != null) Currency2.Companion.getById(it.dividendCurrencyCode) else null
            val dividends = map[secureCode] as? TreeSet<Payout> ?: TreeSet<Payout>(DividendComparator).also { map[secureCode] = it }
            dividends.add(
                Payout(
                    it.dividendValue.toFloat(),
                    currency,
                    parseClosingDate(it.closingDate),
                    null,
                    Payout.PayoutType.DIVIDEND,
                    null,
                    false
                )
            )
            // Older payouts take the parent item's currency and use the offset-aware date parser.
            it.previousDividends.forEach {
                dividends.add(Payout(
                    it.dividendValue.toFloat(),
                    currency,
                    parseClosingDateWithOffset(it.closingDate),
                    null,
                    Payout.PayoutType.DIVIDEND,
                    null,
                    false
                ))
            }
        } catch (e: Exception) {
            Log.e("Bcs logs", "Cannot parse '$it'", e)
        }
    }

    /**
     * "closingDate" в формате yyyy-MM-dd'T'HH:mm:ss
     */
    fun parseClosingDate(datetime: String): Long? = try {
        // The text is read as UTC because the pattern has no zone; a parse failure gives null, so
        // the payout is still kept without a date.
        getSecondsFormat().format.parse(datetime).getTime()
    } catch (e: Exception) {
        null
    }

    /**
     * "closingDate" в формате yyyy-MM-dd'T'HH:mm:ssXXX, к результату добавляется смещение Москвы
     */
    fun parseClosingDateWithOffset(s: String?): Long? = if (s == null) null else try {
        // Parses to an instant, then adds Moscow's raw offset. For example, T00:00:00+03:00
        // becomes 21:00 UTC the day before, and adding 3 hours gives midnight UTC of the written
        // day.
        getOffsetFormat().format.parse(s).getTime() + getMoscowOffset()
    } catch (e: Exception) {
        null
    }

    companion object

    /**
     * Null dates count as 0, so they sort first, and all undated payouts of one ticker collapse
     * into a single entry.
     */
    private object DividendComparator : Comparator<Payout> {
        override fun compare(item1: Payout, item2: Payout): Int =
            (item1.exDividendDate ?: 0L).compareTo(item2.exDividendDate ?: 0L)
    }
}
