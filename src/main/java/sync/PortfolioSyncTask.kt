package sync

import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.notes4.NoteRepository

/**
 * Resets the local sync state: portfolios, their transactions and notes read as never synced, so
 * they no longer point at a cloud copy and are pushed whole by a later sync.
 */
class PortfolioSyncTask(
    private val portfolioStore: PortfolioStore,
    private val portfolioTransactionsRepository: PortfolioTransactionsRepository,
    private val noteRepository: NoteRepository,
) {
    suspend fun reset() {
        portfolioStore.resetAllUpdates()
        portfolioTransactionsRepository.resetTransactions()
        noteRepository.markAllUnsynced()
    }
}
