/*
 * Serializable request that combines the amount, confirmation, receipt and metadata beans; no
 * field has a default, so callers must supply every one.
 */
package com.velleto.investgeros.subscriptions.yookassa.data.bean

import kotlinx.serialization.Serializable

@Serializable
class YookassaInitRequestBean(
    val amount: YookassaAmountBean,
    val capture: Boolean,
    val confirmation : YookassaConfirmationBean,
    val description: String,
    val receipt: YookassaReceiptBean,
    val metadata: YookassaMetaBean
)
