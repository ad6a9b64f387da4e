/*
 * Holds a price, its percent change and an update time read from one JSON object, and derives the
 * absolute change from them.
 */
package com.velleto.investgeros.markets.providers.crypto.coingecko.data.bean

import com.google.gson.JsonElement as f_2
import com.google.gson.JsonObject as h_2

class CoingeckoPriceBean (
    val price: Float,
    val changePercent: Float,
    val updated: Long
) {
    // Absolute 24h change derived from the percent change relative to the previous price
    fun getChange(): Float {
        // Example: price 110 and changePercent 10 give c 0.1 and d 1.1, so the result is 0.1 / 1.1
        // * 110 = 10, the move up from a prior price of 100.
        val c = changePercent / 100f
        val d = 1 + c
        // A change of -100% makes d zero, so Float.MAX_VALUE is returned instead of dividing.
        return if (d == 0f) Float.MAX_VALUE
        else c / d * price
    }
    companion object {
        /**
         * Reads the keys named by the currency symbol, that symbol plus _24h_change, and
         * last_updated_at.
         */
        fun fromJsonElement(jsonElement: f_2, currencySymbol: String): CoingeckoPriceBean {
            val it: h_2 = jsonElement.asJsonObject
            return CoingeckoPriceBean(
                price = it.get(currencySymbol).asFloat,
                changePercent = it.get("${currencySymbol}_24h_change").asFloat,
                updated = it.get("last_updated_at").asLong
            )
        }
    }
}
