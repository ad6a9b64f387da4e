/*
 * Declares the ad operations as a few abstract calls, plus default members that only forward to
 * them under other names. The insertAds overloads, injectAds and loadAds all end in loadItems or
 * loadItemsWith, which casts each Any? back to the caller's item type before the factory sees it.
 * loadAd and requestAd reach loadItem with its default place id, the three event flows reach
 * observeAdLoaded, and the key-taking calls reach clearCache. An implementer therefore overrides
 * only the abstract members for every alias to work.
 */
package app.ads2

import androidx.appcompat.app.AppCompatActivity
import app.chips.DiffableItem
import kotlinx.coroutines.flow.Flow

/**
 * The app's ads: places native ad items between the items of a feed (none for subscribers),
 * keyed by a screen so that a screen can drop the ads it placed.
 */
interface AdController {
    suspend fun gatherConsent(activity: AppCompatActivity)

    fun initialize(context: AppCompatActivity)

    fun clearCache(key: Int)

    fun observeAdLoaded(): Flow<Unit>

    suspend fun loadItems(
        placeIdx: Int, list: List<Any?>, style: AdStyle,
        slots: IntArray, mapItem: (Any?) -> DiffableItem
    ): List<DiffableItem>

    /**
     * The place id defaults to "place_" plus the slot, so slot 3 asks for "place_3".
     */
    suspend fun loadItem(slot: Int, style: AdStyle, placeId: String = "place_$slot"): DiffableItem?

    suspend fun loadItemsWith(
        placeIdx: Int, list: List<Any?>, style: AdStyle,
        slots: IntArray, mapItem: (Int, Any?) -> DiffableItem
    ): List<DiffableItem>

    // The callers reach the same calls under these names.
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> insertAds(
        placeIdx: Int, items: List<T>, style: AdStyle, vararg slots: Int, factory: (T) -> DiffableItem
    ): List<DiffableItem> = loadItems(placeIdx, items, style, slots) { factory(it as T) }

    /**
     * The factory also receives the index. The unchecked cast holds only while the list contains
     * nothing but T.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> insertAds(
        placeIdx: Int, items: List<T>, style: AdStyle, vararg slots: Int, factory: (Int, T) -> DiffableItem
    ): List<DiffableItem> = loadItemsWith(placeIdx, items, style, slots) { idx, item -> factory(idx, item as T) }

    /**
     * A (T) -> DiffableItem factory selects the first insertAds overload, the one that ends in
     * loadItems.
     */
    suspend fun <T> injectAds(
        nextDisplayIndex: Int, tickers: List<T>, style: AdStyle, vararg positions: Int, factory: (T) -> DiffableItem
    ): List<DiffableItem> = insertAds(nextDisplayIndex, tickers, style, *positions, factory = factory)

    suspend fun <T> loadAds(
        placeIdx: Int, items: List<T>, style: AdStyle, vararg slots: Int, createItem: (T) -> DiffableItem
    ): List<DiffableItem> = insertAds(placeIdx, items, style, *slots, factory = createItem)

    /**
     * Relies on the default place id, so loadAd(2, style) asks for "place_2".
     */
    suspend fun loadAd(slot: Int, adStyle: AdStyle): DiffableItem? = loadItem(slot, adStyle)

    suspend fun requestAd(slot: Int, style: AdStyle): DiffableItem? = loadItem(slot, style)

    fun getAdEvents(): Flow<Unit> = observeAdLoaded()

    fun impressions(): Flow<Unit> = observeAdLoaded()

    fun observeAds(): Flow<Unit> = observeAdLoaded()

    fun release(key: Int) = clearCache(key)

    fun destroy(key: Int) = clearCache(key)

    fun detach(key: Int) = clearCache(key)

    fun setScreen(key: Int) = clearCache(key)

    fun bindLocale(key: Int) = clearCache(key)
}
