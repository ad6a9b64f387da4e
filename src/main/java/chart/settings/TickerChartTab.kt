/*
 * Shows one ticker's price chart with its header values, a long-press price hint, range and
 * interval pickers, and buy and sell buttons. When a range or interval is picked, the range
 * controller emits it and onChartRangeIntervalChanged starts a load. Loaded prices go through
 * onPricesLoaded to the chart view model, which emits a chart model that bindPricesModel draws.
 * After each gesture, onChartGestureEnd asks for the bounds of the visible window, and
 * animatePriceBounds eases the price axis to them. The fragment's lifecycle callbacks are
 * forwarded to the last-price view model, and all subscriptions are made in onViewCreated before
 * the calls that start any loading.
 */
package chart.settings

import ui.actions.ActionBottomSheet
import ui.actions.PickerItem
import app.analytics.analyticsFrom
import app.analytics.trackerFrom as crashReporterFrom
import app.analytics.analyticsFrom as trackerFrom
import app.analytics.AnalyticsEvent
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.errors.ErrorDisplay
import app.ui2.ToolbarFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ticker.navigation.TickerChartNavigator
import app.chart3.ChartGestureAdapter
import app.chart3.CombinedDataHighlighter
import com.velleto.investgeros.R
import app.binding2.TickerChartTabBinding as FragmentTickerChartTabBinding
import app.model3.Ticker2 as Ticker
import app.market.TimeFrame
import app.chart.model.CandleChartData
import app.chart.model.Bounds as ChartBoundsModel
import app.chart.model.ChartRangeInterval
import app.chart.model.PriceTimeBounds as PriceChangeOnRangeModel
import app.chart.model.CandleQuery as PricesModel
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.utils.MPPointD
import app.ui.addToDisposable as addTo
import app.ui.emptySuffix as empty
import app.ui.hide
import app.ui.ScreenTrackerKt.trackScreen as logScreen
import app.ui.show
import app.ui.setVisible as showIf
import app.viewmodel.ViewModelFactory
import app.chart2.DateValueFormatter
import finance.format.ChangeColors
import finance.format.NumberFormatter
import finance.format.ValueFormatter2
import account2.KeyValueStore as TapTargetHintController
import account2.ImageSize as VibrationType
import account2.VibroController
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.roundToInt
import app.navigation4.NavigationHost
import taptarget.TapTargetHint
import app.ui.clause.ResourceClause
import app.markets.labels.MarketLabelsKt.bondTitle
import app.markets.labels.MarketLabelsKt.headerLine
import transaction.TransactionType
import app.datepicker.DateFormatter as DateFormats
import app.datepicker.nonNullDelegate
import app.ui.chart.ChartLimitLinesViewModel
import app.ui.chart.ChartRangeController
import app.ui.chart.ChartViewModel
import app.ui.chart.EvnoNixViewModel
import app.ui.chart.TickerPricesViewModel

class TickerChartTab : ToolbarFragment(), ActionBottomSheet.ActionHost {

    companion object {

        /**
         * Stores the ticker on the new fragment, because onViewCreated reads it straight away for
         * analytics, binding and the view-model requests.
         */
        fun newInstance(ticker: Ticker) = TickerChartTab().apply {
            this.ticker = ticker
        }
    }

    /**
     * The lower and upper limits of the right price axis after toPriceRange has padded them.
     */
    private class PriceRange(val lower: Float, val upper: Float)

    /**
     * Every lateinit field below is read from onViewCreated onward, so each must be assigned
     * before the view is created or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var loadingViewModel: EvnoNixViewModel

    lateinit var rangeIntervalViewModel: ChartRangeController

    lateinit var chartViewModel: ChartViewModel

    lateinit var lastPriceViewModel: TickerPricesViewModel

    lateinit var chartLinesViewModelFactory: ViewModelFactory

    lateinit var chartPrefs: ChartPrefs

    lateinit var tickerChartNavigator: TickerChartNavigator

    lateinit var rootNavigator: NavigationHost

    lateinit var tapTargetHintController: TapTargetHintController

    lateinit var vibroController: VibroController

    private val screenName = "TickerChartTab"

    /**
     * Built on first access and scoped to this fragment, so chartLinesViewModelFactory must
     * already be set when onViewCreated first touches it.
     */
    private val chartLinesViewModel: ChartLimitLinesViewModel by lazy {
        ViewModelProvider(this, chartLinesViewModelFactory)[ChartLimitLinesViewModel::class.java]
    }

