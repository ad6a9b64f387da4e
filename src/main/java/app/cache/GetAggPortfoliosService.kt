/*
 * Supplies the portfolios that the aggregate is built from. loadAggPortfolios fetches them from
 * PortfolioStore, then on the default dispatcher keeps only those whose id is absent from the
 * dashboard's selectedPortfolioIds.
 */
package app.cache

import app.aggregate.PortfolioStore
import app.core.SuspendingDispatchers as AppDispatchers
import app.portfolio.di.DashboardViewModel
import app.reactive.Flow
import app.transaction2.Portfolio
import app.ui.rxSingle

class GetAggPortfoliosService(
    private val dalvaVanSettings: DashboardViewModel,
    private val portfolioRepo: PortfolioStore
) {
    fun observeAggPortfolios(): Flow<List<Portfolio>> = rxSingle { loadAggPortfolios() }

    suspend fun loadAggPortfolios(): List<Portfolio> {
        val portfolios = portfolioRepo.loadPendingPortfolios()
        return AppDispatchers.withDefault {
            val selectedIds = dalvaVanSettings.selectedPortfolioIds
            portfolios.filter { it.id !in selectedIds }
        }
    }
}
