/*
 * Holds one dividend record: an optional ex-dividend date and amount, both as text, and an
 * optional payment date as a number.
 */
package com.velleto.investgeros.markets.providers.investingcom.bean

import com.google.gson.annotations.SerializedName as c_2

class ScreenPairsQuarterlyBean(
    @c_2("ex_div_date")
    val ex_div_date: String?,
    val dividend: String?,
    @c_2("payment_date")
    val payment_date: Long?
) {
    /**
     * Prints all three fields, showing null for any field that is absent.
     */
    override fun toString(): String {
        return "ScreenPairsQuarterlyBean(ex_div_date=$ex_div_date, dividend=$dividend, payment_date=$payment_date)"
    }
}
