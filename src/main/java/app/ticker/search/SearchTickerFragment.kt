/*
 * Shows a ticker search screen with a query field, a result list and market filter chips, and
 * connects them to a search view model shared with the parent fragment. Typing or toggling a chip
 * calls search with the current text and a copy of the filter set, and the view model's subjects
 * push results, empty state, loading, errors and query text back into the views. List taps and
 * filter edits are logged to analytics with the active filters attached before the tap is
 * forwarded to the view model with the router. Filters are saved on every pause.
 */
package app.ticker.search

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.common.ui.widget.recycler.FixedLinearLayoutManager
import com.velleto.investgeros.markets.data.type.Market
import com.velleto.investgeros.screens.search.ui.viewmodel.FilterViewModel
import com.google.android.material.chip.Chip
import app.ui.addToDisposable
import app.ui.emptySuffix as empty
import app.ui.hide as gone
import app.ui.hideKeyboard
import app.ui.isScrollable
import app.ui.setVisible
import app.ui.base.BaseFragment
import app.errors.attachErrorSnackbar
import app.list.ScrollTopAdapter
import app.datepicker.nullableDelegate
import app.viewmodel.ViewModelFactory
import resourceid.LayoutIds
import resourceid.ResourceIds
import resourceid.StringIds
import app.chips.FieldAction
import app.chips.ClickEvent
import app.chips.ListItemUtils.getDiffCallback as diffCallback
import search.ui.SearchTickerField.Value
import search.ui.TickerHistoryField.TickerSelectedAction
import search.ui.TickerSearchItemField.SearchItemSelectedAction
import search.ui.SearchTickerDelegate.createDelegate
import search.ui.SearchHistoryAdapterDelegates.createHistoryDelegate
import search.ui.SearchItemAdapterDelegates.createSearchItemDelegate
import binding2.FragmentSearchTickerBinding
import search.SearchViewModel
import app.analytics.VersionProvider as FieldsPresenter
import app.analytics.analyticsFrom
import app.analytics.trackerFrom
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam as AnalyticsKeys

/**
 * Фрагмент, на котором показываются результаты поиска.
 *
 * @property searchTickerViewModelFactory Фабрика для создания ViewModel.
 * @property searchTickerViewModel ViewModel, содержащая логику поиска тикеров.
 * @property searchRouter Роутер экрана поиска.
 * @property filterViewModel ViewModel, содержащая состояние фильтров.
 */
