/*
 * Wraps the list of quote hits returned by a search.
 */
package com.velleto.investgeros.markets.providers.investingcom.bean

class SearchResponseBean (
    val quotes: List<SearchQuoteBean>
)
