/*
 * Keeps four settings in a Context-scoped store named "yoo". Each is exposed as a flow derived
 * from the store's data and written through its own suspend setter, which runs an update block via
 * h0.g_2.a.
 */
package app.prefs2

import kotlinx.coroutines.flow.Flow as f_2
import android.content.Context
import kotlinx.coroutines.flow.map

class SettingsStore(private val context: Context) {
    private val Context.dataStore by g0.a_2.b("yoo")

    private val activeKey = h0.f_2.f("active")
    private val checkKey = h0.f_2.e("check")
    private val pendingKey = h0.f_2.f("pending")
    private val cloudKey = h0.f_2.f("cloud")

    /**
     * Each flow re-maps every emission of the store's data to a single entry, so an absent string
     * entry yields null.
     */
    val activeFlow: f_2<String?> = context.dataStore.data.map { it[activeKey] }
    /**
     * A missing entry reads as 0L, so an unset check time is indistinguishable from a stored zero.
     */
    val checkFlow: f_2<Long> = context.dataStore.data.map { it[checkKey] ?: 0L }
    val pendingFlow: f_2<String?> = context.dataStore.data.map { it[pendingKey] }
    val cloudFlow: f_2<String?> = context.dataStore.data.map { it[cloudKey] }

    // A null value removes the stored entry.
    suspend fun setActive(value: String?) {
        h0.g_2.a(context.dataStore) {
            if (value != null) it.set(activeKey, value) else it.remove(activeKey)
        }
    }

    suspend fun setCheckTime(time: Long) {
        // Unlike the string setters, this one has no removal path and always writes the value.
        h0.g_2.a(context.dataStore) { it[checkKey] = time }
    }

    suspend fun setPending(value: String?) {
        h0.g_2.a(context.dataStore) {
            if (value != null) it.set(pendingKey, value) else it.remove(pendingKey)
        }
    }

    suspend fun setCloud(value: String?) {
        h0.g_2.a(context.dataStore) {
            if (value != null) it.set(cloudKey, value) else it.remove(cloudKey)
        }
    }
}
