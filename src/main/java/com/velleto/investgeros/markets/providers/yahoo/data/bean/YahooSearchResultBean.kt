package com.velleto.investgeros.markets.providers.yahoo.data.bean

import assettype.AssetType
import com.google.gson.annotations.SerializedName
import com.velleto.investgeros.markets.data.type.Market

/** Reply of the autocomplete search; type is the one-letter asset code. */
class YahooSearchResultBean(@SerializedName("ResultSet") val resultSet: YahooSearchResultSetBean)

class YahooSearchResultSetBean(@SerializedName("Result") val result: List<YahooSearchItemBean>)

class YahooSearchItemBean(val symbol: String, val name: String, val exchDisp: String?, val type: String)

/** Reply of the v1 search. */
class YahooNewSearchResultBean(val quotes: List<YahooNewSearchItemBean>)

class YahooNewSearchItemBean(
    val symbol: String,
    val shortname: String?,
    val longname: String?,
    val exchange: String?,
    val quoteType: String?,
    val typeDisp: String?,
) {
    /** The market of quoteType (an AssetType name), or null when it names none. */
    val market: Market?
        get() = AssetType.values().firstOrNull { it.name == quoteType }?.toMarket()
}
