/*
 * Pairs a nullable dividend-per-share amount with a nullable dividend year.
 */
package com.velleto.investgeros.markets.providers.privivio.data.bean

internal class PrivivioEquityKeyDataBean(
    val dividendPerShare: Float?,
    val dividendYear: Int?,
)
