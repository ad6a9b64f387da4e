/*
 * Backs the base cookie jar's in-memory entries with a preference file so cookies outlive the
 * process. Stored cookies are loaded into the entries at most once, before the first request or
 * response is handled. Each saved response rewrites the whole entry list to the file. clearCookies
 * empties both the file and the memory.
 */
package com.velleto.investgeros.core.data.net

import android.content.Context
import com.google.gson.reflect.TypeToken
import okhttp3.Cookie
import okhttp3.HttpUrl
import preferences.PreferenceStore
import java.lang.reflect.Type

class StoreCookieJar(
    private val context: Context,
    private val fileName: String
) : BaseCookieJar() {
    /**
     * Volatile so the unlocked fast-path check in loadCookies sees a true written by another
     * thread; the second check under the lock prevents a double load.
     */
    @Volatile
    private var loaded: Boolean = false
    private val prefs by lazy {
        Prefs(context, fileName)
    }
    private val lock = Object()


    private fun loadCookies() {
        if (loaded) {
            return
        }

        synchronized(lock) {
            if (!loaded) {
                // Set before reading, so a failed read is never retried.
                loaded = true
                var entries: List<CookieEntry>? = null
                try {
                    val stored = prefs.cookies
                    entries = stored?.map {
                        CookieEntry(it)
                    }
                } catch (e: Exception) {
                    // Unreadable stored data is erased, and the jar starts empty.
                    prefs.cookies = null
                }

                if (entries != null) {
                    entries().addAll(entries)
                }
            }
        }
    }

    class Prefs(
        context: Context,
        fileName: String
    ) : PreferenceStore(
        context,
        fileName
    ) {
        /**
         * The List<Cookie> type is built once, on first use, for the preference to convert stored
         * data.
         */
        private val type = lazy<Type> {
            object :
                TypeToken<List<Cookie>>() {}.type
        }

        private fun getType(): Type {
            return type.value
        }

        private val cookiesPref = ObjectPreference<List<Cookie>?>("cookies", getType())
        var cookies by cookiesPref
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        loadCookies()
        return super.loadForRequest(url)
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        loadCookies()
        super.saveFromResponse(url, cookies)
        // The snapshot is every entry after the base jar has merged the response, not just the
        // cookies in this response. It is written under the lock so concurrent saves do not
        // interleave their writes.
        val transientCookies = entries().map { it.cookie() }

        synchronized(lock) {
            prefs.cookies = transientCookies
        }
    }

    /**
     * Does not call loadCookies. Called before the first load, it still leaves nothing to load
     * later, because the file is already cleared.
     */
    fun clearCookies() {
        prefs.cookies = null
        entries().clear()
    }
}
