/*
 * Builds the list of settings rows for a screen and sends it as an Items event, or as an Error
 * event if loading fails. fetchFields first makes a dashboard switch row and a currency row, then
 * zips them with includedPortfolioFields, which adds a header spacer, a caption and one checkable
 * row per portfolio. onAction changes the settings held in dalvaVanSettings for the clicked row
 * and then calls fetchFields again, so the screen is redrawn from stored state rather than by
 * patching rows. Each fetch clears disposeOnCleared first, so only the latest load can deliver a
 * result.
 */
package dalvavan

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.cache.GetAggPortfoliosService
import app.chips.ClickEvent
import app.chips.DiffableItem
import app.chips.GenericSingleTextField
import app.chips.IdHolderItem
import app.chips.KeyValueFieldItem
import app.chips.SpaceField
import app.portfolio.di.DashboardViewModel
import app.res.ids.DimenIds
import app.res.ids.IconIds
import app.res.ids.StringIds
import app.res.ids.StyleIds
import app.reactive.Flow
import app.ui.addToDisposable
import app.ui.rxSingle
import background.BackgroundSource
import app.favorites.CanAddFavoriteGroupUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import uimodel.CaptionModel
import uimodel.IconModel
import navigation4.PortfolioNavigationUseCase
import app.aggregate.PortfolioStore
import ui.fields.BaseViewModel as FieldsPresenter
import ui.fields.Event as FieldsState

