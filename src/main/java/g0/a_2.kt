// Short name for androidx.datastore.preferences.PreferenceDataStoreDelegateKt (b = preferencesDataStore).
package g0

import androidx.datastore.preferences.preferencesDataStore

object a_2 {
    fun b(name: String) = preferencesDataStore(name)
}
