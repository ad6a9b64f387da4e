package app.portfolio.details

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import annualreport.PortfolioAnnualReportFragment
import app.market.Currency2
import app.portfolio.details2.PayoutsTabFragment
import app.portfolio.notes.HoldingListFragment
import app.portfolio.notes.PortfolioNotesFragment
import app.portfolio.notes.PortfolioReportsFragment
import app.transaction2.BrokerFee
import app.transaction2.Portfolio
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 4: the details of a portfolio page through Holdings, Brief, Annual report, Payouts and Notes. */
@RunWith(RobolectricTestRunner::class)
class PortfolioPagerAdapterTest {

    @Test
    fun eachTabShowsItsScreenOfThePortfolio_inTabOrder() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val details = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "details").commitNow() }
        val portfolio = Portfolio("p1", "Main", 0f, BrokerFee.getZERO(), Currency2.USD, 0, 0f, 0f, 0f, 0L, 0L, 1L)
        val adapter = PortfolioPagerAdapter(portfolio, details)

        val pages = (0 until adapter.itemCount).map { adapter.createFragment(it) }
        val titles = PortfolioPagerAdapter.Tab.values().map { activity.getString(it.resId) }

        assertEquals(
            listOf(HoldingListFragment::class, PortfolioReportsFragment::class, PortfolioAnnualReportFragment::class,
                PayoutsTabFragment::class, PortfolioNotesFragment::class),
            pages.map { it::class }
        )
        assertEquals(listOf("Holdings", "Brief", "Annual report", "Payouts", "Notes"), titles)
        // Every page is built for this portfolio: its arguments name it.
        pages.forEach { page -> assertEquals(page::class.simpleName, true, page.requireArguments().toString().contains("p1")) }
    }
}
