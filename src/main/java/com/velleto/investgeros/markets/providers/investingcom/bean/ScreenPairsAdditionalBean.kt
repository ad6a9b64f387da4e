/*
 * Holds one pair's latest value as text, along with its timestamp and change value, keyed by
 * pair_ID.
 */
package com.velleto.investgeros.markets.providers.investingcom.bean

import com.google.gson.annotations.SerializedName as c_2

class ScreenPairsAdditionalBean(
    @c_2("pair_ID")
    val pairId: Int,
    val last: String,
    @c_2("last_timestamp")
    val lastTimestamp: Long,
    @c_2("change_val")
    val change: Float
)
