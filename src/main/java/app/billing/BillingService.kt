/*
 * Connects the app to the store's billing client for subscription sales. It loads the offers for
 * one product ID taken from remote config, launches purchase flows on the current activity,
 * queries owned purchases and acknowledges new ones. Every store call first goes through
 * ensureConnected on a single-thread dispatcher, and queries run once more after a disconnected
 * error. Purchase results arrive through the listener callback, which logs analytics and signals
 * observers on two channels: one for every update and one for user cancellations. activeSku and
 * offerTags are shared state, set when options load or a payment starts and read later by map and
 * purchase tracking.
 */
package app.billing

import app.products.RemoteConfigManager
import android.content.Context
import android.util.Log
import androidx.core.os.bundleOf
import app.subscription.ItemMapper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ConnectionState
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.velleto.investgeros.subscriptions.gplay.exception.BillingException
import com.velleto.investgeros.subscriptions.gplay.exception.BillingServiceDisconnectedException
import com.velleto.investgeros.subscriptions.gplay.exception.BillingServiceUnavailableException
import app.ui.createDropOldestChannel
import chartperiod.SubscriptionData
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.navigation4.NavigationHost
import app.share.PlayStoreOpener
import app.analytics.AdEventListener
import app.analytics.analyticsFrom
import app.analytics.trackerFrom
import app.analytics.AnalyticsEvent
import app.core.SuspendingDispatchers as AppDispatchers
import account2.SubscriptionBilling
import app.item.Labeled

