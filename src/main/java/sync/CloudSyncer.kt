package sync

import app.notes2.NotesRepository
import app.notes2.PortfolioSync
import app.notes2.TransactionSync

/**
 * Clears the cloud copy of one user: the portfolio, transaction and note nodes kept under the
 * user's id. The repositories' single-id deletes take the user id as the node under each root.
 */
class CloudSyncer internal constructor(
    private val cloudTransactionsRepo: TransactionSync,
    private val cloudPortfolioRepo: PortfolioSync,
    private val cloudNotesRepo: NotesRepository,
) {
    suspend fun clear(userId: String) {
        cloudPortfolioRepo.deletePortfolio(userId)
        cloudTransactionsRepo.deleteTransactions(userId)
        cloudNotesRepo.deleteUserNotes(userId)
    }
}
