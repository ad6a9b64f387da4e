/*
 * Serializable subscription payment request: it holds the amount, the billing period, the sender's
 * email, the redirect URLs for success and failure, a description and a test flag.
 */
package com.velleto.investgeros.subscriptions.capusta.data.bean

import kotlinx.serialization.Serializable

@Serializable
class PaymentBean(
    val projectCode: String,
    val amount: Amount,
    val subscription: Subscription,
    val sender: Sender,
    val successUrl: String,
    val failUrl: String,
    val description: String,
    val test: Boolean,
) {
    /**
     * Currency is RUB unless given.
     */
    @Serializable
    class Amount(
        val amount: Long,
        val currency: String = "RUB",
    )

    /**
     * oneTimePayment is false unless set.
     */
    @Serializable
    class Subscription(
        val per: CapustaPeriod,
        val oneTimePayment: Boolean = false,
    )

    @Serializable
    class Sender(
        val email: String,
    )
}
