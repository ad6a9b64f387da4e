// Short name for androidx.datastore.preferences.core.PreferencesKeys (e = longPreferencesKey, f = stringPreferencesKey).
package h0

import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object f_2 {
    fun e(name: String) = longPreferencesKey(name)

    fun f(name: String) = stringPreferencesKey(name)
}
