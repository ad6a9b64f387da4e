/*
 * Builds the row list for one market's ticker screen. The flow first shows the stored tickers,
 * then fetches fresh ones for the saved country, stores them and shows them again. Each ticker
 * list goes through FetchFlow and FetchCollector, which read the current country and turn the list
 * into rows. Fetching runs through the single-thread dispatcher helper and row building through
 * the default one.
 */
package app.ads

import app.ads2.AdController
import app.ads2.AdStyle
import app.chips.ContentEdgeField
import app.chips.DiffableItem
import app.core.SuspendingDispatchers as AppDispatchers
import app.market.Market2
import app.marketdata.ProviderByCountry
import app.model3.Ticker2
import app.pairs.AbstractTickerListRepo
import app.products.RemoteConfigManager
import kotlinx.coroutines.rx2.await
import app.selector.CountrySelectorField
import app.selector.TickerField
import app.settings.store.CountryStore
import com.velleto.investgeros.markets.data.type.Market
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

abstract class MarketFeed(
    private val marketProviderByCountry: ProviderByCountry,
    private val repository: AbstractTickerListRepo,
    private val prefs: CountryStore,
    private val market: Market,
    private val adController: AdController,
    private val remoteConfig: RemoteConfigManager,
) {

    /**
     * Created lazily once and reused, so every emitted list holds these same edge row instances.
     */
    private val topState by lazy {
        ContentEdgeField(ContentEdgeField.Edge.TOP)
    }

    private val bottomState by lazy {
        ContentEdgeField(ContentEdgeField.Edge.BOTTOM)
    }

    /**
     * Read from remote config only on first use, so later config changes do not reach this
     * instance.
     */
    private val refreshIntervals by lazy {
        remoteConfig.getPlacementsForMarkets()
    }

    // Emits the stored tickers first, then refreshes them from the provider and emits again.
    fun observePage(position: Int): Flow<List<DiffableItem>> =
        flow {
            val country = prefs.getCountry()
            emit(repository.fetchTickers())
            // If the fetch fails, the error ends the flow after the stored list has already been
            // emitted, and the repository keeps its old tickers.
            val tickers = fetchItems(country = country)
            repository.replaceTickers(tickers)
            emit(repository.fetchTickers())
        }
            .fetch(position)

    private suspend fun fetchItems(country: Market2) =
        AppDispatchers.withSingleThread {
            marketProviderByCountry.fetchCountryCandles(market, country).await() as List<Ticker2>
        }

    /**
     * The row order is fixed: top edge, country selector, the tickers with ads inserted by the
     * controller at this position, then bottom edge.
     */
    private suspend fun loadItems(market: Market2, items: List<Ticker2>, position: Int) =
        AppDispatchers.withDefault {
            mutableListOf<DiffableItem>().apply {
                add(topState)
                add(CountrySelectorField(1, market))
                addAll(
                    adController.insertAds(
                        position, items, AdStyle.ITEM, *refreshIntervals, factory = { ticker: Ticker2 -> TickerField(ticker, null) }
                    )
                )
                add(bottomState)
            }
        }

    private fun Flow<List<Ticker2>>.fetch(position: Int): Flow<List<DiffableItem>> =
        FetchFlow(this, position)

    /**
     * Works as a one-to-one map: each upstream list becomes one row list, emitted in the same
     * order with no buffering.
     */
    private inner class FetchFlow(private val upstream: Flow<List<Ticker2>>, private val position: Int) :
        Flow<List<DiffableItem>> {
        override suspend fun collect(collector: FlowCollector<List<DiffableItem>>) {
            upstream.collect(FetchCollector(collector, position))
        }
    }

    private inner class FetchCollector(
        private val collector: FlowCollector<List<DiffableItem>>, private val position: Int
    ) :
        FlowCollector<List<Ticker2>> {

        override suspend fun emit(value: List<Ticker2>) {
            // The country is read again on every emission, so the selector row reflects the
            // country at that moment.
            val country = prefs.getCountry()
            collector.emit(loadItems(country, value, position))
        }
    }
}
