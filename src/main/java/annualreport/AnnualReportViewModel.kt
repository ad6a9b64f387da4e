/*
 * Shows a yearly portfolio report in two stages: first the list of available periods, then the
 * report rows for one year, with top and bottom edge fields around them. refreshSections cancels
 * any running load and publishes the periods alone, then loads the report and publishes the full
 * list. That full list is cached in items, so onResume can resend it without loading again.
 * Subscription or transaction changes clear the cache, and they reload only while the screen is
 * active. onAction turns clicks into analytics events and coordinator calls, and the sort picker's
 * answer comes back through onSelected.
 */
package annualreport

import ui.actions.PickerItem
import app.ads2.AdController
import app.analytics.AdEventListener as Analytics
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import calculations.TransactionRepository
import app.chips.ChipGroupField
import app.chips.ClickEvent
import app.chips.ClickSender
import app.chips.ContentEdgeField
import com.velleto.investgeros.portfolio.revenue.data.AnnualReportPrefs
import app.analytics.AnalyticsEvent
import app.subscription.features.UnlimitedFeaturesField
import ui.fields.BaseViewModel
import ui.fields.Event as ScreenEvent
import uimodel.IconModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import navigation4.ActionsDialogContract as PortfolioCoordinator
import app.performance.AnnualReportService
import portfolio.fields.SimpleHoldingField
import resources2.Drawables
import resources2.Strings
import account2.SubscriptionBilling as SubscriptionsController
import app.summary2.PeriodFlag as AnnualReportTimeItem
import android.os.Parcelable
import app.summary2.PortfolioSummary
import app.summary2.SummaryColumn
import app.ui.addIfNotEmpty
import app.annualreport.AnnualReportLoader
import app.annualreport.PeriodItemsBuilder
import app.annualreport.PortfolioSummaryBuilder
import app.annualreport.ReportSection
import x00.a1_2

/**
 * transactionRepo is not kept as a field: it is only used in init, where its flow is watched for
 * changes.
 */
