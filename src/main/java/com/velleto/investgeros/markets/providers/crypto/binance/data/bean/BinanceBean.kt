/*
 * Holds one symbol's last price, its price change and a close time as plain values.
 */
package com.velleto.investgeros.markets.providers.crypto.binance.data.bean

class BinanceBean (
    val symbol: String,
    val lastPrice: Float,
    val priceChange: Float,
    val closeTime: Long
)
