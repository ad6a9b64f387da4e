/*
 * Result envelope where results holds the quotes and error holds a fault; either may be null.
 */
package com.velleto.investgeros.markets.providers.quotemedia.data.bean

import com.google.gson.annotations.SerializedName as c_2

class QuotesResultBean(
    @c_2("results") val results: QuotesResultQuotesBean?,
    val error: ErrorBean?
)
