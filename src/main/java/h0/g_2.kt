// Short name for androidx.datastore.preferences.core.PreferencesKt (a = edit).
package h0

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

object g_2 {
    /**
     * edit runs transform on a mutable copy of the stored preferences, then writes the result
     * atomically, and suspends until the write finishes.
     */
    suspend fun a(dataStore: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit) =
        dataStore.edit(transform)
}
