/*
 * Frequency values, where c_2 sets the JSON form of each one, so _5M is written as "5".
 */
package com.velleto.investgeros.markets.providers.quotemedia.data.bean

import com.google.gson.annotations.SerializedName as c_2

enum class TmxFreq {
    @c_2("5") _5M,
    @c_2("week")
    WEEK,
    @c_2("day")
    DAY,
    @c_2("month")
    MONTH,
}
