/*
 * Holds one search hit, with rawType read from pair_type_raw. As a data class it has value
 * equality, so identical hits compare equal.
 */
package com.velleto.investgeros.markets.providers.investingcom.bean

import com.google.gson.annotations.SerializedName as c_2

data class SearchQuoteBean (
    val pairId: Int,
    val symbol: String,
    val name: String,
    @c_2("pair_type_raw")
    val rawType: String,
    val exchange: String,
    val exchangeID: Int,
    val type: String
)
