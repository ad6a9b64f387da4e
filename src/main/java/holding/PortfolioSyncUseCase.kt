package holding

import account2.SubscriptionBilling
import app.aggregate.PortfolioStore

class PortfolioSyncUseCase(
    private val subscriptionsController: SubscriptionBilling,
    private val portfolioRepo: PortfolioStore
) {
    // Both lookups always run, the pending count is queried even for subscribers
    suspend fun shouldSync(): Boolean {
        val subscribed = subscriptionsController.isSubscribed()
        val pendingCount = portfolioRepo.countPendingPortfolios()
        // Non-subscribers sync only with 0 or 1 pending portfolios.
        return subscribed || pendingCount < 2
    }
}
