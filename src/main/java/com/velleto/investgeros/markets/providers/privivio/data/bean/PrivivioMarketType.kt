/*
 * Lists nine market types that Gson reads from JSON; each constant is mapped from the upper-case
 * string identical to its own name.
 */
package com.velleto.investgeros.markets.providers.privivio.data.bean

import com.google.gson.annotations.SerializedName as c_2

internal enum class PrivivioMarketType {
    @c_2("DERIVATIVE")
    DERIVATIVE,

    @c_2("ETP")
    ETP,

    @c_2("INDEX")
    INDEX,

    @c_2("FUND")
    FUND,

    @c_2("EQUITY")
    EQUITY,

    @c_2("BOND")
    BOND,

    @c_2("FUTURE")
    FUTURE,

    @c_2("COMMODITY")
    COMMODITY,

    @c_2("CURRENCY")
    CURRENCY
}
