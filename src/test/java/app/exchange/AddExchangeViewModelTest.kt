/*
 * Saves a currency exchange through AddExchangeViewModel and checks that it is stored as two
 * transactions, then that deleting one through ChipModel removes both. The NavigationHost counts
 * goBack calls, and the test waits for the first one as the sign that addExchange has finished.
 * noOp builds interface proxies that answer every call with null.
 */
package app.exchange

import android.os.Looper
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.analytics.AdEventListener
import app.cache.PortfolioHoldingUpdater
import app.database.DatabaseSetup
import app.factory2.PortfolioValuation
import app.market.Currency2
import app.navigation4.NavigationHost
import app.pairs.CurrencyPairRepo
import app.portfolio.di.HoldingsValuation
import app.transactions2.DeleteTransactionUseCase
import calculations.HoldingRepository
import calculations.TransactionRepository
import kotlinx.coroutines.runBlocking
import oj.ChipModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AddExchangeViewModelTest {

    @Test
    fun deletingOneLegOfAnExchangeDeletesItsCounterpart() = runBlocking {
        DatabaseSetup.instance.init(RuntimeEnvironment.getApplication())
        val transactions = TransactionRepository()
        val holdings = HoldingRepository()
        val store = PortfolioStore(
            PortfolioTransactionsRepository(),
            HoldingsValuation(PortfolioValuation(holdings, transactions), CurrencyPairRepo()),
            noOp(),
        )
        // Incremented by the host's goBack; the wait loop below polls it from the test thread.
        var wentBack = 0
        val host = object : NavigationHost {
            override fun addFragment(fragment: androidx.fragment.app.Fragment, tag: String, addToBackstack: Boolean) = Unit
            override fun animateReplace(fragment: androidx.fragment.app.Fragment, tag: String, addToBackstack: Boolean, transition: Int) = Unit
            override fun goBack() { wentBack++ }
            override val activity get() = null
        }
        val updater = PortfolioHoldingUpdater(holdings, store)
        // The repository factory and the later DeleteTransactionUseCase share one
        // PortfolioHoldingUpdater over the same holdings and store.
        val viewModel = AddExchangeViewModel(
            Router(host),
            RepositoryFactory.newInstance(transactions, updater),
            dagger.Lazy { noOp<AdEventListener>() },
        )

        // An exchange in p1 of 100 USD into 92 EUR at a fixed timestamp.
        viewModel.initialize("p1", Currency2.USD, Currency2.EUR)
        viewModel.setFromAmount(100f)
        viewModel.setToAmount(92f)
        viewModel.setDate(1_700_000_000_000L)
        viewModel.addExchange()
        // Up to 1000 rounds of idling the main looper and sleeping 10 ms, about 10 seconds, until
        // goBack has been called once.
        repeat(1000) { if (wentBack == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        val legs = transactions.getTransactions("p1")
        // Two transactions show that one exchange is stored as two legs.
        assertEquals(2, legs.size)

        // Deleting one leg from the cash list deletes its counterpart too.
        ChipModel(transactions, DeleteTransactionUseCase(transactions, updater)).deleteTransaction(legs.first())
        // Zero remaining proves the counterpart leg was deleted along with the one passed in.
        assertEquals(0, transactions.getTransactions("p1").size)
    }

    /**
     * Proxy only implements interfaces, so T must be one; every method returns null, which throws
     * NullPointerException for any method with a primitive return type.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> noOp(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
}
