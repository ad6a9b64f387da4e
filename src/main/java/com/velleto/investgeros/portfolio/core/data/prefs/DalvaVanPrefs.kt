/*
 * Stores, in the "agg_portfolios" preference store, a set of excluded portfolio ids that is empty
 * by default, and an optional currency string that defaults to null.
 */
package com.velleto.investgeros.portfolio.core.data.prefs

import android.content.Context
import com.google.gson.reflect.TypeToken
import preferences.PreferenceStore

class DalvaVanPrefs(context: Context) : PreferenceStore(context, "agg_portfolios") {
    private val excludedPortfolioIdsPref =
        SetPreference<String>("excluded", object : TypeToken<HashSet<String>>() {}.type, emptySet())

    private val currencyPref = StringPreference("currency", null)

    var excludedPortfolioIds by excludedPortfolioIdsPref

    var currency by currencyPref
}