class BillingService(
    private val context: Context,
    private val remoteConfig: RemoteConfigManager,
    private val rootNavigator: NavigationHost,
    private val analytics: AdEventListener,
) : SubscriptionBilling, ItemMapper {

    /**
     * Receives a Unit after every purchase update, whatever the response code, and backs
     * observeStates.
     */
    private val purchaseChannel = createDropOldestChannel<Unit>()
    /**
     * Receives a Unit only when the user cancels a purchase flow, and backs observeErrors.
     */
    private val cancelChannel = createDropOldestChannel<Unit>()
    /**
     * One thread for connection handling, so connection-state checks run one at a time on the same
     * thread.
     */
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * Set by the first map call, so the item load runs at most once, even if it fails or returns
     * nothing.
     */
    private val started = AtomicBoolean(false)
    /**
     * Lazy because purchasesListener is declared below; an eager build here would read that
     * property before it is initialized.
     */
    private val billingClient by lazy {
        BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(purchasesListener)
            .build()
    }
    /**
     * Built once, on the first purchase query, with the factory object acting as the initializer
     * function.
     */
    private val queryPurchasesParams by lazy(SubsQueryParamsFactory)
    /**
     * The result of each launched billing flow arrives here from the billing client.
     */
    private val purchasesListener = PurchasesUpdatedListener { result, purchases ->
        onPurchasesUpdated(result, purchases)
    }
    private val acknowledgeListener = AcknowledgePurchaseResponseListener { result ->
        logAcknowledge(result)
    }

    /**
     * Label of the first loaded offer, cached for map; volatile because different coroutines write
     * and read it.
     */
    @Volatile
    private var activeSku: String? = null
    private val purchaseEvents: Flow<Unit> = purchaseChannel
    private val cancelEvents: Flow<Unit> = cancelChannel
    /**
     * Tags of the offer last passed to processPayment, reported when a purchase is acknowledged;
     * while null they are logged as an empty string.
     */
    private var offerTags: List<String>? = null
    /**
     * Positive forces hasActiveSubscription to true, negative forces it to false, zero leaves the
     * answer to the store.
     */
    private val subscriptionOverride = AtomicInteger(0)

    override fun getBillingFlow() {}

    override fun close() {}

    /**
     * True only when the client reports OK for the subscriptions feature; the first call here also
     * creates billingClient.
     */
    override fun isEnabled() =
        billingClient.isFeatureSupported(SUBSCRIPTIONS).responseCode == BillingResponseCode.OK

    /**
     * Returns the cached label when present; otherwise only the first caller loads it, and any
     * other caller gets the current value, which may still be null.
     */
    override suspend fun map(): String? {
        activeSku?.let {
            return it
        }

        // Only the first caller loads the items
        if (!started.getAndSet(true)) {
            // Null when the list is empty; later callers then get null until
            // getSubscriptionOptions sets activeSku.
            activeSku = getSubscriptionItems().firstOrNull()?.label
        }

        return activeSku
    }

    /**
     * Any failure, connection errors included, yields false; only purchases in the PURCHASED state
     * count, so pending ones do not.
     */
    override suspend fun hasRestorableSubscription(): Boolean = try {
        val purchases = getPurchases()
        AppDispatchers.withIo {
            purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        }
    } catch (e: Exception) {
        false
    }

    override suspend fun hasActiveSubscription(): Boolean {
        // A non-zero override decides the answer without asking the store
        val forcedState = subscriptionOverride.get()
        if (forcedState != 0) {
            return forcedState > 0
        }

        // Same store check as hasRestorableSubscription: an owned purchase in the PURCHASED state
        // means true, and any error means false.
        return try {
            val purchases = getPurchases()
            AppDispatchers.withIo {
                purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            }
        } catch (e: Exception) {
            false
        }
    }

    override fun observeStates(): Flow<Unit> = purchaseEvents

    override fun observeErrors(): Flow<Unit> = cancelEvents

    /**
     * Does not use the billing client: it logs the request and opens the store's subscription
     * page.
     */
    override suspend fun processFirstActive() {
        analytics.onAdEvent(AnalyticsEvent.Billing__Active_subs_requested, "gplay")

        PlayStoreOpener.INSTANCE.openSubscriptionsPage(context)
    }

    /**
     * Only warms up the connection; a failure is logged and swallowed, so callers never see it.
     */
    override suspend fun refreshAll() {
        try {
            ensureConnected()
        } catch (e: Exception) {
            Log.e(TAG, "Cannot prepare billing service", e)
        }
    }

    /**
     * Runs under retryOnDisconnect, so after a disconnected error the whole block runs again,
     * including any wait for config.
     */
    override suspend fun getSubscriptionOptions(): List<Labeled> = retryOnDisconnect {
        val items = ArrayList<Labeled>()
        var productId = remoteConfig.productId
        // An empty ID means remote config is not loaded yet; the wait suspends until fetchEvents
        // emits true.
        if (productId.isEmpty()) {
            // Wait until the remote config has been loaded
            FilteredFlow(remoteConfig.fetchEvents).first()
            productId = remoteConfig.productId
        }

        for (productDetails in queryProductDetails(billingClient, listOf(productId))) {
            // One item per offer: a product with three offer details yields three items, and a
            // product with no offer details adds none.
            productDetails.subscriptionOfferDetails?.forEach { offer ->
                items.add(SubscriptionData(productDetails, offer, offer.pricingPhases.pricingPhaseList))
            }
        }

        // Replaces the label that map returns; it becomes null if the store returned no offers.
        activeSku = items.firstOrNull()?.label
        items
    }

    override suspend fun processPayment(item: Labeled) {
        // Only items built by getSubscriptionOptions can be bought; any other item throws.
        if (item !is SubscriptionData) {
            throw NotImplementedError("Unknown subscription type")
        }

        val productDetails = item.productDetails
        val offerToken = item.offer.offerToken
        // Stored before launching so trackPurchasedTags can report the tags when the purchase
        // callback arrives later.
        offerTags = item.offer.offerTags
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build()
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // Connects before launching; there is no retry here, so a connection failure propagates to
        // the caller.
        ensureConnected()

        // Launches on the main thread with the host's current activity; if there is no activity,
        // nothing is launched and no purchase callback follows.
        AppDispatchers.withMain {
            rootNavigator.activity?.let { activity ->
                billingClient.launchBillingFlow(activity, billingFlowParams)
            }
        }
    }

    /**
     * Apart from one retried disconnect, non-OK results propagate as the exceptions built by
     * checkResult.
     */
    suspend fun getPurchases(): List<Purchase> = retryOnDisconnect {
        queryPurchases(billingClient)
    }

    /**
     * Every non-OK result becomes an exception, which toBillingException also reports to the
     * tracker.
     */
    private fun checkResult(result: BillingResult) {
        if (result.responseCode != BillingResponseCode.OK) {
            throw result.toBillingException()
        }
    }

    private fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        when {
            // An OK result with a null list matches no branch, and other error codes get nothing
            // beyond the final emit.
            result.responseCode == BillingResponseCode.OK && purchases != null ->
                purchases.forEach { purchase -> handlePurchase(purchase) }

            result.responseCode == BillingResponseCode.USER_CANCELED -> {
                context.analyticsFrom().logEvent(AnalyticsEvent.Billing__User_canceled)

                // Cancellation signals observeErrors; the update signal below is still sent
                // afterwards.
                cancelChannel.tryEmit(Unit)
            }

            result.responseCode == BillingResponseCode.SERVICE_DISCONNECTED ->
                context.analyticsFrom().logEvent(AnalyticsEvent.Billing__Disconnected)
        }

        // Sent for every update, successful or not, so observers must query the state themselves.
        purchaseChannel.tryEmit(Unit)
    }

    private fun handlePurchase(purchase: Purchase) {
        Log.d(TAG, "Handling purchase: $purchase")

        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                // Purchases that are already acknowledged are skipped, so tags are tracked only
                // while a purchase is unacknowledged.
                if (!purchase.isAcknowledged) {
                    // Acknowledgement runs asynchronously, and acknowledgeListener only logs its
                    // result.
                    billingClient.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build(),
                        acknowledgeListener
                    )

                    // Logs the same tag event once per product, so a purchase of two products logs
                    // it twice.
                    purchase.products.forEach { _ ->
                        trackPurchasedTags()
                    }
                }
            }

            // Pending purchases are only logged, with product IDs joined by commas;
            // acknowledgement waits for an update in the PURCHASED state.
            Purchase.PurchaseState.PENDING -> {
                context.analyticsFrom().logEvent(
                    AnalyticsEvent.Billing__Pending,
                    bundleOf(
                        "sku" to purchase.products.joinToString(",")
                    )
                )
            }
        }
    }

    /**
     * Queries every ID as a subscription product; a non-OK result throws, and a null list becomes
     * empty.
     */
    private suspend fun queryProductDetails(client: BillingClient, productIds: List<String>): List<ProductDetails> {
        val skuList = productIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(ProductType.SUBS)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(skuList).build()
        val result = client.queryProductDetails(params)
        checkResult(result.billingResult)
        return result.productDetailsList.orEmpty()
    }

    /**
     * Joins offerTags with commas, so tags a and b log "a,b"; if no payment was started, the value
     * is an empty string.
     */
    private fun trackPurchasedTags() {
        context.analyticsFrom().logEvent(
            AnalyticsEvent.Billing__Purchased,
            bundleOf(
                "tags" to offerTags?.joinToString(",").orEmpty()
            )
        )
    }

    private fun logAcknowledge(result: BillingResult) {
        Log.d(TAG, "acknowledge Purchase: ${result.debugMessage}")
    }

    /**
     * Non-OK results throw via checkResult, and a disconnected code lets retryOnDisconnect try
     * again.
     */
    private suspend fun queryPurchases(client: BillingClient): List<Purchase> {
        val result = client.queryPurchasesAsync(queryPurchasesParams)
        checkResult(result.billingResult)
        return result.purchasesList
    }

    /**
     * DISCONNECTED or CLOSED waits for a fresh setup; CONNECTING waits 100 ms and returns without
     * checking again; CONNECTED returns at once.
     */
    private suspend fun ensureConnected() {
        withContext(dispatcher + SupervisorJob()) {
            when (billingClient.connectionState) {
                ConnectionState.DISCONNECTED,
                ConnectionState.CLOSED -> awaitConnection()

                ConnectionState.CONNECTING -> delay(100L)
            }
        }
    }

    // Runs the block once more after reconnecting if the service was disconnected
    private suspend fun <T> retryOnDisconnect(block: suspend () -> T): T {
        // Only the disconnected exception triggers the single retry; a second failure of any kind
        // propagates.
        try {
            ensureConnected()
            return block()
        } catch (_: BillingServiceDisconnectedException) {
            ensureConnected()
            return block()
        }
    }

    /**
     * Suspends until BillingSetupListener resumes it with success or an exception; a client that
     * is already connected resumes at once.
     */
    private suspend fun awaitConnection() = suspendCancellableCoroutine<Unit> { continuation ->
        if (billingClient.connectionState == ConnectionState.CONNECTED) {
            continuation.resume(Unit)
        } else {
            billingClient.startConnection(BillingSetupListener(continuation, service = this))
        }
    }

    /**
     * Maps a response code to an exception type; disconnection and unavailability get their own
     * types, and other codes are also logged as an analytics error event that carries the code.
     */
    internal fun BillingResult.toBillingException(): BillingException = responseCode.let { code ->
        when (code) {
            BillingResponseCode.SERVICE_DISCONNECTED -> BillingServiceDisconnectedException(code, debugMessage)

            BillingResponseCode.BILLING_UNAVAILABLE -> BillingServiceUnavailableException(code, debugMessage)

            else -> {
                context.analyticsFrom().logEvent(
                    AnalyticsEvent.Billing__Error,
                    bundleOf(
                        "code" to responseCode.toString()
                    )
                )

                BillingException(code, debugMessage)
            }
        }
    }.apply {
        // Each exception built here, of any type, is also sent to the tracker before it is
        // returned.
        context.trackerFrom().logException(this)
    }

    private companion object {
        /**
         * Feature type passed to isFeatureSupported by isEnabled.
         */
        const val SUBSCRIPTIONS = "subscriptions"

        const val TAG = "BillingService"
    }
}
