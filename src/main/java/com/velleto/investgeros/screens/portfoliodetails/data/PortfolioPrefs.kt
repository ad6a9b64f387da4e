/*
 * Keeps the portfolio details screen's holding sort order, price mode and filter as enum
 * preferences in the "portfolio_details" store, each with its own default. It also keeps two maps
 * of hidden missed currencies and tickers, each keyed by a string.
 */
package com.velleto.investgeros.screens.portfoliodetails.data

import android.content.Context
import calculations.PortfolioFilter as HoldingFilter
import calculations.TimePeriod as HoldingPriceMode
import calculations.SortField as HoldingSortOrder
import com.google.gson.reflect.TypeToken
import preferences.PreferenceStore

class PortfolioPrefs(context: Context) : PreferenceStore(context, "portfolio_details") {
    var holdingSortOrder by EnumPreference("holding_sort_order", HoldingSortOrder.ADDED)
    var holdingPriceMode by EnumPreference("price_mode", HoldingPriceMode.ALL_TIME)
    var holdingFilter by EnumPreference("holding_filter", HoldingFilter.ALL)

    /**
     * The anonymous TypeToken subclass carries the full HashMap<String, Set<Int>> type, which
     * erasure would otherwise drop. emptyMap() is given as the default.
     */
    var hiddenMissedCurrencies: Map<String, Set<Int>> by MapPreference(
        "hidded_missed_currencies",
        object : TypeToken<HashMap<String, Set<Int>>>() {}.type,
        emptyMap()
    )

    var hiddenMissedTickers: Map<String, Set<String>> by MapPreference(
        "hidded_missed_tickers",
        object : TypeToken<HashMap<String, Set<String>>>() {}.type,
        emptyMap()
    )
}
