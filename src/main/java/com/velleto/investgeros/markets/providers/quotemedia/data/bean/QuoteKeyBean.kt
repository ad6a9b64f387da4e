/*
 * Holds exLgName and currency strings for the key of a quote.
 */
package com.velleto.investgeros.markets.providers.quotemedia.data.bean

class QuoteKeyBean(val exLgName: String, val currency: String)
