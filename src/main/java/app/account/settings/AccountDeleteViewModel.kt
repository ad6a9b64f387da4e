/*
 * Lets a user delete their account and publishes whether deletion is currently allowed.
 * Confirmation goes through a picker with a single delete entry; choosing it resets local
 * entities, clears cloud data for the user id, deletes the profile and navigates back. Separately,
 * every billing state emission and each refreshDeletable call emits the current isDeletable answer
 * into the shared flow exposed as events2. The deleteInProgress flag stops a second deletion from
 * starting while one is still running.
 */
package app.account.settings

import account.NavigationController
import account2.SubscriptionBilling
import account2.UserProfile
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.analytics.AdEventListener
import app.ui.createDropOldestChannel
import inject.CanAddFavoriteGroupUseCase
import app.analytics.AnalyticsEvent
import uimodel.IconModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import res.R
import sync.CloudSyncer
import sync.PortfolioSyncTask
import ui.actions.PickerItem
import ui.fields.BaseViewModel

class AccountDeleteViewModel(
    private val subscriptionsController: SubscriptionBilling,
    private val accountCoordinator: CanAddFavoriteGroupUseCase<NavigationController>,
    private val resources: Resources,
    private val userController: UserProfile,
    private val clearCloudService: CloudSyncer,
    private val resetLocalEntitiesService: PortfolioSyncTask,
    private val analytics: AdEventListener
) : BaseViewModel() {
    private val channel: MutableSharedFlow<Boolean> = createDropOldestChannel()
    val events2: MutableSharedFlow<Boolean> get() = channel
    private var deleteInProgress = false

    /**
     * Collection runs in viewModelScope, so each billing state change re-checks deletability until
     * the view model is cleared.
     */
    init {
        subscriptionsController.billingState()
            .onEach { checkDeletable() }
            .launchIn(viewModelScope)
    }

    fun showDeleteConfirmation() {
        launchOperation {
            val items = listOf(
                PickerItem(
                    id = 1,
                    title = resources.getString(R.string.delete),
                    icon = IconModel(R.drawable.ic_delete)
                )
            )
            // A null selection gives a null id, which, like any id other than 1, matches no
            // branch, so nothing happens.
            when (accountCoordinator.get().showSelection(items, resources.getString(R.string.cancel))?.id) {
                1 -> deleteAccount()
            }
        }
    }

    fun refreshDeletable() {
        launchOperation {
            checkDeletable()
        }
    }

    /**
     * Returns early when there is no user id or a deletion is already running. Steps run in order,
     * and a throw in any of them skips the rest, including navigation. The finally block clears
     * the flag so a failed attempt can be retried. The analytics event is logged before the flag
     * is set.
     */
    private fun deleteAccount() = launchSuspending {
        val accountId = userController.getUserId() ?: return@launchSuspending
        if (deleteInProgress) return@launchSuspending
        try {
            analytics.onAdDismissed(AnalyticsEvent.Account__Delete)
            deleteInProgress = true
            resetLocalEntitiesService.reset()
            clearCloudService.clear(accountId)
            userController.deleteProfile()
            accountCoordinator.get().navigateBack()
        } finally {
            deleteInProgress = false
        }
    }

    private suspend fun checkDeletable() {
        // tryEmit never suspends; whether a value is kept when the buffer is full depends on how
        // createDropOldestChannel configured the flow.
        channel.tryEmit(subscriptionsController.isDeletable())
    }
}
