/*
 * Checks under Robolectric that, with the remote flag offer_vpn_on_dashboard published as true and
 * no stored offer time, a newly built VpnOffer yields no items and stores a time in the dashboard
 * preferences. The After hook empties the published values and fetches again after each test.
 */
package app.dashboard.offer

import analytics.FirebaseTracker
import app.analytics.LogcatErrorLogger
import app.products.RemoteConfigManager
import app.products.RemoteProductSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dashboard2.DashboardPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The VPN offer's hidden first hour (the offer itself is shown and accepted in DashboardFragmentTest). */
@RunWith(RobolectricTestRunner::class)
class VpnOfferTest {
    private val context = RuntimeEnvironment.getApplication()
    private val remoteConfig = RemoteConfigManager(LogcatErrorLogger(), RemoteProductSource()).apply { configure() }
    private val prefs = DashboardPreferences(context)

    @After
    fun unpublishConfig() {
        // Emptying the published map and fetching again keeps the flag from reaching later tests.
        FirebaseRemoteConfig.testPublished.clear()
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    @Test
    fun aFirstCheckHidesTheOfferForAnHour() {
        FirebaseRemoteConfig.testPublished["offer_vpn_on_dashboard"] = "true"
        remoteConfig.fetchAndActivate()
        // Zero makes this construction the first check, which is what stores the time.
        prefs.offerVpnTime = 0L
        assertEquals(emptyList<Any>(), VpnOffer(context, remoteConfig, prefs, FirebaseTracker(context)).items)
        assertTrue(prefs.offerVpnTime > 0L)
    }
}
