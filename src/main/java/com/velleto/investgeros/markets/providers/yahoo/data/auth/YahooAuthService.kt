/*
 * Gets a Yahoo crumb by scraping the page returned by getMostActives, keeps it in the crumb field
 * and in YahooPrefs, and fetches a new one when requests fail on auth. loadCrumb returns the
 * cached crumb, or clears cookies and the stored crumb and then fetches one. authRetryFlowable and
 * authRetrySingle pass errors to handleCrumbError, which fetches a new crumb after a missing crumb
 * or an HTTP 401.
 */
package com.velleto.investgeros.markets.providers.yahoo.data.auth

import retrofit2.Response as d0_2
import android.util.Log
import app.yahoo.YahooApi
import app.ui.emptySuffix
import com.velleto.investgeros.core.data.net.StoreCookieJar
import app.reactive.b_2
import app.reactive.h_2
import app.reactive.x_2
import app.yahoo2.YahooPrefs
import retrofit2.HttpException
import okhttp3.ResponseBody as e0_2
import java.util.concurrent.atomic.AtomicInteger

class YahooAuthService(
    private val yahooApi: YahooApi,
    private val prefs: YahooPrefs,
    private val storeCookieJar: StoreCookieJar
) {
    /**
     * This counter is shared by every stream wrapped through this instance, and the lambda
     * attached to each refetch sets it back to 0.
     */
    private val retryCount = AtomicInteger()
    private val lock = Any()

    /**
     * loadCrumb reads this without the lock, so Volatile makes the latest write visible to it.
     */
    @Volatile
    private var crumb = prefs.crumb

    companion object {
        private val crumbRegex by lazy { Regex("\"crumb\":\"([\\d\\w]+)\"") }

        private val csrfRegex by lazy { Regex("<input type=\"hidden\" name=\"csrfToken\" value=\"(.*)\">") }
    }

    private fun clearSession(): b_2 = b_2.n {
        storeCookieJar.clearCookies()
        synchronized(lock) {
            crumb = String.emptySuffix()
            prefs.crumb = null
        }
    }

    private fun clearThenFetchCrumb(): x_2<String> =
        clearSession().e(x_2.m { fetchCrumb() })

    fun loadCrumb(): x_2<String> = x_2.m {
        val c = crumb
        if (!c.isNullOrBlank()) {
            x_2.y(c)
        } else {
            clearThenFetchCrumb()
        }
    }

    /**
     * The crumb comes from the first match. The field and prefs are set under the same lock that
     * clearSession uses, so the two change together.
     */
    private fun extractCrumb(response: d0_2<e0_2>): String {
        val resp = response.body()?.string()!!
        val matcher = crumbRegex.find(resp)
        if (matcher == null) {
            Log.d("Yahoo1", "internalGetCrumb: crumb not found")
            // A response that followed a prior response and whose final URL has a sessionId is
            // sent to consent, with the sessionId carried in the exception.
            if (response.raw().priorResponse != null) {
                response.raw().request.url.queryParameter("sessionId")?.let {
                    Log.d("Yahoo1", "internalGetCrumb: throw YahooRequestAcceptException")
                    throw YahooRequestAcceptException(it)
                }
            }
            throw YahooMissingCrumbException("Cannot find crumb in response")
        }
        val c = matcher.groupValues[1]
        synchronized(lock) {
            prefs.crumb = c
            crumb = c
        }
        return c
    }

    /**
     * Example: counter values 0 to 9 pass the check, so up to ten refetches in a row are tried.
     * The eleventh error meets the value 10 and takes the h_2.B branch, as any other error does at
     * once.
     */
    private fun handleCrumbError(errors: h_2<Throwable>): h_2<String> {
        return errors.E { error: Throwable ->
            if ((error is YahooMissingCrumbException || (error is HttpException && error.code() == 401)) &&
                retryCount.getAndIncrement() < 10
            ) {
                clearThenFetchCrumb().q { retryCount.set(0) }.O()
            } else {
                h_2.B<String>(error)
            }
        }
    }

    private fun fetchCrumb(): x_2<String> =
        yahooApi.getMostActives().z(::extractCrumb).B { error ->
            if (error is YahooRequestAcceptException) {
                acceptConsent(error.sessionId).z(::extractCrumb)
            } else {
                x_2.r<String>(error)
            }
        }

    // Reads the consent form's csrf token and submits the form for the given session.
    private fun acceptConsent(sessionId: String): x_2<d0_2<e0_2>> {
        Log.d("Yahoo1", "call 'acceptCollectConsent'")
        return yahooApi.getConsentPage(sessionId)
            .z { response ->
                val resp = response.body()!!.string()
                // If no hidden input matches, String.emptySuffix() is submitted as the token.
                csrfRegex.find(resp)?.groupValues?.get(1) ?: String.emptySuffix()
            }
            .t { csrfToken ->
                yahooApi.collectConsent(
                    mapOf(
                        "csrfToken" to csrfToken,
                        "sessionId" to sessionId,
                        "originalDoneUrl" to "https://finance.yahoo.com/screener/predefined/most_actives?guccounter=1",
                        "namespace" to "yahoo",
                        "agree" to "agree"
                    ),
                    sessionId
                )
            }
    }

    /**
     * retryWhen passes upstream's errors to handleCrumbError.
     */
    fun <T> authRetryFlowable(upstream: h_2<T>): h_2<T> =
        h_2.wrap(upstream.retryWhen { errors -> handleCrumbError(h_2.wrap(errors)) })

    fun <T> authRetrySingle(upstream: x_2<T>): x_2<T> =
        upstream.F(::handleCrumbError)

    /**
     * Thrown by extractCrumb; handleCrumbError counts it as retryable.
     */
    class YahooMissingCrumbException(message: String) : RuntimeException(message)

    /**
     * Carries the sessionId that fetchCrumb passes to acceptConsent.
     */
    class YahooRequestAcceptException(val sessionId: String) : RuntimeException()
}
