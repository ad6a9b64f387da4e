/*
 * Saves two news items into a freshly initialised database and reads them back through
 * NewsDashboardSource as dashboard cards. Each card is expected to carry the id "news#" plus the
 * item's link, the item's title and the four-cell span, in the order One then Two. Once the
 * preference showNews is false, the same source must return an empty list.
 */
package dashboard

import app.dashboard2.CellSpan
import app.database.DatabaseSetup
import app.news2.DashboardNewsRepository
import dashboard2.DashboardPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rss.feed.RssItem

@RunWith(RobolectricTestRunner::class)
class NewsDashboardSourceTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun storedNewsBecomeFourCellCards_andNoneWhenNewsAreTurnedOff() = runBlocking {
        // The database has to be initialised before the repository writes anything.
        DatabaseSetup.instance.init(context)
        val repo = DashboardNewsRepository()
        repo.saveDashboardNews(listOf(
            RssItem("https://a.example/1", "One", "", "A", "https://a.example", 1L, null, null),
            RssItem("https://a.example/2", "Two", "", "A", "https://a.example", 2L, null, null),
        ))
        val prefs = DashboardPreferences(context)
        val source = NewsDashboardSource(repo, prefs)

        val cards = source.loadNewsCards()
        assertEquals(listOf("news#https://a.example/1", "news#https://a.example/2"), cards.map { it.compositeId })
        assertEquals(listOf("One", "Two"), cards.map { it.news!!.title })
        // Every card, not just the first, must have the four-cell span, so the sizes are reduced
        // to a set of one.
        assertEquals(setOf(CellSpan.CELL_4), cards.map { it.size }.toSet())

        prefs.showNews = false
        assertEquals(emptyList<Any>(), source.loadNewsCards())
    }
}
