package com.velleto.investgeros.markets.providers.investingcom.bean

import ct.c_2

/**
 * screenData is non-null, while the lists inside it may be null.
 */
class ScreenDataItemBean(
    @c_2("screen_ID")
    val screenId: Int,
    @c_2("screen_data")
    val screenData: ScreenBean
)
