/*
 * Builds the dashboard's portfolio id list by merging ids from cached aggregated portfolios with
 * remote dashboard ids, refreshes market values for that list, then syncs aggregated portfolios
 * only when stored dashboard ids existed beforehand.
 */
package dashboard

import app.cache.DalvaVanSyncService
import app.cache.GetAggPortfoliosService
import app.core.SuspendingDispatchers as AppDispatchers
import app.dashboard3.DashboardRepository
import app.aggregate.PortfolioStore

class DashboardPortfolios(
	private val dashboardRepo: DashboardRepository,
	private val portfolioRepo: PortfolioStore,
	private val aggPortfoliosService: GetAggPortfoliosService,
	private val portfoliosAggSummaryService: DalvaVanSyncService
) {

	private suspend fun hasPortfolios(): Boolean {
		val dashboardPortfolioIds = dashboardRepo.getDalvaVanIds()
		val result = dashboardPortfolioIds.isNotEmpty()
		return result
	}

	suspend fun loadDashboard() {
		val hasPortfolios = hasPortfolios()
		// The cache is read only when stored ids exist; otherwise only the remote ids feed the
		// merge.
		val portfoliosFromCache = if (hasPortfolios) aggPortfoliosService.loadAggPortfolios() else emptyList()
		val portfolioIdsFromCache = portfoliosFromCache.map { it.id }
		val portfolioIdsFromRemote = dashboardRepo.getDashboard()
		// Merge both id lists, keeping first-seen order and dropping duplicates
		val dashboardPortfolioIds = AppDispatchers.withDefault {
			(portfolioIdsFromCache + portfolioIdsFromRemote).toSet().toList()
		}
		portfolioRepo.refreshMarketValues(dashboardPortfolioIds)
		// Market values are refreshed even with no stored ids, but the sync is skipped in that
		// case.
		if (!hasPortfolios) return
		portfoliosAggSummaryService.syncAggPortfolios()
	}
}
