/*
 * Runs the holdings screen for one selected portfolio. It turns clicks on list rows and picker
 * choices into analytics events, navigation calls and background data changes, then rebuilds the
 * row list and sends it to the view. Most changes go through launchJob, which cancels the previous
 * list job, runs an optional change, reloads rows with the saved sort order, filter and hidden
 * currencies, and emits them as an Items event. setPortfolio must be called first, since nearly
 * every entry point returns early without a portfolio. A long click stores the holding in
 * selectedHolding, and the later picker callback in onActionSelected, routed by a string tag, acts
 * on that stored holding.
 */
package holdings2

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.ads2.AdController
import app.analytics.AdEventListener
import app.cache.HistoryCacheCleaner
import app.cache.TopPortfoliosService
import app.chips.ClickEvent
import app.chips.ClickSender
import app.chips.DiffableItem
import app.chips.IdHolderItem
import app.chips.RateFieldItem
import app.chips.ViewWithPayload
import app.cashtransactions.CashFlow
import app.core.SuspendingDispatchers as AppDispatchers
import app.factories.HoldingScaler
import app.factories.RebuildHoldingsUseCase
import app.factories.RefreshHoldingsUseCase
import app.factory2.PortfolioValuation
import app.holdings.adapter.CashField
import app.holdings.adapter.HoldingField
import app.market.Currency2
import app.marketdata2.UpdatePricesService
import app.model3.Ticker2
import app.portfolio.di.TransactionSync
import app.portfolio.notes.ViewHolderWrapper
import app.transaction2.Holding
import app.transaction2.Portfolio
import app.transaction2.marketValue
import app.ui.createDropOldestChannel
import dalvavan.SplitBottomSheet
import account2.FeedbackController
import account2.KeyValueStore
import account2.SubscriptionBilling
import calculations.HoldingRepository
import calculations.TransactionRepository
import oj.Presenter as CashAmountUpdater
import com.velleto.investgeros.R
import com.velleto.investgeros.screens.portfoliodetails.data.PortfolioPrefs
import app.portfolio3.CashHoldingsInvalidator
import com.velleto.investgeros.screens.portfoliodetails.domain.HoldingsFields
import app.portfolio3.HoldingsListBuilder
import app.portfolio3.MissingTickersRestorer
import app.portfolio3.PortfolioDeleter
import app.favorites.CanAddFavoriteGroupUseCase
import holdings.MissingHoldingField
import uimodel.IconModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation2.PortfolioNavigator
import ui.actions.ActionType as HoldingAction
import ui.actions.create as toPickerItem
import portfolio.fields.ButtonRowField
import portfolio.fields.MissedCashField
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import ui.actions.PickerItem
import ui.fields.CountdownViewModel
import ui.fields.Event as ViewEvent
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Several collaborators are declared as CanAddFavoriteGroupUseCase and reach their working
 * interface only through get() plus a cast where they are used, so the cast in each call decides
 * which operation actually runs.
 */
