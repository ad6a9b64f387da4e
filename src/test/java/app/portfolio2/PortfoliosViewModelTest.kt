/*
 * Checks the free limit on portfolios in PortfoliosViewModel: with one stored portfolio a
 * new-portfolio click goes ahead, and with two it asks for a subscription. Every collaborator
 * other than the store and sync use case is a recording proxy. All of them share one calls list,
 * so calls from different collaborators interleave in order. Each click is followed by
 * waitForCall, which pumps the main looper until something is recorded.
 */
package app.portfolio2

import account2.SubscriptionBilling
import android.os.Looper
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.analytics.AdEventListener
import app.database.DatabaseSetup
import app.factory2.PortfolioValuation
import app.market.Currency2
import app.pairs.CurrencyPairRepo
import app.portfolio.di.HoldingsValuation
import app.transaction2.BrokerFee
import app.transaction2.Portfolio
import calculations.HoldingRepository
import calculations.TransactionRepository
import com.velleto.investgeros.R
import fragmenthost.ItemListener
import holding.PortfolioSyncUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class PortfoliosViewModelTest {

    private val calls = mutableListOf<String>()

    /**
     * Builds a dynamic proxy for any interface. A call named show, showMessage or onDismiss is
     * recorded as its name plus its first argument; for example, show with argument X records
     * "show X", and a call without arguments records just the name. Any other method returns null.
     */
    private fun <T> recording(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            when (method.name) {
                // Billing answers unpaid.
                "isSubscribed" -> false
                "show", "showMessage", "onDismiss" -> { calls += method.name + (args?.firstOrNull()?.let { " $it" } ?: ""); null }
                else -> null
            }
        })

    /**
     * This polls at most 1000 rounds of 10 ms and stops at the first recorded call, so calls that
     * arrive later may be missing when the assertion runs.
     */
    private fun waitForCall() {
        repeat(1000) { if (calls.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
    }

    @Test
    fun addingASecondPortfolioIsFree_aThirdShowsThePaywall() = runBlocking {
        DatabaseSetup.instance.init(RuntimeEnvironment.getApplication())
        val store = PortfolioStore(
            PortfolioTransactionsRepository(),
            HoldingsValuation(PortfolioValuation(HoldingRepository(), TransactionRepository()), CurrencyPairRepo()),
            recording(account2.PortfolioSection::class.java),
        )
        val billing = recording(SubscriptionBilling::class.java)
        val viewModel = PortfoliosViewModel(
            recording(AdEventListener::class.java), store, recording(ItemListener::class.java),
            PortfolioSyncUseCase(billing, store), billing,
        )

        store.storePortfolio(Portfolio("p1", "First", 0f, BrokerFee.getZERO(), Currency2.USD, 0, 0f, 0f, 0f, 0L, 0L, 1L))
        viewModel.onNewPortfolioClick()
        waitForCall()
        // With one portfolio stored, the test expects the click to record only onDismiss and no
        // paywall.
        assertEquals(listOf("onDismiss"), calls)

        // Clearing the list lets waitForCall wait for the second click's calls instead of
        // returning on the first click's.
        calls.clear()
        store.storePortfolio(Portfolio("p2", "Second", 0f, BrokerFee.getZERO(), Currency2.USD, 1, 0f, 0f, 0f, 0L, 0L, 2L))
        viewModel.onNewPortfolioClick()
        waitForCall()
        // Only the first entry is checked, because further calls may follow the paywall message.
        assertEquals("show ${R.string.portfolio_subscription_required}", calls.first())
    }
}
