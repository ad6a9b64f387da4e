/*
 * Holds the search screen's selected markets. They are parsed from a JSON string in the "search"
 * preferences on first read and cached after that.
 */
package com.velleto.investgeros.screens.search.ui.viewmodel

import android.content.Context
import com.velleto.investgeros.markets.data.type.Market
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import preferences.PreferenceStore
import preferences.SharedPreferenceDelegate

class FilterViewModel(context: Context) : PreferenceStore(context, "search") {
  private val gson = Gson()
  private var typesJson: String? by SharedPreferenceDelegate("types", preferences, null)
  private var filtersCache: MutableSet<Market>? = null

  /**
   * Callers change the returned set in place, and the changes are stored only when saveFilters
   * runs. If nothing is stored, the set starts empty.
   */
  val filters: MutableSet<Market>
    get() {
      return filtersCache ?: run {
        filtersCache =
          typesJson?.let { gson.fromJson<MutableSet<Market>>(it, object : TypeToken<Set<Market>>() {}.type) }
            ?: mutableSetOf()
        return filtersCache!!
      }
    }

  fun saveFilters() {
    // If filters was never read, filtersCache is null, so this writes null.
    typesJson = filtersCache?.let(gson::toJson)
  }
}
