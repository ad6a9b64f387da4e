/*
 * Maps chart intervals to string codes: minutes as plain numbers, then D, 1W and 1M.
 */
package com.velleto.investgeros.markets.providers.privivio.data.bean

internal enum class PrivivioResolution(val value: String) {
    MIN_1("1"),
    MIN_5("5"),
    MIN_10("10"),
    MIN_15("15"),
    MIN_30("30"),
    HOUR("60"),
    DAY("D"),
    WEEK("1W"),
    MONTH("1M")
}
