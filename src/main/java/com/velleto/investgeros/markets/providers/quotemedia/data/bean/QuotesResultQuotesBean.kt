/*
 * Wraps the quote JSON array as a list of quote records.
 */
package com.velleto.investgeros.markets.providers.quotemedia.data.bean

import com.google.gson.annotations.SerializedName as c_2

class QuotesResultQuotesBean(
    @c_2("quote") val quote: List<QuoteBean>
)
