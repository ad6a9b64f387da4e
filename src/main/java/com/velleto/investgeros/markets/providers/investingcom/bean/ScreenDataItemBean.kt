/*
 * Pairs a numeric screen id with the screen data parsed from the screen_data key.
 */
package com.velleto.investgeros.markets.providers.investingcom.bean

import com.google.gson.annotations.SerializedName as c_2

class ScreenDataItemBean(
    @c_2("screen_ID")
    val screenId: Int,
    @c_2("screen_data")
    val screenData: ScreenBean
)