class HoldingsViewModel(private val adController: AdController,
                        private val addCashTransactionUseCase: CanAddFavoriteGroupUseCase,
                        private val addCurrenciesUseCase: CanAddFavoriteGroupUseCase,
                        private val analytics: AdEventListener,
                        private val changeTickerInPortfolioUseCase: CanAddFavoriteGroupUseCase,
                        private val checkPortfolioIsDemoService: TransactionSync,
                        private val clearPriceHistoriesUseCase: CanAddFavoriteGroupUseCase,
                        private val coordinator: PortfolioNavigator,
                        private val deleteHoldingTransactionsUseCase: CanAddFavoriteGroupUseCase,
                        private val findMissingTickersUseCase: MissingTickersRestorer,
                        private val getForbiddenPortfoliosService: CanAddFavoriteGroupUseCase,
                        private val getHoldingFieldsUseCase: HoldingsListBuilder,
                        private val holdingRepo: HoldingRepository,
                        private val holdingsService: CanAddFavoriteGroupUseCase,
                        private val moveHoldingToPortfolioService: CanAddFavoriteGroupUseCase,
                        private val portfolioPrefs: PortfolioPrefs,
                        private val rateController: CanAddFavoriteGroupUseCase,
                        private val resources: Resources,
                        private val splitHoldingUseCase: CanAddFavoriteGroupUseCase,
                        private val subscriptionsController: SubscriptionBilling,
                        private val tapTargetHintController: KeyValueStore,
                        private val transactionRepo: TransactionRepository,
                        private val updatePricesService: UpdatePricesService) : CountdownViewModel() {
    // Null until setPortfolio runs, and read from both the main thread and Default-dispatcher
    // coroutines, hence the atomic reference; each method that needs it returns early on null.
    private val selectedPortfolio = AtomicReference<Portfolio?>()
    // The first updateCashItems call flips this to true, and nothing in this class sets it back,
    // so the holdings-amount analytics event is logged at most once per view model.
    private val loadingFlag = AtomicBoolean(false)
    // Makes onActionTapHint do its check at most once per view model instance.
    private var tapHintShown = false
    // invalidateTickers emits true before restoring tickers and false after clearing price
    // histories; nothing in this class reads it.
    private val refreshSignal = createDropOldestChannel<Boolean>()
    // In-memory copy of this portfolio's entry in portfolioPrefs.hiddenMissedCurrencies, loaded in
    // setPortfolio, extended when a missed currency is skipped, and passed to the list builder on
    // every reload.
    private val hiddenMissedCurrencies = AtomicReference<Set<Currency2>>(emptySet())

    // Holds either the latest list reload or the currency-tags load; starting either one cancels
    // whatever job is stored here.
    private var cashJob: Job? = null
    // A new move request cancels a move that is still pending.
    private var portfolioJob: Job? = null

    // Set by long clicks and cash clicks and read later by the picker and sheet callbacks; only
    // moveHoldingToPortfolio clears it.
    private var selectedHolding: Holding? = null

    // Lazy because it needs resources; used as the choices of both delete-confirmation dialogs.
    private val holdingActions by lazy {
        HoldingAction.values().map {
            it.toPickerItem(resources)
        }
    }

    // Ids are ordinals: REPLENISH 0, CASH_OUT 1, OTHER_COSTS 2, EXCHANGE 3, REMOVE 4. They can
    // overlap with HoldingActionType ids because onActionSelected also checks the dialog tag.
    private enum class CashActionType {
        REPLENISH,
        CASH_OUT,
        OTHER_COSTS,
        EXCHANGE,
        REMOVE;

        val id = ordinal
    }

    // Does nothing without a selected portfolio; otherwise invalidates cash holdings for this
    // single currency inside launchJob, so the list is reloaded afterwards.
    private fun addMissingCurrency(currency: Currency2) {
        val portfolio = selectedPortfolio.get() ?: return
        launchJob {
            (addCurrenciesUseCase.get() as CashHoldingsInvalidator).invalidateCashHoldings(portfolio.id, listOf(currency))
        }
    }

    // Display order differs from enum order (OTHER_COSTS comes first); the picker reports the
    // chosen id, not its position, so this order only affects what the user sees.
    private fun buildCashActions() = listOf(
            PickerItem(CashActionType.OTHER_COSTS.id,
                    resources.getText(R.string.other_costs),
                    IconModel(R.drawable.ic_monetization_24_dp)),
            PickerItem(CashActionType.REPLENISH.id,
                    resources.getText(R.string.replenish),
                    IconModel(R.drawable.ic_replenish_24_dp)),
            PickerItem(CashActionType.CASH_OUT.id,
                    resources.getText(R.string.cash_out),
                    IconModel(R.drawable.ic_cash_out_24_dp)),
            PickerItem(CashActionType.EXCHANGE.id,
                    resources.getText(R.string.currency_exchange),
                    IconModel(R.drawable.ic_exchange_24dp)),
            PickerItem(CashActionType.REMOVE.id,
                    resources.getText(R.string.delete),
                    IconModel(R.drawable.ic_delete_24dp)))

    // Ids are ordinals 0 to 3, matched in the "change_holding" branch of onActionSelected.
    private enum class HoldingActionType(@StringRes val titleId: Int, @DrawableRes val iconId: Int) {
        CHANGE_TICKER(R.string.portfolio_holding_change, R.drawable.ic_banner_sync_icon_40_dp),
        SPLIT(R.string.portfolio_holding_split, R.drawable.ic_split_24dp),
        MOVE(R.string.move_to_portfolio, R.drawable.ic_baseline_moving_24),
        DELETE(R.string.delete, R.drawable.ic_delete_24dp);

        val id = ordinal
    }

    // Items follow declaration order, so the picker lists them in the same order as their ids.
    private fun buildHoldingActions() = HoldingActionType.values().map {
        PickerItem(it.id, resources.getText(it.titleId), IconModel(it.iconId))
    }

    // A reload with no preceding change; a no-op until a portfolio is selected.
    fun refreshHoldings() = launchJob()

    // Counts HoldingField rows and checks for any ButtonRowField row, then logs them. For example,
    // three HoldingField rows plus one ButtonRowField give amount 3 and is_locked true.
    private fun updateCashItems(items: MutableList<Any>) {
        viewModelScope.launch {
            AppDispatchers.withDefault {
                // getAndSet returns the old value, so only the first caller gets past this point.
                if (loadingFlag.getAndSet(true)) {
                    return@withDefault
                }

                val positions = items.count { it is HoldingField }
                val isLocked = items.any { it is ButtonRowField }
                val portfolioId = selectedPortfolio.get()?.id
                // Without a portfolio id the demo check is skipped and is_demo is put into the
                // bundle as null.
                val isDemo = portfolioId?.let { checkPortfolioIsDemoService.syncAccount(portfolioId) }

                analytics.logEventWithParams(AnalyticsEvent.Holdings__Amount,
                        bundleOf(AnalyticsParam.AMOUNT.key to positions,
                                "is_locked" to isLocked,
                                "is_demo" to isDemo))
            }
        }
    }

    // Rescales the stored holding by quantity, passing true only for SPLIT mode, then reloads the
    // list; does nothing when no holding is selected.
    fun updateHoldingQuantity(quantity: Float, mode: SplitBottomSheet.Mode) {
        val holding = selectedHolding ?: return
        launchJob {
            (splitHoldingUseCase.get() as HoldingScaler).rescaleHoldings(holding.portfolioId, holding.tickerId, quantity, mode == SplitBottomSheet.Mode.SPLIT)
        }
    }

    // Logs the currency name, then follows the same path as adding a missed currency from its row.
    fun onCurrencyAdded(tag: String?, currency: Currency2) {
        analytics.logEventWithParams(AnalyticsEvent.Holdings__Cash_currency_added, bundleOf("currency" to currency.name))
        addMissingCurrency(currency)
    }

    // Dispatches on event type. The first matching branch wins, so the general IdHolderItem and
    // ViewWithPayload checks only see events not caught above, and the final else handles the help
    // icon in the cash section.
    fun handleAction(action: ClickEvent) {
        when (action) {
            is HoldingField.HoldingClickEvent -> when (action.sender) {
                ClickSender.CLICK -> {
                    analytics.logEvent(AnalyticsEvent.Holdings__Click_on_holding)
                    val holding = action.holding
                    coordinator.showDetails(holding.portfolioId, holding.tickerId, holding.ticker)
                }
                ClickSender.LONG_CLICK -> {
                    // Stored before the dialog opens so the "change_holding" choice in
                    // onActionSelected acts on this holding.
                    selectedHolding = action.holding
                    analytics.logEvent(AnalyticsEvent.Holdings__LongClick_on_holding)
                    coordinator.showActionsDialog("change_holding", buildHoldingActions(), null)
                }
                else -> Unit
            }
            is MissingHoldingField.HoldingClickAction -> {
                analytics.logEvent(AnalyticsEvent.Holdings__Click_on_missing_holding)
                coordinator.showDetails(action.holding.portfolioId, action.holding.tickerId, action.holding.ticker)
            }
            is MissingHoldingField.HoldingLongClickAction -> {
                selectedHolding = action.holding
                analytics.logEvent(AnalyticsEvent.Holdings__Click_on_missing_holding)
                coordinator.showActionsDialog("change_holding", buildHoldingActions(), null)
            }
            is CashField.CashClickEvent -> when (action.sender) {
                ClickSender.CLICK -> {
                    analytics.logEvent(AnalyticsEvent.Holdings__Click_on_cash)
                    action.holding.run {
                        // Cash rows without a ticker are ignored and leave the current selection
                        // unchanged.
                        if (ticker != null) {
                            selectedHolding = this
                            coordinator.editHolding(this)
                        }
                    }
                }
                ClickSender.LONG_CLICK -> {
                    analytics.logEvent(AnalyticsEvent.Holdings__Click_on_cash)
                    action.holding.run {
                        if (ticker != null) {
                            selectedHolding = this
                            // The cash currency name is handed to the action dialog together with
                            // the cash picker items.
                            val ticketText = this.ticker.currency.name
                            coordinator.showActionsDialog("cash_actions", buildCashActions(), ticketText)
                        }
                    }
                }
                else -> Unit
            }
            is ButtonRowField.ButtonRowFieldPrimary -> {
                analytics.logEvent(AnalyticsEvent.Holdings__Lock_Attention__features)
                coordinator.showHoldingsDetails()
            }
            is ButtonRowField.ButtonRowFieldSecondary -> {
                analytics.logEvent(AnalyticsEvent.Holdings__Lock_Attention__renew)
                subscriptionsController.showLockAttention()
            }
            is RateFieldItem.RateDismissAction -> {
                analytics.logEvent(AnalyticsEvent.Holdings__Rate_close)
                (rateController.get() as FeedbackController).like()
                refreshHoldings()
            }
            is RateFieldItem.RateChangedAction -> {
                // Sets the reaction and refreshes at once, then after 1000 ms calls dislike and
                // refreshes again. For LIKE, neutralize runs right away, before the delayed call.
                val type = action.type
                val controller = rateController.get() as FeedbackController
                controller.setReaction(type)
                refreshHoldings()
                viewModelScope.launch {
                    delay(1000)
                    controller.dislike()
                    refreshHoldings()
                }
                if (type == FeedbackController.ReactionType.LIKE) {
                    controller.neutralize()
                }
                when (type) {
                    FeedbackController.ReactionType.LIKE -> analytics.logEvent(AnalyticsEvent.Holdings__Rate_like)
                    FeedbackController.ReactionType.DISLIKE -> analytics.logEvent(AnalyticsEvent.Holdings__Rate_dislike)
                    FeedbackController.ReactionType.NEUTRAL -> analytics.logEvent(AnalyticsEvent.Holdings__Rate_neutral)
                    else -> Unit
                }
            }
            is MissedCashField.MissedCashFieldPrimaryAction -> {
                analytics.logEvent(AnalyticsEvent.Holdings__Add_missed_cash)
                addMissingCurrency(action.currency)
            }
            is MissedCashField.MissedCashFieldSecondaryAction -> {
                analytics.logEvent(AnalyticsEvent.Holdings__Skip_missed_cash)
                // Returns from handleAction entirely when no portfolio is selected; the skip event
                // is already logged by then.
                val portfolioId = selectedPortfolio.get()?.id ?: return
                // Read-modify-write of the per-portfolio preference map: stored ids become
                // Currency2 values, the skipped currency is added, and ids are written back as a
                // set. For example, stored {USD} plus skipped EUR gives {USD, EUR}, and skipping
                // USD again leaves it unchanged.
                val map = portfolioPrefs.hiddenMissedCurrencies.toMutableMap()
                val currencies = map[portfolioId]?.map { Currency2.Companion.getById(it) }?.toMutableSet() ?: mutableSetOf()
                currencies.add(action.currency)
                map[portfolioId] = currencies.map { it.id }.toHashSet()
                portfolioPrefs.hiddenMissedCurrencies = map
                // Updates the in-memory copy so the refresh below uses the new set without reading
                // preferences again.
                hiddenMissedCurrencies.set(currencies)

                refreshHoldings()
            }
            is IdHolderItem -> when (action.idHolder as HoldingsFields) {
                // Only the import offer row is acted on; other field ids fall through silently.
                HoldingsFields.OFFER_IMPORT -> {
                    val portfolioId = selectedPortfolio.get()?.id ?: return
                    analytics.logEvent(AnalyticsEvent.Holdings__Click_on_offer_import)
                    coordinator.showImportDialog(portfolioId)
                }
                else -> Unit
            }
            is ViewWithPayload -> onActionTapHint(action)
            else -> if (action.id == HoldingsFields.CASH_SECTION.id && action.sender == ClickSender.RIGHT_ICON) {
                analytics.logEvent(AnalyticsEvent.Holdings__Cash_help)
                coordinator.showRangeDialog(R.string.cash_balance_help_title, R.string.cash_balance_help_text)
            }
        }
    }

    // Needs a selected holding with a ticker; opens the cash flow dialog with that holding's
    // market value, its ticker currency and the chosen direction.
    private fun onCashFlowClick(cashFlow: CashFlow) {
        analytics.logEvent(AnalyticsEvent.Holdings__Click_on_cash)
        val holding = selectedHolding ?: return
        val ticker = holding.ticker ?: return
        coordinator.showCashFlowDialog(holding.marketValue, ticker.currency, cashFlow)
    }

    // The tag names the dialog that produced the choice. The four tag checks are independent, and
    // each ignores ids it does not list. "cash_actions" REMOVE opens the "cash_delete"
    // confirmation, and "change_holding" DELETE opens "delete_holding".
    fun onActionSelected(tag: String?, action: PickerItem) {
        if (tag == "cash_actions") {
            when (action.id) {
                CashActionType.REPLENISH.id -> onCashFlowClick(CashFlow.IN)
                CashActionType.CASH_OUT.id -> onCashFlowClick(CashFlow.OUT)
                CashActionType.OTHER_COSTS.id -> onCashFlowClick(CashFlow.COSTS)
                CashActionType.EXCHANGE.id -> {
                    val portfolio = selectedPortfolio.get() ?: return
                    // The target currency is the selected cash holding's currency, or the
                    // portfolio currency when there is none; the source is always the portfolio
                    // currency.
                    val currencyTo = selectedHolding?.ticker?.currency ?: portfolio.currency
                    coordinator.showCurrencyConversion(portfolio.id, currencyTo, portfolio.currency)
                }
                CashActionType.REMOVE.id -> coordinator.showActionsDialog("cash_delete", holdingActions, resources.getText(R.string.holding_cash_cash_delete_confirm))
            }
        }

        // Deletion only happens when the confirmation choice matches the DELETE id of the shared
        // holding actions.
        if (tag == "cash_delete" && action.id == HoldingAction.DELETE.id) {
            selectedHolding?.let { holding ->
                analytics.logEventWithParams(AnalyticsEvent.Holdings__Deleted, bundleOf("tickerId" to holding.tickerId))
                selectedPortfolio.get()?.let { portfolio ->
                    launchOperation {
                        (deleteHoldingTransactionsUseCase.get() as PortfolioDeleter).deletePortfolioHoldings(portfolio.id, holding.tickerId)
                    }
                }
            }
        }

        if (tag == "change_holding") {
            when (action.id) {
                HoldingActionType.CHANGE_TICKER.id -> {
                    // Pre-fills the ticker search with the holding's symbol, or with a symbol
                    // derived from its tickerId when the ticker object is missing.
                    coordinator.showSearchTicker(selectedHolding?.ticker?.symbol ?: selectedHolding?.let { Ticker2.symbolFromId(it.tickerId) })
                }
                // These only open sheets; the actual work happens later in updateHoldingQuantity
                // and moveHoldingToPortfolio, which read selectedHolding.
                HoldingActionType.SPLIT.id -> coordinator.showOptionsSheet()
                HoldingActionType.MOVE.id -> coordinator.showPortfolioSheet()
                HoldingActionType.DELETE.id -> coordinator.showActionsDialog("delete_holding", holdingActions, resources.getText(R.string.portfolio_holding_change_delete_confirm))
            }
        }

        if (tag == "delete_holding") {
            selectedHolding?.let { holding ->
                analytics.logEventWithParams(AnalyticsEvent.Holdings__Deleted, bundleOf("tickerId" to holding.tickerId))
                selectedPortfolio.get()?.let { portfolio ->
                    launchOperation {
                        (deleteHoldingTransactionsUseCase.get() as PortfolioDeleter).deletePortfolioHoldings(portfolio.id, holding.tickerId)
                    }
                }
            }
        }

    }

    // Any emission from prices, subscription or transactions triggers a refresh, and the 100 ms
    // debounce merges bursts. For example, five price updates within 100 ms cause one reload.
    // Emissions before setPortfolio do nothing, because launchJob returns early.
    init {
        merge(updatePricesService.priceUpdates, subscriptionsController.observeSubscription(), transactionRepo.flow)
                .debounce(100)
                .onEach {
                    refreshHoldings()
                }.flowOn(Dispatchers.Default).launchIn(viewModelScope)
    }

    // Runs once per instance. Only when the key store already contains "holding_item" does it put
    // the key again and send the row's view to the screen.
    private fun onActionTapHint(actionItem: ViewWithPayload) {
        if (tapHintShown) {
            return
        }
        tapHintShown = true
        if (tapTargetHintController.contains("holding_item")) {
            tapTargetHintController.put("holding_item")
            launchOperation {
                sendValue(ViewHolderWrapper.ViewWrapper(actionItem.view))
            }
        }
    }

    // The portfolio is captured when the call is made, so the change and the reload target that
    // portfolio even if another is set meanwhile. Cancelling the previous job also stops its
    // unfinished block, so a later refresh can cut short an earlier change.
    private fun launchJob(block: (suspend () -> Unit)? = null) {
        val portfolio = selectedPortfolio.get() ?: return

        cashJob?.cancel()
        cashJob = launchSuspending {
            block?.invoke()
            val items = loadAndShowHoldings(portfolio)
            sendEvent(ViewEvent.Items(items))
        }
    }

    // Loads the current portfolio's holdings and submits them to the price update service.
    override suspend fun doWork() {
        val portfolio = selectedPortfolio.get() ?: return
        // Spreads a one-element array, so exactly one portfolio id goes into the vararg call.
        val positions = holdingRepo.loadHoldings(*arrayOf(portfolio.id))
        updatePricesService.submitTickers(positions)
    }

    // Order matters: the portfolio is stored and its hidden currencies loaded before the refresh,
    // so the first reload already uses both.
    fun setPortfolio(portfolio: Portfolio) {
        selectedPortfolio.set(portfolio)
        hiddenMissedCurrencies.set(portfolioPrefs.hiddenMissedCurrencies[portfolio.id]?.map { Currency2.Companion.getById(it) }?.toHashSet() ?: emptySet())
        refreshHoldings()
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the ads tied to this view model's identity.
        adController.destroy(identity())
    }

    // If the target id appears in the list returned by fetchTopPortfolios, a lock message is shown
    // and nothing moves; otherwise holdings are rebuilt from the source portfolio into the target
    // and tickers are invalidated. The selection is cleared either way.
    fun moveHoldingToPortfolio(portfolioId: String, portfolioTitle: String) {
        val holding = selectedHolding ?: return
        portfolioJob?.cancel()
        portfolioJob = launchOperation {
            val info = (getForbiddenPortfoliosService.get() as TopPortfoliosService).fetchTopPortfolios()
            val forbiddenList = info.find { it.id == portfolioId }
            if (forbiddenList != null) {
                subscriptionsController.showLockAttention(messageId = R.string.portfolio_locked_attention)
            } else {
                (moveHoldingToPortfolioService.get() as RebuildHoldingsUseCase).rebuildHoldings(holding.tickerId, holding.portfolioId, portfolioId)
                invalidateTickers()
            }
            selectedHolding = null
        }
    }

    // Does not touch cashJob, so it can run alongside a normal reload. It loads positions with the
    // flag set to true, reloads the rows and shows a "done" message.
    fun updatePortfolioValue() {
        analytics.logEvent(AnalyticsEvent.Holdings__Update_portfolio_value)
        val portfolio = selectedPortfolio.get() ?: return
        launchSuspending {
            (holdingsService.get() as PortfolioValuation).loadPositions(portfolio.id, true)
            val items = loadAndShowHoldings(portfolio)
            sendEvent(ViewEvent.Items(items))
            sendMessage(resources.getString(R.string.done))
        }
    }

    // Shares cashJob with launchJob, so a pending list reload and this tags load cancel each
    // other. It gathers the portfolio's currency ids and opens the tags dialog with them.
    fun loadPortfolioRows() {
        val portfolio = selectedPortfolio.get() ?: return

        cashJob?.cancel()
        cashJob = launchOperation {
            val currencyIds = holdingRepo.getCurrencyIds(portfolio.id)
            coordinator.showTagsDialog(null, currencyIds)
        }

    }

    // Replaces the stored holding's tickerId with the chosen one in its own portfolio, then
    // reloads the list.
    fun changeTicker(tickerId: String, symbol: String) {
        val holding = selectedHolding ?: return
        launchJob {
            (changeTickerInPortfolioUseCase.get() as RefreshHoldingsUseCase).refreshHoldings(holding.portfolioId, holding.tickerId, tickerId)
        }
    }

    // Emits true, restores missing tickers, clears cached price histories and emits false, all
    // before the list reload inside launchJob.
    fun invalidateTickers() {
        analytics.logEvent(AnalyticsEvent.Holdings__Invalidate_tickers)
        val portfolio = selectedPortfolio.get() ?: return
        launchJob {
            refreshSignal.emit(true)
            findMissingTickersUseCase.restoreTickers(portfolio.id, false)
            (clearPriceHistoriesUseCase.get() as HistoryCacheCleaner).clearHistories()
            refreshSignal.emit(false)
        }
    }

    fun openOfferImport() {
        val portfolioId = selectedPortfolio.get()?.id ?: return
        coordinator.openPortfolioDetails(portfolioId)
    }

    fun importOffers() {
        val portfolio = selectedPortfolio.get() ?: return
        coordinator.showImportDialog(portfolio.id)
    }

    // Saves only when the changed currency equals the selected cash holding's currency. For
    // example, with a USD holding selected, a EUR change saves nothing, although the analytics
    // event is still logged.
    fun onCashAmountChanged(currency: Currency2, amount: Float, date: Long, cashFlow: CashFlow) {
        analytics.logEvent(AnalyticsEvent.Holdings__Cash_amount_changed)
        val holding = selectedHolding ?: return
        val ticker = holding.ticker ?: return
        if (ticker.currency != currency) return
        val portfolio = selectedPortfolio.get() ?: return
        launchJob {
            (addCashTransactionUseCase.get() as CashAmountUpdater).saveCashFlow(ticker, portfolio.id, amount, date, cashFlow)
        }
    }

    // Builds rows using the stored sort order, filter and hidden currencies, starts the one-time
    // amount analytics in the background without waiting for it, and returns the same list.
    private suspend fun loadAndShowHoldings(portfolio: Portfolio): MutableList<Any> {
        val items = getHoldingFieldsUseCase.loadHoldings(
                portfolio,
                portfolioPrefs.holdingSortOrder,
                portfolioPrefs.holdingFilter,
                hiddenMissedCurrencies.get(),
                identity())
        updateCashItems(items)
        return items
    }

    companion object
}
