/*
 * Manages favorite groups on a market tab. Clicking a group row either opens a settings menu or
 * toggles the group's collapsed state, and menu picks open dialogs whose results rename, reorder,
 * delete or create groups through the repository. The last clicked group is held in selectedGroup,
 * so handleAction must run before onActionClicked, onOrderChanged or the rename branch of
 * onHeaderChanged can act. Each user-started change cancels the job in pendingJob and launches a
 * new one that ends with reloadFavorites, while price updates trigger reloads outside pendingJob.
 */
package app.navigation6

import account2.SubscriptionBilling
import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import app.ads2.AdController
import app.analytics.AdEventListener
import app.chips.FieldAction
import app.chips.ClickSender
import app.chips.KeyValueFieldItem
import app.currency.R
import app.favorites.di.FavoritesPriceUpdater
import app.market.tabs.MarketTabPresenter
import app.marketdata2.UpdatePricesService
import com.velleto.investgeros.markets.ui.favorites.data.FavoriteGroupRepository
import com.velleto.investgeros.markets.ui.favorites.data.FavoritePrefs
import app.analytics.AnalyticsEvent
import favorites2.FavoriteGroup
import uimodel.IconModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.MainNavigator
import ui.actions.ActionType as SortItem
import ui.actions.PickerItem
import app.favorites.CanAddFavoriteGroupUseCase
import app.favorites.di.FavoritesLimitChecker

