/*
 * Drives FirebaseTracker through its AdEventListener calls and reads back what reached the
 * FirebaseAnalytics instance for the same context. Plain events keep their names. Bundle
 * parameters follow in braces, and trackEvent puts its number under the type key. Ad revenue
 * arrives as an ad_impression event carrying six parameters. onAdRequested sets the user id and
 * onAdLoaded sets the deviceId user property.
 */
package analytics

import androidx.core.os.bundleOf
import org.robolectric.RuntimeEnvironment
import app.analytics.AdEventListener
import app.analytics.AdRevenue
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirebaseTrackerTest {

    @Test
    fun eventsReachFirebaseUnderTheirNamesWithTheirParameters() {
        val context = RuntimeEnvironment.getApplication()
        val tracker: AdEventListener = FirebaseTracker(context)
        val firebase = FirebaseAnalytics.getInstance(context)
        // Empties the recorded events first, so the indexes below count only this test's six
        // calls.
        firebase.events.clear()

        // The callers' forms of the calls.
        tracker.logEvent(AnalyticsEvent.Holdings__Click_New)
        tracker.logEventWithParams(AnalyticsEvent.Holdings__Amount, bundleOf(AnalyticsParam.AMOUNT.key to 3))
        tracker.trackEvent(AnalyticsEvent.AnnualReport_Year_Clicked, 2024)
        tracker.onAdRevenue(AdRevenue("applovin", "unit", "NATIVE", "net", 0.5, "USD"))
        tracker.onAdRequested("user-1")
        tracker.onAdLoaded("device-1")

        assertEquals("Holdings__Click_New", firebase.events[0])
        assertEquals("Holdings__Amount {amount=3}", firebase.events[1])
        assertEquals("AnnualReport_Year_Clicked {type=2024}", firebase.events[2])
        assertEquals("ad_impression", firebase.events[3].substringBefore(" "))
        // Compared as a set so the test does not rely on the order in which the parameters appear
        // in the event text.
        assertEquals(
            setOf("ad_platform=applovin", "ad_unit_name=unit", "ad_format=NATIVE", "ad_source=net", "value=0.5", "currency=USD"),
            firebase.events[3].substringAfter("{").removeSuffix("}").split(", ").toSet()
        )
        assertEquals("user-1", firebase.userId)
        assertEquals("device-1", firebase.userProperties["deviceId"])
    }
}
