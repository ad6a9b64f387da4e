package app.dashboard.offer

import analytics.FirebaseTracker
import app.analytics.LogcatErrorLogger
import app.chips.NotificationField
import app.products.RemoteConfigManager
import app.products.RemoteProductSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dashboard2.DashboardPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VpnOfferTest {
    private val context = RuntimeEnvironment.getApplication()
    private val remoteConfig = RemoteConfigManager(LogcatErrorLogger(), RemoteProductSource()).apply { configure() }
    private val prefs = DashboardPreferences(context)

    /** The config server's answer for a key: the stand-in holds what the server would send. */
    @Suppress("UNCHECKED_CAST")
    private fun serverSends(key: String, value: String) {
        val values = FirebaseRemoteConfig::class.java.getDeclaredField("values").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>
        values[key] = value
    }

    private fun offer() = VpnOffer(context, remoteConfig, prefs, FirebaseTracker(context))

    @After
    fun restoreDefaults() {
        serverSends("offer_vpn_on_dashboard", "false")
    }

    @Test
    fun offerShowsWhenTheConfigTurnsItOn_andGoesForGoodOnceDismissed() {
        assertEquals(emptyList<Any>(), offer().items)

        serverSends("offer_vpn_on_dashboard", "true")
        prefs.offerVpnTime = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2)
        val shown = offer()
        val card = shown.items.single() as NotificationField
        assertSame(VpnOffer.VpnId.INSTANCE, card.id)

        shown.onDismiss(ContributionOffer.ContributionId.INSTANCE)
        assertTrue(prefs.offerVpn)
        shown.onDismiss(VpnOffer.VpnId.INSTANCE)
        assertFalse(prefs.offerVpn)
        assertEquals(emptyList<Any>(), shown.items)
    }

    @Test
    fun aFirstCheckHidesTheOfferForAnHour() {
        serverSends("offer_vpn_on_dashboard", "true")
        prefs.offerVpnTime = 0L
        assertEquals(emptyList<Any>(), offer().items)
        assertTrue(prefs.offerVpnTime > 0L)
    }
}
