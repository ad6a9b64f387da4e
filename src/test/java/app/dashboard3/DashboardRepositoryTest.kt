/*
 * Stores dashboard cards through DashboardRepository and builds them with
 * DashboardBuilder.loadCards, checking order, moves, resizing, removal and the span each built
 * card takes. Tickers are added with an optional CellSpan and an aggregate through calculateRatio,
 * and ids() reads the composite ids back in stored order. A REMOVE span on a portfolio card makes
 * the builder throw NotImplementedError.
 */
package app.dashboard3

import app.ads2.NoAds
import app.analytics.LogcatErrorLogger
import app.dashboard.DashboardDalvaVanField
import app.dashboard.DashboardFieldBase
import app.dashboard.DashboardPortfolio4CellsField
import app.dashboard.DashboardTickerField
import app.dashboard2.CellSpan
import app.dashboard2.Dashboard
import app.database.DatabaseSetup
import app.market.Currency2
import app.market.Exchange2
import app.model3.Ticker2
import app.products.RemoteConfigManager
import app.products.RemoteProductSource
import app.transaction2.BrokerFee
import app.transaction2.DalvaVanData
import app.transaction2.Portfolio
import com.velleto.investgeros.markets.data.type.Market
import dashboard.DashboardBuilder
import dashboard2.DashboardPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DashboardRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repo = DashboardRepository()

    /**
     * The last argument is the composite id, so ticker("A") is stored and listed as QM.A.
     */
    private fun ticker(id: String) = Ticker2(id, id, Exchange2.QUOTE_MEDIA, Currency2.USD, 10f, 0L, 1f, Market.STOCK, null, null, 0L, null, "QM.$id")

    private fun builder() = DashboardBuilder(
        context.resources, DashboardPreferences(context), NoAds,
        RemoteConfigManager(LogcatErrorLogger(), RemoteProductSource()).apply { configure() },
    )

    private suspend fun ids() = repo.getPortfolioIds().map { it.compositeId }

    @Test
    fun cardsAreStoredInOrder_movedResizedAndRemoved_andBuiltOnTheirSpan() = runBlocking {
        // The database has to be set up before the repository reads or writes.
        DatabaseSetup.instance.init(context)
        repo.upsertTicker(ticker("A"))
        repo.upsertTicker(ticker("B"), CellSpan.CELL_2)
        repo.calculateRatio(DalvaVanData("agg", 100f, 5f, 1f, Currency2.USD, 2))
        assertEquals(listOf("QM.A", "QM.B", "agg"), ids())

        // A drag of B to the front, then A resized to four cells and the aggregate removed.
        repo.setOrder(repo.getPortfolioIds()[1], 0)
        assertEquals(listOf("QM.B", "QM.A", "agg"), ids())
        // Resizing is keyed by composite id, not by list position.
        repo.updateSize("QM.A", CellSpan.CELL_4)
        val all = repo.getPortfolioIds()
        // The true argument builds in edit mode, and with the order B, A, agg the aggregate is
        // third, at index 2.
        val edit = builder().loadCards(all, emptyList(), emptyList(), true, 0)
        assertTrue(edit[2] is DashboardDalvaVanField)
        repo.deleteByIds(arrayOf("agg"))

        val cards = builder().loadCards(repo.getPortfolioIds(), emptyList(), emptyList(), false, 0)
        // After agg is deleted the order is B then A. B was added as CELL_2 and A resized to
        // CELL_4, which gives view types 2 and 4.
        assertEquals(listOf(2, 4), cards.map { (it as DashboardTickerField).viewType })
        assertTrue((edit[0] as DashboardTickerField).isEditMode)
    }

    @Test
    fun portfolioCardsTakeTheirSizeAndARemovedSizeIsRefused() = runBlocking {
        val portfolio = Portfolio("p1", "Main", 0f, BrokerFee.getZERO(), Currency2.USD, 0, 0f, 0f, 0f, 0L, 0L, 1L)
        // The last argument picks the span, and CELL_4 gives the four-cell portfolio card with
        // view type 4.
        val four = Dashboard("p1", portfolio, null, null, null, CellSpan.CELL_4)
        val built = builder().loadCards(listOf(four), emptyList(), emptyList(), false, 0)
        assertTrue(built.single() is DashboardPortfolio4CellsField)
        assertEquals(4, (built.single() as DashboardFieldBase).viewType)

        val removed = Dashboard("p1", portfolio, null, null, null, CellSpan.REMOVE)
        // runCatching captures what loadCards throws for a REMOVE span instead of failing the
        // test.
        val error = runCatching { builder().loadCards(listOf(removed), emptyList(), emptyList(), false, 0) }.exceptionOrNull()
        assertTrue(error is NotImplementedError)
    }
}
