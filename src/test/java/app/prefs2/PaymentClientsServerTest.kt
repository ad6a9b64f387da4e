/*
 * Exercises the YooKassa and Capusta payment clients over HTTP against StubServer, which is
 * started once before the class and stopped after it. Both clients get the HTTP client from
 * MarketDataFile.client() through a lambda, plus a RemoteConfigManager. The YooKassa test creates
 * a payment, reads it back by id and expects an error for an unknown id. The Capusta test counts
 * subscribers before and after starting a subscription.
 */
package app.prefs2

import android.app.Application
import app.analytics.LogcatErrorLogger
import app.presenter.CapustaApiClient
import app.products.RemoteConfigManager
import app.products.RemoteProductSource
import com.velleto.investgeros.subscriptions.capusta.data.bean.CapustaPeriod
import com.velleto.investgeros.subscriptions.yookassa.data.bean.YookassaMetaBean
import com.velleto.investgeros.subscriptions.yookassa.data.bean.YookassaPeriod
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.MarketDataFile
import stubserver.StubServer

/** The YooKassa and Capusta clients against the stand-in payment APIs, which never take a payment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentClientsServerTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StubServer.stop()
    }

    /**
     * A new RemoteConfigManager is built for each test instance and shared by both clients in that
     * test.
     */
    private val remoteConfig = RemoteConfigManager(LogcatErrorLogger(), RemoteProductSource())

    @Test
    fun aYookassaPaymentIsCreatedButStaysUnpaid() = runBlocking {
        val client = YookassaClient({ MarketDataFile.client() }, remoteConfig)
        val meta = YookassaMetaBean("user-1", "user@example.com", 1_900_000_000L, YookassaPeriod.MONTH)
        // 199 is the amount passed for the payment. The server is expected to answer with status
        // pending and to echo the metadata, which assertEquals compares by equals.
        val created = client.createPayment(meta, 199)
        assertEquals("pending", created.status)
        assertEquals(meta, created.metadata)
        // The !! makes a missing confirmation URL fail with an exception, just as an empty one
        // fails the assertion.
        assertTrue(created.confirmation.confirmationUrl!!.isNotEmpty())
        val info = client.fetchPaymentInfo(created.id)
        assertEquals("pending", info.status)
        assertFalse(info.paid)
        // fail() throws AssertionError, which is not an Exception, so the catch below cannot
        // swallow it. Only a throwing fetch passes.
        try {
            client.fetchPaymentInfo("no-such-payment")
            fail()
        } catch (e: Exception) {
            // the error answer has none of the payment's fields
        }
    }

    @Test
    fun capustaHasNoPayingSubscriber() = runBlocking {
        val client = CapustaApiClient({ MarketDataFile.client() }, remoteConfig)
        // The subscriber count is zero before and after initSubscription, so starting a
        // subscription does not by itself add a subscriber.
        assertEquals(0, client.fetchSubscribers("user@example.com").subscribers.size)
        val started = client.initSubscription("user@example.com", 199, CapustaPeriod.MONTHLY)
        // The !! turns a missing pay URL into a failure, the same as an empty one.
        assertTrue(started.payUrl!!.isNotEmpty())
        assertEquals(0, client.fetchSubscribers("user@example.com").subscribers.size)
    }
}
