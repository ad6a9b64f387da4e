/*
 * Turns dashboard records into the ordered list of items shown on the dashboard, off the main
 * thread. Outside edit mode the caller's fixed cards come first. Each dashboard then gets one
 * card, picked by which of its fields is set. When there are news dashboards, a news header
 * follows, then whatever the ad controller returns for them, built with the same card factory. The
 * portfolio figure shown depends on the period chosen in preferences.
 */
package dashboard

import android.content.res.Resources
import app.ads2.AdController
import app.ads2.AdStyle
import app.chips.DiffableItem
import app.core.SuspendingDispatchers as AppDispatchers
import app.dashboard.DashboardDalvaVanField
import app.dashboard.DashboardGroupField
import app.dashboard.DashboardNewsField
import app.dashboard.DashboardPortfolio2CellsField
import app.dashboard.DashboardPortfolio4CellsField
import app.dashboard.DashboardTickerField
import app.dashboard2.CellSpan
import app.dashboard2.Dashboard
import app.dashboard2.Period
import app.products.RemoteConfigManager
import app.R
import uimodel.CaptionModel
import uimodel.IconModel
import dashboard2.DashboardPreferences

class DashboardBuilder(
    private val resources: Resources,
    private val dashboardPrefs: DashboardPreferences,
    private val adController: AdController,
    private val remoteConfig: RemoteConfigManager,
) {

    /**
     * Built once and then reused, so every result of loadCards holds this same header instance.
     */
    private val newsCard by lazy {
        DashboardGroupField(
            NewsSection.NEWS_CAPTION.id,
            CaptionModel(resources.getString(R.string.navigation_news), R.style.stringSubtitle),
            IconModel(R.drawable.ic_news, isTinted = true)
        )
    }
    /**
     * Read from remote config only on first use, so later config changes are not seen by this
     * builder instance.
     */
    private val cellSizes by lazy {
        remoteConfig.getPlacementsForDash()
    }

    /**
     * Falls back to 0f when there is no portfolio or the chosen change is null; for example, DAILY
     * with a null portfolio gives 0f.
     */
    private fun Dashboard.getPeriodValue(): Float {
        return when (dashboardPrefs.portfolioChange) {
            Period.DAILY -> portfolio?.dailyChange
            Period.ALL_TIME -> portfolio?.marketValueChange
        } ?: 0f
    }

    /**
     * Checks are ordered, so a record with both portfolio and ticker becomes a portfolio card.
     * Both throws are Errors, not Exceptions, so callers must pass only records with a known type
     * and a size other than REMOVE.
     */
    private fun Dashboard.createCard(editMode: Boolean): DiffableItem = when {
        portfolio != null -> when (size) {
            // CELL_1 and CELL_2 both use the two-cell layout.
            CellSpan.CELL_1,
            CellSpan.CELL_2 -> DashboardPortfolio2CellsField(this, getPeriodValue(), editMode)
            CellSpan.CELL_4 -> DashboardPortfolio4CellsField(this, getPeriodValue(), editMode)
            CellSpan.REMOVE -> throw NotImplementedError("Size must not to be REMOVE")
        }

        ticker != null -> DashboardTickerField(this, editMode)
        news != null -> DashboardNewsField(this)
        dalvaVan != null -> DashboardDalvaVanField(this, editMode)
        else -> throw NotImplementedError("Unknown dashboard type")
    }

    suspend fun loadCards(
        dashboards: List<Dashboard>,
        newsDashboards: List<Dashboard>,
        fixedCards: List<DiffableItem>,
        editMode: Boolean,
        ad2CachedJobs: Int
    ): List<DiffableItem> = AppDispatchers.withDefault {
        // The output order is fixed cards, dashboard cards, news header, then ad and news items.
        ArrayList<DiffableItem>().apply {
            if (!editMode) {
                addAll(fixedCards)
            }
            addAll(dashboards.map { it.createCard(editMode) })
            // With no news there is no header and loadAds is never called.
            if (newsDashboards.isNotEmpty()) {
                add(newsCard)
                // Passes a copy so the lazily cached array is not the one handed to loadAds.
                val adSizes = cellSizes.copyOf()
                addAll(
                    adController.loadAds(
                        ad2CachedJobs,
                        newsDashboards,
                        AdStyle.CARD,
                        *adSizes
                    ) { it.createCard(editMode) }
                )
            }
        }.toList()
    }
}
