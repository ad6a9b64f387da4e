/*
 * Opens two bottom sheets in a Robolectric activity and checks what each hands back to the
 * coroutine awaiting it. Each sheet is started in an async block on Dispatchers.Main.immediate, so
 * the show call runs at once on the test thread until it suspends. The main looper is then idled
 * so the sheet's fragment is committed before it is clicked or cancelled. A second idle after the
 * action lets the result resume the coroutine before its Deferred is read.
 */
package app.portfolio.ui2

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.dashboard2.CellSpan
import app.market.Currency2
import app.transaction2.BrokerFee
import app.transaction2.Portfolio
import com.velleto.investgeros.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PortfolioWidgetSheetTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val portfolio = Portfolio("p1", "Main", 0f, BrokerFee.getZERO(), Currency2.USD, 0, 120f, 0f, -3f, 0L, 0L, 1L)

    private fun sheetView(tag: String): View {
        // Showing a sheet posts its fragment transaction to the main looper, so without this idle
        // the tag lookup finds nothing and the cast fails.
        shadowOf(Looper.getMainLooper()).idle()
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    @Test
    fun aTickerCardIsRemovedFromItsSheet_andCancellingPicksNothing() {
        val ticker = app.model3.Ticker2("ACME", "Acme", app.market.Exchange2.QUOTE_MEDIA, Currency2.USD, 40f, 0L, 1.5f,
            com.velleto.investgeros.markets.data.type.Market.STOCK, null, null, 0L, null, "QM.ACME")
        val removed = CoroutineScope(Dispatchers.Main.immediate).async {
            with(TickerSizeBottomSheet.Factory) { activity.supportFragmentManager.show(CellSpan.CELL_1, ticker) }
        }
        val view = sheetView("TickerWidgetBottomSheet")
        // The test expects a tap on the info card followed by the add button to complete the
        // CELL_1 sheet with CellSpan.REMOVE.
        view.findViewById<View>(R.id.infoCard).performClick()
        view.findViewById<View>(R.id.addButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // getCompleted throws IllegalStateException while the Deferred is still running, which is
        // why the looper is idled first.
        assertEquals(CellSpan.REMOVE, removed.getCompleted())

        val cancelled = CoroutineScope(Dispatchers.Main.immediate).async {
            PortfolioWidgetSheet.awaitSelection(activity.supportFragmentManager, CellSpan.CELL_2, portfolio)
        }
        val sheet = activity.supportFragmentManager.also { shadowOf(Looper.getMainLooper()).idle() }
            .findFragmentByTag("PortfolioWidgetBottomSheet") as DialogFragment
        // Cancelling the dialog is expected to cancel the awaiting coroutine rather than complete
        // it with a value.
        sheet.requireDialog().cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cancelled.isCancelled)
    }
}
