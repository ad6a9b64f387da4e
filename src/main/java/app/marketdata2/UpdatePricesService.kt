/*
 * Batches ticker price refreshes. Submitted tickers are deduplicated by id into a shared pending
 * set, and one update is scheduled 100 ms after the latest submission, so a burst of calls
 * collapses into a single run. Each run first starts the currency pair update, then drains the
 * pending set under the lock. It builds a flow from the updating repository's save and observe
 * calls, fetches candle briefs from the market provider and merges the new price fields into
 * copies of the stored tickers. Success emits a signal into the price channel behind the public
 * price streams, while errors are logged and emitted into the error channel.
 */
package app.marketdata2

import android.util.Log
import app.analytics.ErrorLogger
import app.marketdata.MarketProvider
import app.model3.Ticker2
import app.model3.TickerBrief
import app.pairs.TickerRepo
import app.pairs.UpdatingTickerRepo
import app.ui.createDropOldestChannel
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import app.reactive.b_2
import app.reactive.h_2

class UpdatePricesService(
    private val crashes: ErrorLogger,
    private val markerProvider: MarketProvider,
    private val tickersRepo: TickerRepo,
    private val updatingTickersRepo: UpdatingTickerRepo,
    private val updateCurrencyPairsService: UpdateCurrencyPairsUseCase,
) {

    /**
     * Keyed by ticker id through WrappedTicker, so resubmitting a ticker that is already pending
     * keeps the first copy, because HashSet add does not replace an equal element. Guarded by lock
     * because submissions run on the cached pool while the drain runs on the scheduler thread.
     */
    private val pendingTickers = hashSetOf<WrappedTicker>()

    private val pricesFlow = createDropOldestChannel<
            Unit>()

    private val errorsFlow = createDropOldestChannel<
            Throwable>()

    private val lock = Any()

    /**
     * A single thread means scheduled runs never overlap each other.
     */
    private val scheduler = Executors.newSingleThreadScheduledExecutor()

    /**
     * Lets submitTickers return at once, because the cancel and reschedule work happens off the
     * caller's thread.
     */
    private val executor = Executors.newCachedThreadPool()

    // Finished price updates, coalesced over 200 ms
    val priceUpdates = a10.h_2.e(pricesFlow, 200L)

    val priceUpdatesFlowable = f10.g_2.c(priceUpdates)

    private val errorsFlowable = f10.g_2.c(errorsFlow)

    /**
     * Volatile because it is written from pool threads and read by later submissions on other
     * threads.
     */
    @Volatile
    private var scheduledTask: ScheduledFuture<*>? = null

    private var callback: ((Any?) -> Unit)? = null

    fun submitTickers(tickers: List<Ticker2>) {
        // Empty lists are ignored, so they never cancel or delay a pending run.
        if (tickers.isEmpty()) return
        executor.submit { scheduleUpdate(tickers) }
    }

    // Collects tickers and (re)schedules one batched update
    private fun scheduleUpdate(tickers: List<Ticker2>) {
        // True when there was no task, or when the previous one was still waiting and got
        // cancelled, and false when it had already started or finished. For example, two
        // submissions 50 ms apart cancel the first timer, and the update runs 100 ms after the
        // second.
        val shouldSchedule = try {
            scheduledTask?.cancel(/* mayInterruptIfRunning = */ false) ?: true
        } catch (e: Exception) {
            // A cancel that throws is treated as needing a new schedule.
            true
        }

        val scheduleTask = synchronized(lock) {
            val empty = pendingTickers.isEmpty()
            pendingTickers += tickers.map { WrappedTicker(it) }

            // If the previous run already drained the set, empty is true and a new run is
            // scheduled even though cancel returned false.
            empty || shouldSchedule
        }
        if (scheduleTask) {
            scheduledTask = scheduler.schedule(/* command = */ ::runUpdate,
                /* delay = */ 100,
                /* unit = */ TimeUnit.MILLISECONDS
            )
        }
    }

    private fun runUpdate() {
        updateCurrencyPairsService.execute().q(
            {

                // do nothing
            },
            {
                crashes.logInfo("error while updating currency pairs")
                crashes.logException(it)
            }
        )

        // Draining under the lock gives this run a fixed batch, and tickers submitted from now on
        // land in a fresh set for the next run.
        val extractedTickers = synchronized(lock) {
            val tickers = pendingTickers.map { it.ticker }
            pendingTickers.clear()
            tickers
        }
        executeUpdate(extractedTickers).q(
            {
                onUpdateFinished()
            },
            { onError(it) }
        )
    }

    /**
     * Tickers coming from the updating flow are indexed by id so the briefs can be matched back to
     * them; with duplicate ids the last one wins.
     */
    private fun executeUpdate(tickers: List<Ticker2>) =
        updatingTickersFlow(tickers)
            .w { tickers ->
                val tickersMap = tickers.associateByTo(
                    destination = HashMap(tickers.size),
                    keySelector = { it.id }
                )

                (markerProvider.fetchCandlesForTickers(tickers) as h_2<List<TickerBrief>>).T { briefs ->
                    PriceBundle(
                        prices = briefs, tickersMap = tickersMap
                    )
                }
            }
            .H {
                buildUpdatedTickers(it).k {
                    pricesFlow.tryEmit(Unit)
                }
            }

    private fun updatingTickersFlow(tickers: List<Ticker2>) =
        updatingTickersRepo.saveTickersFlow(tickers).e(
            updatingTickersRepo.observeTickers()
        )

    /**
     * Each copy keeps identity and descriptive fields from the stored ticker and takes price,
     * timestamps, change, price hint, bond and sync time from the brief, and the copies are then
     * passed to observeTickersByIds.
     */
    private fun buildUpdatedTickers(priceBundle: PriceBundle): b_2 {
        val updatedTickers = ArrayList<Ticker2>(priceBundle.prices.size)

        priceBundle.prices.forEach {
            // Briefs whose tickerId has no matching ticker are skipped, so the result can be
            // shorter than the brief list.
            val oldTicker = priceBundle.tickersMap[it.tickerId] ?: return@forEach
            updatedTickers.add(
                oldTicker.copy(
                    oldTicker.symbol, oldTicker.companyName, oldTicker.marketRegion, oldTicker.currency,
                    it.lastPrice,
                    it.lastDatetime,
                    it.priceChange,
                    oldTicker.market,
                    it.priceHint,
                    it.bond,
                    it.syncDatetime,
                    oldTicker.exchange, oldTicker.id
                )
            )
        }
        return tickersRepo.observeTickersByIds(updatedTickers)
    }

    private fun onUpdateFinished() {
        callback?.invoke(null)
    }

    private fun onError(e: Throwable) {
        Log.e("UpdatePriceService", "Error on update prices", e)
        errorsFlow.tryEmit(e)

        callback?.invoke(e)
    }

    private class PriceBundle(
        val prices: List<TickerBrief>,
        val tickersMap: Map<String, Ticker2>,
    )

    /**
     * Equality and hash use only the id, so two snapshots of the same ticker with different prices
     * count as one pending entry.
     */
    private class WrappedTicker(val ticker: Ticker2) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WrappedTicker) return false

            return ticker.id == other.ticker.id
        }

        override fun hashCode() = ticker.id.hashCode()
    }

    companion object
}
