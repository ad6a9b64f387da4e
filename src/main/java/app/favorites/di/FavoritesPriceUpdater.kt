/*
 * Builds the favorites screen as a one-shot flow of diffable rows. lookup reads the collapsed
 * group ids from prefs and all groups from the repository. On the default dispatcher it lays out
 * each group as a framed section and inserts an ad after the first group. It then hands the
 * tickers of expanded groups to the price service before emitting the rows. The edge and spacer
 * rows are lazily created single instances that every section shares.
 */
package app.favorites.di

import android.content.Context
import app.ads.IndexedLookup
import app.ads2.AdController
import app.ads2.AdStyle
import app.chips.ContentEdgeField
import app.chips.DiffableItem
import app.chips.KeyValueFieldItem
import app.chips.SpaceField
import app.core.SuspendingDispatchers as AppDispatchers
import app.currency.IconType
import app.currency.ResourceIdsOne
import app.currency.TextStyle
import app.marketdata2.UpdatePricesService
import app.model3.Ticker2
import app.selector.TickerField
import background.BackgroundSource
import com.velleto.investgeros.markets.data.type.Market
import com.velleto.investgeros.markets.ui.favorites.data.FavoriteGroupRepository
import com.velleto.investgeros.markets.ui.favorites.data.FavoritePrefs
import favorites2.FavoriteGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import qx.t0_2
import uimodel.CaptionModel
import uimodel.IconModel

class FavoritesPriceUpdater(
    private val updatePricesService: UpdatePricesService,
    private val favoritesRepo: FavoriteGroupRepository,
    private val context: Context,
    private val favoritePrefs: FavoritePrefs,
    private val adController: AdController
) : IndexedLookup {
    private val markets by lazy {
        t0_2.h(
            Market.STOCK,
            Market.BOND,
            Market.ETF,
            Market.FUND,
            Market.CURRENCY,
            Market.INDEX,
            Market.CRYPTO,
            Market.FUTURE
        ).apply {
            addAll(Market.values())
        }
    }

    private fun buildItems(
        list: List<Ticker2>,
        group: FavoriteGroup
    ): List<TickerField> {
        return list.map { TickerField(it, group.id) }
    }

    override fun lookup(position: Int): Flow<List<DiffableItem>?> {
        return flow {
            // A missing collapsed set counts as none collapsed, so every group that has tickers
            // starts expanded.
            val collapsedGroups = favoritePrefs.collapsedGroups ?: emptySet()
            val favoriteGroups = favoritesRepo.loadGroups(true, true)

            val result = AppDispatchers.withDefault {
                val tickers = mutableListOf<Ticker2>()
                val items = mutableListOf<DiffableItem>()
                favoriteGroups.forEachIndexed { index, favoriteGroup ->
                    val header = KeyValueFieldItem(
                        favoriteGroup.copy(favoriteGroup.id, favoriteGroup.name, emptyList<Ticker2>(), favoriteGroup.order),
                        CaptionModel(
                            favoriteGroup.name,
                            TextStyle.PRIMARY
                        ),
                        null,
                        if (favoriteGroup.tickers.isEmpty()) null
                        else if (favoriteGroup.id in collapsedGroups) {
                            IconModel(IconType.COLLAPSED, clickable = true)
                        } else {
                            IconModel(IconType.EXPANDED, clickable = true)
                        },
                        IconModel(IconType.CHEVRON, clickable = true),
                        BackgroundSource.Row.DEFAULT
                    )
                    // Each section is framed in this order: top edge, header, tickers when
                    // expanded, the ad (first section only), bottom edge, then a spacer.
                    items.add(topRank)
                    items.add(header)
                    // A collapsed group adds neither rows nor tickers, so its prices are not
                    // submitted for updates.
                    if (favoriteGroup.id !in collapsedGroups) {
                        items.addAll(buildItems(favoriteGroup.tickers as List<Ticker2>, favoriteGroup))
                        tickers.addAll(favoriteGroup.tickers as List<Ticker2>)
                    }
                    if (index == 0) {
                        // The ad follows the first group's tickers, and a null ad adds no row.
                        val ad = adController.loadAd(position, AdStyle.ITEM)
                        ad?.let { items.add(it) }
                    }

                    items.add(bottomRank)
                    items.add(dimension)
                }
                // Only tickers from expanded groups are submitted, once per lookup and before the
                // rows are emitted. A ticker that appears in several groups is passed once for
                // each group.
                updatePricesService.submitTickers(tickers)
                items
            }
            emit(result)
        }
    }

    private val topRank: ContentEdgeField by lazy {
        ContentEdgeField(ContentEdgeField.Edge.TOP)
    }

    private val bottomRank: ContentEdgeField by lazy {
        ContentEdgeField(ContentEdgeField.Edge.BOTTOM)
    }

    /**
     * The spacer height is read from resources once, on first use.
     */
    private val dimension: SpaceField by lazy {
        SpaceField(
            context.resources.getDimensionPixelOffset(ResourceIdsOne.space_hhuge),
            BackgroundSource.Space.DEFAULT
        )
    }
}
