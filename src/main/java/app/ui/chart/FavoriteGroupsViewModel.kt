package app.ui.chart

import android.content.res.Resources
import account2.SubscriptionBilling
import app.analytics.AdEventListener
import app.analytics.AnalyticsEvent
import app.dashboard3.DashboardRepository
import dagger.Lazy as LazyProvider
import app.favorites.di.FavoritesLimitChecker as CanAddFavoriteGroupUseCase
import app.favorites.di.FavoritesAvailabilityChecker
import app.model3.Ticker2
import app.ticker.navigation.TickerFlowNavigator
import com.velleto.investgeros.R
import com.velleto.investgeros.markets.ui.favorites.data.FavoriteGroupRepository
import favorites2.FavoriteGroup
import kotlinx.coroutines.Job
import ui.fields.BaseViewModel

/**
 * ViewModel for managing favorite ticker groups and related actions.
 *
 * Responsible for toggling favorite state, grouping operations, and updating UI state.
 *
 * @param favoritesRepo repository for persisting and loading favorite groups
 * @param dashboardRepo repository for managing dashboard ticker entries
 * @param tickerCoordinator coordinator handling ticker-related navigation/flows
 * @param canAddFavoriteGroupUseCase use case checking whether a new favorite group can be added
 * @param getForbiddenFavoriteGroupsService service returning the forbidden favorite groups
 * @param resources lazily provided Android resources for localized strings
 * @param analytics event listener used for analytics tracking
 * @param subscriptionsController controller handling subscription-related UI flows
 */
