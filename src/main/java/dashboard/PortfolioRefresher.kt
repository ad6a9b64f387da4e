/*
 * Gathers every ticker the dashboard cards depend on and submits the full set for price updates.
 * Tickers, portfolio ids and aggregate ids are collected into sets, so duplicates across cards
 * count once. Analytics are sent before the sets are expanded. When any aggregate card is present,
 * all aggregate portfolios are added as portfolio ids. The holdings of every collected portfolio
 * are then added as tickers.
 */
package dashboard

import androidx.core.os.bundleOf
import app.analytics.AdEventListener
import app.analytics.AnalyticsEvent
import app.cache.GetAggPortfoliosService
import app.core.SuspendingDispatchers as AppDispatchers
import app.dashboard2.Dashboard
import app.model3.Ticker2 as TickerModel
import app.marketdata2.UpdatePricesService
import calculations.HoldingRepository
import java.util.concurrent.atomic.AtomicBoolean

class PortfolioRefresher(
    private val updatePricesService: UpdatePricesService,
    private val analytics: AdEventListener,
    private val holdingRepo: HoldingRepository,
    private val getAggPortfoliosService: GetAggPortfoliosService
) {

    // The amount event is sent only once per instance
    private val refreshing = AtomicBoolean(false)

    suspend fun refresh(dashboards: List<Dashboard>) {
        AppDispatchers.withDefault {
            val tickers = mutableSetOf<TickerModel>()
            val portfolios = mutableSetOf<String>()
            val aggPortfolios = mutableSetOf<String>()
            dashboards.forEach { card ->
                val ticker = card.ticker
                val portfolio = card.portfolio
                val dalvaVan = card.dalvaVan
                // Each card contributes only its first non-null field: ticker, then portfolio,
                // then dalvaVan.
                when {
                    ticker != null -> tickers += ticker
                    portfolio != null -> portfolios += portfolio.id
                    dalvaVan != null -> aggPortfolios += dalvaVan.id
                }
            }
            // Counts are taken before the expansion below, so they cover only tickers and
            // portfolios named directly on cards.
            sendAnalytics(tickers.size, portfolios.size)
            if (aggPortfolios.isNotEmpty()) {
                // Only whether the set is non-empty matters here; the card ids themselves are not
                // passed to the service.
                portfolios += getAggPortfoliosService.loadAggPortfolios().mapTo(HashSet()) { it.id }
            }
            if (portfolios.isNotEmpty()) {
                tickers += holdingRepo.loadHoldings(*portfolios.toTypedArray())
            }
            // Submitted even when the set is empty.
            updatePricesService.submitTickers(tickers.toList())
        }
    }

    private fun sendAnalytics(tickers: Int, portfolios: Int) {
        // getAndSet lets exactly one call win, even if several refreshes run at once.
        if (!refreshing.getAndSet(true)) {
            analytics.onAdImpression(
                AnalyticsEvent.Dashboard__Amount,
                bundleOf("tickers" to tickers.toString(), "portfolios" to portfolios.toString()),
            )
        }
    }
}
