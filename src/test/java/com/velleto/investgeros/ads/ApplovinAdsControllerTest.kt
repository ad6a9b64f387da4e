package com.velleto.investgeros.ads

import analytics.FirebaseTracker
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ads2.AdController
import app.ads2.AdStyle
import app.analytics.LogcatErrorLogger
import app.billing.BillingService
import app.chips.DiffableItem
import app.factory.ConsentController
import app.nativeads.NativeAdItem
import app.navigation4.NavigationHost
import app.products.RemoteConfigManagerFactory
import app.products.RemoteProductSource
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApplovinAdsControllerTest {

    private class Row(val text: String) : DiffableItem() {
        override fun isContentSame(newItem: DiffableItem) = newItem is Row && newItem.text == text
        override fun isItemSame(newItem: DiffableItem) = isContentSame(newItem)
    }

    private val context = RuntimeEnvironment.getApplication()
    private val remoteConfig = RemoteConfigManagerFactory.newInstance(LogcatErrorLogger(), RemoteProductSource()).apply { configure() }
    private val host = object : NavigationHost {
        override fun addFragment(fragment: Fragment, tag: String, addToBackstack: Boolean) {}
        override fun animateReplace(fragment: Fragment, tag: String, addToBackstack: Boolean, transition: Int) {}
        override val activity: AppCompatActivity? get() = null
    }
    private val billing = BillingService(context, remoteConfig, host, FirebaseTracker(context))
    private val ads: AdController = ApplovinAdsController(FirebaseTracker(context), ConsentController(billing), remoteConfig, billing)

    @After
    fun emptyTheStore() {
        BillingClient.testPurchases.clear()
    }

    private fun feed() = runBlocking {
        ads.insertAds(0, listOf("a", "b", "c"), AdStyle.ITEM, 1, 7) { Row(it) }
    }

    @Test
    fun adRowsGoBeforeTheirSlotsUnlessTheUserIsSubscribed() {
        val unpaid = feed()
        assertEquals(listOf("a", "ad", "b", "c"), unpaid.map { if (it is NativeAdItem) "ad" else (it as Row).text })
        assertEquals("place_1", (unpaid[1] as NativeAdItem).placeId)

        BillingClient.testPurchases += Purchase(listOf("premium"), "paid-token", Purchase.PurchaseState.PURCHASED)
        assertEquals(listOf("a", "b", "c"), feed().map { (it as Row).text })
    }
}
