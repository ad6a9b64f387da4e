/*
 * Serializable payment metadata: uid, email, expiry and billing period.
 */
package com.velleto.investgeros.subscriptions.yookassa.data.bean

import kotlinx.serialization.Serializable

@Serializable
data class YookassaMetaBean(
    val uid: String,
    val email: String,
    val expireAt: Long,
    val period: YookassaPeriod
) {
    /**
     * Multiplies expireAt by 1000, e.g. 90 becomes 90000.
     */
    fun getExpireAtMs(): Long {
        return expireAt * 1000
    }
}
