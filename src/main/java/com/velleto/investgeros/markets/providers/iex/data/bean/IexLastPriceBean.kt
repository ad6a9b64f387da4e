/*
 * Wraps one chart payload that holds a range label and its price bars.
 */
package com.velleto.investgeros.markets.providers.iex.data.bean

class IexLastPriceBean (
    val chart: IexLastPriceDataBean
)