    private var ticker: Ticker by nonNullDelegate()
    private val binding by viewBinding(FragmentTickerChartTabBinding::bind)
    private var priceAnimator: ValueAnimator? = null

    private var pricesModel: CandleChartData? = null
    /**
     * Assigned only in bindPricesModel. onChartGestureEnd and onPriceChangeOnRange read it, so a
     * chart model has to be bound before either runs.
     */
    private lateinit var datetimeFormatter: DateValueFormatter
    /**
     * A scratch buffer reused on every animator frame so that no array is allocated per frame.
     * Only the x slot is written here, and pointValuesToPixel converts it in place.
     */
    private val pointBuffer = FloatArray(2)
    /**
     * Makes only the first bound chart model play the x-axis entry animation. Later reloads redraw
     * without it.
     */
    private var animateOnFirstLoad = true

    // Pads the price bounds: a fifth of the range below (never under zero), 5% above.
    private fun toPriceRange(priceBounds: ChartBoundsModel): PriceRange {
        // For example, bounds 100..200 give range 100, a lower limit of 80 and an upper limit of
        // 205. Bounds 10..110 give 10 - 20 = -10, which is raised to 0.
        val range = priceBounds.upper - priceBounds.lower
        val startValue = (priceBounds.lower - range / 5).coerceAtLeast(0f)
        val endValue = priceBounds.upper + range * 0.05f
        return PriceRange(startValue, endValue)
    }

