/*
 * Builds the deletion of one portfolio and its related data as a single chained value. It starts
 * from the observed portfolio to remove it from the dashboard, then appends transaction deletion,
 * portfolio deletion honoring forceDelete, and finally holding and transaction cleanup. The
 * dashboard is the only store that gets the portfolio object rather than its id.
 */
package app.portfolio5

import app.cache.QuoteFetcher
import calculations.HoldingRepository
import calculations.TransactionRepository
import app.dashboard3.DashboardRepository
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.ui.rxCompletable
import app.reactive.b_2

class PortfolioOverview(
    private val portfolioRepo: PortfolioStore,
    private val holdingRepo: HoldingRepository,
    private val transactionRepo: TransactionRepository,
    private val portfolioTransactionsRepo: PortfolioTransactionsRepository,
    private val dashboardRepo: DashboardRepository
) : QuoteFetcher {

    /**
     * Despite the QuoteFetcher override, fetch only deletes; forceDelete is passed solely to
     * deletePortfolios, together with a one-element list holding this id.
     */
    override fun fetch(
        portfolioId: String,
        forceDelete: Boolean
    ): b_2 {
        // deleteTransactions and deletePortfolios run as arguments while this chain is built,
        // before any emission. Only the work inside the rxCompletable lambdas waits until the lambda is
        // invoked.
        return portfolioRepo.observePortfolio(portfolioId)
            .u { port ->
                rxCompletable {
                    // Needs the emitted portfolio object because deletePortfolio takes the
                    // portfolio, not its id.
                    dashboardRepo.deletePortfolio(port)
                }
            }
            .c(
                portfolioTransactionsRepo.deleteTransactions(portfolioId)
            )
            .c(
                portfolioRepo.deletePortfolios(
                    listOf(portfolioId),
                    forceDelete
                )
            )
            .c(
                rxCompletable {
                    // Holdings are deleted before transactions within one lambda, so if
                    // deleteHoldings throws, deleteTransactions is never reached.
                    holdingRepo.deleteHoldings(portfolioId)
                    transactionRepo.deleteTransactions(portfolioId)
                }
            )
    }
}
