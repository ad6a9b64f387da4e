/*
 * Builds chart limit lines marking one ticker's average open price in each pending portfolio; the
 * lines go to limitLinesSubject and failures to errorSubject. showSettings opens a picker whose
 * result comes back through onValueSelected, which flips the average-price preference and then
 * rebuilds the lines.
 */
package app.ui.chart

import android.content.res.Resources
import android.graphics.Typeface
import androidx.annotation.MainThread
import app.factory2.PortfolioValuation
import app.model3.Ticker2
import app.transaction2.Holding
import app.transaction2.Portfolio
import app.ticker.navigation.TickerFlowNavigator
import app.ui.RxExtensions as RxSingles
import app.ui.addToDisposable as addTo
import app.ui.rxSingle
import app.viewmodel.DisposableViewModel
import chart.settings.ChartPrefs
import chart.settings.ShowOption
import com.velleto.investgeros.R
import com.github.mikephil.charting.components.LimitLine
import app.reactive.w_2
import app.aggregate.PortfolioStore
import ui.actions.PickerItem

class ChartLimitLinesViewModel(
    private val storageScheduler: w_2,
    private val resources: Resources,
    private val portfolioRepo: PortfolioStore,
    private val holdingsService: PortfolioValuation,
    private val chartPrefs: ChartPrefs,
    private val coordinator: av.a_2<TickerFlowNavigator>
) : DisposableViewModel() {

    /**
     * Receives every list requestLimitLines produces, including the empty list sent when the
     * preference is off.
     */
    val limitLinesSubject = kx.b_2.v<List<LimitLine>>()

    val errorSubject = kx.b_2.v<Throwable>()

    fun onValueSelected(ticker: Ticker2, tag: String?, action: PickerItem) {
        // The tag must equal the one showSettings passes, so picks from other pickers are ignored;
        // the item id is compared with the option's ordinal.
        if (tag == "tag_chart_settings" && action.id == ShowOption.SHOW_AVG_PRICE.ordinal) {
            chartPrefs.showPortfolioAvgPrices = !chartPrefs.showPortfolioAvgPrices
            requestLimitLines(ticker)
        }
    }

    fun showSettings() {
        coordinator.get()
            .showChart("tag_chart_settings", ShowOption.Companion.createOptions(resources, chartPrefs), 0)
    }

    @MainThread
    fun requestLimitLines(ticker: Ticker2) {
        // With the preference off, nothing is loaded and the subject gets an empty list instead.
        if (!chartPrefs.showPortfolioAvgPrices) {
            limitLinesSubject.d(emptyList())
            return
        }
        // If there are no pending portfolios, the combining step is skipped and x_2.y gets an
        // empty list. Otherwise each portfolio's result is combined and the list of lists is
        // flattened, and the subscription joins disposables.
        rxSingle { portfolioRepo.loadPendingPortfolios() }
            .J(storageScheduler)
            .t { portfolios ->
                portfolios
                    .map { portfolio -> rxSingle {
                        // Example: portfolio A holds this ticker once and B twice, giving one and
                        // two lines that flatten into three; a portfolio without the ticker adds
                        // nothing.
                        holdingsService.loadPositions(portfolio.id)
                            .filter { it.tickerId == ticker.id }
                    }.z { list ->
                        list
                            .map { holding -> createLimitLine(portfolio, holding) }
                    } }
                    .takeIf { it.isNotEmpty() }
                    ?.let { singles -> RxSingles.zipSingleDelayedError(singles) { listOfList -> listOfList.flatten() } }
                    ?: app.reactive.x_2.y(emptyList())
            }
            .A(ow.a_2.c())
            .H(limitLinesSubject::d, errorSubject::d)
            .addTo(disposables)
    }

    /**
     * The line sits at the holding's average open price and is labelled with the portfolio title;
     * line and label share the primary text color, resolved with no theme.
     */
    private fun createLimitLine(portfolio: Portfolio, holding: Holding): LimitLine {
        val textColor = resources.getColor(R.color.primary_text, null)

        return LimitLine(holding.averageOpenPrice, portfolio.title).apply {
            lineWidth = 1f
            // Dash length 2, gap 12, phase 0.
            enableDashedLine(2f, 12f, 0f)
            labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
            lineColor = textColor
            setTextColor(textColor)
            textSize = 11f
            typeface = Typeface.SANS_SERIF
        }
    }

    companion object
}
