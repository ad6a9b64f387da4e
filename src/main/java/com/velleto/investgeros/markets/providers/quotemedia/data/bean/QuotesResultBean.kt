package com.velleto.investgeros.markets.providers.quotemedia.data.bean

import ct.c_2

/**
 * Both fields are nullable, so either, both or neither may be set.
 */
class QuotesResultBean(
    @c_2("results") val results: QuotesResultQuotesBean?,
    val error: ErrorBean?
)
