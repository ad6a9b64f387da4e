/*
 * Backs a portfolio payouts screen. It fetches the holding payouts for the current portfolio,
 * turns them into brief items followed by detail items, and sends the result as a list update.
 * Both the raw holdings and the built items are cached, so a portfolio switch or a preference
 * change can skip work. A subscription or transaction change clears both caches and reloads.
 * Tapping a payout stores it as the selection and opens an action picker. The chosen action
 * returns through onActionSelected, where each action is first checked against premium access.
 */
package app.portfolio.details2

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import app.analytics.AdEventListener
import app.analytics.AnalyticsEvent
import app.ads2.AdController
import app.chips.ChipGroupField
import app.chips.ClickEvent
import app.chips.DiffableItem
import app.model3.Payout
import app.payouts.PayoutsBriefFactory
import app.payouts.PayoutsDetailsBuilder
import inject.CanAddFavoriteGroupUseCase
import app.payouts.InvalidateHoldingHandler
import app.portfolio.dividends.PortfolioRepository
import app.report.ReportPeriod
import app.report.ReportSection
import app.subscription.features.UnlimitedFeaturesField
import app.transaction2.BrokerFee
import account2.SubscriptionBilling
import calculations.TransactionRepository
import com.velleto.investgeros.portfolio.payouts.data.PayoutsPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation4.ActionsDialogContract
import payout.PayoutDetailField
import payout.summary.HoldingPayout
import payouts.PayoutsTimeframe
import resources2.Drawables
import resources2.Strings
import transaction.TransactionType
import ui.actions.PickerItem
import ui.fields.BaseViewModel
import ui.fields.Event as ListUpdate
import uimodel.IconModel
import org.joda.time.b_2

