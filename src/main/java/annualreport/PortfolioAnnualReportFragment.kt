/*
 * Shows a portfolio's annual report as a scrolling list whose content comes from a view model
 * shared with the parent fragment. After the view is created, the fragment hands its portfolio id
 * to the view model. Clicks from the list rows and bottom-sheet picks go to the view model.
 * Fields, loading state and errors come back through the overridden callbacks. In onResume and
 * onPause the fragment attaches to or detaches from the navigator and forwards the same lifecycle
 * step to the view model.
 */
package annualreport

import ui.actions.ActionBottomSheet
import ui.actions.PickerItem
import app.ads2.getAdapterDelegates
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.datepicker.nonNullDelegate
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.common.ui.widget.recycler.FixedLinearLayoutManager
import com.velleto.investgeros.portfolios.R
import com.velleto.investgeros.portfolios.databinding.FragmentPortflioDetailsTabBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.chips.ContentEdgeDelegateKt.contentEdgeDelegate
import app.chips.ActionFieldDelegates.createActionDelegate
import app.chips.ClickEvent
import app.chips.ChipGroupDelegates.createChipGroupDelegate
import app.chips.SpaceFieldDelegates.createSpaceDelegate
import app.chips.FieldAdapterDelegateKt.fieldAdapterDelegate
import app.chips.ListItemUtils.getDiffCallback
import app.adapter2.createDividerDelegate
import app.errors.showError
import app.adapter.FieldAdapter
import portfolio.fields.SimpleHoldingDelegates
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.navigation4.NavigatorComposite
import ui.fields.BaseScreenFragment
import app.subscription.features.UnlimitedFeaturesDelegates.createUnlimitedFeaturesDelegate
import app.viewmodel.ViewModelFactory
import app.ui.requireParentView
import app.ui.setNestedScrolling
import app.ui.setVisible
import app.ui.trackScreen

class PortfolioAnnualReportFragment : BaseScreenFragment(R.layout.fragment_portflio_details_tab),
    ActionBottomSheet.ActionHost {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var annualReportNavigator: DialogNavigator

    /**
     * Scoped to the parent fragment, so fragments under the same parent share one instance;
     * requireParentFragment throws if this fragment has no parent fragment.
     */
    override val viewModel by lazy {
        ViewModelProvider(requireParentFragment(), viewModelFactory)[AnnualReportViewModel::class.java]
    }

    private val binding by viewBinding { fragment: Fragment ->
        FragmentPortflioDetailsTabBinding.bind(fragment.requireView())
    }
    private val navigators by lazy { NavigatorComposite(annualReportNavigator) }
    /**
     * Set by newInstance and read in onViewCreated, where it is passed to the view model.
     */
    private var portfolioId: String by nonNullDelegate()

    /**
     * Built lazily on first use, after injection. Every delegate routes row events to the view
     * model; two of them receive untyped values and cast them to ClickEvent first.
     */
    private val adapter: FieldAdapter by lazy {
        FieldAdapter(
            getDiffCallback(),
            createActionDelegate(viewModel::onAction),
            fieldAdapterDelegate(cy.l_2<Any?, Any?> { viewModel.onAction(it as ClickEvent) }),
            createChipGroupDelegate(viewModel::onAction),
            SimpleHoldingDelegates.create { action: Any? -> viewModel.onAction(action as ClickEvent) },
            createSpaceDelegate(),
            createDividerDelegate(),
            createUnlimitedFeaturesDelegate(viewModel::onAction),
            contentEdgeDelegate(),
            *getAdapterDelegates()
        )
    }

    companion object {
        /**
         * Creates the fragment and stores the id it must report on.
         */
        fun newInstance(portfolioId: String) =
            PortfolioAnnualReportFragment()
                .apply { this.portfolioId = portfolioId }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        // Runs after the adapter is attached, so fields delivered in response already have a list
        // to land in.
        viewModel.setPortfolioId(portfolioId)
    }

    private fun setupRecycler() = binding.recycler.apply {
        layoutManager = FixedLinearLayoutManager(requireContext())
        setNestedScrolling(false)
        adapter = this@PortfolioAnnualReportFragment.adapter
    }

    override fun onPause() {
        super.onPause()
        navigators.detachFragment(this)
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Looks the button up in the parent's view and does nothing if it is not there.
        findFab()?.hide()
        activity.trackScreen("PortfolioDetails_AnnualReport")
        navigators.attachFragment(this)
        viewModel.onResume()
    }

    private fun findFab(): FloatingActionButton? =
        requireParentView().findViewById(R.id.fab)

    override fun deliverAction(id: String?, action: PickerItem) =
        viewModel.onSelected(id, action)

    /**
     * Holds the pending list update so a newer one can cancel it.
     */
    private var fieldsJob: Job? = null

    override fun onFieldsLoaded(fields: List<Any>) {
        // If fields arrive at 0 ms and again at 100 ms, the first job is cancelled and only the
        // second list is shown, at 350 ms. The scope is the view lifecycle, so destroying the view
        // also cancels it.
        fieldsJob?.cancel()
        // Short delay before the new fields are handed to the list
        fieldsJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(250)
            adapter.setItems(fields)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        binding.appProgressBar.setVisible(isLoading)
    }

    override fun onError(error: Throwable) {
        // Does nothing if the view has already been destroyed.
        view?.showError(error)
    }
}
