/*
 * Builds the dashboard list from saved dashboard entries, news cards and banner or offer cards. It
 * sends the list to the view as an Items event, or sends an Error event if building fails.
 * startPriceUpdates merges many change streams into one debounced loop that reloads portfolios and
 * rebuilds the list, and doWork rebuilds the list and then requests a price refresh. A long click,
 * or a hint that reaches Ready, switches to edit mode, which rebuilds the list without news;
 * finishEditing switches back. pricesJob and dashJob hold the running work, so a new start cancels
 * the earlier one and onCleared stops both.
 */
package app.ui.state

import account2.ImageSize
import account2.KeyValueStore
import account2.VibroController
import androidx.lifecycle.viewModelScope
import app.ads2.AdController
import app.analytics.AdEventListener
import app.analytics.AnalyticsEvent
import app.banners.BannerManager
import app.chips.ClickEvent
import app.chips.NotificationField.CloseClickEvent
import app.chips.NotificationField.LeftButtonClickEvent
import app.chips.NotificationField.RightButtonClickEvent
import app.chips.ViewWithPayload
import app.core.SuspendingDispatchers as AppDispatchers
import app.dashboard.DashboardFieldBase.DashboardClickEvent
import app.dashboard.DashboardFieldBase.LongClickEvent
import app.dashboard.DashboardFieldBase.TouchDownEvent
import app.dashboard.DashboardGroupField.GroupClickEvent
import app.dashboard.DashboardNewsField.NewsHolder
import app.dashboard.DashboardPortfolio2CellsField.PortfolioHolder
import app.dashboard.DashboardTickerField.TickerHolder
import app.dashboard.offer.ContributionOffer
import app.dashboard.offer.VpnOffer
import app.dashboard2.CellSpan
import app.dashboard2.Dashboard
import app.dashboard3.DashboardRepository
import app.favorites.CanAddFavoriteGroupUseCase
import app.labels.NewsLocLangProvider
import app.marketdata2.UpdatePricesService
import app.navigation4.NavigationHost
import app.screen.fragments.NewsNavigator
import app.ui.clause.ResourceClause
import app.ui.navigation.MainNavigator
import app.ui.router.Router
import app.ui.strings.Strings
import dashboard.DashboardBuilder
import dashboard.DashboardPortfolios
import dashboard.NewsDashboardSource
import dashboard.NewsSection
import dashboard.PortfolioRefresher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import news2.NewsUpdater
import ui.fields.CountdownViewModel
import ui.fields.Event as ViewEvent

/**
 * Four constructor parameters share the type CanAddFavoriteGroupUseCase. Their get() results are
 * cast at each use to MainNavigator, NewsLocLangProvider, NewsNavigator or DashboardPortfolios, so
 * a binding of the wrong type fails with ClassCastException at that call.
 */
