package com.velleto.investgeros.core.data.net

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Keeps the cookies of the running app in memory and sends the unexpired ones that match a
 * request; [StoreCookieJar] also writes them to storage. A cookie replaces the one it equals.
 */
open class BaseCookieJar : CookieJar {

    private val entries = mutableListOf<CookieEntry>()

    protected fun entries(): MutableList<CookieEntry> = entries

    override fun loadForRequest(url: HttpUrl): List<Cookie> = synchronized(entries) {
        val now = System.currentTimeMillis()
        entries.removeAll { it.cookie().expiresAt < now }
        entries.map { it.cookie() }.filter { it.matches(url) }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = synchronized(entries) {
        for (cookie in cookies) {
            val entry = CookieEntry(cookie)
            entries.remove(entry)
            entries.add(entry)
        }
    }
}

/**
 * A cookie that equals another with the same name, domain, path and flags, whatever its value.
 */
class CookieEntry(private val cookie: Cookie) {

    fun cookie(): Cookie = cookie

    override fun equals(other: Any?): Boolean =
        other is CookieEntry && other.cookie.name == cookie.name && other.cookie.domain == cookie.domain &&
            other.cookie.path == cookie.path && other.cookie.secure == cookie.secure &&
            other.cookie.hostOnly == cookie.hostOnly

    override fun hashCode(): Int =
        listOf(cookie.name, cookie.domain, cookie.path, cookie.secure, cookie.hostOnly).hashCode()
}
