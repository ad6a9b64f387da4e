/*
 * Serializable payment status response that nests the amount and metadata beans as JSON objects.
 */
package com.velleto.investgeros.subscriptions.yookassa.data.bean

import kotlinx.serialization.Serializable

@Serializable
class YookassaInfoResponseBean(
   val id: String,
   val status: String,
   val amount: YookassaAmountBean,
   val paid: Boolean,
   val metadata: YookassaMetaBean,
)
