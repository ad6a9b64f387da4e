package holding

import account2.SubscriptionBilling
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.database.DatabaseSetup
import app.factory2.PortfolioValuation
import app.market.Currency2
import app.pairs.CurrencyPairRepo
import app.portfolio.di.HoldingsValuation
import app.transaction2.BrokerFee
import app.transaction2.Portfolio
import calculations.HoldingRepository
import calculations.TransactionRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class PortfolioSyncUseCaseTest {

    private fun <T> answering(type: Class<T>, subscribed: Boolean): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            if (method.name == "isSubscribed") subscribed else null
        })

    @Test
    fun withoutASubscriptionOnlyOnePortfolioMayBeAdded() = runBlocking {
        DatabaseSetup.instance.init(RuntimeEnvironment.getApplication())
        val store = PortfolioStore(
            PortfolioTransactionsRepository(),
            HoldingsValuation(PortfolioValuation(HoldingRepository(), TransactionRepository()), CurrencyPairRepo()),
            answering(account2.PortfolioSection::class.java, false),
        )
        val unpaid = PortfolioSyncUseCase(answering(SubscriptionBilling::class.java, false), store)
        val paid = PortfolioSyncUseCase(answering(SubscriptionBilling::class.java, true), store)

        assertTrue(unpaid.shouldSync())
        store.storePortfolio(Portfolio("p1", "First", 0f, BrokerFee.getZERO(), Currency2.USD, 0, 0f, 0f, 0f, 0L, 0L, 1L))
        assertTrue(unpaid.shouldSync())
        store.storePortfolio(Portfolio("p2", "Second", 0f, BrokerFee.getZERO(), Currency2.EUR, 1, 0f, 0f, 0f, 0L, 0L, 2L))
        assertFalse(unpaid.shouldSync())
        assertTrue(paid.shouldSync())
    }
}
