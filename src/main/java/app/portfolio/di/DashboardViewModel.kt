/*
 * Holds dashboard settings backed by preferences and runs the calculator against a fixed default
 * DalvaVanData. Every change is signalled by emitting Unit on a channel exposed as updates.
 * Setters write prefs first and then notify, and refreshPortfolios calculates first and then
 * notifies, so collectors re-read state only after it is stored.
 */
package app.portfolio.di

import kotlinx.coroutines.flow.Flow
import app.market.Currency2
import app.valbetec.asObservable
import app.transaction2.DalvaVanData
import app.ui.createDropOldestChannel
import calculations.Calculator
import com.velleto.investgeros.portfolio.core.data.prefs.DalvaVanPrefs

class DashboardViewModel(
    private val prefs: DalvaVanPrefs,
    private val dashboardRepo: Calculator
) {
    private val channel = createDropOldestChannel<Unit>()
    val updates: Flow<Unit> = channel
    private val scope = updates.asObservable()
    /**
     * Built on first use and then reused by every calculation.
     */
    private val defaultStateLazy = lazy {
        DalvaVanData("default_agg_id", 0f, 0f, 0f, Currency2.USD, 0)
    }
    private val defaultState: DalvaVanData by defaultStateLazy

    /**
     * A result that is not a Boolean makes the cast throw.
     */
    suspend fun loadAggregates() =
        dashboardRepo.calculateChange(
            defaultState
        ) as Boolean

    fun notifyChanged() {
        channel.tryEmit(Unit)
    }

    var currency: Currency2
        get() = prefs.currency?.let { Currency2.valueOf(it) } ?: Currency2.USD
        set(value) {
            // Stores the name so that the getter's valueOf can restore it.
            prefs.currency = value.name
            notifyChanged()
        }

    var selectedPortfolioIds: Set<String>
        get() = prefs.excludedPortfolioIds
        set(value) {
            prefs.excludedPortfolioIds = value
            notifyChanged()
        }

    suspend fun refreshPortfolios(isRatio: Boolean) {
        if (isRatio) {
            dashboardRepo.calculateRatio(defaultState)
        } else {
            dashboardRepo.calculateTotal(defaultState)
        }
        notifyChanged()
    }
}
