/*
 * Holds candles as a list of rows, where each row is a list of numbers.
 */
package com.velleto.investgeros.markets.providers.investingcom.bean

class CandlesResponseBean(
    val candles: List<List<Number>>
)
