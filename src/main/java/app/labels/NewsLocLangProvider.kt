/*
 * Resolves which news locale entry to use, trying an in-memory cache, then the stored preference,
 * then an exact match of the device language and country against entries read from a bundled JSON
 * asset, and finally a fixed default. Any value resolved from the asset or the default is passed
 * through saveLocLang, which fills both the cache and the preference, so later calls return early.
 */
package app.labels

import android.content.Context
import app.core.SuspendingDispatchers as AppDispatchers
import app.news.NewsCategory
import com.velleto.investgeros.news.data.bean.NewsLocLang
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import locale.LocaleDetector

class NewsLocLangProvider(
    private val context: Context,
    private val actualLocale: LocaleDetector,
    private val prefs: NewsPreferences,
) {
    /**
     * Volatile so a value written by saveLocLang on one thread is seen by resolveLocLang on
     * another; two first calls running at once may both resolve and save.
     */
    @Volatile
    private var cachedLocLang: NewsLocLang? = null

    suspend fun resolveLocLang(): NewsLocLang {
        cachedLocLang?.let { return it }
        // A stored preference is copied into memory only, not saved again.
        prefs.getLocLang()?.let {
            cachedLocLang = it
            return it
        }

        val lang = actualLocale.language
        val country = actualLocale.country
        // Both fields must match; a matching language with an unlisted country falls to the
        // default.
        val resolved =
            loadLocLangs().firstOrNull { item ->
                item.lang == lang && item.loc == country
            } ?: defaultLocLang
        saveLocLang(resolved)
        return resolved
    }

    fun buildCategoryUrl(
        langCode: String,
        category: NewsCategory,
    ): String = CategoryLabels.INSTANCE.category_label(langCode, category)

    /**
     * Reads the asset on the single-thread dispatcher and maps it on the default one; element 0 of
     * each row is skipped and a row shorter than four strings throws.
     */
    suspend fun loadLocLangs(): List<NewsLocLang> {
        val jsonText: List<List<String>> =
            AppDispatchers.withSingleThread {
                context.assets
                    .open("google/news.json")
                    .use { inputStream ->
                        Json.decodeFromStream<List<List<String>>>(inputStream)
                    }
            }
        return AppDispatchers.withDefault {
            jsonText.map { item ->
                NewsLocLang(item[1], item[2], item[3])
            }
        }
    }

    fun saveLocLang(locLang: NewsLocLang) {
        cachedLocLang = locLang
        prefs.setLocLang(locLang)
    }

    companion object {
        private val defaultLocLang: NewsLocLang by lazy {
            NewsLocLang("English (United States)", "US", "en")
        }
    }
}
