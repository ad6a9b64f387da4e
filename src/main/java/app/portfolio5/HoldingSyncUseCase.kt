/*
 * Loads one portfolio by id and brings the dashboard in line: with notify it adds the portfolio if
 * absent, otherwise removes it.
 */
package app.portfolio5

import app.dashboard3.DashboardRepository
import app.aggregate.PortfolioStore

class HoldingSyncUseCase(
    private val dashboardRepo: DashboardRepository,
    private val portfolioRepo: PortfolioStore,
) {

    suspend fun syncHolding(portfolioId: String, notify: Boolean) {
        val portfolio = portfolioRepo.loadPortfolio(portfolioId)
        if (notify) {
            // Only save the portfolio when the dashboard does not list it yet
            if (!dashboardRepo.getDashboard().contains(portfolioId)) {
                dashboardRepo.savePortfolio(portfolio)
            }
        } else {
            // Without notify the portfolio is removed whether or not the dashboard currently lists
            // it.
            dashboardRepo.deletePortfolio(portfolio)
        }
    }
}
