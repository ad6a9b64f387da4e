/*
 * Describes one pair by its id, currency, symbol, name, exchange and type code, plus an optional
 * decimal precision kept as text. All of these are read from snake_case JSON keys.
 */
package com.velleto.investgeros.markets.providers.investingcom.bean

import com.google.gson.annotations.SerializedName as c_2

class ScreenPairsAttrBean(
    @c_2("pair_ID")
    val pairId: Int,
    @c_2("currency_in")
    val currency: String,
    @c_2("pair_symbol")
    val symbol: String,
    @c_2("pair_name")
    val name: String,
    @c_2("exchange_name")
    val exchange: String,
    @c_2("internal_pair_type_code")
    val type: String,
    @c_2("decimal_precision")
    val decimalPrecision: String?
) {
    /**
     * The text form leaves out decimalPrecision and wraps each string field in single quotes.
     */
    override fun toString(): String {
        return "ScreenPairsAttrBean(pairId=$pairId, currency='$currency', symbol='$symbol', name='$name', exchange='$exchange', type='$type')"
    }
}