class DalvaVanViewModel(
    private val portfolioRepo: PortfolioStore,
    private val getAggPortfoliosService: GetAggPortfoliosService,
    private val dalvaVanSettings: DashboardViewModel,
    private val storageScheduler: Scheduler,
    private val resources: Resources,
    private val coordinator: CanAddFavoriteGroupUseCase
) : FieldsPresenter() {

    /**
     * Resolved on first use, so resources is read only when a list is first built.
     */
    private val pixelOffset by lazy {
        resources.getDimensionPixelOffset(DimenIds.spacing)
    }

    /**
     * One spacer instance is reused by every load, and it carries no id of its own.
     */
    private val headerItem by lazy {
        SpaceField(pixelOffset, BackgroundSource.Transparent)
    }

    /**
     * A getter, so each access builds a new Single from fresh sources. A portfolio row is checked
     * when its id is in the set from observeAggPortfolios: portfolios 1, 2 and 3 with included ids
     * {2} give three rows, with only row 2 checked.
     */
    private val includedPortfolioFields: io.reactivex.Single<List<DiffableItem>>
        get() {
            val allPortfolios = portfolioRepo.observePendingPortfolios()
                .subscribeOn(storageScheduler)

            // Ids are gathered into a HashSet sized to the list, so the per-row membership test
            // below is a hash lookup rather than a list scan.
            val includedIds = getAggPortfoliosService.observeAggPortfolios()
                .observeOn(Schedulers.io())
                .map { portfolios -> portfolios.mapTo(HashSet(portfolios.size)) { it.id } }

            return Flow.S(allPortfolios, includedIds) { portfolios, included ->
                portfolios to included
            }
                .observeOn(Schedulers.io())
                .map { (portfolios, includedIdsSet) ->
                    if (portfolios.isEmpty()) return@map emptyList<DiffableItem>()

                    buildList<DiffableItem> {
                        add(headerItem)
                        // The caption row has a null portfolio id, which onAction treats as
                        // nothing to toggle.
                        add(
                            GenericSingleTextField(
                                DalvaVanIdHolder(DalvaVanField.PORTFOLIO, null),
                                CaptionModel(
                                    text = resources.getString(StringIds.calculateForPortfolios),
                                    styleResourceId = StyleIds.primaryResId
                                ),
                                null,
                                null,
                                BackgroundSource.Transparent
                            )
                        )
                        for (portfolio in portfolios) {
                            add(
                                GenericSingleTextField(
                                    DalvaVanIdHolder(DalvaVanField.PORTFOLIO, portfolio.id),
                                    CaptionModel(
                                        text = portfolio.title,
                                        styleResourceId = StyleIds.secondaryResId
                                    ),
                                    null,
                                    if (portfolio.id in includedIdsSet)
                                        IconModel(IconIds.checked)
                                    else
                                        IconModel(IconIds.unchecked),
                                    BackgroundSource.Card
                                )
                            )
                        }
                    }
                }
        }

    /** The subscription of the fields being loaded, replaced by each fetch. */
    private val disposeOnCleared = CompositeDisposable()

    private fun fetchFields() {
        // Disposes the previous load if it is still running, so a slower earlier result cannot
        // overwrite a newer one.
        disposeOnCleared.clear()

        val currency = dalvaVanSettings.currency

        // The checked state of the dashboard switch comes from loadAggregates, and onAction reads
        // the same value again before flipping it.
        val aggRadio = rxSingle { dalvaVanSettings.loadAggregates() }
            .observeOn(Schedulers.io())

        val baseFields = aggRadio.map { showOnDashboard ->
            mutableListOf<DiffableItem>().apply {
                add(
                    GenericSingleTextField(
                        DalvaVanIdHolder(DalvaVanField.SHOW_ON_DASHBOARD, null),
                        CaptionModel(
                            text = resources.getString(StringIds.showOnDashboard),
                            styleResourceId = StyleIds.secondaryResId
                        ),
                        null,
                        if (showOnDashboard)
                            IconModel(IconIds.checked)
                        else
                            IconModel(IconIds.unchecked),
                        BackgroundSource.Card
                    )
                )
                add(
                    KeyValueFieldItem(
                        DalvaVanIdHolder(DalvaVanField.CURRENCY, null),
                        CaptionModel(
                            text = resources.getString(StringIds.currency),
                            styleResourceId = StyleIds.secondaryResId
                        ),
                        CaptionModel(
                            text = currency.name,
                            styleResourceId = StyleIds.secondaryResId
                        ),
                        null,
                        IconModel(IconIds.currency),
                        BackgroundSource.Card
                    )
                )
            }
        }

        // zipWith waits for both Singles and appends the portfolio rows after the two base rows.
        // An error in either source goes to the error branch below.
        val fields = baseFields
            .zipWith(includedPortfolioFields) { base, portfolios ->
                base.apply { addAll(portfolios) }
            }

        // Both outcomes are delivered from coroutines in viewModelScope, as FieldsState.Items or
        // FieldsState.Error.
        val subscription = fields.subscribe({ resGroup: List<DiffableItem> ->
            viewModelScope.launch { sendEvent(FieldsState.Items(resGroup)) }
        }, { throwable: Throwable ->
            viewModelScope.launch { sendEvent(FieldsState.Error(throwable)) }
        })

        subscription.addToDisposable(disposeOnCleared)
    }

    /**
     * Handles clicks on the fields and reloads them after a change.
     */
    fun onAction(action: ClickEvent) {
        // Clicking the currency row opens the flow obtained from coordinator. A non-null result is
        // stored as the new currency and the list is rebuilt; a null result leaves everything
        // unchanged.
        if (action is KeyValueFieldItem.KeyValueClickAction) {
            viewModelScope.launch {
                // The cast throws ClassCastException if coordinator returns any other type.
                val useCase = coordinator.get() as PortfolioNavigationUseCase
                val result = useCase.openPortfolio()
                if (result != null) {
                    dalvaVanSettings.currency = result
                    fetchFields()
                }
            }
        } else if (action is IdHolderItem) {
            val idHolder = action.idHolder
            if (idHolder is DalvaVanIdHolder) {
                // Kinds other than PORTFOLIO and SHOW_ON_DASHBOARD fall into the empty else branch
                // and are ignored.
                when (idHolder.component1()) {

                    DalvaVanField.PORTFOLIO -> {
                        // Rows without a portfolio id, such as the caption, return here without
                        // any change.
                        val id = idHolder.portfolioId ?: return
                        val current = dalvaVanSettings.selectedPortfolioIds
                        // Toggles membership: add returns false when the id is already present, so
                        // the id is removed instead. With {1, 2}, clicking 2 gives {1}, and
                        // clicking 3 gives {1, 2, 3}.
                        val updated = current.toMutableSet().also { set ->
                            if (!set.add(id)) set.remove(id)
                        }
                        // Stores a new set rather than mutating current, then reloads so the check
                        // marks follow the stored selection.
                        dalvaVanSettings.selectedPortfolioIds = updated
                        fetchFields()
                    }

                    DalvaVanField.SHOW_ON_DASHBOARD -> viewModelScope.launch {
                        val current = dalvaVanSettings.loadAggregates()
                        // Passes the negation of the stored flag, so each click flips it, and the
                        // reload afterwards shows the new state.
                        dalvaVanSettings.refreshPortfolios(!current)
                        fetchFields()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * fetchFields is private and nothing in this class runs it on construction, so callers use
     * this for the first load and for any refresh.
     */
    fun reload() {
        fetchFields()
    }
}
