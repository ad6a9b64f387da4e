/*
 * Computes portfolio summary totals for a bar display and publishes them on barDataFlow, once on
 * request and again after each settled price or transaction change.
 */
package holdings2

import kotlinx.coroutines.flow.catch as b
import kotlinx.coroutines.flow.debounce as e
import kotlinx.coroutines.flow.launchIn as p
import kotlinx.coroutines.flow.merge as r
import kotlinx.coroutines.flow.onEach as s
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.marketdata2.UpdatePricesService
import app.portfolio3.HoldingsSummaryUseCase
import app.transaction2.DalvaVanTotals
import app.transaction2.Portfolio
import app.ui.createDropOldestChannel
import calculations.TransactionRepository
import javax.inject.Inject
import ui.fields.BaseViewModel

internal class PortfolioBarViewModel @Inject constructor(
    private val updatePricesService: UpdatePricesService,
    private val getPortfolioBarDataUseCase: HoldingsSummaryUseCase,
    private val transactionRepo: TransactionRepository
) : BaseViewModel() {

    val barDataFlow =
        createDropOldestChannel<DalvaVanTotals>(1)

    private suspend fun updateBarData(portfolio: Portfolio) {
        val data = getPortfolioBarDataUseCase.getSummary(portfolio)

        barDataFlow.tryEmit(data)
    }

    fun observePortfolio(portfolio: Portfolio) {
        // Recompute the bar data whenever prices or transactions change.
        r(updatePricesService
            .priceUpdates, transactionRepo.flow)
            .e(100L)
            .s { updateBarData(portfolio) }.b { Log.e("PortfolioBarViewModel", "Error", it) }
            .p(viewModelScope)

        // Runs once immediately so the bar fills before any source emits.
        launchOperation {
            updateBarData(portfolio)
        }
    }
}
