/*
 * Loads a portfolio by id from PortfolioStore on request and publishes it on portfolioFlow for
 * observers.
 */
package holdings2

import app.aggregate.PortfolioStore
import app.transaction2.Portfolio
import app.ui.createDropOldestChannel
import javax.inject.Inject
import ui.fields.BaseViewModel

internal class PortfolioViewModel @Inject constructor(
        private val portfolioRepo: PortfolioStore
) : BaseViewModel() {

    val portfolioFlow = createDropOldestChannel<Portfolio>()
    fun loadPortfolio(portfolioId:String) =
            launchOperation {
                val result: Portfolio = portfolioRepo.loadPortfolio(portfolioId)
                // Emits inside the launched operation, so a result appears only after the load
                // returns.
                portfolioFlow.tryEmit(result)
            }

}
