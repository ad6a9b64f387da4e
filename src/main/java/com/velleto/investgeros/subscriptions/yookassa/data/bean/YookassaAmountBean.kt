/*
 * Serializable money amount that keeps the value as a string, leaving decimal text unparsed.
 */
package com.velleto.investgeros.subscriptions.yookassa.data.bean

import kotlinx.serialization.Serializable

@Serializable
class YookassaAmountBean(
    val value: String,
    val currency: String,
)
