/*
 * Stores the asset allocation display settings in the "assert_allocation" preference store as five
 * string-keyed maps. One map holds Float values and four hold Boolean flags. Each map goes through
 * MapPreference with a TypeToken that carries the HashMap's generic type, and each defaults to an
 * empty map.
 */
package com.velleto.investgeros.screens.portfoliodetails.ui.prefs

import android.content.Context
import com.google.gson.reflect.TypeToken
import preferences.PreferenceStore

class AssetAllocationPrefs(context: Context) : PreferenceStore(context, "assert_allocation") {
  /**
   * The Float in the TypeToken sets the type the stored numbers are read back as.
   */
  var minAllocations: Map<String, Float> by MapPreference(
      "min_allocations",
      object : TypeToken<HashMap<String, Float>>() {}.type,
      emptyMap()
  )

  var showNames: Map<String, Boolean> by MapPreference(
      "show_names",
      object : TypeToken<HashMap<String, Boolean>>() {}.type,
      emptyMap()
  )

  var showAssetAllocations: Map<String, Boolean> by MapPreference(
      "show_asset_allocations",
      object : TypeToken<HashMap<String, Boolean>>() {}.type,
      emptyMap()
  )

  var showTypeAllocations: Map<String, Boolean> by MapPreference(
      "show_type_allocations",
      object : TypeToken<HashMap<String, Boolean>>() {}.type,
      emptyMap()
  )

  /**
   * Stored under the key "view_list", which differs from the property name.
   */
  var allocationViewList: Map<String, Boolean> by MapPreference(
      "view_list",
      object : TypeToken<HashMap<String, Boolean>>() {}.type,
      emptyMap()
  )
}
