/*
 * Keeps import settings as JSON text, one preference file per dialect, with each store cached in
 * memory after first use. Loading falls back to ImportSettings.default when nothing is stored or
 * the text cannot be decoded; saving writes the encoded text.
 */
package di.context

import android.content.Context
import android.util.Log
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import preferences.PreferenceStore
import app.core.SuspendingDispatchers as AppDispatchers
import app.csv2.ImportSettings

class PortfolioImportStore(private val context: Context) {

	/**
	 * Stored JSON with keys that ImportSettings lacks still decodes, since those keys are skipped.
	 */
	private val json by lazy { Json { ignoreUnknownKeys = true } }

	private val cache = mutableMapOf<String, ImportPrefs>()

	/**
	 * Errors are logged and turned into null so that loadSettings returns the default; the stored
	 * text null also decodes to null.
	 */
	private suspend fun decodeSettings(string: String): ImportSettings? = try {
		AppDispatchers.withDefault {
			json.decodeFromString<ImportSettings?>(string)
		}
	} catch (e: Exception) {
		Log.e("Prefs", "Cannot decode settings", e)
		null
	}

	private suspend fun encodeSettings(settings: ImportSettings): String? = try {
		AppDispatchers.withDefault {
			json.encodeToString(settings)
		}
	} catch (e: Exception) {
		Log.e("Prefs", "Cannot encode settings", e)
		null
	}

	private class ImportPrefs(context: Context, fileName: String) : PreferenceStore(context, fileName) {

		var json by StringPreference("settings", null)
	}

	// One preference file per dialect, created on first use
	private fun storeFor(dialect: String) = cache.getOrPut(dialect) {
		ImportPrefs(context, "portfolio_import_$dialect")
	}

	suspend fun loadSettings(dialect: String): ImportSettings {
		val store = storeFor(dialect)
		val settings = store.json
		if (settings == null) return ImportSettings.default
		return decodeSettings(settings) ?: ImportSettings.default
	}

	suspend fun saveSettings(dialect: String, settings: ImportSettings) {
		val store = storeFor(dialect)
		// A failed encode stores null, so the next load returns the default.
		store.json = encodeSettings(settings)
	}
}
