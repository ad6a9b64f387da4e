package account2

import app.item.Labeled
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The subscriptions of one payment provider (Google Play, YooKassa, Capusta) or, through the
 * composite, of all of them: whether the user is subscribed, the plans on offer, paying, and the
 * paywall. Kotlin form of SubscriptionBilling.java (its suspend members can't be written in Java).
 */
interface SubscriptionBilling {
    enum class PaymentProvider {
        GOOGLE, CAPUSTA, YOOKASSA
    }

    suspend fun hasActiveSubscription(): Boolean

    suspend fun hasRestorableSubscription(): Boolean

    /** Shows the page of the active subscription. */
    suspend fun processFirstActive()

    suspend fun refreshAll()

    suspend fun getSubscriptionOptions(): List<Labeled>

    fun isEnabled(): Boolean

    /** Emits when a purchase was cancelled; the default never emits. */
    fun observeErrors(): Flow<Unit> = emptyFlow()

    /** Emits when the subscription state may have changed. */
    fun observeStates(): Flow<Unit>

    /** Shows the paywall with a hint (0 for none); the default does nothing. */
    fun showMessage(messageId: Int = 0, isError: Boolean = true) {}

    fun close()

    fun getBillingFlow()

    suspend fun processPayment(item: Labeled)

    /** The default ignores the provider and returns the same instance. */
    fun withProvider(provider: PaymentProvider): SubscriptionBilling = this

    // The callers reach the same calls under these names.
    suspend fun isSubscribed() = hasActiveSubscription()

    suspend fun isPremium() = hasActiveSubscription()

    suspend fun hasPremium() = hasActiveSubscription()

    suspend fun isActive() = hasActiveSubscription()

    suspend fun isPaywalled() = !hasActiveSubscription()

    suspend fun isDeletable() = hasRestorableSubscription()

    suspend fun getSubscriptionItems() = getSubscriptionOptions()

    suspend fun purchase(item: Labeled) = processPayment(item)

    suspend fun reload() = refreshAll()

    suspend fun reloadSubscriptions() = refreshAll()

    suspend fun restore() = refreshAll()

    fun start() = getBillingFlow()

    fun observeState() = observeStates()

    fun observeSubscription() = observeStates()

    fun subscriptionState() = observeStates()

    fun billingState() = observeStates()

    fun subscriptionChanges() = observeStates()

    val premiumUpdates: Flow<Unit> get() = observeStates()

    fun cancelCheckFlow() = observeErrors()

    fun show(messageId: Int = 0) = showMessage(messageId)

    fun showPaywall(messageId: Int = 0) = showMessage(messageId)

    fun openPaywall() = showMessage()

    fun openSubscriptions() = showMessage()

    fun showLockAttention(messageId: Int = 0) = showMessage(messageId)

    fun showSubscriptionRequired(messageId: Int) = showMessage(messageId)

    fun showPremiumInfo(messageId: Int) = showMessage(messageId)

    fun showSubscriptionDialog(messageId: Int) = showMessage(messageId)
}
