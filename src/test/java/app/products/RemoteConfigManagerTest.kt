/*
 * Checks RemoteConfigManager's values after configure, the event published by a fetch, and
 * RemoteProductSource's JSON parsing. The first test reads several typed values straight after
 * configure. It then collects fetchEvents while fetchAndActivate runs, pumps the main looper to
 * deliver the result, and cancels the collector. The second test parses one valid product array
 * and one malformed string.
 */
package app.products

import android.os.Looper
import app.analytics.LogcatErrorLogger
import com.velleto.investgeros.remoteconfig.data.bean.RemoteProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigManagerTest {

    /**
     * JUnit makes a new test instance per test, so each test gets a fresh manager.
     */
    private val remoteConfig = RemoteConfigManagerFactory.newInstance(LogcatErrorLogger(), RemoteProductSource())

    @Test
    fun configureAnswersTheAppDefaultsAndAFetchIsPublished() = runBlocking {
        remoteConfig.configure()
        // placementsForDash is an int array, so assertArrayEquals compares it element by element.
        assertArrayEquals(intArrayOf(5, 20), remoteConfig.placementsForDash)
        assertEquals("google", remoteConfig.billingRub)
        assertEquals(false, remoteConfig.isCapustaEnabled)
        assertEquals(3L, remoteConfig.rateFieldThreshold)
        // A key the defaults don't hold gets the static default.
        assertEquals("", remoteConfig.applovinUnitId)
        @Suppress("UNCHECKED_CAST")
        assertEquals(emptyList<RemoteProduct>(), remoteConfig.getSubscriptionsRu() as List<RemoteProduct>)

        val fetches = mutableListOf<Boolean>()
        // Dispatchers.Unconfined runs the collector at once on this thread up to its first
        // suspension, so it is already subscribed when fetchAndActivate runs.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { remoteConfig.fetchEvents.collect { fetches += it } }
        remoteConfig.fetchAndActivate()
        // Idling the main looper delivers the fetch result that posts the event.
        shadowOf(Looper.getMainLooper()).idle()
        // collect never ends on its own, so it has to be cancelled to stop the collector outliving
        // the test.
        collecting.cancel()
        // A single true is expected, meaning one successful fetch.
        assertEquals(listOf(true), fetches)
    }

    @Test
    fun productsParseFromJsonAndBadJsonGivesNoProducts() = runBlocking {
        // The unknown "extra" field is expected to be ignored, and the integer price 199 to parse
        // as 199f.
        val products = RemoteProductSource().loadProducts("""[{"id":"m","price":199,"period":"MONTH","extra":1}]""")
        assertEquals("MONTH", products.single().period)
        assertEquals(199f, products.single().price)
        // Malformed JSON is expected to give an empty list rather than throw.
        assertEquals(emptyList<RemoteProduct>(), RemoteProductSource().loadProducts("{not json"))
    }
}
