/*
 * Queries notes for a folder and ticker, passes them to the ad controller to mix in ads at
 * positions taken from remote config, and wraps any result that is not empty in top and bottom
 * edge items.
 */
package app.notes.ads

import app.ads2.AdController
import app.ads2.AdStyle
import app.chips.ContentEdgeField
import app.chips.DiffableItem
import app.notes.NoteField
import app.notes4.NoteRepository
import app.products.RemoteConfigManager

class NoteListLoader constructor(
    private val noteRepo: NoteRepository,
    private val adController: AdController,
    private val remoteConfig: RemoteConfigManager,
) {

    private val topPlacement by lazy { ContentEdgeField(ContentEdgeField.Edge.TOP) }

    private val bottomPlacement by lazy { ContentEdgeField(ContentEdgeField.Edge.BOTTOM) }

    /**
     * This is read from remote config on the first load and reused on every later call.
     */
    private val positions by lazy {
        remoteConfig.getPlacementsForNotes()
    }

    suspend fun loadNotes(
        folderId: String?,
        tickerId: String?,
        placementId: Int,
    ): List<DiffableItem> {
        val notes = noteRepo.queryNotes(folderId, tickerId, null)
        val lastIndex = notes.lastIndex
        val withAds = adController.insertAds(
            placementId, notes,
            AdStyle.ITEM, *positions,
        ) { index, item -> NoteField(item, index != lastIndex) }
        // An empty result comes back without edge items, and three items become five.
        return if (withAds.isEmpty()) withAds else {
            withAds.toMutableList().apply {
                add(0, topPlacement); add(bottomPlacement)
            }
        }
    }

}
