/*
 * Checks that DalvaVanSyncService sums portfolios into one aggregate in a chosen currency. Three
 * portfolios go into a PortfolioStore backed by the Realm database that DatabaseSetup prepares,
 * and an EUR/USD pair is written to Realm. DashboardViewModel settings pick USD and name the
 * portfolio to leave out. syncAggPortfolios then returns the aggregate and also saves it as a
 * DalvaVanEntity. The settings' refreshPortfolios flag decides what loadAggregates reports.
 */
package app.cache

import app.aggregate.DalvaVanSaver
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.dashboard3.DashboardRepository
import app.database.DatabaseSetup
import app.factory2.PortfolioValuation
import app.market.Currency2
import app.pairs.CurrencyPairRepo
import app.portfolio.di.DashboardViewModel
import app.portfolio.di.HoldingsValuation
import app.transaction2.BrokerFee
import app.transaction2.Portfolio
import calculations.HoldingRepository
import calculations.TransactionRepository
import com.velleto.investgeros.portfolio.core.data.prefs.DalvaVanPrefs
import com.velleto.investgeros.storage.data.entity.CurrencyPairEntity
import com.velleto.investgeros.storage.data.entity.DalvaVanEntity
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class DalvaVanSyncServiceTest {

    /**
     * Only the currency and the three money values differ between the test portfolios; id and name
     * are the same string.
     */
    private fun portfolio(id: String, currency: Currency2, value: Float, change: Float, daily: Float) =
        Portfolio(id, id, 0f, BrokerFee.getZERO(), currency, 0, value, change, daily, 0L, 0L, 1L)

    @Test
    fun portfoliosAreSummedInTheChosenCurrency_leavingOutTheExcludedOnes() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Must run before any repository or Realm.getDefaultInstance call below.
        DatabaseSetup.instance.init(context)
        val pairs = CurrencyPairRepo()
        // The PortfolioSection proxy answers null to every call.
        val store = PortfolioStore(
            PortfolioTransactionsRepository(),
            HoldingsValuation(PortfolioValuation(HoldingRepository(), TransactionRepository()), pairs),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(account2.PortfolioSection::class.java)) { _, _, _ -> null }
                as account2.PortfolioSection,
        )
        store.storePortfolio(portfolio("usd", Currency2.USD, 100f, 10f, 1f))
        store.storePortfolio(portfolio("eur", Currency2.EUR, 50f, 5f, 2f))
        store.storePortfolio(portfolio("left-out", Currency2.USD, 1000f, 0f, 0f))
        // The EUR portfolio is converted with this rate of 1.2 into USD.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.insertOrUpdate(CurrencyPairEntity("EUR/USD", Currency2.EUR.id, Currency2.USD.id, 1.2f, 0L)) }
        }
        val settings = DashboardViewModel(DalvaVanPrefs(context), DashboardRepository())
        settings.currency = Currency2.USD
        // Naming "left-out" here is what keeps its 1000 out of the sum.
        settings.selectedPortfolioIds = setOf("left-out")
        val service = DalvaVanSyncService(pairs, GetAggPortfoliosService(settings, store), settings, DalvaVanSaver())

        val aggregate = service.syncAggPortfolios()

        // Only usd and eur count: market value 100 + 50 x 1.2 = 160, and all-time change 10 + 5 x
        // 1.2 = 16.
        assertEquals(2, aggregate.portfolioCount)
        assertEquals(160f, aggregate.marketValue, 1e-3f)
        assertEquals(16f, aggregate.allTimeChange, 1e-3f)
        // Daily change is 1 + 2 x 1.2 = 3.4.
        assertEquals(3.4f, aggregate.dailyChange, 1e-3f)
        // The same sum is persisted: the first DalvaVanEntity in Realm holds the 160.
        Realm.getDefaultInstance().use {
            assertEquals(160f, it.where(DalvaVanEntity::class.java).findFirst()!!.marketValue, 1e-3f)
        }

        // The aggregate is shown on the dashboard only once it is switched on.
        assertFalse(settings.loadAggregates())
        settings.refreshPortfolios(true)
        assertTrue(settings.loadAggregates())
        // Turning the flag off again hides the aggregate, so loadAggregates follows the latest
        // call rather than latching.
        settings.refreshPortfolios(false)
        assertFalse(settings.loadAggregates())
    }
}
