/*
 * Returns the two portfolios with the latest created values, or an empty list when the
 * subscription check reports a paywall. Sorting runs on the default dispatcher after loading from
 * PortfolioStore.
 */
package app.cache

import account2.SubscriptionBilling
import app.aggregate.PortfolioStore
import app.core.SuspendingDispatchers as AppDispatchers
import app.subscription.SharedInstance
import app.transaction2.Portfolio
import locale.LocaleDetector

class TopPortfoliosService(
    private val portfolioRepo: PortfolioStore,
    private val subscriptionsController: SubscriptionBilling,
    private val actualLocale: LocaleDetector
) {
    suspend fun fetchTopPortfolios(): List<Portfolio> {
        if (subscriptionsController.isPaywalled()) {
            return emptyList()
        }
        return selectTopPortfolios()
    }

    private suspend fun selectTopPortfolios(): List<Portfolio> {
        val portfolios = portfolioRepo.loadPendingPortfolios()
        return AppDispatchers.withDefault {
            with(SharedInstance.INSTANCE) {
                // Ascending sort then reversal puts the newest first; take(2) returns fewer when
                // fewer exist, and equal created values come out in reversed load order.
                portfolios.sortedBy { it.created }
                    .asReversed()
                    .take(2)
            }
        }
    }
}
