/*
 * Serializable receipt model: one customer email plus a list of items, each with an amount and a
 * defaulted description, VAT code and quantity.
 */
package com.velleto.investgeros.subscriptions.yookassa.data.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class YookassaReceiptBean(
    val customer: Customer,
    val items: List<Item>
) {

    @Serializable
    class Customer(
        val email: String
    )

    /**
     * vatCode is serialized under the key vat_code.
     */
    @Serializable
    class Item(
        val amount: YookassaAmountBean,
        val description: String = "Оплата подписки",
        @SerialName("vat_code") val vatCode: Int = 1,
        val quantity: Int = 1
    )

}
