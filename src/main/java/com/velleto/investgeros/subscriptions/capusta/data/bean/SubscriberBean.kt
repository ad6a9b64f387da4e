/*
 * Serializable record of one subscriber, as listed inside SubscribersResponseBean.
 */
package com.velleto.investgeros.subscriptions.capusta.data.bean

import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key must be present when decoding, and only nextDeliverAt
 * may be null.
 */
@Serializable
data class SubscriberBean(
    val email: String,
    val status: String,
    val projectCode: String,
    val overallAmount: Long,
    val createdAt: String,
    val nextDeliverAt: String?
)
