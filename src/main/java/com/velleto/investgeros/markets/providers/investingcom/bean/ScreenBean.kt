/*
 * Groups three optional lists read from the JSON keys pairs_attr, pairs_additional and quarterly.
 * Any of the lists may be null when its key is absent.
 */
package com.velleto.investgeros.markets.providers.investingcom.bean

import com.google.gson.annotations.SerializedName as c_2

class ScreenBean(
    @c_2("pairs_attr")
    val attrs: List<ScreenPairsAttrBean>?,
    @c_2("pairs_additional")
    val additional: List<ScreenPairsAdditionalBean>?,
    @c_2("quarterly")
    val quarterly: List<ScreenPairsQuarterlyBean>?,
)
