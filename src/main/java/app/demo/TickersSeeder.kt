/*
 * Restores the bundled tickers.csv asset through RestoreImporter, and seedTickers runs that
 * blocking read on a single-thread dispatcher.
 */
package app.demo

import android.content.Context
import androidx.annotation.WorkerThread
import app.core.SuspendingDispatchers as AppDispatchers
import app.export.RestoreImporter

class TickersSeeder(
    private val context: Context,
    private val restoreService: RestoreImporter,
) {
    @WorkerThread
    private fun loadTickers() {
        // use closes the reader even if restore throws.
        context.assets.open(TICKERS_PATH).bufferedReader()
            .use { reader -> restoreService.restore(reader) }
    }

    suspend fun seedTickers() = AppDispatchers.withSingleThread {
        loadTickers()
    }

    companion object {
        private const val TICKERS_PATH = "tickers.csv"
    }
}
