/*
 * Gson model for one payout entry, with c_2 as SerializedName mapping snake_case JSON keys onto
 * camelCase properties.
 */
package com.velleto.investgeros.markets.providers.moex.data.bean

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only dividendCurrencyCode is declared nullable, but Gson can still leave other properties null
 * when a key is missing.
 */
data class BcsPayoutDataItemBean(
    @c_2("closing_date") val closingDate: String,
    @c_2("dividend_value") val dividendValue: Double,
    @c_2("dividend_currency_code") val dividendCurrencyCode: String?,
    @c_2("secure_code") val secureCode: String,
    @c_2("previous_dividends") val previousDividends: List<BcsPayoutHistoryItemBean>
)
