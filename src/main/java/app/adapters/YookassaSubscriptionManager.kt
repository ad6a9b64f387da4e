/*
 * Tracks whether the current user holds an active YooKassa subscription and drives the purchase
 * and restore screens. A refresh first trusts a recent check timestamp, then looks for a usable
 * bill in the local active slot, then the pending slot, then the cloud copy, asking the payment
 * server about each through parsePaymentStatus. Results land in the volatile boosted flag and are
 * announced on refreshEvents. verifyPayment records a newly paid bill and close clears local
 * state. Locale or RUB currency gate both the cloud lookup and isEnabled; currency is loaded
 * asynchronously at construction, so calls made before that finishes see it as null.
 */
package app.adapters

import account2.SubscriptionBilling
import account2.UserProfile
import android.util.Log
import app.analytics.AdEventListener
import app.analytics.ErrorLogger
import app.cloud.CloudPaymentRepo
import app.core.SuspendingDispatchers as AppDispatchers
import app.analytics.AnalyticsEvent
import app.item.Labeled
import app.payment.YookassaRouter
import app.prefs2.SettingsStore
import app.prefs2.YookassaClient
import app.products.RemoteConfigManager
import com.velleto.investgeros.remoteconfig.data.bean.RemoteProduct
import av.CanAddFavoriteGroupUseCase
import app.subscription.ItemMapper
import app.ui.createDropOldestChannel
import com.velleto.investgeros.subscriptions.yookassa.data.bean.YookassaInfoResponseBean
import com.velleto.investgeros.subscriptions.yookassa.data.bean.YookassaPeriod
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import payment.PaymentStatus
import payment.YookassaPaymentInfo
import payment.YookassaProduct

/**
 * Manages YooKassa (RU) subscription state and payment lifecycle.
 */