class FavoriteGroupsViewModel(
    private val resources: Resources,
    marketTabCoordinator: MainNavigator,
    getFavoritesFieldsUseCase: FavoritesPriceUpdater,
    private val favoritesRepo: FavoriteGroupRepository,
    private val canAddFavoriteGroupUseCase: CanAddFavoriteGroupUseCase,
    private val favoritePrefs: FavoritePrefs,
    private val analytics: AdEventListener,
    private val subscriptionsController: SubscriptionBilling,
    updatePricesService: UpdatePricesService,
    adController: AdController
) : MarketTabPresenter(marketTabCoordinator, getFavoritesFieldsUseCase, adController) {
    init {
        // Every emission of priceUpdates triggers a reload. flowOn moves the upstream flow and
        // this onEach block onto Dispatchers.IO, and collection lasts as long as viewModelScope.
        updatePricesService.priceUpdates.onEach {
            reloadFavorites()
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * Holds the last user-started operation. Starting a new one cancels it, so a quick second
     * action supersedes the first, and onCleared cancels it too.
     */
    private var pendingJob: Job? = null

    /**
     * Set by handleAction when a group row is clicked and read by the later dialog callbacks.
     * Rename and delete clear it once their job is launched, but an order change leaves it set.
     */
    @Volatile
    private var selectedGroup: FavoriteGroup? = null

    /**
     * Each entry's id is the GroupMenuAction ordinal, which onActionClicked matches against. Built
     * lazily on first use because it reads string resources.
     */
    private val actionItems: List<PickerItem> by lazy {
        GroupMenuAction.values().map { PickerItem(it.id, resources.getString(it.titleId), IconModel(it.iconId)) }
    }

    /**
     * Entries of the delete confirmation list, one per ActionType value.
     */
    private val sortItems: List<PickerItem> by lazy {
        SortItem.values().map {
            PickerItem(it.id, resources.getString(it.titleId), IconModel(it.iconId))
        }
    }

    private fun addNewGroup() {
        analytics.onAdDismissed(AnalyticsEvent.Favorite__Add_group_clicked)
        pendingJob?.cancel()
        pendingJob = launchOperation {
            // The use case result is cast to FavoritesLimitChecker. Under the limit, a name prompt
            // opens tagged "tag_add_favorite_group", and its text comes back through
            // onHeaderChanged; otherwise premium info is shown.
            val canAdd = (canAddFavoriteGroupUseCase.get() as FavoritesLimitChecker).isFavoritesUnderLimit()
            if (canAdd) {
                val messageRes = R.string.favorite_group_message
                val name = resources.getString(R.string.new_group_def_name)
                coordinator.showSnackbar(
                    "tag_add_favorite_group",
                    messageRes,
                    name
                )
            } else {
                analytics.onAdDismissed(AnalyticsEvent.Favorite_Premium_Shown)
                subscriptionsController.showPremiumInfo(R.string.premium_groups_message)
            }
        }
    }

    private suspend fun reloadFavorites() = doWork()

    override fun onCleared() {
        super.onCleared()
        pendingJob?.cancel()
    }

    override fun handleAction(action: FieldAction) {
        // Only key-value clicks whose idHolder is a FavoriteGroup are handled. A key-value click
        // on any other holder is dropped, and other actions go to the superclass.
        if (action is KeyValueFieldItem.KeyValueClickAction) {
            val idHolder = action.idHolder
            if (idHolder is FavoriteGroup) {
                selectedGroup = idHolder
                when (action.sender) {
                    // The "tag_favorite_settings" tag routes the picked entry back to
                    // onActionClicked.
                    ClickSender.LEFT_ICON -> coordinator.showActions(
                        "tag_favorite_settings",
                        actionItems,
                        0
                    )
                    ClickSender.RIGHT_ICON -> {
                        // Toggles whether the group is collapsed
                        val savedVisible = favoritePrefs.collapsedGroups
                        // A null saved set counts as empty. remove returns false when the id is
                        // absent, and then it is added: with saved {3}, clicking group 3 gives {}
                        // and clicking group 7 gives {3, 7}.
                        val visible = (savedVisible ?: emptySet()).toMutableSet()
                        if (!visible.remove(idHolder.id)) visible.add(idHolder.id)
                        // The new set is stored before the reload job is launched.
                        favoritePrefs.collapsedGroups = visible
                        pendingJob?.cancel()
                        pendingJob = launchOperation {
                            reloadFavorites()
                        }
                    }
                    else -> {}
                }
            }
        } else super.handleAction(action)
    }

    fun onActionClicked(tag: String?, action: PickerItem) {
        if (tag == "tag_favorite_settings") {
            // Ids are GroupMenuAction ordinals: RENAME 0, ORDER 1, DELETE 2, ADD_NEW 3. Every
            // branch except ADD_NEW does nothing when no group is selected.
            when (action.id) {
                GroupMenuAction.ADD_NEW.id -> addNewGroup()
                GroupMenuAction.RENAME.id -> selectedGroup?.let { group ->
                    coordinator.showSnackbar(
                        "tag_edit_favorite_group_header",
                        R.string.favorite_group_message,
                        group.name
                    )
                }
                GroupMenuAction.ORDER.id -> selectedGroup?.let { group ->
                    coordinator.showFavoriteInfo(
                        "tag_edit_favorite_group_order",
                        resources.getString(R.string.order),
                        resources.getString(R.string.order_desc),
                        group.order
                    )
                }
                // Opens a confirmation list tagged "tag_confirm_delete", and the pick returns to
                // the branch below.
                GroupMenuAction.DELETE.id -> selectedGroup?.let {
                    coordinator.showActions(
                        "tag_confirm_delete",
                        sortItems,
                        R.string.delete_group_message
                    )
                }
            }
        } else if (tag == "tag_confirm_delete") {
            // Any item picked from the confirm list deletes the group, since its id is not
            // checked. Clearing selectedGroup first makes a second confirm find null and do
            // nothing, while the captured group still supplies the id.
            selectedGroup?.let { group ->
                selectedGroup = null
                pendingJob?.cancel()
                pendingJob = launchOperation {
                    favoritesRepo.deleteGroup(group.id)
                    reloadFavorites()
                }
            }
        }
    }

    fun onOrderChanged(tag: String?, value: Float?) {
        if (tag == "tag_edit_favorite_group_order") selectedGroup?.let { group ->
            if (value != null) {
                pendingJob?.cancel()
                pendingJob = launchOperation {
                    favoritesRepo.setGroupOrder(group.id, value)
                    reloadFavorites()
                }
            }
        }
    }

    fun onHeaderChanged(tag: String?, text: String) {
        if (tag == "tag_edit_favorite_group_header") {
            selectedGroup?.let { group ->
                selectedGroup = null
                pendingJob?.cancel()
                pendingJob = launchOperation {
                    favoritesRepo.renameGroup(group.id, text)
                    reloadFavorites()
                }
            }
        }
        // Runs independently of the rename branch and needs no selected group. The group is built
        // from the entered text and saved before the reload.
        if (tag == "tag_add_favorite_group") {
            pendingJob?.cancel()
            pendingJob = launchOperation {
                val group = FavoriteGroup.factory.create(text)
                favoritesRepo.saveGroup(group)
                reloadFavorites()
            }
        }
    }

    private enum class GroupMenuAction(
        @StringRes val titleId: Int,
        @DrawableRes val iconId: Int
    ) {
        RENAME(
            R.string.rename,
            R.drawable.ic_rename
        ),
        ORDER(
            R.string.order,
            R.drawable.ic_order
        ),
        DELETE(
            R.string.delete,
            R.drawable.ic_delete
        ),
        ADD_NEW(
            R.string.add_new_group,
            R.drawable.ic_add
        );

        /**
         * The id equals the ordinal, so reordering or inserting entries changes the ids used by
         * onActionClicked.
         */
        val id: Int = ordinal
    }

    companion object
}
