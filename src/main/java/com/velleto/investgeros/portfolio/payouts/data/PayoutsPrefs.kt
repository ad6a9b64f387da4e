/*
 * Keeps per-portfolio payout settings, a selected year and a timeframe, each as one map keyed by
 * portfolio id in the "payouts" store.
 */
package com.velleto.investgeros.portfolio.payouts.data

import android.content.Context
import com.google.gson.reflect.TypeToken
import payouts.PayoutsTimeframe
import preferences.PreferenceStore

class PayoutsPrefs(context: Context) : PreferenceStore(context, "payouts") {

    private val selectedYearPref = MapPreference<String, Int>(
        "selected_year",
        object : TypeToken<HashMap<String?, Int?>?>() {}.type,
        emptyMap(),
    )

    private val periodModePref = MapPreference<String, PayoutsTimeframe>(
        "period",
        object : TypeToken<HashMap<String?, PayoutsTimeframe?>?>() {}.type,
        emptyMap(),
    )

    var selectedYear: Map<String, Int> by selectedYearPref

    var periodMode: Map<String, PayoutsTimeframe> by periodModePref

    /**
     * The stored map is read-only, so this copies it, sets this portfolio's entry and assigns the
     * whole map back through the delegate's setter. Entries for other portfolios are kept.
     */
    fun setPeriodModeFor(portfolioId: String, mode: PayoutsTimeframe) {
        val map = periodMode.toMutableMap()
        map[portfolioId] = mode
        periodMode = map
    }

    fun setSelectedYearFor(portfolioId: String, year: Int) {
        val map = selectedYear.toMutableMap()
        map[portfolioId] = year
        selectedYear = map
    }
}