    private fun configureChart() {
        val textColor = ContextCompat.getColor(requireContext(), R.color.primary_text)
        val chart = binding.fragmentTickerChartTabChart

        chart.setNoDataText(String.empty())
        // Together with setScaleYEnabled(false) below, pinch and scale gestures change only the x
        // zoom, because the y range is driven by animatePriceBounds.
        chart.setPinchZoom(true)
        chart.isDragDecelerationEnabled = false

        chart.description.text = String.empty()
        chart.legend.isEnabled = false
        // The left axis is kept hidden, but bindPricesModel still sets its min and max to scale
        // the data plotted against it.
        chart.axisLeft.isEnabled = false
        chart.axisLeft.xOffset = 0f
        chart.axisRight.axisLineColor = textColor
        chart.axisRight.textColor = textColor
        chart.axisRight.enableGridDashedLine(1f, 1f, 0f)
        chart.axisRight.setDrawGridLines(true)

        chart.xAxis.isEnabled = true
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.textColor = textColor
        chart.xAxis.enableGridDashedLine(1f, 1f, 0f)
        chart.xAxis.setDrawGridLines(true)
        chart.xAxis.axisLineColor = textColor
        chart.xAxis.granularity = 1f
        chart.xAxis.setAvoidFirstLastClipping(true)

        // Tap and drag highlights are off, so a highlight appears only through onChartTouch while
        // touchState is VISIBLE.
        chart.setHighlightPerDragEnabled(false)
        chart.setHighlightPerTapEnabled(false)
        chart.setScaleYEnabled(false)
        chart.setScaleXEnabled(true)

        chart.setNoDataTextColor(textColor)

        // The price hint is shown only after a long press that happened before the chart was dragged.
        var touchState = TouchState.STANDBY

        chart.setMoveDistanceArchivedListener {
            // Movement past the threshold blocks the hint for the rest of the gesture unless the
            // hint is already showing. A long press that arrives after a drag therefore does
            // nothing.
            touchState = if (touchState == TouchState.VISIBLE) TouchState.VISIBLE else TouchState.BLOCKED
        }

        chart.setMoveListener { me ->
            if (touchState == TouchState.VISIBLE) onChartTouch(me)
        }

        chart.onChartGestureListener = object : ChartGestureAdapter() {
            override fun onChartLongPressed(me: MotionEvent?) {
                chart.trackerFrom().logEvent(AnalyticsEvent.Ticker__LongClick_on_chart)
                if (touchState == TouchState.STANDBY && me != null) {
                    chart.trackerFrom().logEvent(AnalyticsEvent.Ticker__Show_price_hint)
                    vibroController.vibrate(VibrationType.SHOT)
                    touchState = TouchState.VISIBLE
                    onChartTouch(me)
                    // Dragging is turned off so that moving the finger scrubs through candles
                    // instead of panning. onChartGestureEnd turns it back on.
                    chart.isDragEnabled = false
                }
            }

            override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
                // Every gesture end, including an ordinary pan or zoom, records the new left edge
                // and requests bounds for [lowestVisibleX, lowestVisibleX + visibleXRange]. The
                // answer comes back through boundsSubject to animatePriceBounds.
                datetimeFormatter.resetDayState()
                lowestVisibleX = chart.lowestVisibleX
                chartViewModel.computeBounds(lowestVisibleX, lowestVisibleX + chart.visibleXRange)
                chart.highlightValue(null)
                binding.layoutHint.root.hide()
                chart.isDragEnabled = true
            }

            override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
                // Each new gesture starts from STANDBY, so a BLOCKED or VISIBLE state from the
                // previous gesture never carries over.
                touchState = TouchState.STANDBY
            }
        }
    }

    /**
     * Fills the header from a ticker. It is called at view creation and again whenever
     * lastPriceViewModel emits a list. The datetime view it writes is the same one that
     * onPriceChangeOnRange overwrites, so whichever runs last wins.
     */
    private fun bindTicker(ticker: Ticker) {
        binding.fragmentTickerChartTabMarketValue.text = headerLine(ticker)
        binding.fragmentTickerChartTabMarketValueChange.text = bondTitle(ticker)
        binding.fragmentTickerChartTabMarketValueChange.setTextColor(
            ChangeColors.instance.getChangeColor(requireContext(), ticker.priceChange)
        )
        binding.fragmentTickerChartTabMarketValueDatetime.text = DateFormats.formatMediumDateShortTime(ticker.lastDatetime)
    }

    private var lowestVisibleX = 0f

    private fun onChartTouch(me: MotionEvent) {
        // Move events can still arrive after the fragment is detached, so they are dropped here
        // instead of touching the binding.
        if (!isAdded) return
        try {
            val chart = binding.fragmentTickerChartTabChart

            val highlight = chart.highlighter.getHighlight(me.x, me.y)
            if (highlight != null) {
                chart.highlightValue(highlight)
                // Only the x value of the converted point is used. For example, a touch at x =
                // 12.6 rounds to candle index 13.
                val point = chart.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(me.x, me.y)
                val position = point.x.roundToInt()
                // The point goes back to MPAndroidChart's object pool here and must not be read
                // after this line.
                MPPointD.recycleInstance(point)
                showPointDetails(position)
            }
        } catch (e: Exception) {
            // A failed lookup is reported to the crash reporter, and the hint keeps whatever it
            // last showed.
            activity?.crashReporterFrom()?.logException(e)
        }
    }

    private suspend fun showPriceHint(tapTargetHint: TapTargetHint) {
        val chart = binding.fragmentTickerChartTabChart
        // Collecting suspends until the hint's flow completes. cancelable = false is passed to the
        // hint's show call.
        tapTargetHint.show(
            TapTargetHint.Target.ViewTarget(
                chart,
                ResourceClause(R.string.tap_hint_ticket_chart_title),
                ResourceClause(R.string.tap_hint_ticket_chart_desc)
            ),
            cancelable = false
        ).collect()
    }

    private fun setYAxisRange(minPrice: Float, maxPrice: Float) {
        val chart = binding.fragmentTickerChartTabChart
        // Offsets are recalculated before the new axis limits are applied. The same call runs on
        // every animator frame through animatePriceBounds.
        chart.calculateOffsets()
        chart.axisRight.axisMinimum = minPrice
        chart.axisRight.axisMaximum = maxPrice
    }

    private fun showPointDetails(position: Int) {
        val data = pricesModel ?: return
        // The position is a candle index from onChartTouch. An index outside the list, or a touch
        // before any model is bound, leaves the hint unchanged.
        val entry = data.candles.getOrNull(position) ?: return
        val datetimeText = binding.layoutHint.textDatetime

        datetimeText.text = when (data.interval) {
            // Intervals of one hour or shorter show the time of day, and all other intervals show
            // the date with the year.
            TimeFrame.M1, TimeFrame.M5, TimeFrame.M30, TimeFrame.M15, TimeFrame.H1 ->
                DateFormats.formatMediumDateShortTime(entry.datetime)
            else -> DateFormats.formatMediumDateShortYear(entry.datetime)
        }

        binding.layoutHint.textOpenValue.text = ValueFormatter2.instance.formatValueWithPrefix(entry.open, ticker.currency, null)
        binding.layoutHint.textCloseValue.text = ValueFormatter2.instance.formatValueWithPrefix(entry.close, ticker.currency, null)
        binding.layoutHint.textHighValue.text = ValueFormatter2.instance.formatValueWithPrefix(entry.high, ticker.currency, null)
        binding.layoutHint.textLowValue.text = ValueFormatter2.instance.formatValueWithPrefix(entry.low, ticker.currency, null)
        // The change is the candle's own close minus open, measured against the close. For
        // example, open 10 and close 12 give a change of 2.
        binding.layoutHint.textChangeValue.text = ValueFormatter2.instance.formatChangeWithPercent(entry.close, entry.close - entry.open, null, null)
        binding.layoutHint.textVolumeValue.text = ValueFormatter2.instance.formatCompactNumber(entry.volume)
        binding.layoutHint.root.show()
    }

    private fun bindPricesModel(model: CandleChartData) {
        // Runs on every bound model, so whether the tap hints appear is decided each time by the
        // store check inside showTapHintIfNeeded.
        showTapHintIfNeeded()
        pricesModel = model

        val datetimeValuesList = model.datetimeList

        datetimeFormatter = DateValueFormatter(datetimeValuesList)
        onPriceChangeOnRange(model.priceChangeOnRange)

        val chart = binding.fragmentTickerChartTabChart
        chart.data = model.chartData
        chart.xAxis.valueFormatter = datetimeFormatter
        chart.xAxis.labelCount = 3
        // Half a unit of padding on each side keeps the first and last candles, which sit on
        // integer x values, from being cut off at the edges.
        chart.xAxis.axisMinimum = model.offsetX - 0.5f
        chart.xAxis.axisMaximum = model.offsetY + 0.5f
        chart.axisLeft.axisMinimum = 0f
        // With the minimum at 0 and the maximum at five times the largest volume, the tallest
        // volume value reaches one fifth of the chart's height. For example, a peak of 1000 sets
        // the maximum to 5000. A zero peak is raised to 0.1 so the axis never collapses.
        chart.axisLeft.axisMaximum = (model.volumeBounds.upper * 5).coerceAtLeast(0.1f)
        // For example, offsetY 99 and zoom 60 give a window 40 units wide, which moveViewToX then
        // places to start at x = 60.
        val viewRange = model.offsetY - model.zoom + 1f
        chart.setVisibleXRange(viewRange, viewRange)
        val range = toPriceRange(model.priceBounds)
        setYAxisRange(range.lower, range.upper)
        // Seeds the anchor that animatePriceBounds uses before any gesture has updated it.
        lowestVisibleX = model.zoom
        chart.moveViewToX(model.zoom)
        // Runs after setVisibleXRange, which fixed both scale limits to that window. Widening the
        // limits afterwards lets the user pinch-zoom out to the full data or in without bound.
        chart.viewPortHandler.setMinMaxScaleX(1f, Float.MAX_VALUE)
        if (animateOnFirstLoad) {
            animateOnFirstLoad = false
            chart.animateX(chart.resources.getInteger(R.integer.animation_duration))
        }

        chart.setHighlighter(CombinedDataHighlighter(chart))
        chart.invalidate()
    }

    private fun onChartRangeIntervalChanged(range: ChartRangeInterval) {
        binding.fragmentTickerChartTabChartPrefs.setRange(range.range)
        binding.fragmentTickerChartTabChartPrefs.setInterval(range.interval)
        // Updates the picker view first, then starts the load. The loaded prices arrive through
        // priceSubject.
        loadingViewModel.load(ticker, range.range, range.interval)
    }

    private fun onPriceChangeOnRange(bounds: PriceChangeOnRangeModel) {
        val formatter = datetimeFormatter
        formatter.setVisibleRange(bounds.endTime - bounds.startTime)
        val changeOnRangeText = binding.fragmentTickerChartTabMarketPeriodValueChange
        // The change shown is the gap between the range's highest and lowest price, not
        // first-to-last. For example, a maximum of 120 and a minimum of 100 show a change of 20,
        // measured against 120.
        val priceChange = (bounds.maxPrice - bounds.minPrice)
        changeOnRangeText.text = ValueFormatter2.instance.formatChangeWithPercent(
            bounds.maxPrice,
            priceChange,
            ticker.currency,
            ticker.priceHint
        )
        changeOnRangeText.setTextColor(ChangeColors.instance.getChangeColor(changeOnRangeText.context, priceChange))
        val dateRangeText = binding.fragmentTickerChartTabMarketValueDatetime
        dateRangeText.text = formatter.formatTimestamp(bounds.startTime) + "  -  " + formatter.formatTimestamp(bounds.endTime)
        // A TextView must be selected for marquee ellipsizing to scroll, so a long date range can
        // still be read if the view uses marquee.
        dateRangeText.isSelected = true
    }

    private fun onPricesLoaded(prices: PricesModel) {
        chartViewModel.updatePrices(ticker.id, prices)
    }

    private fun bindAveragePurchasePriceLines(limitLines: List<LimitLine>) {
        val chart = binding.fragmentTickerChartTabChart
        // Clearing first makes each emission replace the earlier lines instead of adding to them.
        // An empty list removes them all.
        chart.axisRight.limitLines.clear()
        for (limitLine in limitLines) {
            chart.axisRight.addLimitLine(limitLine)
        }
        chart.invalidate()
    }

    private fun animatePriceBounds(bounds: ChartBoundsModel) {
        val chart = binding.fragmentTickerChartTabChart

        val targetRange = toPriceRange(bounds)
        // Each animation starts from the current axis limits. A new bounds value that cancels a
        // running animation therefore continues from the in-between values, with no jump.
        val min = PropertyValuesHolder.ofFloat("min", chart.axisRight.axisMinimum, targetRange.lower)
        val max = PropertyValuesHolder.ofFloat("max", chart.axisRight.axisMaximum, targetRange.upper)

        priceAnimator?.cancel()
        ValueAnimator.ofPropertyValuesHolder(min, max).apply {
            addUpdateListener {
                val maxValue = it.getAnimatedValue("max") as Float
                val minValue = it.getAnimatedValue("min") as Float
                setYAxisRange(minValue, maxValue)
                // Keep the visible window anchored at the same x while the y axis changes.
                pointBuffer[0] = lowestVisibleX
                // The LEFT transformer is used here only to turn the stored x value into a pixel.
                chart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pointBuffer)
                chart.viewPortHandler.centerViewPort(pointBuffer, binding.fragmentTickerChartTabChart)
            }

            duration = 250L
            interpolator = AccelerateInterpolator()
            // Kept so the next bounds value and onDestroyView can cancel this animation.
            priceAnimator = this
            start()
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_ticker_chart_tab

    override fun onStart() {
        super.onStart()
        // onStart and onStop, like onResume and onPause below, pass visibility changes to the
        // last-price view model.
        lastPriceViewModel.onVisible()
    }

    override fun onStop() {
        super.onStop()
        lastPriceViewModel.onHidden()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navigator observes this fragment before any click handler below can ask the chart
        // view model to open a transaction.
        tickerChartNavigator.observe(this)
        activity?.analyticsFrom()?.logEvent(
            AnalyticsEvent.Ticker__Details,
            bundleOf(
                "symbol" to ticker.symbol,
                "market" to ticker.market.toString(),
                "region" to ticker.marketRegion.code,
                "range" to chartPrefs.range.toString(),
                "interval" to chartPrefs.interval.toString(),
                "type" to chartPrefs.chartType.toString()
            )
        )

        bindTicker(ticker)
        configureChart()

        binding.fragmentTickerChartTabChartPrefs.setOnRangeChanged { rangeIntervalViewModel.selectRange(it) }
        binding.fragmentTickerChartTabChartPrefs.setOnIntervalChanged { rangeIntervalViewModel.selectInterval(it) }
        binding.fragmentTickerChartTabChartPrefs.setOnChartLineTypeChanged { chartViewModel.changeChartType(it) }
        binding.btnBuy.setOnClickListener(::onBuyClicked)
        binding.btnSell.setOnClickListener(::onSellClicked)
        binding.btnChartSettings.setOnClickListener(::onPriceHintClicked)

        // Each subscription is added to the fragment's disposables container.
        loadingViewModel.startLoadingSubject
            .subscribe { loading ->
                binding.fragmentTickerChartTabChartLoading.showIf(loading)
            }
            .addTo(disposables)

        // The no-data view follows the emitted flag, and the chart is cleared on every emission,
        // whatever its value.
        loadingViewModel.loadingSubject
            .subscribe { isEmpty ->
                binding.fragmentTickerChartTabNoData.showIf(isEmpty)
                runDelayed(0L) { binding.fragmentTickerChartTabChart.clear() }
            }
            .addTo(disposables)

        loadingViewModel.reloadingSubject
            .subscribe(::setRefreshing)
            .addTo(disposables)

        loadingViewModel.priceSubject
            .subscribe(::onPricesLoaded)
            .addTo(disposables)

        loadingViewModel.errorSubject
            .subscribe { ErrorDisplay.showError(view, it) }
            .addTo(disposables)

        rangeIntervalViewModel.intervalSubject
            .subscribe(::onChartRangeIntervalChanged)
            .addTo(disposables)

        rangeIntervalViewModel.errorSubject
            .subscribe { ErrorDisplay.showError(view, it) }
            .addTo(disposables)

        // Binding goes through runDelayed instead of running inside the subscriber.
        chartViewModel.chartModelSubject
            .subscribe { data -> runDelayed(0L) { bindPricesModel(data) } }
            .addTo(disposables)

        chartViewModel.boundsSubject
            .subscribe(::animatePriceBounds)
            .addTo(disposables)

        chartViewModel.priceChangeSubject
            .subscribe(::onPriceChangeOnRange)
            .addTo(disposables)

        chartViewModel.lineTypeSubject
            .subscribe(binding.fragmentTickerChartTabChartPrefs::setChartLineType)
            .addTo(disposables)

        chartViewModel.errorSubject
            .subscribe { ErrorDisplay.showError(view, it) }
            .addTo(disposables)

        lastPriceViewModel.itemsSubject
            .subscribe { tickers ->
                val first = tickers.firstOrNull()
                if (first != null) bindTicker(first)
            }
            .addTo(disposables)

        chartLinesViewModel.limitLinesSubject
            .subscribe(::bindAveragePurchasePriceLines)
            .addTo(disposables)

        chartLinesViewModel.errorSubject
            .subscribe { ErrorDisplay.showError(view, it) }
            .addTo(disposables)

        // These calls start emissions, so they come after every subscription above. A value
        // emitted while the call runs then reaches its subscriber. resetRange leads to
        // intervalSubject, then onChartRangeIntervalChanged, then the load.
        rangeIntervalViewModel.resetRange()
        chartViewModel.emitChartType()

        lastPriceViewModel.selectTicker(ticker)
        chartLinesViewModel.requestLimitLines(ticker)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingViewModel.clearDisposables()
        chartViewModel.clear()
        // Cancelling stops the update listener, which reads the binding, from running after the
        // view is destroyed.
        priceAnimator?.cancel()
    }

    override fun deliverAction(type: String?, action: PickerItem) {
        // Every picked action goes to both view models, each of which receives the sheet type
        // along with the item.
        chartLinesViewModel.onValueSelected(
            ticker,
            type,
            action
        )
        chartViewModel.handleAction(type, action)
    }

    override fun onResume() {
        super.onResume()
        logScreen(activity, screenName)
        lastPriceViewModel.onResumed()
    }

    override fun onPause() {
        super.onPause()
        lastPriceViewModel.onPaused()
    }

    private fun onBuyClicked(v: View) {
        activity?.analyticsFrom()?.logEvent(AnalyticsEvent.Ticker__Buy_clicked)
        chartViewModel.openTransaction(ticker, TransactionType.BUY)
    }

    private fun onSellClicked(v: View) {
        activity?.analyticsFrom()?.logEvent(AnalyticsEvent.Ticker__Sell_clicked)
        chartViewModel.openTransaction(ticker, TransactionType.SELL)
    }

    private fun onPriceHintClicked(v: View) {
        // Despite the handler's name, the settings button opens the limit-line settings through
        // the limit-lines view model.
        chartLinesViewModel.showSettings()
    }

    /**
     * STANDBY: a long press may open the hint. BLOCKED: the finger moved first, so it may not.
     * VISIBLE: the hint is showing and follows move events.
     */
    private enum class TouchState {
        STANDBY,
        BLOCKED,
        VISIBLE
    }

    private fun showTapHintIfNeeded() {
        // Does nothing unless the parent fragment is a ToolbarHost.
        val toolbarHost = parentFragment as? ToolbarHost ?: return
        if (!tapTargetHintController.contains("ticker_chart_details")) return
        // The key is written before either hint is shown.
        tapTargetHintController.put("ticker_chart_details")
        val tapTargetHint = TapTargetHint(rootNavigator)
        tapTargetHint.show(
            TapTargetHint.Target.ToolbarItem(
                toolbarHost.toolbar,
                toolbarHost.titleRes,
                ResourceClause(R.string.navigation_dashboard),
                ResourceClause(R.string.tap_hint_ticket_toolbar_dashboard_desc)
            )
        )
            .onEach { showPriceHint(tapTargetHint) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
