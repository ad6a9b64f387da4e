/*
 * Gathers counts from several repositories and services, together with subscription status and
 * theme mode, and reports them as one splash analytics event. Callers enter through checkPremium,
 * which reads premium status first and passes it to the private collector. The collector awaits
 * each count in turn, in the order written, and then sends a single event.
 */
package app.demo

import androidx.core.os.bundleOf
import app.analytics.AdEventListener
import app.analytics.AnalyticsEvent
import app.cache.TopPortfoliosService
import app.settings2.ThemePreferences
import account2.SubscriptionBilling
import app.notes4.NoteRepository
import calculations.HoldingRepository
import calculations.TransactionRepository
import com.velleto.investgeros.markets.ui.favorites.data.FavoriteGroupRepository
import app.aggregate.PortfolioStore

class SplashAnalyticsTracker(
    private val analytics: AdEventListener,
    private val portfolioRepo: PortfolioStore,
    private val holdingRepo: HoldingRepository,
    private val transactionRepo: TransactionRepository,
    private val noteRepo: NoteRepository,
    private val subscriptionsController: SubscriptionBilling,
    private val favoritesRepo: FavoriteGroupRepository,
    private val getForbiddenPortfoliosService: TopPortfoliosService,
    private val themePrefs: ThemePreferences
) {

    /**
     * Premium status is fetched before any counts, so if this call throws, no counts are read and
     * no event is sent.
     */
    suspend fun checkPremium() {
        val isPremium: Boolean = subscriptionsController.isPremium()
        collectMetricsInternal(isPremium)
    }

    private suspend fun collectMetricsInternal(isPremium: Boolean) {
        val portfolios: Long = portfolioRepo.countPendingPortfolios()
        // Only the size of the returned list is reported; its elements are never read.
        val forbiddenPortfolios: List<*> = getForbiddenPortfoliosService.fetchTopPortfolios()
        val holdingsOpened: Long = holdingRepo.countOpenHoldings()
        val holdingsAll: Long = holdingRepo.countHoldings()
        val transactions: Long = transactionRepo.countTransactions()
        val notes: Long = noteRepo.countPendingUpdates()
        val favoriteGroups: Long = favoritesRepo.countGroups()
        // Every value in the bundle is converted to a String, so receivers see values such as "12"
        // or "true" rather than numbers or booleans. The theme mode is read from preferences at
        // send time rather than collected with the counts above.
        analytics.onEvent(
            AnalyticsEvent.Splash__Meta,
            bundleOf(
                "portfolios" to portfolios.toString(),
                "forbidden_portfolios" to forbiddenPortfolios.size.toString(),
                "holdings_opened" to holdingsOpened.toString(),
                "holdings_all" to holdingsAll.toString(),
                "transactions" to transactions.toString(),
                "notes" to notes.toString(),
                "favoriteGroups" to favoriteGroups.toString(),
                "isPremium" to isPremium.toString(),
                "theme_mode" to themePrefs.modeId.toString()
            )
        )
    }
}