@Suppress("TooManyFunctions")
class FavoriteGroupsViewModel(
    private val favoritesRepo: FavoriteGroupRepository,
    private val dashboardRepo: DashboardRepository,
    private val tickerCoordinator: LazyProvider<TickerFlowNavigator>,
    private val canAddFavoriteGroupUseCase: LazyProvider<CanAddFavoriteGroupUseCase>,
    private val getForbiddenFavoriteGroupsService: LazyProvider<FavoritesAvailabilityChecker>,
    private val resources: LazyProvider<Resources>,
    private val analytics: LazyProvider<AdEventListener>,
    private val subscriptionsController: SubscriptionBilling
) : BaseViewModel() {
    
    /**
     * Shared by the naming, dashboard toggle, group selection and group toggle operations.
     * Starting any of them cancels whichever of them is still running. Refresh and add-group do
     * not use it, so they are never cancelled here.
     */
    private var pendingJob: Job? = null

    /**
     * Creates a group with the entered name and adds the ticker to it
     * when the name comes from the new group editor.
     */
    fun onNameEntered(ticker: Ticker2, tag: String?, text: String) {
        // Names arriving with any other tag, or with a null tag, are dropped.
        when (tag) {
            "tag_new_favorite_group_name" -> {
                pendingJob?.cancel()
                pendingJob = launchOperation {
                    val favoriteGroup = FavoriteGroup.factory.create(text)
                    // The group is saved before the ticker is added to it by its id.
                    favoritesRepo.saveGroup(favoriteGroup)
                    favoritesRepo.addTickerToGroup(ticker, favoriteGroup.id)
                    // The ticker now belongs to at least one group, so the flag is set without
                    // re-reading.
                    sendValue(FlagState(true))
                }
            }
        }
    }
    
    /**
     * Refreshes favorite state for a ticker.
     *
     * Notifies UI with both:
     * - [FlagState] — whether the ticker belongs to any group
     * - [ToggleState] — whether the ticker exists in the dashboard
     */
    fun refreshFavoriteState(ticker: Ticker2) {
        launchOperation {
            val groups = favoritesRepo.findGroupsWithTicker(ticker)
            // The flag is emitted before the dashboard lookup, so the UI can receive the two
            // states separately.
            sendValue(FlagState(groups.isNotEmpty()))
            val existsInDashboard = dashboardRepo.existsTicker(ticker)
            sendValue(ToggleState(existsInDashboard))
        }
    }

    /**
     * Toggles the dashboard presence of a ticker and emits updated star state.
     */
    fun toggleFavoriteState(ticker: Ticker2) {
        pendingJob?.cancel()
        pendingJob = launchOperation {
            val existsInDashboard = dashboardRepo.existsTicker(ticker)
            if (existsInDashboard) {
                dashboardRepo.deleteTicker(ticker)
            } else {
                dashboardRepo.upsertTicker(ticker)
            }
            // The emitted state is the inverse of the value read before the change, not a fresh
            // read.
            sendValue(ToggleState(!existsInDashboard))
        }
    }
    
    /**
     * Opens group selection UI.
     *
     * Computes:
     * - all favorite groups
     * - IDs of the groups the ticker is already in
     * - forbidden group IDs
     *
     * Delegates to [TickerFlowNavigator.openGroupSelection].
     */
    fun syncGroupMembership(ticker: Ticker2) {
        
        pendingJob?.cancel()
        pendingJob = launchOperation {
            val allGroups = favoritesRepo.loadGroups(false, true)
            val filteredGroups = getForbiddenFavoriteGroupsService.get().isAvailable()
            val selectedGroups = favoritesRepo.findGroupsWithTicker(ticker)
            
            // Groups are passed by id, so duplicate ids collapse to one entry.
            val allowedIds = filteredGroups.map { it.id }.toSet()
            val selectedIds = selectedGroups.map { it.id }.toSet()
            
            tickerCoordinator.get().openGroupSelection(allGroups, selectedIds, allowedIds)
        }
    }
    
    override fun onCleared() {
        super.onCleared()
        // Stops the last tracked operation when the ViewModel is cleared.
        pendingJob?.cancel()
    }
    
    /**
     * Handles adding a new group.
     *
     * Checks limits via [CanAddFavoriteGroupUseCase].
     * If allowed → opens group name editor.
     * If not → triggers subscription flow.
     */
    fun onAddGroupClicked() {
        launchOperation {
            if (canAddFavoriteGroupUseCase.get().isFavoritesUnderLimit()) {
                // This tag must match the one checked in onNameEntered. Otherwise the entered name
                // is ignored and no group is created.
                tickerCoordinator.get().openEvnoNix(
                    "tag_new_favorite_group_name",
                    R.string.group_name_editor_title,
                    resources.get().getString(R.string.new_group_def_name)
                )
            } else {
                analytics.get().onAdDismissed(AnalyticsEvent.Ticker_Premium_Shown)
                subscriptionsController.showSubscriptionRequired(
                    R.string.favorite_group_subscription_required)
            }
        }
    }

    /**
     * Toggles ticker membership in a group.
     *
     * Updates repository and emits new aggregated group state.
     */
    fun onGroupToggled(ticker: Ticker2, group: FavoriteGroup) {
        pendingJob?.cancel()
        pendingJob = launchOperation {
            val groups = favoritesRepo.findGroupsWithTicker(ticker)
            // The count comes from the membership read before the write, adjusted by one. For
            // example, a ticker in 2 groups that leaves one of them gives 1, so the flag stays
            // set. A ticker whose only group is toggled off gives 0 and clears it.
            val isInGroup = groups.find { it.id == group.id } != null
            val sizeDelta = if (isInGroup) -1 else 1
            val size = groups.size + sizeDelta
            if (isInGroup) {
                favoritesRepo.removeTickerFromGroup(ticker, group.id)
            } else {
                favoritesRepo.addTickerToGroup(ticker, group.id)
            }
            sendValue(FlagState(size > 0))
        }
    }

    /**
     * Handles click on a forbidden group.
     *
     * Tracks analytics events and shows subscription required UI.
     */
    fun onForbiddenGroupClicked(group: FavoriteGroup) {
        // Both events are sent in this order before the subscription prompt is shown.
        analytics.get().onAdDismissed(AnalyticsEvent.Favorite__On_forbidden_clicked)
        analytics.get().onAdDismissed(AnalyticsEvent.Ticker_Premium_Shown)
        subscriptionsController.showSubscriptionRequired(
            R.string.favorite_group_forbidden_desc)
    }
    
    companion object
}
