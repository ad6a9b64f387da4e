/*
 * Seeds a demo portfolio. seedPortfolio restores a bundled CSV asset on a single-thread dispatcher
 * and then calls the transactions repository with a fixed id. It then loads the portfolio under
 * that same id and upserts it into the dashboard repository, always in that order.
 */
package app.demo

import android.content.Context
import androidx.annotation.WorkerThread
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.core.SuspendingDispatchers as AppDispatchers
import app.dashboard3.DashboardRepository
import app.export.RestoreImporter

private const val DEMO_PORTFOLIO_PATH = "demo/portfolio-usa.csv"

class PortfolioSeeder(
    private val context: Context,
    private val restoreService: RestoreImporter,
    private val portfolioRepo: PortfolioStore,
    private val portfolioTransactionsRepo: PortfolioTransactionsRepository,
    private val dashboardRepo: DashboardRepository
) {
    @WorkerThread
    private fun loadPortfolio() {
        // use closes the reader after restore, including when restore throws.
        context.assets
            .open(DEMO_PORTFOLIO_PATH)
            .bufferedReader()
            .use { reader ->
                restoreService.restore(reader)
            }
    }

    suspend fun seedPortfolio() {
        AppDispatchers.withSingleThread { loadPortfolio() }

        val usaDemoPortfolioTxnsId = "67OEcC1snbdDtFcaSHUQcc"
        // Called with the demo id and 0L before loading, and its return value is discarded.
        portfolioTransactionsRepo.observeTransactionsUpdated(usaDemoPortfolioTxnsId, 0L)
        val portfolio = portfolioRepo.loadPortfolio(usaDemoPortfolioTxnsId)
        dashboardRepo.upsertPortfolio(portfolio)
    }
}
