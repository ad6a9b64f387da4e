/*
 * Loads AppLovin MAX native ads into a small queue and hands them out per place id to list
 * screens. initialize registers a lifecycle observer, creates a MainScope and starts the SDK. The
 * SDK callback builds the loader, and loadNextAd then keeps the queue filled up to cacheSize,
 * backing off after failures. getAd moves queued ads into a per-place cache tied to a
 * caller-supplied key and expires entries after a fixed age. Destroying the activity frees every
 * held ad and cancels the scope.
 */
package com.velleto.investgeros.ads

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads2.AdController
import app.ads2.AdProvider
import app.ads2.AdStyle
import app.analytics.AdEventListener
import app.analytics.AdRevenue
import app.chips.DiffableItem
import app.factory.ConsentController
import app.ui.createDropOldestChannel as mutableEventFlow
import app.nativeads.NativeAdItem
import app.nativeads.NativeAdSlotItem
import app.products.RemoteConfigManager
import account2.SubscriptionBilling
import ads.AdVersion
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.facebook.ads.AdSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.pow
import kotlin.time.Duration.Companion.seconds

class ApplovinAdsController(
    private val analytics: AdEventListener,
    private val googleConsentController: ConsentController,
    private val remoteConfig: RemoteConfigManager,
    private val subscriptionsController: SubscriptionBilling,
) : AdController, AdProvider {
    private val tag = "Ads.Applovin"
    /**
     * Emits Unit after each successful native ad load and is returned as is by observeAdLoaded.
     */
    private val adLoadedEvents = mutableEventFlow<Unit>()
    /**
     * Set only once the loader exists and cleared by onDestroy; loadNextAd does nothing while it
     * is false.
     */
    private val isReady = AtomicBoolean(false)

    private var contextRef: WeakReference<AppCompatActivity>? = null
    private var scope: CoroutineScope? = null

    /**
     * Counts consecutive failed loads for the quadratic back-off and resets to zero on a
     * successful load or SDK init.
     */
    private var retryCount = 0
    private var initialized = false
    /**
     * Prevents overlapping loads: set before the back-off delay, cleared by the listener or when
     * the queue is already full.
     */
    private var loadInFlight = false
    private val appKey by lazy { remoteConfig.applovinUnitId }
    private val contentUrls by lazy { remoteConfig.neighbouringContentUrlStrings }
    private val cacheSize = 2

    private val nativeAdListener by lazy { AdLoadListener() }
    private var nativeAdLoader: MaxNativeAdLoader? = null
    /**
     * Loaded ads not yet bound to any place, taken oldest first by getAd.
     */
    private val readyAds = LinkedList<CachedAd>()
    /**
     * Ads already given to a place id, so repeated getAd calls for that place return the same ad
     * while the cache key is unchanged.
     */
    private val adsCache = LinkedHashMap<String, CachedAd>()
    /**
     * 40 minutes, that is 2,400,000 ms.
     */
    private val cacheTtlMillis = TimeUnit.MINUTES.toMillis(40)
    /**
     * Current cache generation; a getAd call with a different key discards every cached ad.
     */
    private var cacheKey = 0

    /**
     * Ads are destroyed through the loader before the loader itself is nulled, because a null
     * loader would skip the per-ad destroy calls.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)

            readyAds.forEach { ad -> nativeAdLoader?.destroy(ad.ad) }
            readyAds.clear()

            adsCache.values.forEach { ad -> nativeAdLoader?.destroy(ad.ad) }
            adsCache.clear()

            nativeAdLoader?.destroy()
            nativeAdLoader = null

            scope?.cancel()
            scope = null

            isReady.set(false)
        }
    }

    private val sdkKey =
        "YOUR_APPLOVIN_SDK_KEY"

    /**
     * Chooses which placeholder item loadItem returns, read from remote config on first use.
     */
    private val adFormat by lazy {
        if (remoteConfig.applovinWidget == "v2") AdVersion.V2
        else AdVersion.DEFAULT
    }


    private fun onSdkInitialized(context: AppCompatActivity) {
        MaxNativeAdLoader(appKey, context)
            .apply {
                setRevenueListener { trackRevenue(it) }
                // The neighbouring content URL extra is attached only when remote config supplies
                // some.
                if (contentUrls.isNotEmpty()) {
                    setLocalExtraParameter(
                        "google_neighbouring_content_url_strings",
                        contentUrls
                    )
                }
                setNativeAdListener(nativeAdListener)
            }
            .also { nativeAdLoader = it }

        // Resetting retries and flagging ready first lets the first load start with no delay.
        retryCount = 0
        isReady.set(true)

        loadNextAd()
    }


    private fun trackRevenue(ad: MaxAd) {
        AdRevenue(
            "applovin",
            ad.adUnitId,
            ad.format.label,
            ad.networkName,
            ad.revenue,
            "USD"
        ).also { analytics.onAdRevenue(it) }
    }

    private inner class AdLoadListener : MaxNativeAdListener() {
        override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
            // The flag must be cleared before loadNextAd, otherwise that launch would return at
            // once and the queue would stop filling.
            loadInFlight = false
            readyAds.add(CachedAd(ad, System.currentTimeMillis()))
            retryCount = 0
            loadNextAd()

            adLoadedEvents.tryEmit(Unit)
        }

        override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            loadInFlight = false
            // After the third failure in a row the next load waits 3² = 9 seconds.
            retryCount++
            loadNextAd()
        }
    }

    private fun loadNextAd() {
        // Does nothing before initialize or after onDestroy, because scope is null then.
        scope?.launch {
            if (loadInFlight) return@launch
            if (!isReady.get()) return@launch

            loadInFlight = true
            // Back off by retryCount² seconds after failed loads.
            delay(retryCount.toDouble().pow(2).seconds)

            // Checked after the delay because getAd may have taken ads meanwhile; when the queue
            // is full the flag is released without loading.
            if (readyAds.size < cacheSize) nativeAdLoader?.loadAd()
            else loadInFlight = false
        }
    }


    fun getAd(cacheKey: Int, placeId: String): MaxAd? {
        // A new key drops the whole previous generation; the same key only evicts entries older
        // than cacheTtlMillis.
        if (this.cacheKey != cacheKey) {
            adsCache.values.forEach { nativeAdLoader?.destroy(it.ad) }
            adsCache.clear()
        } else {
            val now = System.currentTimeMillis()
            // Each expired ad is destroyed before its key is removed from the cache.
            val expired = adsCache.filterValues { now > it.createdAt + cacheTtlMillis }
                .map { (key, value) -> nativeAdLoader?.destroy(value.ad); key }
            expired.forEach(adsCache::remove)
        }
        this.cacheKey = cacheKey

        var ad = adsCache[placeId]
        if (ad == null) {
            // poll returns null on an empty queue, and loadNextAd runs either way to refill what
            // was taken.
            ad = readyAds.poll()
            loadNextAd()
            ad?.apply {
                adsCache[placeId] = this
            }
        }
        return ad?.ad
    }

    fun renderAd(view: MaxNativeAdView, ad: MaxAd) {
        nativeAdLoader?.render(view, ad)
    }


    override suspend fun gatherConsent(activity: AppCompatActivity) {
        googleConsentController.gatherConsent(activity)
    }

    override fun initialize(context: AppCompatActivity) {
        context.lifecycle.addObserver(lifecycleObserver)
        contextRef = context.let(::WeakReference)
        scope = MainScope()

        initialized = true

        AdSettings.setDataProcessingOptions(arrayOf())
        AppLovinPrivacySettings.setIsAgeRestrictedUser(false, context)
        AppLovinPrivacySettings.setDoNotSell(true, context)

        val initConfig = AppLovinSdkInitializationConfiguration.builder(sdkKey, context)
            .setMediationProvider("max")
            .build()

        AppLovinSdk.getInstance(context).initialize(initConfig) { onSdkInitialized(context) }
    }

    /**
     * Keys of other generations are ignored, so only the current generation can be cleared this
     * way.
     */
    override fun clearCache(key: Int) {
        if (cacheKey != key) return
        adsCache.values.forEach { ad -> nativeAdLoader?.destroy(ad.ad) }
        adsCache.clear()
    }

    override fun observeAdLoaded(): Flow<Unit> {
        return adLoadedEvents
    }

    override suspend fun loadItems(
        placeIdx: Int, list: List<Any?>, style: AdStyle,
        slots: IntArray, mapItem: (Any?) -> DiffableItem
    ) = loadItemsWith(placeIdx, list, style, slots) { _, item -> mapItem(item) }


    override suspend fun loadItem(slot: Int, style: AdStyle, placeId: String): DiffableItem? {
        // Subscribers get no placeholder, so loadAds inserts nothing at their slots.
        if (subscriptionsController.isSubscribed()) return null

        return when (adFormat) {
            AdVersion.DEFAULT -> NativeAdItem(slot, placeId, style)
            AdVersion.V2 -> NativeAdSlotItem(slot, placeId, style)
        }
    }

    override suspend fun loadItemsWith(
        placeIdx: Int, list: List<Any?>, style: AdStyle,
        slots: IntArray, mapItem: (Int, Any?) -> DiffableItem
    ) = loadAds(placeIdx, list, style, slots) { idx, item -> listOf(mapItem(idx, item)) }

    suspend fun loadAds(
        placeIdx: Int, items: List<Any?>, style: AdStyle, slots: IntArray,
        mapper: (Int, Any?) -> Iterable<DiffableItem>
    ): ArrayList<DiffableItem> {
        // Capacity covers every item plus one entry per slot.
        val result = ArrayList<DiffableItem>(items.size + slots.size)

        // Each slot value becomes a key with a placeholder named place_<slot>. For slots [0, 3]
        // and five items, ads go before items 0 and 3; a slot not below items.size is never
        // placed.
        val ads = slots.associateWith { idx ->
            loadItem(placeIdx, style, "place_$idx")
        }

        items.forEachIndexed { index, value ->
            ads[index]?.let { result.add(it) }
            result.addAll(mapper(index, value))
        }

        return result
    }


    /**
     * Pairs a loaded ad with its load time in milliseconds for the age check in getAd.
     */
    private class CachedAd(val ad: MaxAd, val createdAt: Long)
}
