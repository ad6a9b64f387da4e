/*
 * Holds a decoded payment-init response: id, status text, and nested confirmation and metadata
 * beans.
 */
package com.velleto.investgeros.subscriptions.yookassa.data.bean

import kotlinx.serialization.Serializable

@Serializable
class YookassaInitResponseBean(
    val id: String,
    val status: String,
    val confirmation: YookassaConfirmationBean,
    val metadata: YookassaMetaBean
)
