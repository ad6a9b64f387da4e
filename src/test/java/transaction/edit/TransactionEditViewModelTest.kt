/*
 * Drives TransactionEditViewModel for a saved SELL of 5 units of ticker AAA in portfolio p1. After
 * initialize, the view model must emit two TransactionAlert sides on its toast and alert channels:
 * the SELL as the open side and a BUY as the close side. saveTransaction must then store the sell
 * through RefreshTransactionUseCase with its amount negated. The test treats an emission on
 * deleteChannel as the sign that saving has finished.
 */
package transaction.edit

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.cache.PortfolioHoldingUpdater
import app.database.DatabaseSetup
import app.factory2.PortfolioValuation
import app.market.Currency2
import app.market.Exchange2
import app.model3.Ticker2
import app.pairs.CurrencyPairRepo
import app.pairs.TickerRepo
import app.portfolio.di.HoldingsValuation
import app.transaction2.BrokerFee
import app.transaction2.Transaction
import app.transactions2.RefreshTransactionUseCase
import calculations.HoldingRepository
import calculations.TransactionRepository
import com.velleto.investgeros.markets.data.type.Market
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import synovel.SynoVelSource
import transaction.TransactionType
import transaction.alert.TransactionAlert
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class TransactionEditViewModelTest {

    @Test
    fun aSellShowsItsOpenAndCloseSides_andIsSavedWithANegativeAmount() = runBlocking {
        DatabaseSetup.instance.init(RuntimeEnvironment.getApplication())
        val transactions = TransactionRepository()
        val holdings = HoldingRepository()
        val store = PortfolioStore(
            PortfolioTransactionsRepository(),
            HoldingsValuation(PortfolioValuation(holdings, transactions), CurrencyPairRepo()),
            noOp(),
        )
        val tickers = TickerRepo()
        // The ticker must be in the repo before initialize. Its 3 is the value the open side's
        // priceHint must report.
        tickers.saveTickers(listOf(Ticker2("AAA", "Aaa", Exchange2.CASH, Currency2.USD, 12f, 0L, 0f, Market.UNKNOWN, 3, null, 0L, null, "X.AAA")))
        val viewModel = TransactionEditViewModel(
            SynoVelSource(), RefreshTransactionUseCase(transactions, PortfolioHoldingUpdater(holdings, store)), tickers,
        )
        // Both channels feed one list, and the destructuring below reads the first entry as the
        // open side and the second as the close side.
        val sides = mutableListOf<TransactionAlert>()
        viewModel.toastChannel.onEach { sides += it }.launchIn(viewModel.viewModelScope)
        viewModel.alertChannel.onEach { sides += it }.launchIn(viewModel.viewModelScope)
        var saved = false
        // The emitted value is ignored; only the fact that something arrived marks the save as
        // done.
        viewModel.deleteChannel.onEach { saved = true }.launchIn(viewModel.viewModelScope)
        val fee = BrokerFee(0f, 0f, 0f)
        // The amount is positive here, and after saving the same transaction is expected to hold
        // -5. For example, 5f goes in and -5f comes out for a SELL.
        val sell = Transaction("t1", "X.AAA", "p1", Exchange2.CASH, "AAA", 5f, 10f, 1_000L, 0f, 0L, Currency2.USD, 0f, fee, fee, TransactionType.SELL, 1L)

        viewModel.initialize(sell)
        awaitUntil { sides.size == 2 }
        val (open, close) = sides
        assertEquals(TransactionType.SELL, open.type)
        assertEquals(TransactionType.BUY, close.type)
        assertEquals(3, open.priceHint)
        // An open position offers no sell analysis on its closing side.
        assertFalse(close.hasSellAnalysis)
        assertTrue(open.hasSellAnalysis)

        viewModel.saveTransaction()
        awaitUntil { saved }
        assertEquals(-5f, transactions.getTransaction("t1").amount)
    }

    /**
     * Polls up to 1000 times, idling the main looper and sleeping 10 ms each round. It does not
     * fail by itself if the condition never holds.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        repeat(1000) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Every call on this proxy returns null; it is used for the PortfolioSection that
     * PortfolioStore takes.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> noOp(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
}
