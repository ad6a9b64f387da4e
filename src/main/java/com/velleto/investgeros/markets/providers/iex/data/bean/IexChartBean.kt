/*
 * Wraps a list of price bars under a chart field.
 */
package com.velleto.investgeros.markets.providers.iex.data.bean

class IexChartBean (
    val chart: List<IexPriceBean>
)
