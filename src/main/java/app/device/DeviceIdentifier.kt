/*
 * Supplies a device id that stays the same once stored. getOrCreateDeviceId reads the "device"
 * preferences DataStore first. Only when nothing is stored does it fall back to the system
 * ANDROID_ID, then to a random id, and it persists whichever it picked. Failures while reading the
 * system id are sent to the ErrorLogger and treated as absent.
 */
package app.device

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.analytics.ErrorLogger
import app.util.base62.RandomUuidGenerator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class DeviceIdentifier
constructor(
    private val context: Context,
    private val crashes: ErrorLogger,
) {
    private val Context.dataStore: DataStore<Preferences> by
        preferencesDataStore(name = "device")

    private val deviceIdKey = stringPreferencesKey("device")

    private val manufacturerModel by lazy {
        "" + Build.MANUFACTURER + "-" + Build.MODEL
    }

    // Returns null rather than throwing when the id is empty or the lookup fails, so
    // getOrCreateDeviceId can fall back to a random id.
    private fun readSystemDeviceId(): String? {
        return try {
            @SuppressLint("HardwareIds")
            val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                .takeIf { it.isNotEmpty() }
            Log.d("App", "System deviceId: $id")
            id
        } catch (e: Exception) {
            crashes.logInfo("Cannot get system deviceId")
            crashes.logException(e)
            null
        }
    }

    // Emits the stored id, or null while nothing has been written under deviceIdKey.
    private val deviceIdFlow
        get() =
            context.dataStore.data.map {
                it[deviceIdKey]
            }

    suspend fun getOrCreateDeviceId(): String {
        val storedId = deviceIdFlow.first()
        if (storedId != null) {
            return storedId
        }

        // No stored id yet: use the system id or a random one and store it
        val deviceId = readSystemDeviceId() ?: RandomUuidGenerator.INSTANCE.randomId()

        // Writing before returning makes later calls take the early return on storedId instead of
        // deriving an id again.
        context.dataStore.edit {
            it[deviceIdKey] = deviceId
        }

        return deviceId
    }
}
