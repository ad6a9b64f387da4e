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

/** Job 4: banners come from the remote config, for the user's plan, until dismissed. */
@RunWith(RobolectricTestRunner::class)
class BannerManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val remoteConfig = RemoteConfigManager(LogcatErrorLogger(), RemoteProductSource()).apply { configure() }

    /** Billing answers unpaid. */
    private val unpaid = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SubscriptionBilling::class.java)) { _, m, _ ->
        if (m.name == "isSubscribed" || m.name == "hasActiveSubscription") false else throw UnsupportedOperationException(m.name)
    } as SubscriptionBilling

    /** The config server's answer for a key: the stand-in holds what the server would send. */
    @Suppress("UNCHECKED_CAST")
    private fun serverSends(key: String, value: String) {
        val values = FirebaseRemoteConfig::class.java.getDeclaredField("values").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>
        values[key] = value
    }

    @After
    fun restoreDefaults() = serverSends("banners", "[]")

    private fun titles(manager: BannerManager, expected: Int): List<String> {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
            if (manager.getBanners().size == expected) break
        }
        return manager.getBanners().map { (it as NotificationField).title.text.toString() }
    }

    @Test
    fun bannersForThisPlanShowUntilDismissed_andBadJsonShowsNone() {
        serverSends("banners", """[
            {"id": 1, "title": "For free users", "user": "FREE", "leftButton": {"type": "DISMISS"}},
            {"id": 2, "title": "For subscribers", "user": "PREMIUM"},
            {"id": 3, "title": "Switched off", "enabled": false}
        ]""")
        val hidden = HiddenBannerStore(context)
        val manager = BannerManager(FirebaseTracker(context), hidden, context, LogcatErrorLogger(), remoteConfig, context.resources, unpaid)
        assertEquals(listOf("For free users"), titles(manager, 1))

        manager.onDismiss((manager.getBanners().single() as NotificationField).id)
        assertEquals(emptyList<String>(), titles(manager, 0))

        serverSends("banners", "{not json")
        val broken = BannerManager(FirebaseTracker(context), hidden, context, LogcatErrorLogger(), remoteConfig, context.resources, unpaid)
        assertEquals(emptyList<String>(), titles(broken, 0))
    }
}
