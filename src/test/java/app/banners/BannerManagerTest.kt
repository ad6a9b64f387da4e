/*
 * Publishes banner JSON into the test-side FirebaseRemoteConfig store, lets a BannerManager read
 * it, and checks which banner titles come out. publish sets the "banners" key and re-activates the
 * shared config manager. titles then polls until the expected count appears. The @After hook
 * empties the published map, so one test's banners never reach the next.
 */
package app.banners

import account2.SubscriptionBilling
import analytics.FirebaseTracker
import android.os.Looper
import app.analytics.LogcatErrorLogger
import app.chips.NotificationField
import app.products.RemoteConfigManager
import app.products.RemoteProductSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

/** Banners the config switches off or can't be read show none (shown banners: DashboardFragmentTest). */
@RunWith(RobolectricTestRunner::class)
class BannerManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Built and configured once per test instance, and publish re-fetches through this same
     * instance, so the manager sees each new JSON.
     */
    private val remoteConfig = RemoteConfigManager(LogcatErrorLogger(), RemoteProductSource()).apply { configure() }

    /** Billing answers unpaid. */
    private val unpaid = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SubscriptionBilling::class.java)) { _, m, _ ->
        if (m.name == "isSubscribed" || m.name == "hasActiveSubscription") false else throw UnsupportedOperationException(m.name)
    } as SubscriptionBilling

    @After
    fun unpublishConfig() {
        FirebaseRemoteConfig.testPublished.clear()
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    private fun publish(json: String) {
        FirebaseRemoteConfig.testPublished["banners"] = json
        remoteConfig.fetchAndActivate()
    }

    /**
     * Polls for up to ten seconds. Each round advances the main looper by 100 ms and sleeps 5 ms
     * of real time, so the IO-thread read can finish. It stops early once the manager holds the
     * expected number of banners. On timeout it returns whatever is there, so the assertion
     * reports the mismatch.
     */
    private fun titles(manager: BannerManager, expected: Int): List<String> {
        // the banners are read after a debounce on the IO threads, in real time
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
            if (manager.getBanners().size == expected) break
        }
        // Casts each banner to NotificationField, so any other row type throws here.
        return manager.getBanners().map { (it as NotificationField).title.text.toString() }
    }

    @Test
    fun aSwitchedOffBannerShowsNone_andBadJsonClearsTheList() {
        // The first entry carries enabled false, so only the id 4 entry, "Kept", is expected.
        publish("""[{"id": 3, "title": "Switched off", "enabled": false}, {"id": 4, "title": "Kept"}]""")
        // The billing proxy throws for any method other than the two subscription checks, so the
        // test fails loudly if BannerManager asks billing anything else.
        val manager = BannerManager(FirebaseTracker(context), HiddenBannerStore(context), context, LogcatErrorLogger(), remoteConfig, context.resources, unpaid)
        assertEquals(listOf("Kept"), titles(manager, 1))

        // Malformed JSON must empty the list rather than keep the earlier "Kept" banner.
        publish("{not json")
        assertEquals(emptyList<String>(), titles(manager, 0))
    }
}
