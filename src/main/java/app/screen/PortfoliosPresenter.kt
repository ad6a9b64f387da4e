/*
 * Drives the portfolios list screen by merging three change streams (PORTFOLIOS sync events,
 * dashboard settings updates and premium status updates) and calling the base presenter's
 * fetchTickers(false) on each one. fetchPrices builds the rows: an aggregate summary field, then
 * one field per portfolio, with a subscription banner for non-premium users. Clicks reach
 * handleAction, which records selectedPortfolio. A long click opens an action picker, and its
 * choice returns through onMenuItemSelected under TAG_PORTFOLIO_ACTIONS. Delete opens a second
 * picker, and the portfolio is only removed when a choice arrives under TAG_CONFIRM_DELETE.
 */
package app.screen

import account2.KeyValueStore
import account2.PortfolioSection
import account2.SubscriptionBilling
import android.content.res.Resources
import androidx.core.os.bundleOf
import app.analytics.AdEventListener
import app.cache.DalvaVanSyncService
import app.chips.ClickEvent
import app.chips.ClickSender
import app.chips.DiffableItem
import app.chips.ViewWithPayload
import app.marketdata2.UpdatePricesService
import app.navigation4.NavigationHost
import app.portfolio.PortfolioController
import app.portfolio.di.DashboardViewModel
import app.subscription.features.UnlimitedFeaturesField
import app.transaction2.Portfolio
import app.ui.addToDisposable
import app.ui.rxSingle
import app.ui.clause.ResourceClause
import app.ui.ticker2.TickerListPresenter
import background.BackgroundSource
import com.velleto.investgeros.R
import ui.actions.ActionType as HeaderType
import ui.actions.create
import hint.PortfolioListStore
import holding.HoldingsLoader
import holding.PortfolioFlows
import holding.PortfolioSyncUseCase
import uimodel.IconModel
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import portfolio.fields.DalvaVanField
import portfolioadapter.PortfolioField
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import ui.actions.PickerItem
import app.cache.QuoteFetcher
import app.usecases.CanAddFavoriteGroupUseCase

