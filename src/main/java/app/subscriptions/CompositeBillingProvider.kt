/*
 * Presents three billing backends as one SubscriptionBilling. Queries such as active or restorable
 * subscription return true if any backend reports it, while refresh, close and billing-flow calls
 * go to every backend in list order. Subscription options come from the first enabled backend that
 * returns a non-empty list. Payments are routed by item type and currency, and each backend's
 * error and state flows are passed together to h_2.r.
 */
package app.subscriptions

import kotlinx.coroutines.flow.Flow as f_2
import a10.h_2
import account2.SubscriptionBilling
import account2.SubscriptionBilling.PaymentProvider
import app.adapters.YookassaSubscriptionManager
import app.billing.BillingService
import app.item.Labeled
import app.navigation4.NavigationHost
import app.subscriptions2.SubscriptionsFragment
import chartperiod.ChartPeriod
import chartperiod.SubscriptionData
import com.velleto.investgeros.subscriptions.capusta.CapustaController
import com.velleto.investgeros.subscriptions.yookassa.data.bean.YookassaPeriod
import payment.YookassaProduct
import kotlin.NotImplementedError

class CompositeBillingProvider(
    private val gPlaySubscriptionController: BillingService,
    private val capustaController: CapustaController,
    private val yookassaController: YookassaSubscriptionManager,
    private val rootNavigator: NavigationHost
) : SubscriptionBilling {
    /**
     * The list order sets priority: Google Play, then YooKassa, then Capusta. any and firstOrNull
     * stop at the first match, so later backends may not be queried.
     */
    private val providers by lazy {
        listOf(gPlaySubscriptionController, yookassaController, capustaController)
    }

    override suspend fun hasActiveSubscription(): Boolean =
        providers.any { it.hasActiveSubscription() }

    override suspend fun hasRestorableSubscription(): Boolean {
        return providers.any { it.hasRestorableSubscription() }
    }

    /**
     * Only the first backend that reports an active subscription processes it. If none does, the
     * call does nothing.
     */
    override suspend fun processFirstActive() {
        providers.firstOrNull { it.hasActiveSubscription() }?.processFirstActive()
    }

    override suspend fun refreshAll() {
        providers.forEach { it.refreshAll() }
    }

    /**
     * Disabled backends are skipped, and an empty option list falls through to the next backend.
     * If every backend is disabled or empty, the result is an empty list.
     */
    override suspend fun getSubscriptionOptions(): List<Labeled> {
        for (provider in providers) {
            if (provider.isEnabled()) {
                val options = provider.getSubscriptionOptions()
                if (options.isNotEmpty()) return options
            }
        }
        return emptyList()
    }

    override fun isEnabled(): Boolean = providers.any { it.isEnabled() }

    override fun observeErrors(): f_2<Unit> =
        h_2.r(*providers.map { it.observeErrors() }.toTypedArray())

    override fun observeStates(): f_2<Unit> {
        return h_2.r(*providers.map { it.observeStates() }.toTypedArray())
    }

    override fun showMessage(messageId: Int, isError: Boolean) {
        // Without an attached activity, the message is dropped silently.
        val fm = rootNavigator.activity?.supportFragmentManager ?: return
        SubscriptionsFragment.show(fm, messageId, isError)
    }

    override fun close() {
        providers.forEach {
            it.close()
        }
    }

    override fun getBillingFlow() {
        providers.forEach { it.getBillingFlow() }
    }

    override suspend fun processPayment(item: Labeled) {
        // Items of any type other than these two are ignored without error.
        when (item) {
            is SubscriptionData -> {
                // RUB-priced items go through YooKassa while it is enabled
                if (
                    yookassaController.isEnabled()
                    && item.label == "RUB"
                ) {
                    val yookassaSubscription = item.toYookassaRequest()
                    yookassaController.processPayment(yookassaSubscription)
                }
                else {
                    gPlaySubscriptionController.processPayment(item)
                }
            }
            is YookassaProduct -> {
                yookassaController.processPayment(item)
            }
        }
    }

    private fun SubscriptionData.toYookassaRequest(): YookassaProduct {
        // Converts micros to whole currency units. With an integer priceMicros, 149_990_000
        // becomes 149, because the fraction is truncated.
        val priceRub = (priceMicros / 1_000_000)
        // Only monthly and yearly periods map. Any other period throws, and the exception
        // propagates out of processPayment.
        val yookassaPeriod = when (period) {
            ChartPeriod.P1M -> YookassaPeriod.MONTH
            ChartPeriod.P1Y -> YookassaPeriod.YEAR
            else -> throw NotImplementedError("Not implemented period $period")
        }
        return YookassaProduct(yookassaPeriod, priceRub, title, subtitle, highlighted)
    }

    /**
     * The when picks the matching backend and returns it directly, not wrapped in this composite,
     * so calls on the result reach only that backend.
     */
    override fun withProvider(provider: PaymentProvider): SubscriptionBilling = with(provider) {
        when (provider) {
            PaymentProvider.GOOGLE -> gPlaySubscriptionController
            PaymentProvider.YOOKASSA -> yookassaController
            PaymentProvider.CAPUSTA -> capustaController
        }
    }
}