class PayoutsViewModel(
    private val resources: Resources,
    private val analytics: AdEventListener,
    private val portfolioCoordinator: ActionsDialogContract,
    private val collectHoldingPayoutsService: PortfolioRepository,
    private val getPayoutBriefFieldsUseCase: PayoutsBriefFactory,
    private val getPayoutsDetailsFieldsUseCase: PayoutsDetailsBuilder,
    private val payoutsPrefs: PayoutsPrefs,
    private val subscriptionsController: SubscriptionBilling,
    private val applyAmortizationUseCase: CanAddFavoriteGroupUseCase<InvalidateHoldingHandler>,
    private val adController: AdController,
    transactionRepo: TransactionRepository,
) : BaseViewModel() {

    /**
     * Set only by onPortfolioChanged. Every load, preference write and reload reads it, so that
     * call must happen before any of them run.
     */
    private lateinit var portfolioId: String
    /**
     * Built list items for the data last loaded. Null means nothing is cached. onPortfolioChanged
     * resends these items as they are instead of rebuilding them.
     */
    private var payouts: List<DiffableItem>? = null
    /**
     * Raw holding payouts from the last fetch. While this is set, reloadPayouts rebuilds items
     * from it without fetching again, for example after a period or mode chip changes.
     */
    private var holdingPayouts: List<HoldingPayout>? = null
    /**
     * The payout tapped in the detail list. The action handlers read it after the picker returns,
     * and they do nothing when it is null.
     */
    private var selectedHolding: HoldingPayout? = null
    private var collectJob: Job? = null
    /**
     * Each job slot holds at most one running job. Starting a new one cancels the previous one, so
     * an older result cannot arrive after a newer one.
     */
    private var detailsJob: Job? = null
    private var applyJob: Job? = null

    /**
     * combine emits once both flows have emitted, then again on every change of either. Clearing
     * both caches makes reloadPayouts fetch from the repository instead of reusing stale holdings.
     */
    init {
        // Subscription or transaction changes invalidate the cached data
        combine(subscriptionsController.subscriptionState(), transactionRepo.flow) { _, _ -> }
            .onEach {
                holdingPayouts = null
                payouts = null
                reloadPayouts()
            }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    }

    /**
     * An empty input returns at once and caches the empty list. Otherwise brief items come first
     * and detail items after them: 2 brief plus 5 detail items give a 7-item list in that order.
     */
    private suspend fun loadPayoutFields(
        portfolioId: String,
        holdingPayouts: List<HoldingPayout>,
    ) = if (holdingPayouts.isEmpty()) {
        payouts = emptyList()
        emptyList()
    } else {
        val brief = getPayoutBriefFieldsUseCase.loadBriefItems(
            portfolioId,
            holdingPayouts,
            identity()
        )

        val list = brief + getPayoutsDetailsFieldsUseCase.buildItems(portfolioId, holdingPayouts)
        payouts = list
        list
    }


    /**
     * Fetches the holdings and caches them in holdingPayouts as a side effect, so later reloads
     * can reuse them.
     */
    private suspend fun loadHoldingPayouts(portfolioId: String): List<HoldingPayout> {
        return collectHoldingPayoutsService
            .loadTransactionsFor(portfolioId)
            .holdingPayouts
            .let { it as List<HoldingPayout> }
            .also { holdingPayouts = it }
    }

    /**
     * Coupons and dividends get the same pair of actions. Each PickerItem id is the enum ordinal,
     * which onActionSelected turns back into an action with values()[id]. The when is exhaustive,
     * so a new PayoutType will not compile until it is mapped here.
     */
    private fun buildActionItems(payoutType: Payout.PayoutType) = when (payoutType) {
        Payout.PayoutType.COUPON, Payout.PayoutType.DIVIDEND -> listOf(
            PayoutAction.ADD_TO_PORTFOLIO,
            PayoutAction.GO_TO_TRANSACTIONS
        )

        Payout.PayoutType.AMORTIZATION -> listOf(PayoutAction.AMORTIZATION, PayoutAction.GO_TO_TRANSACTIONS)
        Payout.PayoutType.MATURITY -> listOf(PayoutAction.MATURITY, PayoutAction.GO_TO_TRANSACTIONS)
    }.map {
        PickerItem(
            it.ordinal,
            resources.getString(it.titleId),
            IconModel(it.iconId)
        )
    }


    private fun onAddToPortfolioClicked() {
        val selected = selectedHolding ?: return
        val h = selected.holding
        val p = selected.payout
        // The payout's own currency wins, with the ticker's currency as a fallback. When both are
        // null, null is passed on.
        val currency = p.currency ?: h.ticker?.currency
        portfolioCoordinator.showOrderDialog(
            h.portfolioId,
            h.tickerId,
            currency,
            TransactionType.DIVIDEND,
            p.value,
            h.amountOfOpened,
            selected.id,
            BrokerFee.getZERO()
        )
        analytics.onAdDismissed(AnalyticsEvent.Payouts__Add_to_portfolio_Clicked)
    }

    private fun onApplyAmortizationClicked() {
        // Opens a confirmation picker with a single item. Picking it returns through
        // onActionSelected under CONFIRM_APPLY_AMORTIZATION_KEY, which runs
        // confirmApplyAmortization whatever the item id.
        portfolioCoordinator.showActions(
            CONFIRM_APPLY_AMORTIZATION_KEY,
            listOf(
                PickerItem(
                    0,
                    resources.getString(Strings.apply),
                    IconModel(Drawables.ic_apply),
                )
            ),
            resources.getString(Strings.apply_amortization) + "?"
        )

        analytics.onAdDismissed(AnalyticsEvent.Payouts__Apply_Amortization_Clicked)
    }

    private fun confirmApplyAmortization() {
        val selected = selectedHolding ?: return
        val h = selected.holding
        val p = selected.payout
        val value = p.value
        // Takes the first date that is set, in the order dividend date, ex-dividend date,
        // estimated date, and falls back to the current time in milliseconds.
        val date = p.dividendDate ?: p.exDividendDate ?: p.estimatedDate ?: System.currentTimeMillis()
        applyJob?.cancel()
        // Uses the same applyJob slot as requirePremium, so a later premium-gated action cancels
        // an amortization still in progress.
        applyJob = launchSuspending {
            applyAmortizationUseCase.get()
                .invalidateHolding(h.portfolioId, h.tickerId, value, date)
            portfolioCoordinator.showTitle(Strings.amortization_applied)
        }
    }

    private fun onApplyMaturityClicked() {
        val selected = selectedHolding ?: return
        val h = selected.holding
        val p = selected.payout
        // Opens a SELL order dialog filled with the payout value and the open amount. Unlike
        // adding a dividend, it uses only the ticker's currency.
        portfolioCoordinator.showOrderDialog(
            h.portfolioId, h.tickerId,
            h.ticker?.currency, TransactionType.SELL,
            p.value,
            h.amountOfOpened,
            selected.id,
            BrokerFee.getZERO()
        )
        analytics.onAdDismissed(AnalyticsEvent.Payouts__Apply_Maturity_Clicked)
    }

    private fun onGoToTransactionsClicked() {
        val selected = selectedHolding ?: return
        val h = selected.holding
        val ticker = h.ticker

        // Without a ticker the details screen can't open, so the handler returns and no analytics
        // event is sent.
        ticker ?: return
        portfolioCoordinator.showDetails(h.portfolioId, h.tickerId, ticker)
        analytics.onAdDismissed(AnalyticsEvent.Payouts__Go_to_transactions_Clicked)
    }

    /**
     * Uses the cached holdings when present and fetches them otherwise. Either way the items are
     * rebuilt, so new period or mode preferences take effect.
     */
    private fun reloadPayouts() {
        detailsJob?.cancel()
        detailsJob = launchSuspending {
            sendEvent(
                holdingPayouts?.let {
                    ListUpdate.Items(loadPayoutFields(portfolioId, it))
                } ?: ListUpdate.Items(
                    loadPayoutFields(
                        portfolioId,
                        loadHoldingPayouts(portfolioId)
                    )
                )
            )
        }
    }

    /**
     * Runs the action only when the user has premium. Otherwise it records the premium event and
     * shows the paywall.
     */
    private fun requirePremium(action: () -> Unit) {
        applyJob?.cancel()
        applyJob = launchOperation {
            if (subscriptionsController.hasPremium()) action()
            else {
                analytics.onAdDismissed(AnalyticsEvent.Payouts_Premium_Clicked)
                subscriptionsController.showPaywall()
            }
        }
    }

    /**
     * When built items are cached they are sent as they are. When the cache is null, a full reload
     * runs for the new id.
     */
    fun onPortfolioChanged(portfolioId: String) {
        this.portfolioId = portfolioId
        payouts?.let { items ->
            launchOperation {
                sendEvent(ListUpdate.Items(items))
            }
        } ?: reloadPayouts()
    }

    fun handleAction(action: ClickEvent) {
        when (action) {
            is UnlimitedFeaturesField.UnlimitedFeaturesClickAction -> {
                analytics.onAdDismissed(AnalyticsEvent.Payouts_Premium_Clicked)
                subscriptionsController.showPaywall()
            }

            is PayoutDetailField.PayoutDetailPlaceholder -> {
                // Stored here because the picker result comes back later through onActionSelected
                // without the payout attached.
                selectedHolding = action.payout
                val payoutType = action.payout.payout.type
                portfolioCoordinator.showActions(
                    PAYOUT_DETAILS_ACTIONS_KEY,
                    buildActionItems(payoutType),
                    null
                )
            }

            else -> when (action.id) {
                // The chip id is a ReportPeriod ordinal. CURRENT stores b_2.B().k() for this
                // portfolio and NEXT stores that value plus one. Other periods write nothing, but
                // the reload still runs.
                ReportSection.BRIEF_PERIOD.id -> {
                    (action as ChipGroupField.SelectedChips)
                    val id = action.selectedIds.first() as Int
                    val period = ReportPeriod.values().get(id)
                    when (period) {
                        ReportPeriod.CURRENT -> payoutsPrefs.setSelectedYearFor(
                            portfolioId,
                            b_2.B().k()
                        )

                        ReportPeriod.NEXT -> payoutsPrefs.setSelectedYearFor(
                            portfolioId,
                            b_2.B().k() + 1
                        )

                        else -> {}
                    }

                    reloadPayouts()
                }

                ReportSection.BRIEF_PERIOD_DETAILS.id ->
                    portfolioCoordinator.showProgress(Strings.payouts_period_info_title, Strings.payouts_period_info_text)

                ReportSection.BRIEF_DIVIDENDS.id ->
                    portfolioCoordinator.showProgress(Strings.dividends_info_title, Strings.dividends_info_text)

                ReportSection.BRIEF_COUPONS.id ->
                    portfolioCoordinator.showProgress(Strings.coupons_info_title, Strings.coupons_info_text)

                ReportSection.BRIEF_YIELD.id ->
                    portfolioCoordinator.showProgress(Strings.yield_info_title, Strings.yield_info_text)

                ReportSection.DETAILS_HEADER.id ->
                    portfolioCoordinator.showProgress(Strings.payouts_details_info_title, Strings.payouts_details_info_text)

                // The chip id is a PayoutsTimeframe ordinal. The mode is saved for this portfolio
                // and then the list is rebuilt with it.
                ReportSection.DETAILS_MODE.id -> {
                    (action as ChipGroupField.SelectedChips)
                    val modeIndex = action.selectedIds.first() as Int
                    val periodMode = PayoutsTimeframe.values()[modeIndex]
                    payoutsPrefs.setPeriodModeFor(portfolioId, periodMode)
                    reloadPayouts()
                }
            }
        }
    }

    /**
     * The key tells which picker produced the choice. A null or unknown key is ignored.
     */
    fun onActionSelected(key: String?, action: PickerItem) {
        when (key) {
            PAYOUT_DETAILS_ACTIONS_KEY ->
                when (PayoutAction.values()[action.id]) {
                    PayoutAction.ADD_TO_PORTFOLIO -> requirePremium { onAddToPortfolioClicked() }
                    PayoutAction.GO_TO_TRANSACTIONS -> requirePremium { onGoToTransactionsClicked() }
                    PayoutAction.MATURITY -> requirePremium { onApplyMaturityClicked() }
                    PayoutAction.AMORTIZATION -> requirePremium { onApplyAmortizationClicked() }
                }

            CONFIRM_APPLY_AMORTIZATION_KEY -> confirmApplyAmortization()
        }
    }

    /**
     * Cancels any running jobs and releases the ad controller so that nothing outlives the
     * ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        collectJob?.cancel()
        detailsJob?.cancel()
        applyJob?.cancel()
        adController.release(identity())
    }

    /**
     * titleId and iconId become the picker's title and icon. The ordinal doubles as the PickerItem
     * id, so reordering the constants changes which id maps to which action.
     */
    private enum class PayoutAction(@StringRes val titleId: Int, @DrawableRes val iconId: Int) {
        ADD_TO_PORTFOLIO(Strings.add_to_portfolio, Drawables.ic_add),
        GO_TO_TRANSACTIONS(Strings.go_to_transactions, Drawables.ic_transactions),
        AMORTIZATION(Strings.apply_amortization, Drawables.ic_amortization),
        MATURITY(Strings.apply_maturity, Drawables.ic_maturity),
    }


    /**
     * These keys are passed to showActions and matched again in onActionSelected to tell the two
     * pickers apart.
     */
    companion object {
        private const val PAYOUT_DETAILS_ACTIONS_KEY = "payout_details_actions"
        private const val CONFIRM_APPLY_AMORTIZATION_KEY = "confirm_apply_amortization"
    }


}
