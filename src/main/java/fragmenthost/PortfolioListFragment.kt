/*
 * Shows the user's portfolios in a RecyclerView, with a toolbar, an empty-state view and a
 * floating add button. onViewCreated binds the layout, builds the adapter and subscribes to the
 * view model's portfolios and error streams, tying both subscriptions to disposables. Only after
 * that does it call loadPortfolios. A list item click logs an analytics event and passes the
 * portfolio to the injected ItemListener, and the add button is handled by the view model. The
 * view model is cleared when the view is destroyed.
 */
package fragmenthost

import app.analytics.VersionProvider
import app.analytics.analyticsFrom
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.velleto.investgeros.R
import com.velleto.investgeros.common.ui.widget.recycler.FixedLinearLayoutManager
import app.binding2.SelectablePortfolioBinding
import app.analytics.AnalyticsEvent
import app.ui.addToDisposable
import app.ui.setVisible as isVisible
import javax.inject.Inject
import app.transaction2.Portfolio
import portfolio.select.PortfolioSelectAdapter
import app.errors.ErrorDisplay
import app.ui2.ToolbarFragment
import app.portfolio2.PortfoliosViewModel

class PortfolioListFragment : ToolbarFragment(), VersionProvider {

    override fun getVersion(): String = "Portfolios_Simple"

    override val layoutId: Int = R.layout.fragment_selectable_portolio

    private lateinit var binding: SelectablePortfolioBinding

    @Inject
    lateinit var portfoliosRouter: ItemListener
    @Inject
    lateinit var selectableListViewModel: PortfoliosViewModel

    private lateinit var adapter: PortfolioSelectAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = SelectablePortfolioBinding.bind(view)

        setupToolbar()
        // This must run before the portfolios subscription below, because onItemsLoaded uses the
        // lateinit adapter and would throw if it were still unset.
        setupRecyclerView()

        floatingButton.setOnClickListener(::onAddClick)

        selectableListViewModel.portfolios.subscribe(::onItemsLoaded).addToDisposable(disposables)
        selectableListViewModel.error.subscribe { ErrorDisplay.showError(view, it) }.addToDisposable(disposables)

        selectableListViewModel.loadPortfolios()
    }

    private fun setupRecyclerView() {
        adapter = PortfolioSelectAdapter {
            activity?.analyticsFrom()?.onAdDismissed(AnalyticsEvent.Simple_Portfolios__Click_on_list)
            // The clicked item is cast to Portfolio, so an item of any other type would throw
            // ClassCastException here.
            portfoliosRouter.onItemClick(it as Portfolio)
        }
        binding.selectablePortfolioRecycler.apply {
            layoutManager = FixedLinearLayoutManager(requireContext())
            adapter = this@PortfolioListFragment.adapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL))
        }
    }

    /**
     * The navigation arrow calls backNavigation.goBack() rather than the host's back-press
     * handling.
     */
    private fun setupToolbar() = with(toolbar) {
        setNavigationIcon(R.drawable.ic_back_arrow_24dp)
        setTitle(R.string.portfolio_selectable_list_title)
        setNavigationOnClickListener(::onNavigationClick)
    }

    private fun onNavigationClick(view: View) = backNavigation.goBack()

    private fun onItemsLoaded(portfolios: List<Portfolio>) {
        adapter.setItems(portfolios)

        // The empty view is visible exactly when the list is empty. Zero portfolios shows it, and
        // one or more hides it.
        binding.selectablePortfolioEmpty.isVisible(portfolios.isEmpty())
    }

    private fun onAddClick(view: View) = selectableListViewModel.onNewPortfolioClick()

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing here pairs with loadPortfolios in onViewCreated, so each new view starts a
        // fresh load.
        selectableListViewModel.clear()
    }

    companion object {
        fun newInstance(): PortfolioListFragment {
            return PortfolioListFragment()
        }
    }
}
