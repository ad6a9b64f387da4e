/*
 * Seeds a demo dashboard. seedAll first restores a bundled CSV asset through RestoreImporter on a
 * single-thread dispatcher. Only after that restore finishes does it fetch four fixed ticker ids
 * from TickerRepo and upsert each one into the dashboard repository, in a fixed order.
 */
package app.demo

import android.content.Context
import androidx.annotation.WorkerThread
import app.core.SuspendingDispatchers as AppDispatchers
import app.dashboard2.CellSpan
import app.dashboard3.DashboardRepository
import app.export.RestoreImporter
import app.pairs.TickerRepo

private const val DEMO_DASHBOARD_TICKERS_PATH = "demo/dashboard-tickers.csv"

class DashboardSeeder(
    private val context: Context,
    private val dashboardRepo: DashboardRepository,
    private val tickersRepo: TickerRepo,
    private val restoreService: RestoreImporter
) {
    @WorkerThread
    private fun loadDashboardTickers() {
        // The asset stream is read as text and passed to restore, and use closes the reader
        // whether restore returns or throws.
        context.assets.open(DEMO_DASHBOARD_TICKERS_PATH)
            .bufferedReader()
            .use { reader -> restoreService.restore(reader) }
    }

    private suspend fun seedDashboard() {
        val sp500Id = "yh.^GSPC"
        val sp500 = tickersRepo.fetchTicker(sp500Id)
        dashboardRepo.upsertTicker(sp500)

        val vixId = "yh.VXX"
        val vix = tickersRepo.fetchTicker(vixId)
        dashboardRepo.upsertTicker(vix)

        val appleId = "yh.AAPL"
        val apple = tickersRepo.fetchTicker(appleId)
        // The last two tickers pass CellSpan.CELL_2, while the first two rely on upsertTicker's
        // default span.
        dashboardRepo.upsertTicker(apple, CellSpan.CELL_2)

        val btcId = "yh.BTC-USD"
        val btc = tickersRepo.fetchTicker(btcId)
        dashboardRepo.upsertTicker(btc, CellSpan.CELL_2)
    }

    suspend fun seedAll() {
        // withSingleThread keeps the blocking asset read on a worker thread and suspends until it
        // returns.
        AppDispatchers.withSingleThread { loadDashboardTickers() }
        seedDashboard()
    }
}