class AnnualReportViewModel(
    private val resources: Resources,
    private val analytics: Analytics,
    private val portfolioCoordinator: PortfolioCoordinator,
    private val annualReportPrefs: AnnualReportPrefs,
    private val getRevenuePeriodsUseCase: AnnualReportService,
    private val getAnnualReturnPeriodsFields: PeriodItemsBuilder,
    private val prepareAnnualReportUseCase: AnnualReportLoader,
    private val getAnnualReportFieldsUseCase: PortfolioSummaryBuilder,
    private val adController: AdController,
    private val subscriptionsController: SubscriptionsController,
    transactionRepo: TransactionRepository,
) : BaseViewModel() {

    /**
     * setPortfolioId must run before onResume or any action, because every load and navigation
     * reads this lateinit field.
     */
    private lateinit var portfolioId: String

    /**
     * Lazy, so each rebuild reuses the same two edge fields instead of creating new ones.
     */
    private val topAnchorLazy = lazy { ContentEdgeField(ContentEdgeField.Edge.TOP) }
    private val bottomAnchorLazy = lazy { ContentEdgeField(ContentEdgeField.Edge.BOTTOM) }

    /**
     * Last complete list, holding both periods and report rows; null means the next onResume loads
     * everything again.
     */
    private var items: List<Any>? = null
    /**
     * Set between onResume and onPause; it decides whether a data change reloads now or only
     * clears the cache.
     */
    private var isActive = false

    /**
     * Periods from the latest refresh; loadAnnualReport passes them again with the report rows so
     * the year chips stay in the full list.
     */
    @Volatile
    private var pendingItems: List<AnnualReportTimeItem>? = null

    /**
     * Null while a report is loading, so a missing tickers click during a load does nothing.
     */
    @Volatile
    private var annualReport: PortfolioSummary? = null

    /**
     * Holds the one running refresh; a new refresh cancels it so a slower older load cannot
     * publish its rows after a newer one.
     */
    private var currentJob: Job? = null

    init {
        // Each emission from either flow drops the cached list, because subscription state or
        // transactions can change what the report shows.
        merge(subscriptionsController.subscriptionState(), transactionRepo.flow)
            .onEach {
                items = null
                // While paused only the cache is cleared; the reload then happens in onResume.
                if (isActive) {
                    refreshSections(portfolioId)
                }
            }
            .flowOn(a1_2.c())
            .launchIn(viewModelScope)
    }

    fun onAction(action: ClickEvent) {
        when (action) {
            is ChipGroupField.SelectedChips -> {
                // Only the first selected id is used, and an empty selection does nothing.
                action.selectedIds
                    .firstOrNull()
                    ?.let {
                        analytics.onAdEvent(AnalyticsEvent.AnnualReport_Year_Clicked, it as Int)
                        selectYear(it)
                    }
            }
            is SimpleHoldingField.SimpleHoldingFieldClick -> {
                analytics.onAdEvent(AnalyticsEvent.AnnualReport_Holding_Clicked, action.ticker.id)
                // Opens the holding's details for this portfolio, passing the ticker object along
                // with its id.
                portfolioCoordinator.showDetails(portfolioId, action.ticker.id, action.ticker)
            }
            is UnlimitedFeaturesField.UnlimitedFeaturesClickAction -> {
                analytics.onAdDismissed(AnalyticsEvent.AnnualReport_Premium_Clicked)
                subscriptionsController.showPaywall()
            }
            else -> when (action.id) {
                // Clicks that have no type of their own are matched on the ReportSection id;
                // several sections also check which icon was pressed.
                ReportSection.MISSING_TICKERS.id -> {
                    analytics.onAdDismissed(AnalyticsEvent.AnnualReport_Missing_tickers_Clicked)
                    annualReport?.let {
                        // The prices set there change the report: it is built again on return.
                        items = null
                        portfolioCoordinator.showParams(it.missedPrices as Map<Int, Parcelable>)
                    }
                }

                ReportSection.MISSING_PAIRS.id -> {
                    analytics.onAdDismissed(AnalyticsEvent.AnnualReport_Missing_pairs_Clicked)
                    portfolioCoordinator.showRange(Strings.missing_pairs_title, Strings.missing_pairs_desc)
                }

                // The left icon explains the metric, and the right icon explains why it could not
                // be calculated.
                ReportSection.INTERNAL_RATE_OF_RETURN.id -> when (action.sender) {
                    ClickSender.LEFT_ICON -> {
                        trackHelpClick("INTERNAL_RATE_OF_RETURN")
                        portfolioCoordinator.showRange(Strings.returns_xirr_title, Strings.returns_xirr_desc)
                    }

                    ClickSender.RIGHT_ICON -> {
                        trackHelpClick("INTERNAL_RATE_OF_RETURN_FAILED")
                        portfolioCoordinator.showRange(Strings.returns_not_calculated_title, Strings.returns_not_calculated_desc)
                    }

                    else -> Unit
                }

                ReportSection.CAGR.id -> when (action.sender) {
                    ClickSender.LEFT_ICON -> {
                        trackHelpClick("CAGR")
                        portfolioCoordinator.showRange(Strings.returns_cagr_title, Strings.returns_cagr_desc)
                    }

                    ClickSender.RIGHT_ICON -> {
                        trackHelpClick("CAGR_HINT")
                        portfolioCoordinator.showRange(Strings.returns_not_calculated_title, Strings.returns_not_calculated_hint)
                    }

                    else -> Unit
                }

                ReportSection.PROFIT_LOSS.id -> when (action.sender) {
                    ClickSender.LEFT_ICON -> {
                        trackHelpClick("PROFIT_LOSS")
                        portfolioCoordinator.showRange(Strings.profit_loss_title, Strings.profit_loss_desc)
                    }

                    ClickSender.RIGHT_ICON -> {
                        trackHelpClick("PROFIT_LOSS_HINT")
                        portfolioCoordinator.showRange(Strings.returns_not_calculated_title, Strings.returns_not_calculated_hint)
                    }

                    else -> Unit
                }

                ReportSection.FEES.id -> when (action.sender) {
                    ClickSender.LEFT_ICON -> {
                        trackHelpClick("FEES")
                        portfolioCoordinator.showRange(Strings.sections_fees, Strings.fees_desc)
                    }

                    else -> Unit
                }

                ReportSection.BEGINNING_BALANCE.id -> {
                    trackHelpClick("BEGINNING_BALANCE")
                    portfolioCoordinator.showRange(Strings.start_balance_title, Strings.start_balance_desc)
                }

                ReportSection.ENDING_BALANCE.id -> {
                    trackHelpClick("ENDING_BALANCE")
                    portfolioCoordinator.showRange(Strings.end_balance_title, Strings.end_balance_desc)
                }

                ReportSection.REPLENISH.id -> {
                    trackHelpClick("REPLENISH")
                    portfolioCoordinator.showRange(Strings.replenish_title, Strings.replenish_desc)
                }

                ReportSection.CASH_OUT.id -> {
                    trackHelpClick("CASH_OUT")
                    portfolioCoordinator.showRange(Strings.cash_out_title, Strings.cash_out_desc)
                }

                ReportSection.DIVIDENDS.id -> {
                    trackHelpClick("DIVIDENDS")
                    portfolioCoordinator.showRange(Strings.cash_flow_title, Strings.cash_flow_desc)
                }

                // Only the right icon matters here: it opens the sort picker tagged
                // SECURITIES_ORDER, and the choice returns through onSelected.
                ReportSection.ANNUAL_ON_SECURITIES.id -> when (action.sender) {
                    ClickSender.RIGHT_ICON -> {
                        portfolioCoordinator.showSelection(SECURITIES_ORDER, buildSortItems(), Strings.securities_order_title)
                    }

                    else -> Unit
                }

                else -> Unit
            }
        }
    }

    /**
     * Only answers tagged SECURITIES_ORDER are handled. The item id is an index into
     * SummaryColumn.values(), as buildSortItems assigned it, so picking the third row gives id 2
     * and values()[2].
     */
    fun onSelected(id: String?, action: PickerItem) {
        if (id == SECURITIES_ORDER) {
            val selectedOrder = SummaryColumn.values()[action.id]
            annualReportPrefs.sortOrder = selectedOrder
            analytics.onAdEvent(AnalyticsEvent.AnnualReport_Holding_Order_Clicked, selectedOrder.name)
            // The sort order is passed into the report request, so a new order needs a full
            // reload.
            refreshSections(portfolioId)
        }
    }

    fun onPause() {
        isActive = false
    }

    /**
     * Marks the screen active before choosing between the cached list and a fresh load, so data
     * changes that arrive during the load also reload.
     */
    fun onResume() {
        isActive = true
        // reuse the complete list if it was built already, otherwise load everything again
        items
            ?.let {
                launchOperation { sendEvent(ScreenEvent.Items(it)) }
            }
            ?: refreshSections(portfolioId)
    }

    fun setPortfolioId(portfolioId: String) {
        this.portfolioId = portfolioId
    }

    private fun getTopAnchor(): ContentEdgeField = topAnchorLazy.value

    private fun getBottomAnchor(): ContentEdgeField = bottomAnchorLazy.value

    /**
     * The year is stored in the preferences first, and then both the periods and the report are
     * rebuilt.
     */
    private fun selectYear(year: Int) {
        annualReportPrefs.selectYear(portfolioId, year)
        refreshSections(portfolioId)
    }

    /**
     * Builds the list from whatever parts are given. For example, three periods with reportItems
     * null give the top edge, the period fields and then the bottom edge through addIfNotEmpty; a
     * null periodItems also drops the top edge.
     */
    private suspend fun rebuildItems(
        periodItems: List<AnnualReportTimeItem>?,
        reportItems: List<Any>?,
    ) {
        val list = buildList<Any> {
            periodItems?.let {
                add(getTopAnchor())
                addAll(getAnnualReturnPeriodsFields.buildPeriodItems(it) as List<Any>)
            }
            reportItems?.let { addAll(it) }
            addIfNotEmpty(getBottomAnchor())
        }

        // Only a list with both parts is cached, so a screen resumed mid-load loads again instead
        // of showing periods without a report.
        if (periodItems != null && reportItems != null) {
            // we should remember the complete items to use them later instead of recalculating them
            items = list
        }
        sendEvent(ScreenEvent.Items(list))
    }

    /**
     * Clears the cache first, so the list is only reused after this load completes.
     */
    private fun refreshSections(portfolioId: String) {
        items = null
        currentJob?.cancel()
        currentJob = launchSuspending {
            // Loads the periods and publishes them at once, so the year chips appear before the
            // slower report arrives.
            val revenuePeriods = getRevenuePeriodsUseCase.loadAvailableYears(portfolioId)

            pendingItems = revenuePeriods
            rebuildItems(periodItems = revenuePeriods, reportItems = null)
            // The report year is the first period with isEnabled set; first requires at least one
            // such period and throws otherwise.
            loadAnnualReport(portfolioId, revenuePeriods.first { it.isEnabled }.value)
        }
    }

    /**
     * Runs inside refreshSections' job, so cancelling that job also stops this load.
     */
    private suspend fun loadAnnualReport(portfolioId: String, year: Int) {
        // Cleared before the request so clicks during the load do not act on the previous year's
        // report.
        annualReport = null
        val annualReport = prepareAnnualReportUseCase.getAnnualReport(
            id = portfolioId,
            year = year,
            carriesWithProfit = annualReportPrefs.sortOrder,
        )
        this.annualReport = annualReport
        // The built rows are combined with pendingItems, the periods stored by the refresh that
        // started this load.
        val reportItems = getAnnualReportFieldsUseCase.buildSummaryRows(
            userId = portfolioId,
            summary = annualReport,
            width = identity(),
        )
        rebuildItems(pendingItems, reportItems)
    }

    /**
     * Cancels any running load before releasing the ad controller for this screen's identity().
     */
    override fun onCleared() {
        super.onCleared()
        currentJob?.cancel()
        adController.release(identity())
    }

    /**
     * Each option's id is its position in SummaryColumn.values(), which onSelected relies on; the
     * current sort order gets the check icon and the others the unchecked one.
     */
    private fun buildSortItems(): List<PickerItem> = SummaryColumn.values().mapIndexed { index, sort ->
        PickerItem(
            id = index,
            title = resources.getString(sort.titleId),
            icon = IconModel(if (annualReportPrefs.sortOrder == sort) Drawables.check_icon else Drawables.uncheck),
        )
    }

    /**
     * Every help click is logged as the same event; only the source string tells the sections
     * apart.
     */
    private fun trackHelpClick(source: String) {
        analytics.onAdEvent(AnalyticsEvent.AnnualReport_Help_Clicked, source)
    }

    companion object {
        /**
         * Tag that links the sort picker opened in onAction to its answer in onSelected.
         */
        private const val SECURITIES_ORDER = "securities_order"
    }
}
