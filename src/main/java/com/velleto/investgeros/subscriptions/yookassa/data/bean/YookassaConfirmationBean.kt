/*
 * Serializable confirmation block in which returnUrl and confirmationUrl map from snake_case JSON
 * keys and become null when those keys are omitted.
 */
package com.velleto.investgeros.subscriptions.yookassa.data.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class YookassaConfirmationBean(
    val type: String?,
    @SerialName("return_url")
    val returnUrl: String? = null,
    @SerialName("confirmation_url")
    val confirmationUrl: String? = null,
)
