/*
 * Persists the hidden banner ids in a Preferences DataStore file named "banners" and exposes them
 * as a flow of sets that emits again after each write.
 */
package app.banners

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HiddenBannerStore(private val context: Context) {
    private val hiddenKey = stringPreferencesKey("hidden")

    private val Context.dataStore: DataStore<Preferences>
            by preferencesDataStore(name = "banners")

    // Hidden banner ids are stored as a comma-separated string
    val hiddenIds: Flow<Set<Long>> = context.dataStore.data.map { prefs ->
        prefs[hiddenKey]?.split(",")?.mapNotNull { it.toLongOrNull() }?.toSet()
            ?: emptySet()
    }

    /**
     * Replaces the stored string with the whole set joined by commas, so callers must pass every
     * hidden id, not only a newly hidden one.
     */
    suspend fun saveHiddenIds(hidden: Set<Long>) {
        context.dataStore.edit { prefs ->
            prefs[hiddenKey] = hidden.joinToString(",")
        }
    }

    companion object
}
