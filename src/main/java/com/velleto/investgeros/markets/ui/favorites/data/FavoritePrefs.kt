/*
 * Keeps the strings of collapsed groups as one set under the "collapsed" key.
 */
package com.velleto.investgeros.markets.ui.favorites.data

import android.content.Context
import com.google.gson.reflect.TypeToken
import preferences.PreferenceStore

class FavoritePrefs(context: Context): PreferenceStore(context, "favorites"){

    /**
     * An anonymous TypeToken subclass keeps the generic Set<String> type at runtime.
     */
    private val type = object : TypeToken<Set<String>>() {}.type
    private val collapsedGroupsPref =  ObjectPreference<Set<String>>("collapsed", type)
    var collapsedGroups: Set<String>? by collapsedGroupsPref
}
