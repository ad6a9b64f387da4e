package app.ui.chart

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.mikephil.charting.charts.CombinedChart
import com.velleto.investgeros.R
import com.velleto.investgeros.StartedApp
import com.velleto.investgeros.StartedApp.texts
import com.velleto.investgeros.StartedApp.until
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import kotlin.math.abs

/** From the app's start: the ticker screen's Chart tab draws the price line, in its colour, on the chart. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChartDrawnFromStartTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() = StubServer.stop()
    }

    @Test
    fun theChartTabDrawsThePriceLine() {
        val app = StartedApp.start()
        ShadowDialog.getShownDialogs().forEach { it.dismiss() } // the first-run onboarding
        // Markets > Stocks > AAPL opens the ticker screen on its Chart tab
        val markets = app.openTab("menu_markets")
        markets.requireView().findViewById<ViewPager2>(app.id("pager")).setCurrentItem(1, false)
        assertTrue(until { markets.childFragmentManager.fragments.any { it.javaClass.simpleName == "StocksFragment" && it.isResumed } })
        val list = markets.childFragmentManager.fragments.first { it.javaClass.simpleName == "StocksFragment" }
            .requireView().findViewById<RecyclerView>(app.id("recycler"))
        assertTrue(until { (0 until list.childCount).any { "AAPL" in texts(list.getChildAt(it)) } })
        (0 until list.childCount).map { list.getChildAt(it) }.first { "AAPL" in texts(it) }.performClick()
        var chart: CombinedChart? = null
        assertTrue(until {
            chart = app.activity.findViewById(app.id("fragmentTickerChartTabChart"))
            chart?.data?.lineData != null && chart!!.isShown && chart!!.width > 0
        })

        val drawn = Bitmap.createBitmap(chart!!.width, chart!!.height, Bitmap.Config.ARGB_8888)
        chart!!.draw(Canvas(drawn))
        val line = app.activity.getColor(R.color.plot_blue)
        val pixels = IntArray(drawn.width * drawn.height).also { drawn.getPixels(it, 0, drawn.width, 0, 0, drawn.width, drawn.height) }
        val linePixels = pixels.count { pixel ->
            Color.alpha(pixel) > 200 && listOf(Color::red, Color::green, Color::blue).all { abs(it(pixel) - it(line)) <= 24 }
        }
        // the line crosses the chart from side to side (its smoothed edges blend the rest of its pixels)
        assertTrue("$linePixels pixels of the line's colour", linePixels > drawn.width / 4)
    }
}
