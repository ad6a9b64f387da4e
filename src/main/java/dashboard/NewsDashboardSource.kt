/*
 * Turns the dashboard news feed into four-cell dashboard records, or into nothing when news is
 * turned off in preferences.
 */
package dashboard

import app.core.SuspendingDispatchers as AppDispatchers
import app.dashboard2.CellSpan
import app.dashboard2.Dashboard
import app.news2.DashboardNewsRepository
import dashboard2.DashboardPreferences
import rss.feed.RssItem

class NewsDashboardSource(
    private val newsOnDashboardRepo: DashboardNewsRepository,
    private val dashboardPrefs: DashboardPreferences,
) {

    companion object

    private fun RssItem.buildCard(): Dashboard =
        Dashboard(
            cardKey, null, null, null,
            this,
            CellSpan.CELL_4
        )

    /**
     * The key comes only from the link, so two items with the same link get the same key.
     */
    private val RssItem.cardKey: String
        get() = "news#$link"

    suspend fun loadNewsCards(): List<Dashboard> {
        // Checked before the repository call, so turning news off also skips the load.
        if (!dashboardPrefs.showNews) {
            return emptyList()
        }
        // The cast is unchecked, so an element of the wrong type fails only when buildCard touches
        // it.
        @Suppress("UNCHECKED_CAST")
        val news = newsOnDashboardRepo.loadDashboardNews() as List<RssItem>
        return AppDispatchers.withDefault {
            news.map { it.buildCard() }
        }
    }
}
