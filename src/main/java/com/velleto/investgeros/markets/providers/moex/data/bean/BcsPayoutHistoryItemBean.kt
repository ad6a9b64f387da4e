/*
 * Gson model for one past payout: a closing date string and a dividend value, read from snake_case
 * keys.
 */
package com.velleto.investgeros.markets.providers.moex.data.bean

import com.google.gson.annotations.SerializedName as c_2

class BcsPayoutHistoryItemBean(
    @c_2("closing_date") val closingDate: String,
    @c_2("dividend_value") val dividendValue: Double
)