class SearchTickerFragment :
    BaseFragment(),
    FieldsPresenter {
    /**
     * Must be assigned before onViewCreated first touches the lazy view model, or lateinit access
     * throws.
     */
    lateinit var searchTickerViewModelFactory: ViewModelFactory

    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent get this same
     * instance, and it needs a parent fragment to exist.
     */
    private val searchTickerViewModel by lazy {
        ViewModelProvider(requireParentFragment(), searchTickerViewModelFactory).get(SearchViewModel::class.java)
    }

    lateinit var filterViewModel: FilterViewModel

    /**
     * Receives list clicks through the view model and search-icon taps through notifyChanged.
     */
    lateinit var searchRouter: FilterListener

    private val screenName = "Search"

    private var initialQuery: String? by nullableDelegate()

    private val binding by viewBinding(FragmentSearchTickerBinding::bind)

    /**
     * All three delegates report clicks to handleAction, so every list item, whether result,
     * history or search row, goes through one analytics and routing path.
     */
    private val tickerAdapter by lazy {
        ScrollTopAdapter(
            diffCallback(),
            createSearchItemDelegate(::handleAction),
            createHistoryDelegate(::handleAction),
            createDelegate(::handleAction)
        )
    }

    override fun getVersion() = screenName

    override val layoutId: Int = LayoutIds.fragmentSearchTicker

    companion object {
        /**
         * Метод-factory для создания фрагмента.
         */
        fun newInstance(initialQuery: String? = null) = SearchTickerFragment().apply {
            this.initialQuery = initialQuery
        }
    }

    /**
     * Chips and listeners are wired before the subscriptions, and the subscriptions come before
     * onStart, so anything emitted on start already reaches the views.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupSearchView()
        setupRecyclerView()
        setupFilterChips()

        searchTickerViewModel.errorSubject
            .subscribe { view.attachErrorSnackbar(it) }
            .addToDisposable(disposables)

        searchTickerViewModel.resultsSubject
            .subscribe { tickerAdapter.setItems(it) }
            .addToDisposable(disposables)

        searchTickerViewModel.noResultsSubject
            .subscribe(::onEmptyChanged)
            .addToDisposable(disposables)

        searchTickerViewModel.loadingSubject
            .subscribe { showRefreshIndicator(it) }
            .addToDisposable(disposables)

        // Passing false does not submit, but the text change still reaches onQueryTextChange set
        // in setupSearchView.
        searchTickerViewModel.querySubject
            .subscribe { binding.searchView.setQuery(it, false) }
            .addToDisposable(disposables)

        searchTickerViewModel.onStart()

        // Applied only on a first creation, so a restored fragment keeps the restored query
        // instead of being overwritten.
        if (savedInstanceState == null && initialQuery != null) {
            binding.searchView.setQuery(initialQuery, true)
        }
    }

    override fun onDetach() {
        // Pairs with the onStart call made in onViewCreated.
        searchTickerViewModel.onStop()
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        filterViewModel.saveFilters()
    }

    /**
     * Maps a clicked item to type, id and market keys; for example a Value whose ticker has symbol
     * AAPL on market STOCK gives type ticker, id AAPL, market STOCK. For a
     * SearchItemSelectedAction the market key holds the item's name, and any other action fills
     * all three with the same placeholder.
     */
    private fun FieldAction.analyticBundle(): Bundle {
        val (id, name, type) =
            when (this) {
                is Value -> {
                    Triple(ticker.symbol, ticker.market.name, "ticker")
                }
                is TickerSelectedAction -> {
                    Triple(ticker.symbol, ticker.market.name, "history")
                }
                is SearchItemSelectedAction -> {
                    Triple(searchItem.symbol, searchItem.name, "searchItem")
                }
                else -> {
                    Triple("unkown", "unkown", "unkown")
                }
            }

        return bundleOf(
            AnalyticsKeys.type to type,
            AnalyticsKeys.id to id,
            AnalyticsKeys.market to name
        )
    }

    /**
     * Обработчик событий, происходящих при нажатии на элемент списка с результатами поиска или
     * с историей запросов.
     *
     * @param action Событие элемента списка.
     */
    private fun handleAction(action: FieldAction) {
        activity?.analyticsFrom()?.logEvent(
            AnalyticsEvent.Search__Click_on_list,
            addFiltersToBundle(action.analyticBundle())
        )
        view?.hideKeyboard()
        // The action must also be a ClickEvent, or this cast throws after the event is already
        // logged.
        searchTickerViewModel.handleAction(action as ClickEvent, searchRouter)
    }

    private fun setupFilterChips() {
        fun bindChip(
            market: Market,
            chip: Chip
        ) {
            // The checked state is set before the listener is attached, so restoring saved filters
            // does not add, log or search.
            chip.isChecked = filterViewModel.filters.contains(market)
            chip.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    filterViewModel.filters.add(market)
                } else {
                    filterViewModel.filters.remove(market)
                }

                activity?.analyticsFrom()?.logEvent(
                    AnalyticsEvent.Search__Edit_filter,
                    addFiltersToBundle(
                        bundleOf(AnalyticsKeys.type to market.name, "check" to isChecked.toString())
                    )
                )
                // Reruns the search at once with the current text, so the results follow every
                // chip change.
                searchTickerViewModel.search(binding.searchView.query.toString(), filterViewModel.filters.toList())
            }
        }

        with(binding.layoutSearchFilter) {
            bindChip(Market.BOND, layoutSearchFilterBond)
            bindChip(Market.COMMODITIES, layoutSearchFilterCommodities)
            bindChip(Market.CRYPTO, layoutSearchFilterCrypto)
            bindChip(Market.CURRENCY, layoutSearchFilterCurrency)
            bindChip(Market.ETF, layoutSearchFilterEtf)
            bindChip(Market.INDEX, layoutSearchFilterIndex)
            bindChip(Market.STOCK, layoutSearchFilterStock)
            bindChip(Market.FUND, layoutSearchFilterFund)
            bindChip(Market.FUTURE, layoutSearchFilterFuture)
            bindChip(Market.OPTION, layoutSearchFilterOption)
        }

        binding.fragmentSearchTickerEmpty.setActionClickListener {
            // Clears the model first; if clearCheck unchecks the bound chips, their listeners then
            // only remove already absent markets, log and search again.
            filterViewModel.filters.clear()
            binding.layoutSearchFilter.clearAll.clearCheck()

            activity?.analyticsFrom()?.logEvent(AnalyticsEvent.Search__Clear_filters)
        }
    }

    private fun setupRecyclerView() {
        with(binding.fragmentSearchTickerRecycler) {
            layoutManager = FixedLinearLayoutManager(requireContext())
            isScrollable = false
            adapter = tickerAdapter
        }
    }

    private fun setupSearchView() {
        with(binding) {
            icon.setOnClickListener {
                onSearchClick(it)
            }

            searchView.queryHint = getString(StringIds.searchHint)

            searchView.requestFocus()

            searchView.setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    // Returning true marks submit as handled; searching already happens on each
                    // text change.
                    override fun onQueryTextSubmit(text: String?): Boolean = true

                    override fun onQueryTextChange(text: String?): Boolean {
                        // A null text is replaced with String.empty(), and the filters are copied
                        // so later chip edits don't change this request.
                        searchTickerViewModel.search(text ?: String.empty(), filterViewModel.filters.toList())
                        return true
                    }
                }
            )
        }
    }

    private fun onSearchClick(view: View) {
        view.hideKeyboard()
        searchRouter.notifyChanged()
    }

    private fun onEmptyChanged(empty: Boolean) {
        binding.fragmentSearchTickerEmpty.setVisible(empty)
        i1.p_2.a(binding.fragmentSearchTickerEmpty)
        // The clear-filters action is offered only when filters are active, since with none
        // selected there is nothing to clear.
        if (filterViewModel.filters.isEmpty()) {
            binding.fragmentSearchTickerEmpty.emptyAction = null
        } else {
            binding.fragmentSearchTickerEmpty.emptyAction = resources.getText(StringIds.clearFiltersAction)
        }
    }

    private fun addFiltersToBundle(bundle: Bundle): Bundle {
        // Writes into the given bundle and returns it; filters BOND and ETF give "BOND,ETF", and
        // no filters give an empty string.
        bundle.putString("filters", filterViewModel.filters.joinToString(",") { it.name })

        return bundle
    }

    private fun showRefreshIndicator(show: Boolean) {
        // Returns null once the fragment has no view, for example if loading emits after the view
        // is gone; then the call only logs and changes nothing.
        val refreshView = view?.findViewById<ContentLoadingProgressBar>(ResourceIds.progressIndicator)
            as? ContentLoadingProgressBar
        // The indicator is expected in the layout; its absence is only reported, not treated as an error.
        if (refreshView == null) {
            activity?.trackerFrom()?.logInfo("SearchTickerFragment::showRefreshIndicator() indicator is null")
        }
        if (show) refreshView?.show() else refreshView?.gone()
    }
}
