/*
 * Top-level response that holds the decoded subscribers.
 */
package com.velleto.investgeros.subscriptions.capusta.data.bean

import kotlinx.serialization.Serializable

/**
 * A response with no subscribers key decodes to an empty list.
 */
@Serializable
class SubscribersResponseBean(
    val subscribers: List<SubscriberBean> = emptyList()
)
