/*
 * Exposes the pending portfolios as a Flowable, optionally followed by a second emission read
 * after all market values have been refreshed.
 */
package holding

import app.ui.rxCompletable
import app.aggregate.PortfolioStore

class PortfolioFlows(
    private val portfolioRepo: PortfolioStore
) {


    fun getPortfolioUpdates(update: Boolean) =
        if (update) {
            // Emit the stored portfolios first, then again after refreshing market values
            val refreshed = rxCompletable {
                portfolioRepo.refreshAllMarketValues()
            }.andThen(portfolioRepo.observePendingPortfolios())
            portfolioRepo.observePendingPortfolios().concatWith(refreshed)
        } else {
            // Without update, only a single read of the pending portfolios is emitted.
            portfolioRepo.observePendingPortfolios().toFlowable()
        }
}
