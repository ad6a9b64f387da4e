package app.marketdata2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import calculations.HoldingRepository
import com.velleto.investgeros.StartedApp
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

/** Part C from the app's start: an opened holdings list hands its tickers to the batched price refresh. */
@RunWith(RobolectricTestRunner::class)
class UpdatePricesServiceTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() = StubServer.stop()
        const val DEMO = "67OEcC1snbdDtFcaSHUQcc"
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View) = views(v).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    private fun until(done: () -> Boolean): Boolean {
        repeat(300) { if (done()) return true; StartedApp.idle(Duration.ofMillis(20)); Thread.sleep(20) }
        return done()
    }

    private fun prices() = runBlocking { HoldingRepository().loadHoldingsWithTickers(DEMO) }.associate { it.ticker!!.symbol to it.ticker!!.lastPrice }

    // A tall screen shows the three holdings' rows at once; KO's is below the default 470dp one.
    @Test
    @Config(qualifiers = "h1600dp")
    fun openedHoldingsGetTheServersPrices_aTickerTheServerLacksKeepsItsOwn() {
        val app = StartedApp.start()
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // the first-run seeding gives the demo tickers their own prices
        assertEquals(mapOf("AAPL" to 192.53f, "KO" to 58.93f), prices().filterKeys { it == "AAPL" || it == "KO" })

        val list = app.openTab("menu_portfolios").requireView()
        assertTrue(until { "Demo USA" in texts(list) })
        var row = views(list).first { it.isShown && (it as? TextView)?.text == "Demo USA" }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()

        // the refresh fetches the batch from the stand-in server, stores the prices and the list shows them
        val screen = app.activity.window.decorView
        assertTrue(texts(screen).toString(), until { texts(screen).containsAll(listOf("10 @ 150.00 ➝ 194.56", "5 @ 260.00 ➝ 457.30", "20 @ 60 ➝ 58.93")) })
        assertEquals(mapOf("AAPL" to 194.56f, "MSFT" to 457.3f, "KO" to 58.93f), prices().filterKeys { it != "SPY" })
    }
}
