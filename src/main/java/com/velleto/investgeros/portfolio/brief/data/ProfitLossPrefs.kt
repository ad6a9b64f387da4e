/*
 * Persists profit/loss settings in the "profit_loss" preference store. Four boolean toggles and
 * the unit are read and written directly on preferences, and each setter writes one key through
 * edit and apply. Name visibility and sort order go through delegated preference objects instead.
 */
package com.velleto.investgeros.portfolio.brief.data

import android.content.Context
import app.core.UnitType
import com.google.gson.reflect.TypeToken
import preferences.PreferenceStore
import profitloss.ProfitLossDisplayMode as ProfitLossSortOrder

class ProfitLossPrefs(context: Context) : PreferenceStore(context, "profit_loss") {

    private val showNamesPref = MapPreference<String, Boolean>(
        "show_names",
        object : TypeToken<HashMap<String, Boolean>>() {}.type,
        emptyMap(),
    )

    /**
     * Reads as RATE while no sort order is stored.
     */
    private val sortOrderPref = EnumPreference<ProfitLossSortOrder>("sort_order", ProfitLossSortOrder.RATE)

    var netProfitLoss: Boolean
        get() = preferences.getBoolean("net_profit_loss", true)
        set(value) = preferences.edit().putBoolean("net_profit_loss", value).apply()

    var includeDivs: Boolean
        get() = preferences.getBoolean("include_divs", true)
        set(value) = preferences.edit().putBoolean("include_divs", value).apply()

    var includeTransactions: Boolean
        get() = preferences.getBoolean("include_transactions", true)
        set(value) = preferences.edit().putBoolean("include_transactions", value).apply()

    /**
     * Unlike the other toggles, this one defaults to false.
     */
    var moreIsOn: Boolean
        get() = preferences.getBoolean("more_is_on", false)
        set(value) = preferences.edit().putBoolean("more_is_on", value).apply()

    /**
     * Maps string keys to a visibility flag and is empty by default.
     */
    var showNames: Map<String, Boolean> by showNamesPref

    /**
     * Stored as the unit's integer id. An unset key falls back to ABSOLUTE's id, and the stored id
     * is mapped back to a unit through fromId.
     */
    var unit: UnitType
        get() = UnitType.Companion.fromId(preferences.getInt("unit_id", UnitType.ABSOLUTE.id))
        set(value) = preferences.edit().putInt("unit_id", value.id).apply()

    internal var sortOrder: ProfitLossSortOrder by sortOrderPref

    companion object
}
