/*
 * An AdController that never places an ad, so a feed shows only its own rows. Consent,
 * initialization and cache clearing do nothing, and the ad-loaded flow completes without emitting.
 * Each list load maps the source rows one to one through the caller's mapper and ignores the
 * slots.
 */
package app.ads2

import androidx.appcompat.app.AppCompatActivity
import app.chips.DiffableItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** Test helper: an ad controller that places no ad, so a feed shows its own rows only. */
object NoAds : AdController {
    override suspend fun gatherConsent(activity: AppCompatActivity) {}
    override fun initialize(context: AppCompatActivity) {}
    override fun clearCache(key: Int) {}
    override fun observeAdLoaded(): Flow<Unit> = emptyFlow()
    override suspend fun loadItems(placeIdx: Int, list: List<Any?>, style: AdStyle, slots: IntArray, mapItem: (Any?) -> DiffableItem) =
        list.map(mapItem)
    /**
     * Gives null for any slot, so no ad item is ever produced.
     */
    override suspend fun loadItem(slot: Int, style: AdStyle, placeId: String): DiffableItem? = null
    /**
     * The mapper gets each row's index with the row, in list order.
     */
    override suspend fun loadItemsWith(placeIdx: Int, list: List<Any?>, style: AdStyle, slots: IntArray, mapItem: (Int, Any?) -> DiffableItem) =
        list.mapIndexed(mapItem)
}