class PortfoliosPresenter(
    private val resources: Resources,
    private val analytics: AdEventListener,
    private val getPortfoliosUseCase: PortfolioFlows,
    private val getAllPortfolioTickersUseCase: HoldingsLoader,
    private val canAddPortfolioUseCase: PortfolioSyncUseCase,
    private val subscriptionsController: SubscriptionBilling,
    private val portfolioCoordinator: PortfolioController,
    private val portfoliosAggSummaryService: DalvaVanSyncService,
    private val deletePortfolioUseCase: CanAddFavoriteGroupUseCase<QuoteFetcher>,
    private val rootNavigator: NavigationHost,
    private val tapTargetHintController: KeyValueStore,
    updatePricesService: UpdatePricesService,
    syncController: PortfolioSection,
    dalvaVanSettings: DashboardViewModel
) : TickerListPresenter<DiffableItem, Any>(updatePricesService) {

    /**
     * Returned by isInitialized, so the presenter always reports itself ready.
     */
    private val alwaysEnabled = true

    /**
     * Entries of the long-click action picker, with title and icon resources.
     */
    private enum class MenuItem2(val titleId: Int, val iconId: Int) {
        EDIT(R.string.edit, R.drawable.ic_edit_24_dp),
        DELETE(R.string.delete, R.drawable.ic_delete_24dp);

        /**
         * The id is the ordinal (EDIT = 0, DELETE = 1), and onMenuItemSelected matches it against
         * PickerItem.id, so reordering the constants changes which action a picked id means.
         */
        val id: Int = ordinal
    }

    /**
     * Strings are resolved from resources on first use rather than during construction.
     */
    private val menuItems by lazy {
        MenuItem2.values().map {
            PickerItem(
                id = it.id,
                title = resources.getString(it.titleId),
                icon = IconModel(resId = it.iconId)
            )
        }
    }

    /**
     * One picker entry per ActionType value, shown as the choices of the delete confirmation
     * picker.
     */
    private val headerItems by lazy {
        HeaderType.values().map { it.create(resources) }
    }

    /**
     * Shared between handleAction and onMenuItemSelected: it must be set before a picker opens so
     * that the picker's result knows which portfolio to edit or delete.
     */
    private var selectedPortfolio: Portfolio? = null

    private val portfolioListStore by lazy {
        PortfolioListStore(rootNavigator)
    }

    /**
     * Every emission from any of the three sources triggers a full refetch; upstream collection
     * runs on Dispatchers.IO, and the collection lives as long as scope.
     */
    init {
        merge(
            PortfolioFlowFilter(syncController.items as Flow<PortfolioSection.PortfolioKind>),
            dalvaVanSettings.updates,
            subscriptionsController.premiumUpdates
        )
            .onEach {
                fetchTickers(false)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(scope)
    }

    /**
     * Makes the portfolio count event fire only on the first list emission for each presenter
     * instance.
     */
    private var amountTracked = false

    override fun isInitialized(): Boolean {
        return alwaysEnabled
    }

    /**
     * The visible flag is not used; the holdings come from a single load that is turned into a
     * Flowable.
     */
    override fun loadTickers(visible: Boolean): Flowable<List<Any>> {
        return getAllPortfolioTickersUseCase.execute().toFlowable() as Flowable<List<Any>>
    }

    /**
     * The tickers argument is not read; rows are rebuilt from the portfolio update stream each
     * time it emits.
     */
    override fun fetchPrices(tickers: List<Any>): Flowable<List<DiffableItem>> {
        return getPortfoliosUseCase.getPortfolioUpdates(true)
            .map {
                if (!amountTracked) {
                    amountTracked = true
                    analytics.logEventWithParams(
                        AnalyticsEvent.Portfolios__Amount,
                        bundleOf(AnalyticsParam.countKey to it.size.toString())
                    )
                }
                it
            }
            .flatMap { portfolios ->
                portfoliosAggSummaryService.observeAggPortfolios().map { portfolios to it }.toFlowable()
            }
            .flatMap { (portfolios, agg) ->
                rxSingle {
                    // Premium status is checked again for every emission, so the banner follows
                    // subscription changes.
                    subscriptionsController.isPremium()
                }.map { isPremium ->
                    buildList {
                        add(DalvaVanField(agg))

                        // With three portfolios and no premium the rows are summary, P0, P1,
                        // banner, P2; with one portfolio no banner appears, because index 1 is
                        // never reached.
                        portfolios.forEachIndexed { index, portfolio ->
                            add(PortfolioField(portfolio))
                            // Non-premium users see the subscription banner after the second portfolio
                            if (!isPremium && index == 1) {
                                add(
                                    UnlimitedFeaturesField(
                                        resources.getText(R.string.portfolio_subscription_field_title),
                                        BackgroundSource.Style.DEFAULT
                                    )
                                )
                            }
                        }
                    }
                }.toFlowable()
            }
    }

    /**
     * Routes one click event by its type; anything not matched is ignored.
     */
    fun handleAction(action: ClickEvent) {
        // Cleared first, so a selection from an earlier click never leaks into the next picker
        // result.
        selectedPortfolio = null

        when (action) {
            is PortfolioField.PortfolioClickEvent -> {
                selectedPortfolio = action.portfolio
                val portfolio = action.portfolio

                when (action.sender) {
                    // A normal click opens the portfolio; a long click opens the edit/delete
                    // picker for it.
                    ClickSender.CLICK -> {
                        analytics.track(AnalyticsEvent.Portfolios__Click_on_list)
                        portfolioCoordinator.openPortfolioFlow(portfolio.id)
                    }

                    ClickSender.LONG_CLICK -> {
                        showPortfolioActions()
                    }

                    else -> {}
                }
            }

            is UnlimitedFeaturesField.UnlimitedFeaturesClickAction -> {
                analytics.track(AnalyticsEvent.Portfolios__Premium_Clicked)
                subscriptionsController.showPaywall()
            }

            is DalvaVanField.DalvaVanFieldClick -> {
                // A tap on the aggregate summary field only asks the coordinator to refresh the
                // list.
                portfolioCoordinator.refreshPortfolioList()
            }

            is ViewWithPayload -> if (tapTargetHintController.contains("portfolios_item")) {
                tapTargetHintController.put("portfolios_item")

                portfolioListStore.showHint(
                    PortfolioListStore.Hint.Config(
                        view = action.view,
                        title = ResourceClause(R.string.tap_hint_portfolios_edit_title),
                        description = ResourceClause(R.string.tap_hint_portfolios_edit_desc)
                    ),
                    animate = false,
                    dismissOnOutsideTouch = false,
                    payload = action.payload
                ).onEach { hintAction ->
                    when (hintAction) {
                        is PortfolioListStore.Action.Selected -> {
                            // The hint's payload becomes the selection if it is a Portfolio,
                            // otherwise the selection is null, and then the action picker opens.
                            selectedPortfolio = hintAction.item as? Portfolio
                            showPortfolioActions()
                        }
                        else -> {}
                    }
                }.launchIn(scope)
            }
        }
    }

    /**
     * The tag tells which picker produced the choice.
     */
    fun onMenuItemSelected(tag: String?, action: PickerItem) {
        when (tag) {
            TAG_PORTFOLIO_ACTIONS -> when (action.id) {
                // Edit does nothing when there is no selection.
                MenuItem2.EDIT.id -> selectedPortfolio?.id?.let(portfolioCoordinator::editPortfolio)
                // Delete only opens a confirmation picker here, and the selection is kept so the
                // TAG_CONFIRM_DELETE branch can use it.
                MenuItem2.DELETE.id -> portfolioCoordinator.showPortfolioActions(
                    TAG_CONFIRM_DELETE,
                    headerItems,
                    resources.getString(R.string.portfolio_delete_confirmation),
                )
            }

            // Deletion runs on the IO scheduler; on success the list is refetched, and errors are
            // pushed to errorSubject.
            TAG_CONFIRM_DELETE -> {
                selectedPortfolio?.let { portfolio ->
                    deletePortfolioUseCase.get().fetch(portfolio.id, false)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            { fetchTickers(false) },
                            errorSubject::onNext
                        ).addToDisposable(disposables)
                }
                // Cleared right after the delete is subscribed, so a later confirmation cannot
                // reuse the same portfolio.
                selectedPortfolio = null
            }
        }
    }

    /**
     * shouldSync is awaited in scope; true opens the portfolio editor, false shows the paywall
     * with the subscription-required message.
     */
    fun onNewPortfolioClick() {
        scope.launch {
            if (canAddPortfolioUseCase.shouldSync()) {
                analytics.track(AnalyticsEvent.Portfolios__Click_New)
                portfolioCoordinator.openEditablePortfolio()
            } else {
                analytics.track(AnalyticsEvent.Portfolios__Premium_Clicked)
                subscriptionsController.showPaywall(R.string.portfolio_subscription_required)
            }
        }
    }

    /**
     * Shared by the long-click path and the hint selection path, both of which set
     * selectedPortfolio first.
     */
    private fun showPortfolioActions() {
        analytics.track(AnalyticsEvent.Portfolios__Long_click_on_list)
        portfolioCoordinator.showPortfolioActions(TAG_PORTFOLIO_ACTIONS, menuItems, null)
    }

    // Passes on only the PORTFOLIOS sync events
    private class PortfolioFlowFilter(private val flow: Flow<PortfolioSection.PortfolioKind>) : Flow<PortfolioSection.PortfolioKind> {
        /**
         * Other kinds are dropped without emitting, so the collector never sees them.
         */
        override suspend fun collect(collector: FlowCollector<PortfolioSection.PortfolioKind>) {
            flow.collect {
                if (it == PortfolioSection.PortfolioKind.PORTFOLIOS) {
                    collector.emit(it)
                }
            }
        }
    }

    /**
     * Tags that route picker results back to the matching branch of onMenuItemSelected.
     */
    companion object {
        private const val TAG_PORTFOLIO_ACTIONS = "tag_portfolio_actions"
        private const val TAG_CONFIRM_DELETE = "tag_confirm_delete"
    }
}
