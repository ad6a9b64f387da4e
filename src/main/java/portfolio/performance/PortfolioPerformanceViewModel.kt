/*
 * Builds a profit/loss bar chart for one portfolio's holdings and publishes a brief summary of
 * that portfolio. initialize must run first, because portfolio and unit are lateinit. Each setter
 * and each dialog stores its option and then calls reloadChart. reloadChart cancels the previous
 * load, maps the holdings, builds chart rows on the default dispatcher, sorts them by the saved
 * order, keeps at most ten and scales the bars. It then emits to holdingsFlow and
 * hasMoreItemsFlow. Every emission from the transaction repository recomputes the summary.
 */
package portfolio.performance

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import av.CanAddFavoriteGroupUseCase
import com.velleto.investgeros.portfolio.brief.data.ProfitLossPrefs
import uimodel.IconModel
import app.ui.createDropOldestChannel
import profitloss.ProfitLossDisplayMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.portfolio4.BriefItemsMapper
import app.portfolio4.BriefSummaryService
import app.portfolio.model.ProfitLossModel
import app.portfolio.model.TickerValueModel
import ui.actions.PickerItem
import app.transaction2.Holding
import app.transaction2.Portfolio
import calculations.TransactionRepository
import ui.fields.BaseViewModel
import app.core.SuspendingDispatchers as AppDispatchers
import app.core.UnitType
import app.model3.Ticker2
import app.cache.TopPortfoliosService
import account2.SubscriptionBilling
import navigation4.ActionsDialogContract
import resources2.Drawables
import resources2.Strings
import kotlin.math.abs
import kotlin.math.max