class DashboardViewModel(
    private val coordinator                     : CanAddFavoriteGroupUseCase,
    private val dashboardRepo                   : DashboardRepository,
    private val getDashboardNewsUseCase         : NewsDashboardSource,
    private val getDashboardFieldsUseCase       : DashboardBuilder,
    private val updatePricesService             : UpdatePricesService,
    private val requestUpdateDashboardPrices    : PortfolioRefresher,
    private val dalvaVanSettings            : app.portfolio.di.DashboardViewModel,
    private val updateDashboardPortfoliosUseCase: CanAddFavoriteGroupUseCase,
    private val adController                    : AdController,
    private val analytics                       : AdEventListener,
    private val googleNewsController            : CanAddFavoriteGroupUseCase,
    private val dashboardNewsService            : NewsUpdater,
    private val newsCoordinator                 : CanAddFavoriteGroupUseCase,
    private val contributorController           : ContributionOffer,
    private val offerVpnController              : VpnOffer,
    private val bannerController                : BannerManager,
    private val rootNavigator                   : NavigationHost,
    private val tapTargetHintController         : KeyValueStore,
    private val vibroController                 : VibroController,

    ) : CountdownViewModel() {

    companion object {
    }

    /**
     * Holds the job of the merged update loop started in startPriceUpdates. cancelPriceUpdates,
     * longClick and onCleared cancel it through this field.
     */
    private var pricesJob   : Job? = null
    /**
     * Holds the latest one-off rebuild. It is cancelled before each click-driven reload, save or
     * edit switch, so an older rebuild cannot send its list after a newer one.
     */
    private var dashJob     : Job? = null
    /**
     * True while in edit mode. longClick sets it before rebuilding, and finishEditing clears it
     * before restarting updates.
     */
    private var edit        : Boolean = false

    private val router by lazy {
        Router(rootNavigator)
    }

    /**
     * Wraps load in launchOperation and returns its Job so callers can store and cancel it. It
     * rebuilds the whole list, not only the news.
     */
    private fun loadNews(): Job = launchOperation   { load() }

    /**
     * Returns the dashboard entries it used, so doWork can hand them on. After a failure it
     * returns an empty list instead.
     */
    private suspend fun load() : List<Dashboard> {
        return try {

            // The mode is read once, so news loading and the editMode passed to loadCards agree
            // even if edit changes during the suspending calls.
            val edit            = edit
            val currentDashboard= refreshPrices()
            // In edit mode no news cards are fetched, so only dashboard entries and fixed cards
            // are built.
            val loc             = if (edit) emptyList() else getDashboardNewsUseCase.loadNewsCards()

            // Fixed cards keep this order: banners first, then contribution items, then VPN items.
            val offers          = bannerController.getBanners() +
                contributorController.getItems() +
                offerVpnController.getItems()
            val list            = getDashboardFieldsUseCase.loadCards(
                dashboards      = currentDashboard,
                newsDashboards  = loc,
                fixedCards      = offers,
                editMode        = edit,
                ad2CachedJobs   = identity()
            )

            // The built list reaches the view before the entries are returned to the caller.
            sendEvent(ViewEvent.Items(list))

            currentDashboard
        }
        catch (th: Exception) {
            // A failure in any step is sent as a single Error event, and no Items event is sent
            // for that run.
            sendEvent(ViewEvent.Error(th)) ; listOf()
        }
    }

    // Drops dashboard entries that reference neither a ticker, a portfolio nor an aggregated portfolio.
    private suspend fun refreshPrices(): List<Dashboard> {
        // Example: entries A with a ticker and B with all three references null give dashboards =
        // [B]. B is deleted and the list is read again.
        val currentDashboard    = dashboardRepo.getPortfolioIds()
        val dashboards          = AppDispatchers.withDefault {
            currentDashboard.filter {
                it.ticker == null       &&
                it.portfolio == null    &&
                it.dalvaVan == null
            }
        }
        // When nothing needs deleting, the first read is returned and no second query is made.
        return if (dashboards.isEmpty()) currentDashboard
        else {
            with(dashboardRepo) { deleteAll(*dashboards.toTypedArray()) }
            // The list is read again after the delete so the caller gets the stored state.
            dashboardRepo.getPortfolioIds()
        }
    }

    /**
     * Sends the view-state change as a Value event through launchOperation.
     */
    private fun move(c : ViewItemState) {
        launchOperation {
            sendEvent(ViewEvent.Value(c))
        }
    }

    /**
     * Order matters. The pending rebuild and the price loop are stopped, the items are marked
     * checked, and edit is set to true before loadNews, so that load builds the edit-mode list.
     */
    private fun longClick() {
        analytics.logEvent(AnalyticsEvent.Dashboard__LongClick_on_item)
        with(vibroController) { vibrate(ImageSize.MEDIUM) }
        this.dashJob?.cancel()  ; cancelPriceUpdates()
        this.cancel()
        this.move(ViewItemState.CheckedItem(true))
        this.edit               = true
        this.dashJob            = this.loadNews()
    }

    /**
     * Returns whether edit mode was active, so a call outside edit mode does nothing and returns
     * false.
     */
    fun finishEditing(): Boolean {
        val edit = edit
        if (edit) {
            // edit is cleared before startPriceUpdates, so that call sends CheckedItem(false) and
            // the rebuild includes news again.
            this.edit       = false
            this.startPriceUpdates()
            this.restart()
            this.pricesJob  = this.loadNews()
        }
        return edit
    }

    fun onAction(action: ClickEvent) {
        when {
            action is TickerHolder           ->
                (coordinator.get() as MainNavigator).openTicker(action.ticker)

            action is PortfolioHolder        ->
                (coordinator.get() as MainNavigator).openPortfolio(action.portfolio)

            action is NewsHolder             ->
                (coordinator.get() as MainNavigator).openNews(action.news)

            action is LongClickEvent         ->
                longClick()

            action is TouchDownEvent         ->
                move(ViewItemState.ViewHolderItem(action.viewHolder))

            // Cancels any pending rebuild, then asks for a size on viewModelScope directly instead
            // of through launchOperation.
            action is DashboardClickEvent              -> {
                dashJob?.cancel()
                viewModelScope.launch {
                    val item    = action.dashboard

                    // Checks portfolio, then ticker, then dalvaVan. A null result from one
                    // branch falls through to the next non-null reference.
                    val state1  =   item.portfolio?.let {
                                        (coordinator.get() as MainNavigator).showDashboard(item.size, it)
                                    } ?: item.ticker?.let {
                                        (coordinator.get() as MainNavigator).showEvnoNix(item.size, it)
                                    } ?: item.dalvaVan?.let {
                                        (coordinator.get() as MainNavigator).showAlerts()
                                        null
                                    }
                    // When no span comes back, nothing is stored and the list is not rebuilt. The
                    // dalvaVan branch always ends here.
                    if (state1 != null) {
                        when (state1) {
                            // REMOVE deletes the entry by its composite id. Any other span is
                            // stored as the entry's new size, and then the list is rebuilt.
                            CellSpan.REMOVE -> {
                                dashboardRepo.deleteByIds(arrayOf(item.compositeId))
                            }
                            else            -> {
                                dashboardRepo.updateSize(item.compositeId, state1)
                            }
                        }
                        dashJob = loadNews()
                    }
                }
            }

            // Only the news caption group reacts; other group clicks are ignored.
            action is GroupClickEvent        ->
                if (action.id == NewsSection.NEWS_CAPTION.id) {
                    analytics.logEvent(AnalyticsEvent.News__Click_on_locale)
                    launchOperation {
                        val locs        = googleNewsController.get() as NewsLocLangProvider
                        val loc         = locs.loadLocLangs()
                        val currentLoc  = locs.resolveLocLang()
                        val news2       = newsCoordinator.get() as NewsNavigator
                        // Nothing is saved when selectLang returns null. Otherwise the choice is
                        // logged as "loc:lang", saved, and the news refresh is triggered.
                        news2.selectLang(currentLoc, loc)?.let { loc2 ->
                            analytics.logEventWithValue(AnalyticsEvent.News__Select_locale, loc2.let { "${it.loc}:${it.lang}" })
                            locs.saveLocLang(loc2)
                            dashboardNewsService.refreshDashboard()
                        }
                    }
                }

            // The same fieldId goes to all three handlers without a check of which one owns the
            // field.
            action is LeftButtonClickEvent   -> {
                contributorController   .onDismiss(action.fieldId)
                offerVpnController      .onDismiss(action.fieldId)
                bannerController        .onPrimaryClick(action.fieldId)
            }

            action is RightButtonClickEvent  -> {
                contributorController   .onAccept(action.fieldId)
                offerVpnController      .onAccept(action.fieldId)
                bannerController        .onSecondaryClick(action.fieldId)
            }

            action is CloseClickEvent        ->
                bannerController.onDismiss(action.fieldId)

            // The hint is offered only for entries with a portfolio or a ticker, and only when the
            // store contains the key. The key is written before navigating.
            action is ViewWithPayload        -> {
                (action.payload as? Dashboard)
                    ?.takeIf   { it.portfolio != null || it.ticker != null }
                    ?.takeIf    { tapTargetHintController.contains("dashboard_item") }
                    ?.let       { item ->
                        tapTargetHintController.put("dashboard_item")

                        Router.Target.Window(
                            view    = action.view,
                            left    = ResourceClause(Strings.LEFT),
                            right   = ResourceClause(Strings.RIGHT)
                        )
                            .let {
                                router.navigate(it, false, nested = false, payload = item)
                            }
                            .onEach {
                                // Reaching Ready enters edit mode exactly as a long click does;
                                // other states are ignored.
                                when (it) {
                                    is Router.State.Ready -> longClick()
                                    else                  -> {}
                                }
                            }
                            .launchIn(viewModelScope)
                    }
            }
        }
    }
    /**
     * Cancels the previous rebuild, stores the new position, then restarts. A storage error is
     * sent as an Error event.
     */
    fun saveDashboard(dashboard: Dashboard, position: Int) {
        dashJob?.cancel()   ; dashJob =
        launchOperation {
            try {
                dashboardRepo.setOrder(dashboard, position)
                restart()
            }
            catch (th: Exception) {
                sendEvent(ViewEvent.Error(th))
            }
        }
    }

    fun cancelPriceUpdates() {
        pricesJob?.cancel()
    }

    /**
     * The view is told the current edit state and a news refresh is requested before the loop is
     * replaced. Cancelling first keeps a single loop running.
     */
    fun startPriceUpdates() {
        move(ViewItemState.CheckedItem(edit))
        dashboardNewsService.refreshDashboard()
        pricesJob?.cancel()
        // flowOf(Unit) fires once, so the first rebuild does not wait for the other sources, and
        // take(1) limits the ad stream to its first event. With the 200 ms debounce, a price
        // update at 0 ms and a repository change at 150 ms produce a single reload at about 350
        // ms.
        pricesJob =
            merge(
                updatePricesService         .priceUpdates,
                dalvaVanSettings        .updates,
                dashboardRepo               .getChanges(),
                dashboardNewsService        .refreshFlow,
                contributorController       .eventsFlow,
                offerVpnController          .itemsFlow,
                bannerController            .events,
                adController                .getAdEvents()
                    .take(1),
                flowOf(Unit)
            )
            .debounce(200L)
            .onEach {
                (updateDashboardPortfoliosUseCase.get() as DashboardPortfolios).loadDashboard()
                // Portfolios are reloaded before load, so the rebuilt list uses the refreshed
                // data.
                load()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Stops both jobs and releases the ad controller when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        pricesJob?.cancel()
        dashJob?.cancel()
        adController.release(identity())
    }

    /**
     * Rebuilds the list, then passes the entries it used to the price refresher. After a failure
     * that list is empty.
     */
    override suspend fun doWork() {
        val dashboard = load()
        requestUpdateDashboardPrices.refresh(dashboard)
    }
}
