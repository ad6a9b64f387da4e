/*
 * Last price and absolute day change for one ISIN, with the timestamp kept as text.
 */
package com.velleto.investgeros.markets.providers.privivio.data.bean

internal class PrivivioPriceBean(
    val isin: String,
    val lastPrice: Float,
    val changeToPrevDayAbsolute: Float,
    val timestampLastPrice: String,
)
