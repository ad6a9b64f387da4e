/*
 * Holds the reply to a subscription start request; payUrl decodes as null when absent.
 */
package com.velleto.investgeros.subscriptions.capusta.data.bean

import kotlinx.serialization.Serializable

@Serializable
class InitSubscriptionResponseBean(
    val status: String,
    val payUrl: String? = null,
)
