/*
 * Checks LocaleDetector's two paths. With a fresh LocaleStore, it asks the IP lookup served by
 * StubServer, publishes the country on localeEventsView, and keeps it lowercased in countryCode
 * and in the store. With a store value updated just now, the detector keeps that value. The main
 * looper is idled by hand so that work posted to it runs.
 */
package locale

import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.analytics.LogcatErrorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.MarketDataFile
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class LocaleDetectorTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            StubServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            StubServer.stop()
        }
    }

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun countryComesFromTheIpLookupAndIsKept() {
        val store = LocaleStore(context)
        val detector = LocaleDetector(LogcatErrorLogger(), store, context.resources)
        val published = mutableListOf<String>()
        // The collector starts on the Unconfined dispatcher before refreshLocale is called, so an
        // event published during the refresh is not missed.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { detector.localeEventsView.collect { published += it } }

        detector.refreshLocale()
        // Polls for up to ten seconds, idling the main looper each round; if nothing arrives, the
        // list stays empty and the assertion below fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (published.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Cancels the collector so it does not outlive the test.
        collecting.cancel()

        val expected = MarketDataFile.root.get("ipCountry").asString
        assertEquals(listOf(expected), published)
        // The event carries the country as served, while countryCode and the store hold its
        // lowercase form.
        assertEquals(expected.lowercase(), detector.countryCode)
        assertEquals(expected.lowercase(), store.value)
    }

    @Test
    fun aFreshCachedCountryIsUsedWithoutAsking() {
        val store = LocaleStore(context)
        store.value = "de"
        // A lastUpdate of now makes the cached value fresh, so refreshLocale should leave it
        // alone.
        store.lastUpdate = System.currentTimeMillis()
        val detector = LocaleDetector(LogcatErrorLogger(), store, context.resources)
        detector.refreshLocale()
        shadowOf(Looper.getMainLooper()).idle()
        // After one idle of the main looper, the value is still de rather than the country the
        // lookup would give.
        assertEquals("de", detector.countryCode)
        assertEquals("de", store.value)
    }
}
