/*
 * Drives AddAccruedIntViewModel for a bond through two submits. The first submit has empty inputs
 * and must flag them without saving. The second has the accrued interest and amount filled in and
 * must store one ACCRUED_INT transaction. The view model saves through RefreshTransactionUseCase
 * into the shared TransactionRepository, and the test polls that repository for the result. Form
 * rows are captured from the Event.Items the view model emits, and each test step waits on them
 * with awaitUntil before asserting.
 */
package transaction.accrued

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.cache.PortfolioHoldingUpdater
import app.chips.TextInputField
import app.database.DatabaseSetup
import app.factory2.PortfolioValuation
import app.market.Currency2
import app.market.Exchange2
import app.model3.Ticker2
import app.navigation.AddAccruedIntTransactionController
import app.navigation.DialogNavigator
import app.pairs.CurrencyPairRepo
import app.portfolio.di.HoldingsValuation
import app.transactions2.RefreshTransactionUseCase
import calculations.HoldingRepository
import calculations.TransactionRepository
import com.velleto.investgeros.markets.data.type.Market
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import transaction.TransactionType
import ui.fields.Event
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AddAccruedIntViewModelTest {

    @Test
    fun emptyInputsAreMarkedRequired_andFilledOnesSaveAnAccruedInterestTransaction() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        DatabaseSetup.instance.init(app)
        val transactions = TransactionRepository()
        val holdings = HoldingRepository()
        val store = PortfolioStore(
            PortfolioTransactionsRepository(),
            HoldingsValuation(PortfolioValuation(holdings, transactions), CurrencyPairRepo()),
            noOp(),
        )
        // The same repository instance is queried by the assertions, so a save made through this
        // use case becomes visible to them.
        val save = RefreshTransactionUseCase(transactions, PortfolioHoldingUpdater(holdings, store))
        val viewModel = AddAccruedIntViewModel(
            app.resources, AddAccruedIntTransactionController(DialogNavigator()), dagger.Lazy { save },
        )
        val forms = mutableListOf<List<TextInputField>>()
        // Only Items events are kept, and each is reduced to its text fields, so every entry in
        // forms is a snapshot of the form's inputs.
        viewModel.events.onEach { if (it is Event.Items) forms += it.items.filterIsInstance<TextInputField>() }
            .launchIn(viewModel.viewModelScope)
        // The last argument, X.B1, is what the saved transaction must carry as its tickerId.
        val bond = Ticker2("B1", "Bond", Exchange2.CASH, Currency2.RUB, 99f, 0L, 0f, Market.UNKNOWN, 2, null, 0L, null, "X.B1")

        viewModel.init(bond, "p1")
        awaitUntil { forms.isNotEmpty() }
        assertTrue(forms.last().all { it.error == null })

        viewModel.submit()
        awaitUntil { forms.size >= 2 }
        // The destructuring depends on the rows coming in the order accrued interest, amount,
        // date.
        val (accruedInt, amount, date) = forms.last()
        assertNotNull(accruedInt.error)
        assertNotNull(amount.error)
        // The date field gets no error, so it starts out filled while the other two start empty.
        assertNull(date.error)
        assertEquals(0, transactions.getTransactions("p1").size)

        viewModel.dispatch(TextInputField.TextChangedAction(AddAccruedIntFieldHolder(AddAccruedIntField.ACCRUED_INT), "12.5"))
        viewModel.dispatch(TextInputField.TextChangedAction(AddAccruedIntFieldHolder(AddAccruedIntField.AMOUNT), "4"))
        viewModel.submit()
        // The condition lambda is not a coroutine, so it wraps the repository call in runBlocking.
        awaitUntil { runBlocking { transactions.getTransactions("p1").isNotEmpty() } }

        val saved = transactions.getTransactions("p1").single()
        assertEquals(TransactionType.ACCRUED_INT, saved.transactionType)
        assertEquals(4f, saved.amount)
        // The accrued-interest input of 12.5 ends up as openPrice, and the amount input of 4
        // becomes amount.
        assertEquals(12.5f, saved.openPrice)
        assertEquals("X.B1", saved.tickerId)
    }

    /**
     * Tries up to 1000 times, idling the main looper and sleeping 10 ms between checks. It returns
     * quietly either way, so a timeout shows up as the next assertion failing.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        repeat(1000) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The proxy answers null to every call; it is used here for the store's PortfolioSection.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> noOp(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
}
