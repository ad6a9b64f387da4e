/*
 * Shows the portfolio list and forwards user input and lifecycle events to the injected
 * PortfoliosPresenter. The presenter's itemsSubject feeds the adapter and the empty-state toggle,
 * and its errorSubject shows errors on the view; both subscriptions are added to disposables. Taps
 * handled by the adapter delegates, the floating button and bottom-sheet picks all end in
 * presenter methods. Navigation goes through a NavigatorComposite that is attached in
 * onViewCreated and detached in onDestroyView.
 */
package portfolio.inject

import ui.actions.ActionBottomSheet
import ui.actions.PickerItem
import app.adapter.FieldAdapter
import portfolio.fields.DalvaVanDelegates
import app.analytics.VersionProvider
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.errors.ErrorDisplay
import app.ui2.ToolbarFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.R
import com.velleto.investgeros.common.ui.widget.recycler.FixedLinearLayoutManager
import app.binding2.PortfolioListBinding as FragmentPortolioListBinding
import app.ui.decoration.SpacingItemDecoration
import app.chips.DiffableItem
import app.chips.diffCallback
import javax.inject.Inject
import app.navigation5.DialogNavigator
import portfolioadapter.PortfolioDelegate.createDelegate
import app.screen.PortfoliosPresenter
import app.navigation4.NavigatorComposite
import app.subscription.features.UnlimitedFeaturesDelegates.createUnlimitedFeaturesDelegate
import app.ui.addToDisposable
import app.ui.setVisible

class PortfolioListFragment : ToolbarFragment(), VersionProvider, ActionBottomSheet.ActionHost {

    override val layoutId: Int = R.layout.fragment_portolio_list

    private val screenName = "Portfolio_List"

    /**
     * Returns the screen name, not an app version.
     */
    override fun getVersion(): String {
        return screenName
    }

    /**
     * Binds to the already inflated root view, and requireView throws outside the window between
     * view creation and view destruction.
     */
    class BindingFactory : Function1<Fragment, FragmentPortolioListBinding> {
        override fun invoke(fragment: Fragment): FragmentPortolioListBinding {
            return FragmentPortolioListBinding.bind(fragment.requireView())
        }
    }

    private val binding: FragmentPortolioListBinding by viewBinding(BindingFactory())

    @Inject lateinit var portfolioListNavigator: DialogNavigator
    @Inject lateinit var portfolioListViewModel: PortfoliosPresenter

    /**
     * Lazy so the lateinit navigator is read only on first use, after injection; an earlier read
     * would throw UninitializedPropertyAccessException.
     */
    private val navigationHelper by lazy {
        NavigatorComposite(portfolioListNavigator)
    }

    /**
     * All three delegates report to the same handleAction, so every item kind shares one action
     * path; it is lazy for the same injection reason as the navigator.
     */
    private val adapter by lazy {
        FieldAdapter(
            diffCallback,
            createDelegate(portfolioListViewModel::handleAction),
            createUnlimitedFeaturesDelegate(portfolioListViewModel::handleAction),
            DalvaVanDelegates.create(portfolioListViewModel::handleAction)
        )
    }

    /**
     * An empty list shows the listEmpty placeholder. Any items hide it and show the list, which
     * setupRecycler hid until the first items.
     */
    private fun onItemsLoaded(value: List<DiffableItem>) {
        adapter.setItems(value)
        binding.listEmpty.setVisible(value.isEmpty())
        binding.recycler.setVisible(value.isNotEmpty())
    }


    /**
     * Must run before the itemsSubject subscription: if that subject replays a value on subscribe,
     * hiding the list afterwards would hide items that have already loaded.
     */
    private fun setupRecycler() {
        binding.recycler.apply {
            layoutManager = FixedLinearLayoutManager(requireContext())
            addItemDecoration(SpacingItemDecoration(R.dimen.margin_16dp))
            adapter = this@PortfolioListFragment.adapter
            setVisible(false)
        }
    }

    override fun onResume() {
        super.onResume()
        portfolioListViewModel.onResumed()
    }

    override fun onPause() {
        super.onPause()
        portfolioListViewModel.onPaused()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationHelper.attachFragment(this)

        setupRecycler()
        floatingButton.apply {
            setOnClickListener { portfolioListViewModel.onNewPortfolioClick() }
            show()
        }
        // Both subscriptions are made before presenter.onViewCreated, so anything it emits while
        // starting reaches this view.
        portfolioListViewModel.itemsSubject.subscribe(this@PortfolioListFragment::onItemsLoaded).addToDisposable(disposables)
        portfolioListViewModel.errorSubject.subscribe { ErrorDisplay.showError(view, it) }.addToDisposable(disposables)
        portfolioListViewModel.onViewCreated()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view destruction, while the presenter itself stays as an injected field of
        // the fragment.
        portfolioListViewModel.clear()
        navigationHelper.detachFragment(this)
    }

    /**
     * onStart/onStop report visibility and onResume/onPause report focus; the presenter gets each
     * pair as separate calls.
     */
    override fun onStop() {
        super.onStop()
        portfolioListViewModel.onHidden()
    }

    override fun onStart() {
        super.onStart()
        portfolioListViewModel.onVisible()
    }

    /**
     * Bottom-sheet selections arrive with the sheet's name, which may be null, and are passed on
     * unchanged.
     */
    override fun deliverAction(name: String?, action: PickerItem) {
        portfolioListViewModel.onMenuItemSelected(name, action)
    }

    companion object {
        fun newInstance(): PortfolioListFragment {
            return PortfolioListFragment()
        }
    }
}