class YookassaSubscriptionManager(
    private val prefs: SettingsStore,
    private val coordinator: YookassaRouter,
    private val defaultPaymentCurrencyController: ItemMapper,
    private val remoteConfig: RemoteConfigManager,
    private val api: YookassaClient,
    private val userController: UserProfile,
    private val cloudRepo: CanAddFavoriteGroupUseCase<CloudPaymentRepo>,
    private val crashes: ErrorLogger,
    private val analytics: AdEventListener,
) : SubscriptionBilling {

    companion object {
        private const val TAG = "Yookassa"
    }

    /**
     * Read once on first use, so a locale change while the object lives is not noticed.
     */
    private val isRussianUser by lazy { Locale.getDefault().country == "RU" }

    @Volatile
    private var boosted: Boolean? = null

    private val shortCacheMillis = TimeUnit.HOURS.toMillis(6) // 6 hour check for valid subscription
    private val longCacheMillis = TimeUnit.HOURS.toMillis(24) // keeps a previous positive result while re-checking

    /**
     * abs makes a stored time in the future also count as fresh, so a clock moved backwards keeps
     * the cache. After close stores 0 the difference is huge and both checks fail.
     */
    private suspend fun isLongCacheFresh() = prefs.checkFlow.first().let { abs(System.currentTimeMillis() - it) < longCacheMillis }
    private suspend fun isShortCacheFresh() = prefs.checkFlow.first().let { abs(System.currentTimeMillis() - it) < shortCacheMillis }

    private val refreshEvents = createDropOldestChannel<Unit>()

    private val scope = MainScope()

    /**
     * Order is cache, local active bill, local pending bill, then cloud; the first active bill
     * found ends the search.
     */
    private suspend fun refreshSubscriptionState() {
        // Without a user id nothing is cached or fetched and the state drops to not boosted.
        val userId = userController.getUserId() ?: run { boosted = false; return }

        // 1. Short circuit if we have a cached TRUE state
        if (isShortCacheFresh()) {
            Log.d(TAG, "use Cached")
            boosted = true
            return
        }

        // Keep using stale "true" while we try to fetch a fresh "true" status
        boosted = isLongCacheFresh()
        Log.d(TAG, "is boosted: $boosted")

        // Try 1: Find active or pending payment with valid subscription that can be connected to current user
        val activePayment = findActivePayment(userId)
        // Example: last check 10 hours ago fails the 6 hour window but passes the 24 hour one, so
        // boosted stays true during the network calls and only turns false if no source yields an
        // active bill.
        if (activePayment.isNullOrEmpty()) {
            val cloudPaymentFound = checkAndSyncCloudPayment(userId)
            if (!cloudPaymentFound) {
                Log.d(TAG, "No active payments")
                boosted = false
            } else {
                Log.d(TAG, "has active payment on cloud")
                recordCheckTimeAndBoost()
            }
        } else {
            Log.d(TAG, "has active payment on prefs")
            recordCheckTimeAndBoost()
            // Runs after the timestamp is saved; an upload failure does not undo the boosted
            // state.
            saveBillToCloud(userId, activePayment) // Sync from local to cloud
        }
    }

    /**
     * Saving the current time restarts the 6 hour window that lets later refreshes skip the
     * server.
     */
    private suspend fun recordCheckTimeAndBoost() {
        prefs.setCheckTime(System.currentTimeMillis())
        boosted = true
    }

    /**
     * Tries to find active subscription in bills saved on current device
     */
    private suspend fun findActivePayment(userId: String): String? = findActivePaymentInLocal(userId) ?: findActivePaymentInPending(userId)

    /**
     * The slot is cleared only for inactive statuses; a PENDING or ERROR answer keeps the bill for
     * the next refresh.
     */
    private suspend fun findActivePaymentInLocal(userId: String): String? {
        val activeBill = prefs.activeFlow.first() ?: return null

        parsePaymentStatus(userId, activeBill).let {
            Log.d(TAG, "Parsed payment info: $it")
            if (it.status.isInactive()) prefs.setActive(null)
            if (it.status == PaymentStatus.ACTIVE) return activeBill
        }
        return null
    }

    @Volatile
    private var currency: String? = null

    init {
        // A failed lookup leaves currency null, so only the locale can then enable YooKassa.
        scope.launch {
            AppDispatchers.withIo {
                try {
                    currency = defaultPaymentCurrencyController.map()
                } catch (e: Exception) {
                    Log.e(TAG, "Cannot get default currency", e)
                }
            }
        }
    }

    private fun isRubCurrency() = currency == "RUB"

    private fun isRussianLocale() = isRussianUser

    private suspend fun checkAndSyncCloudPayment(userId: String): Boolean {
        // Users outside RU locale and without RUB currency never reach the cloud.
        if (!isRussianLocale() && !isRubCurrency()) return false

        val repo = cloudRepo.get()
        // 1. Try find payment saved in cloud
        val foundCloudPayment = try {
            // Fetch errors are reported and treated like an empty cloud.
            repo.fetchFromCloud(userId)
        } catch (e: Exception) {
            crashes.logInfo("Cannot get payment from cloud")
            crashes.logException(e)
            null
        }
        if (foundCloudPayment == null) return false

        val cloudInfo = parsePaymentStatus(userId, foundCloudPayment)
        // Inactive cloud bills are deleted, ignoring delete errors; any other status, including
        // PENDING or ERROR, is copied into the active slot, yet only ACTIVE counts as found.
        if (cloudInfo.status.isInactive()) runCatching { repo.deleteFromCloud(userId) }
        else persistPaymentState(foundCloudPayment)
        return cloudInfo.status == PaymentStatus.ACTIVE
    }

    /**
     * A pending bill is promoted to the active slot only once the server reports it ACTIVE.
     */
    private suspend fun findActivePaymentInPending(userId: String): String? {
        val pendingBill = prefs.pendingFlow.first() ?: return null

        parsePaymentStatus(userId, pendingBill).let {
            Log.d(TAG, "Parsed payment info: $it")
            if (it.status.isInactive()) prefs.setPending(null)
            if (it.status != PaymentStatus.ACTIVE) return null // Stop search if not found
        }
        persistPaymentState(pendingBill)
        return pendingBill
    }

    /**
     * Clearing pending keeps the same bill from being checked twice on the next refresh.
     */
    private suspend fun persistPaymentState(billId: String) {
        prefs.setActive(billId)
        prefs.setPending(null)
    }

    private suspend fun saveBillToCloud(userId: String, bill: String) {
        // cloudFlow remembers the last bill uploaded, so repeats are skipped; it is updated only
        // after a successful upload, leaving failed ones to be retried.
        if (prefs.cloudFlow.first() == bill) return
        val result = runCatching { cloudRepo.get().saveToCloud(userId, bill) }
        if (!result.isSuccess) return
        Log.d(TAG, "Bill saved to cloud")
        prefs.setCloud(bill)
    }

    /**
     * PENDING and ERROR are deliberately not inactive, so bills in those states survive.
     */
    private fun PaymentStatus.isInactive() = this == PaymentStatus.EXPIRED || this == PaymentStatus.WRONG_USER || this == PaymentStatus.NOT_PAYED

    /**
     * Checks a new bill for the current user and, when it is active, stores it locally and in the cloud.
     */
    suspend fun verifyPayment(billId: String): Boolean {
        // Unlike a refresh, this does not reset the check timestamp.
        val userId = userController.getUserId() ?: return false
        val isActive = parsePaymentStatus(userId, billId).status == PaymentStatus.ACTIVE
        if (!isActive) return false
        persistPaymentState(billId)
        saveBillToCloud(userId, billId)
        boosted = true
        // Listeners are told at once, without waiting for another refresh.
        refreshEvents.tryEmit(Unit)
        return true
    }

    /**
     * Checks a payment at the server and maps it to a subscription status for the given user.
     */
    suspend fun parsePaymentStatus(userId: String, paymentId: String): YookassaPaymentInfo {
        return try {
            val info: YookassaInfoResponseBean = api.fetchPaymentInfo(paymentId)

            // Order decides the status: an unpaid pending bill reports PENDING, and a paid bill of
            // another user reports WRONG_USER even if it has also expired. Example: paid, matching
            // uid, expiry one minute ago gives EXPIRED.
            when {
                info.status == "pending" -> YookassaPaymentInfo(PaymentStatus.PENDING)
                !info.paid -> YookassaPaymentInfo(PaymentStatus.NOT_PAYED)
                info.metadata.uid != userId -> YookassaPaymentInfo(PaymentStatus.WRONG_USER)
                info.metadata.getExpireAtMs() < System.currentTimeMillis() -> YookassaPaymentInfo(PaymentStatus.EXPIRED)
                else -> YookassaPaymentInfo(PaymentStatus.ACTIVE, info.metadata.getExpireAtMs())
            }
        } catch (e: Exception) {
            Log.e(TAG, "Cannot check payment", e)
            // Network or parse failures become ERROR, which callers neither clear nor treat as
            // active.
            YookassaPaymentInfo(PaymentStatus.ERROR)
        }
    }

    /**
     * Runs asynchronously, so the flags are not yet cleared when close returns.
     */
    override fun close() {
        scope.launch {
            // Read before clearing, so observeStates is notified only when the state actually dropped
            // from boosted.
            val wasBoosted = boosted == true
            prefs.setActive(null)
            prefs.setPending(null)
            // A zero check time makes both cache windows stale for the next refresh.
            prefs.setCheckTime(0L)
            boosted = false
            if (wasBoosted) refreshEvents.tryEmit(Unit)
        }
    }

    /**
     * An event is emitted after every refresh, whether or not the state changed.
     */
    override fun getBillingFlow() {
        scope.launch {
            refreshSubscriptionState()
            refreshEvents.tryEmit(Unit)
        }
    }

    override fun observeStates(): Flow<Unit> = refreshEvents

    /**
     * Requires both the RU market condition and the remote switch set to yoo.
     */
    override fun isEnabled() = (isRussianLocale() || isRubCurrency()) && remoteConfig.getBillingRub() == "yoo"

    override suspend fun processPayment(product: Labeled) {
        // Any product of another type makes this cast throw ClassCastException.
        val productData = product as YookassaProduct
        coordinator.showPeriodDialog(productData.price, productData.period, productData.title)
    }

    override suspend fun refreshAll() {
        getBillingFlow()
    }

    /**
     * Entries without a period are skipped; a period name that matches no YookassaPeriod makes
     * enumValueOf throw, failing the whole list. Missing titles fall back to the period name.
     */
    override suspend fun getSubscriptionOptions(): List<YookassaProduct> =
        (remoteConfig.getSubscriptionsRu() as List<RemoteProduct>).mapNotNull { item ->
            val periodName = item.period ?: return@mapNotNull null // Skip if no period specified

            YookassaProduct(
                enumValueOf<YookassaPeriod>(periodName),
                item.price.toLong(),
                item.title ?: periodName,
                item.subtitle ?: "Доступ ко всем функциям + отключение рекламы",
                item.showDiscount
            )
        }

    /**
     * Reads the last computed flag only; it never starts a refresh.
     */
    override suspend fun hasActiveSubscription() = boosted == true

    override suspend fun hasRestorableSubscription() = hasActiveSubscription()

    /**
     * The analytics event is sent even when there is no active bill to show.
     */
    override suspend fun processFirstActive() {
        analytics.onAdEvent(AnalyticsEvent.Billing__Active_subs_requested, "yoo")
        val activeBill = prefs.activeFlow.first() ?: return
        coordinator.showBillDialog(activeBill)
    }
}
