/*
 * Keeps revenue report settings in a preference store named "revenue": a selected year for each
 * portfolio and one shared sort order.
 */
package com.velleto.investgeros.portfolio.revenue.data

import android.content.Context
import app.summary2.SummaryColumn as SecurityReportSortOrder
import com.google.gson.reflect.TypeToken
import preferences.PreferenceStore

class AnnualReportPrefs(context: Context) : PreferenceStore(context, "revenue") {

    private val selectedYearPref = MapPreference<String, Int>(
        "selected_year", object : TypeToken<HashMap<String, Int>>() {}.type, emptyMap()
    )
    var selectedYear: Map<String, Int> by selectedYearPref

    fun selectYear(portfolioId: String, year: Int) {
        // Builds a new map with this portfolio's year, replacing any earlier entry, and assigns it
        // back through the delegate.
        selectedYear = selectedYear.toMutableMap().apply {
            set(portfolioId, year)
        }
    }

    private val sortOrderPref = EnumPreference("sort_order", SecurityReportSortOrder.NAME)
    var sortOrder: SecurityReportSortOrder by sortOrderPref
}
