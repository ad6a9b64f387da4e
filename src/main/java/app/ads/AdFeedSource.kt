package app.ads

import app.ads2.AdController
import app.ads2.AdStyle
import app.chips.ContentEdgeField
import app.chips.DiffableItem
import app.core.SuspendingDispatchers as AppDispatchers
import app.model3.Ticker2
import app.pairs.AbstractTickerListRepo
import app.products.RemoteConfigManager
import app.selector.TickerField
import app.ui.addFirstIfNotEmpty
import app.ui.addIfNotEmpty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Base source for feeds that render ad cards inline between real items.
 *
 * A subclass only has to know how to fetch the real items; the loading, ad
 * injection (with top/bottom edge borders), and flow wiring are shared here.
 */
abstract class AdFeedSource(
    private val repo: AbstractTickerListRepo,
    private val adController: AdController,
    private val remoteConfig: RemoteConfigManager,
) : IndexedLookup {

    /** Loads the real cards, without ads. */
    protected abstract suspend fun fetchPage(): List<Ticker2>

    /**
     * The same border instance is reused in every emitted list.
     */
    private val topBound: ContentEdgeField by lazy {
        ContentEdgeField(ContentEdgeField.Edge.TOP)
    }

    private val bottomBound: ContentEdgeField by lazy {
        ContentEdgeField(ContentEdgeField.Edge.BOTTOM)
    }

    /**
     * Read once per source, so placement changes made in remote config after first use are not
     * seen by this instance.
     */
    private val slotPositions by lazy {
        remoteConfig.getPlacementsForMarkets()
    }

    override fun lookup(
        index: Int,
    ): Flow<List<DiffableItem>> = flow {
        // Emits the stored tickers, refreshes them from fetchPage, then emits them again.
        emit(repo.fetchTickers())
        // If fetchPage throws, the flow fails after the stored list was already emitted, and the
        // repo keeps its old tickers.
        val tickers = AppDispatchers.withSingleThread { fetchPage() }
        repo.replaceTickers(tickers)
        emit(repo.fetchTickers())
    }.let { upstream ->
        InsertedAdsFlow(upstream, index)
    }

    private suspend fun insertAds(
        tickers: List<Ticker2>,
        nextDisplayIndex: Int,
    ): List<DiffableItem> =
        AppDispatchers.withDefault {
            // Ads are injected before the borders are added, so the borders wrap the ads too.
            adController.injectAds(
                nextDisplayIndex = nextDisplayIndex,
                tickers = tickers,
                style = AdStyle.ITEM,
                positions = *slotPositions,
            ) {
                TickerField(it, null)
            }.toMutableList()
                .apply { addFirstIfNotEmpty(topBound) }
                .apply { addIfNotEmpty(bottomBound) }
        }

    /** Maps every upstream page to its list with ads inserted. */
    private inner class InsertedAdsFlow(
        private val upstream: Flow<List<Ticker2>>,
        private val index: Int,
    ) : Flow<List<DiffableItem>> {
        override suspend fun collect(
            collector: FlowCollector<List<DiffableItem>>,
        ) {
            // Each collect reruns the lookup body, including a new fetchPage, and every page gets
            // ads from the same index.
            upstream.collect { page ->
                collector.emit(insertAds(page, index))
            }
        }
    }

    companion object
}
