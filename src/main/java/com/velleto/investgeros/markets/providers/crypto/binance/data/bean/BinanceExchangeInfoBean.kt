/*
 * Wraps a list of symbols, each naming its base and quote assets and the precision of the base
 * asset.
 */
package com.velleto.investgeros.markets.providers.crypto.binance.data.bean

class BinanceExchangeInfoBean (
    val symbols: List<SymbolBean>
){
    class SymbolBean (
        val symbol: String,
        val baseAsset: String,
        val quoteAsset: String,
        val baseAssetPrecision: Int
    )
}
