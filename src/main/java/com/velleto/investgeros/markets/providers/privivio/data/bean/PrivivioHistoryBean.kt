/*
 * Price series that Gson reads from the one-letter JSON keys t, c, o, h, l and v.
 */
package com.velleto.investgeros.markets.providers.privivio.data.bean

import com.google.gson.annotations.SerializedName as c_2

internal class PrivivioHistoryBean(
    @field:c_2("t") val time: List<Long>?,
    @field:c_2("c") val close: List<Float?>,
    @field:c_2("o") val open: List<Float?>,
    @field:c_2("h") val high: List<Float?>,
    @field:c_2("l") val low: List<Float?>,
    @field:c_2("v") val volume: List<Float?>
)