class PortfolioPerformanceViewModel(private val resources: Resources,
                                             private val portfolioDetailCoordinator: ActionsDialogContract,
                                             private val getProfitLossUseCase: BriefItemsMapper,
                                             private val profitLossPrefs: ProfitLossPrefs,
                                             private val forbiddenPortfoliosService: CanAddFavoriteGroupUseCase<TopPortfoliosService>,
                                             private val getBriefSummaryService: BriefSummaryService,
                                             private val subscriptionsController: SubscriptionBilling,
                                             transactionRepo: TransactionRepository) : BaseViewModel() {


    /**
     * Set only by initialize; reloads, isShowNames and showDisplayModeDialog read it, so calling
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var portfolio: Portfolio
    private lateinit var unit: UnitType

    /**
     * Current chart options, overwritten by initialize and the setters and always passed together
     * into reloadChart.
     */
    private var limitToTen = true
    private var includeSold = true
    private var includeDeposits = true
    private var includeFees = true

    /**
     * The latest chart load; reloadChart cancels it first so a superseded load stops at its next
     * suspension point instead of emitting stale rows.
     */
    private var refreshJob: Job? = null


    /**
     * At the end of each load the rows are emitted first, then the flag saying whether more than
     * ten rows existed.
     */
    val holdingsFlow: MutableSharedFlow<List<ProfitLossModel>> = createDropOldestChannel()
    val hasMoreItemsFlow: MutableSharedFlow<Boolean> = createDropOldestChannel()

    init {
        // Collection is bound to viewModelScope, so summary refreshes stop when the model is
        // cleared.
        transactionRepo.flow.onEach { loadBriefSummary() }.launchIn(viewModelScope)
    }

    private val Float.abs: Float get() = abs(this)

    // Scales the bars so that the largest magnitude (at least 1) fills 85% of the width.
    private fun LimitedItems.normalizeRates() = apply {
        // Example: values 2, -5 and 0.5 give max -5, multiplier 0.2 and factor 0.17, so the bars
        // are 0.34, 0.85 and 0.085; an empty list leaves max 0 and sets nothing.
        val max = items.maxByOrNull { it.value.abs }?.value ?: 0f
        val multiplier = 1f / max(1f, max.abs)
        val factor = multiplier * 0.85f
        items.forEach {
            it.bar = it.value.abs * factor
        }
    }

    private suspend fun List<TickerValueModel>.buildChartItems(unit: UnitType, showNames: Boolean): List<ProfitLossModel> {
        // The when expression is exhaustive over UnitType, so a new unit needs its own branch
        // here.
        fun TickerValueModel.value(): Float {
            return when (unit) {
                UnitType.PERCENT -> computeGainPercent()
                UnitType.ABSOLUTE -> upper
            }
        }

        return AppDispatchers.withDefault {
            map {
                // When the holding or ticker is missing, the title falls back to the symbol
                // derived from tickerId; the bar starts at 0f until normalizeRates fills it.
                val ticker = it.holding?.holding?.ticker
                val title = if (showNames)
                    ticker?.companyName ?: Ticker2.symbolFromId(it.tickerId)
                else ticker?.symbol ?: Ticker2.symbolFromId(it.tickerId)
                ProfitLossModel(it.tickerId, it.holding?.holding, title, it.value(), unit, 0f, portfolio.currency)
            }
        }
    }

    /**
     * Example: upper 25 and lower 200 give 12.5; a lower of 0 gives 0 rather than an infinite or
     * NaN percent.
     */
    private fun TickerValueModel.computeGainPercent(): Float = if (lower != 0f) upper / lower * 100 else 0f

    /**
     * Each item's id is the mode's ordinal, which showSortDialog maps back with values()[item.id];
     * only the saved order gets the checked icon.
     */
    private fun buildSortItems() = ProfitLossDisplayMode.values().mapIndexed { index, item ->
        val icon = IconModel(if (profitLossPrefs.sortOrder == item) Drawables.ic_checked else Drawables.ic_unchecked)
        PickerItem(index, resources.getString(item.titleId), icon = icon)
    }

    /**
     * A portfolio with no stored entry counts as true, so names show by default and only an
     * explicit false shows tickers.
     */
    private fun isShowNames() = profitLossPrefs.showNames[portfolio.id] != false

    /**
     * The flag reports more than ten items even when limitToTen is false: 14 items give all 14
     * with limited true, or the first 10 when limiting.
     */
    private fun buildLimitedList(items: List<ProfitLossModel>, limitToTen: Boolean) = LimitedItems(
        items.size > 10,
        if (limitToTen && items.size > 10) items.subList(0, 10) else items
    )

    private suspend fun loadBriefSummary() {
        val summary = getBriefSummaryService.summarize(portfolio)
        sendValue(summary)
    }

    private fun reloadChart(portfolio: Portfolio,
                            unit: UnitType,
                            limitToTen: Boolean,
                            includeSold: Boolean,
                            includeDeposits: Boolean,
                            includeFees: Boolean) {
        // Sort order and the name setting are read before launching, so a later change takes
        // effect only through another reloadChart.
        val mode = profitLossPrefs.sortOrder
        val showNames = isShowNames()

        refreshJob?.cancel()
        refreshJob = launchSuspending {

            // includeSold, includeDeposits and includeFees feed the mapper's initialView,
            // includeDividends and includeOthers parameters.
            val list = getProfitLossUseCase.mapItems(portfolio,
                    initialView = includeSold,
                    includeDividends = includeDeposits,
                    includeOthers = includeFees)
            val list2 = list.buildChartItems(unit, showNames)
            val sortedList = AppDispatchers.withDefault {
                when (mode) {
                    // Negating the values sorts from highest to lowest, e.g. 5, -3, 10 becomes 10,
                    // 5, -3; NAME sorts titles in ascending order.
                    ProfitLossDisplayMode.RATE -> list2.sortedWith { o1, o2 ->
                        compareValues(-o1.value, -o2.value)
                    }

                    ProfitLossDisplayMode.NAME -> list2.sortedWith { o1, o2 ->
                        compareValues(o1.title, o2.title)
                    }
                }
            }
            // Truncation happens before scaling, so the largest magnitude among the kept rows sets
            // the bar scale.
            val limitedList = buildLimitedList(sortedList, limitToTen)
                .normalizeRates()

            holdingsFlow.emit(limitedList.items)
            hasMoreItemsFlow.emit(limitedList.limited)
        }
    }

    fun setLimitToTen(value: Boolean) {
        limitToTen = value
        reloadChart(portfolio, unit, limitToTen, includeSold, includeDeposits, includeFees)
    }

    fun setIncludeDeposits(value: Boolean) {
        includeDeposits = value
        reloadChart(portfolio, unit, limitToTen, includeSold, includeDeposits, includeFees)
    }

    fun setIncludeFees(value: Boolean) {
        includeFees = value
        reloadChart(portfolio, unit, limitToTen, includeSold, includeDeposits, includeFees)
    }

    fun setIncludeSold(value: Boolean) {
        includeSold = value
        reloadChart(portfolio, unit, limitToTen, includeSold, includeDeposits, includeFees)
    }

    /**
     * If the portfolio is among the fetched top portfolios, only the forbidden message shows;
     * otherwise the holding's details open.
     */
    fun addHolding(portfolioId: String, holding: Holding) {
        launchOperation {
            val portfolios = forbiddenPortfoliosService.get().fetchTopPortfolios()
            val containsPortfolio = portfolios.find { it.id == portfolioId } != null
            if (containsPortfolio) {
                subscriptionsController.showMessage(Strings.forbidden_portfolio_message)
            } else {
                portfolioDetailCoordinator.showDetails(portfolioId, holding.tickerId, holding.ticker)
            }
        }
    }

    fun showDisplayModeDialog() {
        val showNames = isShowNames()
        // Only the option matching the current setting gets a check icon, and ids are ordinals
        // that are read back through values()[item.id].
        val items = DisplayMode.values()
            .map {
                val icon =
                    if (it == DisplayMode.SHOW_NAMES && showNames ||
                        it == DisplayMode.SHOW_TICKERS && !showNames
                    ) IconModel(Drawables.ic_checked) else null
                PickerItem(it.ordinal, resources.getString(it.resId), icon = icon)
            }

        launchOperation {
            val item = portfolioDetailCoordinator.selectAction(items, null) as PickerItem?
            if (item != null) {
                val newMode = DisplayMode.values()[item.id]
                // A mutable copy is written and then assigned back, so the stored map is replaced
                // and keyed by this portfolio's id.
                profitLossPrefs.showNames = profitLossPrefs.showNames.toMutableMap().also {
                    it[portfolio.id] = newMode == DisplayMode.SHOW_NAMES
                }
                reloadChart(portfolio, unit, limitToTen, includeSold, includeDeposits, includeFees)
            }
        }
    }

    fun showSortDialog() {
        launchOperation {
            // A null result means no choice, and nothing is saved or reloaded.
            val item = portfolioDetailCoordinator.selectAction(buildSortItems(), resources.getString(Strings.sort_title)) as PickerItem?
            if (item != null) {
                val newMode = ProfitLossDisplayMode.values()[item.id]
                profitLossPrefs.sortOrder = newMode
                reloadChart(portfolio, unit, limitToTen, includeSold, includeDeposits, includeFees)
            }
        }
    }

    fun setUnit(unit: UnitType) {
        this.unit = unit
        reloadChart(portfolio, unit, limitToTen, includeSold, includeDeposits, includeFees)
    }

    /**
     * Stores every option, starts the first chart load and loads the summary once; later summaries
     * come from repository emissions.
     */
    fun initialize(portfolio: Portfolio,
                   unit: UnitType,
                   limitToTen: Boolean,
                   includeSold: Boolean,
                   includeDeposits: Boolean,
                   includeFees: Boolean) {
        this.portfolio = portfolio
        this.unit = unit
        this.limitToTen = limitToTen
        this.includeSold = includeSold
        this.includeDeposits = includeDeposits
        this.includeFees = includeFees

        reloadChart(portfolio, unit, limitToTen, includeSold, includeDeposits, includeFees)
        launchOperation {
            loadBriefSummary()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any chart load still running once the model is cleared.
        refreshJob?.cancel()
    }

    /**
     * Ordinal order defines the picker ids used by showDisplayModeDialog.
     */
    private enum class DisplayMode(val resId: Int) {
        SHOW_TICKERS(Strings.show_tickers),
        SHOW_NAMES(Strings.show_names)
    }

    /**
     * limited is true when the sorted list had more than ten rows; items is the possibly shortened
     * list.
     */
    private class LimitedItems(val limited: Boolean, val items: List<ProfitLossModel>)
}

