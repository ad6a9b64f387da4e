/*
 * Lets the user set a custom price for each ticker and year in a list. create() stores the
 * ticker-to-years map, and onViewCreated hands it to the view model after subscribing to its error
 * and item streams, so that what the load publishes reaches this view. Row actions go from the
 * adapter delegate to viewModel.dispatchAction. A confirmed price comes back from
 * TickerCustomPriceBottomSheet through onPriceConfirmed and is passed to saveCustomPrice.
 */
package app.fragments.injection

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.common.ui.widget.recycler.FixedLinearLayoutManager
import app.model3.Ticker2 as Ticker
import com.velleto.investgeros.portfolios.R
import com.velleto.investgeros.portfolios.databinding.FragmentMissingPricesBinding
import app.chips.DiffableItem as ListItem
import app.chips.ListItemUtils.getDiffCallback as fieldsDiffCallback
import app.adapter.FieldAdapter
import app.adapter.TickerYearDelegates.tickerYearAdapterDelegate
import app.datepicker.nonNullDelegate
import app.errors.attachErrorSnackbar
import app.portfolio.ui.TickerCustomPriceViewModel
import app.ui.addToDisposable
import app.ui.base.BaseFragment
import app.ui.bindScrollElevation
import app.ui.setNestedScrolling
import app.viewmodel.ViewModelFactory
import javax.inject.Inject
import ticker.navigation.TickerNavigatorImpl

class MissingPricesFragment : BaseFragment(), TickerCustomPriceBottomSheet.Callback {

    override val layoutId = R.layout.fragment_missing_prices

    /**
     * Each ticker maps to the years it is listed for. It is set only in create() and is read once
     * in onViewCreated to start the load.
     */
    private var tickerYearsMap: Map<Ticker, List<Int>> by nonNullDelegate()

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var tickerCustomPriceNavigator: TickerNavigatorImpl

    /**
     * This is resolved on first access in setupRecycler. That access also creates viewModel,
     * because the delegate captures viewModel::dispatchAction.
     */
    private val adapter by lazy { FieldAdapter(fieldsDiffCallback(), tickerYearAdapterDelegate(viewModel::dispatchAction)) }

    private val binding by viewBinding { FragmentMissingPricesBinding.bind(requireView()) }

    /**
     * ViewModelProvider keyed to this fragment gives back the same instance on later calls. The
     * first access needs viewModelFactory to be injected already.
     */
    private val viewModel: TickerCustomPriceViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TickerCustomPriceViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is paired with unregister in onDestroyView, so the registration lasts only as long
        // as the view.
        tickerCustomPriceNavigator.register(this)
        setupToolbar()
        setupRecycler()
        // Both subscriptions go into the base class's disposables and must exist before
        // loadTickerYearMap runs below.
        viewModel.errorSubject.subscribe { view.attachErrorSnackbar(it as Throwable) }.addToDisposable(disposables)
        viewModel.fieldsSubject.subscribe { onItemsLoaded(it as List<ListItem>) }.addToDisposable(disposables)
        viewModel.loadTickerYearMap(tickerYearsMap)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tickerCustomPriceNavigator.unregister(this)
    }

    private fun onItemsLoaded(items: List<ListItem>) = runWhenReady { adapter.submitItems(items) }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { backNavigation.goBack() }
    }

    private fun setupRecycler() {
        with(binding.recycler) {
            layoutManager = FixedLinearLayoutManager(requireContext())
            setNestedScrolling(false)
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            bindScrollElevation(binding.appBar)
            adapter = this@MissingPricesFragment.adapter
        }
    }

    /**
     * The bottom sheet reaches this method through its parentFragment cast to Callback. The values
     * are passed on unchanged.
     */
    override fun onPriceConfirmed(ticker: Ticker, price: Float, year: Int) {
        viewModel.saveCustomPrice(ticker, price, year)
    }

    companion object Factory {
        /**
         * This is the only path shown that sets tickerYearsMap, so the fragment must be built here
         * and not through its bare constructor.
         */
        fun create(tickerYearsMap: Map<Ticker, List<Int>>): MissingPricesFragment {
            return MissingPricesFragment().apply { this.tickerYearsMap = tickerYearsMap }
        }
    }
}
