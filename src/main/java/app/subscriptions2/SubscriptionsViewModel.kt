/*
 * Builds the subscriptions screen. Whenever the billing controller reports a change, it reloads
 * the purchasable items, maps each known product kind to a display item and sends the items as an
 * Items event. Three event flows publish whether a subscription is active, whether the default
 * payment currency is not RUB, and whether the Google provider is disabled. A visibility change
 * stores the flag that the mappers receive, then reloads and refreshes the currency and provider
 * flags. A cancel check can lead to a picker for a cancel reason, and for NOT_SUITABLE a second
 * picker for a payment method.
 */
package app.subscriptions2

import account2.SubscriptionBilling
import android.content.res.Resources
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.adapters.SubscriptionMapper
import app.analytics.AdEventListener
import app.analytics.ErrorLogger
import app.billing2.BillingStore
import app.billing2.CancelReason
import app.billing2.PaymentMethod
import app.chips.ClickEvent
import app.subscription.ItemMapper
import app.subscription.SubscriptionViewModel
import app.subscriptions.delegates.SubscriptionActionFactory
import app.ui.createDropOldestChannel as mutableEventFlow
import billingui.R
import chartperiod.SubscriptionData
import coordinator.Presenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import payment.YookassaProduct
import app.analytics.AnalyticsEvent
import ui.actions.PickerItem
import ui.fields.BaseViewModel
import ui.fields.Event.Items as ItemsLoaded

class SubscriptionsViewModel(
    private val analytics: AdEventListener,
    private val coordinator: Presenter,
    private val crashes: ErrorLogger,
    private val prefs: BillingStore,
    private val resources: Resources,
    private val subscriptionsController: SubscriptionBilling,
    private val defaultPaymentCurrencyController: ItemMapper,
) : BaseViewModel() {
    val activeSubscriptionEvents = mutableEventFlow<Boolean>()
    val nonRubEvents = mutableEventFlow<Boolean>()
    /**
     * Carries the inverse of the Google provider's isEnabled, so true means disabled.
     */
    val googleDisabledEvents = mutableEventFlow<Boolean>()

    /**
     * Written by onVisibilityChanged and read inside loadSubscriptions, which runs in coroutines.
     */
    @Volatile
    private var visible = true
    private var job: Job? = null
    private var cancelCheckPending = false

    /**
     * Entries with a non-positive resId are left out. Each picker item's id is the enum ordinal,
     * which is matched back to the enum after the pick.
     */
    private fun buildCancelReasonItems(): List<PickerItem> = CancelReason.entries
        .filter { it.resId > 0 }
        .map { PickerItem(it.ordinal, resources.getText(it.resId)) }

    private fun buildMethodItems(): List<PickerItem> = PaymentMethod.entries
        .map { PickerItem(it.ordinal, resources.getText(it.resId)) }

    init {
        // Every change notification triggers a full reload. An exception from the stream or the
        // reload is logged, and collection then ends.
        subscriptionsController.subscriptionChanges().onEach {
            loadSubscriptions()
        }.catch {
            crashes.logException(it)
        }.flowOn(Dispatchers.Main).launchIn(viewModelScope)
        subscriptionsController.cancelCheckFlow().onEach {
            showCancelReasonIfNeeded()
        }.flowOn(Dispatchers.Main).launchIn(viewModelScope)

        // Starts the controller only after both collectors are set up.
        subscriptionsController.start()
    }

    private fun showCancelReasonIfNeeded() {
        // The pending flag is cleared before any other check, so one cancel check prompts at most
        // once.
        if (!cancelCheckPending) return
        cancelCheckPending = false
        // A reason that is already saved, meaning anything but UNDEFINED, suppresses the prompt.
        if (prefs.cancelReason != CancelReason.UNDEFINED) return
        launchOperation {
            coordinator.showPicker(
                buildCancelReasonItems(),
                resources.getString(R.string.purchase_canceled_reason_title)
            )?.let { item ->
                CancelReason.entries.find { it.ordinal == item.id }?.let {
                    handleCancelReason(it)
                }
            }
        }
    }

    private suspend fun handleCancelReason(reason: CancelReason) {
        // The reason is saved and logged before any further prompt.
        prefs.setCancelReason(reason)
        analytics.onAdImpression(AnalyticsEvent.Billing__Cancel_Reason, bundleOf("reason" to reason.name))
        // Only NOT_SUITABLE goes on to the payment-method picker. Every other reason just
        // confirms.
        if (reason != CancelReason.NOT_SUITABLE) {
            coordinator.showMessage(R.string.saved)
            return
        }
        coordinator.showPicker(
            buildMethodItems(),
            resources.getString(R.string.suitable_payment_title)
        )?.let { item ->
            PaymentMethod.entries.find { it.ordinal == item.id }?.let { method ->
                analytics.onAdImpression(AnalyticsEvent.Billing__Suitable_method, bundleOf("method" to method.name))
                coordinator.showMessage(R.string.saved)
            }
        }
    }

    private fun updateCurrencyFlag() {
        viewModelScope.launch {
            val currency = defaultPaymentCurrencyController.map()
            // Emits true for any currency value other than exactly "RUB".
            nonRubEvents.tryEmit(currency != "RUB")
        }
    }

    private suspend fun loadSubscriptions() {
        val hasActive = subscriptionsController.hasActiveSubscription()
        activeSubscriptionEvents.tryEmit(hasActive)
        // Only the known product kinds are shown; the rest is skipped
        val items = subscriptionsController.getSubscriptionItems().mapNotNull { labeledItem ->
            when (labeledItem) {
                is SubscriptionData -> SubscriptionActionFactory.INSTANCE.resolveAction(labeledItem, visible)
                is YookassaProduct -> SubscriptionMapper.INSTANCE.toSubscriptionItem(labeledItem, visible)
                else -> null
            }
        }
        sendEvent(ItemsLoaded(items))
    }

    /**
     * Only SubscriptionViewModel clicks are handled. The buy event is logged before the purchase
     * is launched.
     */
    fun onAction(action: ClickEvent) = when (action) {
        is SubscriptionViewModel -> {
            val type = action.subscription
            analytics.onAdEvent(AnalyticsEvent.Subscriptions__Buy_clicked, type.id)
            launchOperation {
                subscriptionsController.purchase(type)
            }
        }

        else -> Unit
    }


    fun onVisibilityChanged(visible: Boolean) {
        // Set before the reload so that the mappers receive the new value.
        this.visible = visible
        job = launchSuspending {
            loadSubscriptions()
        }

        // Emitted right away, without waiting for the reload started above.
        googleDisabledEvents.tryEmit(!subscriptionsController.withProvider(SubscriptionBilling.PaymentProvider.GOOGLE).isEnabled())
        updateCurrencyFlag()
    }

    fun reload() {
        launchSuspending { subscriptionsController.reloadSubscriptions() }
    }
}
