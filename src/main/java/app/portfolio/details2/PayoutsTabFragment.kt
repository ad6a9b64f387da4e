/*
 * Shows a portfolio's payouts as a list in a tab. On view creation the fragment passes the
 * portfolio id to a view model shared with the parent fragment, which answers through
 * onFieldsLoaded, setLoading and onError. Field updates are delayed briefly and handed to the
 * recycler adapter, and the adapter's contents decide whether the empty view, the full loader or
 * the small progress bar shows. Resume, pause and hidden changes attach or detach the fragment on
 * the combined navigators, and picker selections are forwarded to the view model.
 */
package app.portfolio.details2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.adapter2.createDividerDelegate
import app.ads2.getAdapterDelegates
import app.analytics.AnalyticsEvent
import app.analytics.analyticsFrom
import app.chips.ContentEdgeDelegateKt.contentEdgeDelegate
import app.chips.ActionFieldDelegates.createActionDelegate
import app.chips.ClickEvent
import app.chips.ChipGroupDelegates.createChipGroupDelegate
import app.chips.SpaceFieldDelegates.createSpaceDelegate
import app.chips.ListItemUtils.getDiffCallback as diffCallback
import app.chips.FieldAdapterDelegateKt.fieldAdapterDelegate
import app.datepicker.nonNullDelegate
import app.errors.showError
import app.navigation4.NavigatorComposite
import app.subscription.features.UnlimitedFeaturesDelegates.createUnlimitedFeaturesDelegate
import app.ui.hide
import app.ui.invokeOnScrollThreshold
import app.ui.requireParentView
import app.ui.setNestedScrolling as setScrollable
import app.ui.setTint
import app.ui.setVisible
import app.ui.trackScreen
import app.viewmodel.ViewModelFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import navigation4.ActionsDialogNavigator
import payout.PayoutDetailDelegates
import resources2.R
import ui.actions.ActionBottomSheet
import ui.actions.PickerItem
import app.adapter.FieldAdapter
import ui.fields.BaseScreenFragment
import androidx.core.content.ContextCompat
import com.velleto.investgeros.common.ui.widget.recycler.FixedLinearLayoutManager
import com.velleto.investgeros.portfolios.databinding.FragmentPortflioDetailsTabBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * As ActionHost, the fragment receives bottom sheet picker selections through deliverAction.
 */
class PayoutsTabFragment : BaseScreenFragment(R.layout.fragment_portflio_details_tab), ActionBottomSheet.ActionHost {
  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  @Inject
  lateinit var portfolioDetailsTabNavigator: ActionsDialogNavigator
  @Inject
  lateinit var payoutsNavigator: FragmentNavigator

  private val binding by viewBinding(FragmentPortflioDetailsTabBinding::bind)

  private var collectJob: Job? = null

  /**
   * Set only by newInstance and read in onViewCreated to tell the view model which portfolio to
   * load.
   */
  private var portfolioId: String by nonNullDelegate()

  /**
   * Scoped to the parent fragment, so other children using the same parent and factory get this
   * same instance.
   */
  override val viewModel: PayoutsViewModel by lazy {
    ViewModelProvider(requireParentFragment(), viewModelFactory)[PayoutsViewModel::class.java]
  }

  /**
   * Attached in onResume and when shown, detached in onPause and when hidden.
   */
  private val analyticsTracker by lazy {
    NavigatorComposite(portfolioDetailsTabNavigator, payoutsNavigator)
  }

  /**
   * Lazy so viewModel is only read after injection, on first use in setupRecycler. Every clickable
   * delegate routes its events to viewModel.handleAction, and the spread adds the extra delegates
   * from getAdapterDelegates.
   */
  private val adapterLazy by lazy {
    FieldAdapter(
      diffCallback(),
      createActionDelegate(viewModel::handleAction),
      fieldAdapterDelegate(cy.l_2<Any?, Any?> { viewModel.handleAction(it as ClickEvent) }),
      createChipGroupDelegate(viewModel::handleAction),
      PayoutDetailDelegates.createPayoutDelegate { action: Any? -> viewModel.handleAction(action as ClickEvent) },
      createSpaceDelegate(),
      createDividerDelegate(),
      createUnlimitedFeaturesDelegate(viewModel::handleAction),
      contentEdgeDelegate(),
      *getAdapterDelegates()
    )
  }

  private fun setupRecycler() = with(binding) {
    recycler.layoutManager = FixedLinearLayoutManager(requireContext())
    recycler.setScrollable(false)
    recycler.adapter = adapterLazy
    // Logs the scroll analytics event once scrolling crosses the 0.75 threshold.
    recycler.invokeOnScrollThreshold(0.75f) {
      recycler.analyticsFrom().trackEvent(AnalyticsEvent.Payouts__Scroll_content)
    }
  }

  private fun setupEmptyView() = with(binding) {
    emptyView.emptyHint = resources.getString(R.string.portfolio_payouts_empty)
    emptyView.emptyIconView.setImageResource(R.drawable.ic_empty_payouts)
    emptyView.emptyIconView.setTint(ContextCompat.getColor(requireContext(), R.color.colorId))
  }

  private fun showPayouts(items: List<Any>) {
    adapterLazy.submitList(items)
    // The empty view appears only when there are no items and the full loader is hidden, so an
    // empty list during the first load shows just the loader.
    binding.emptyView.setVisible(items.isEmpty() && binding.loadView.visibility != View.VISIBLE)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupRecycler()
    setupEmptyView()
    viewModel.onPortfolioChanged(portfolioId)
  }

  override fun onError(error: Throwable) {
    view?.let {
      it.showError(error)
    }
  }

  override fun onFieldsLoaded(fields: List<Any>) {
    // Only the latest update is shown, after a short delay
    collectJob?.cancel()
    // launchWhenStarted holds delivery until the view is at least started and ends with the view
    // lifecycle. With updates at 0 ms and 100 ms, the first job is cancelled during its delay and
    // the second list shows at about 350 ms.
    collectJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      delay(250)
      showPayouts(fields)
    }
  }

  /**
   * With no items the full loader is used. Once content exists only the small progress bar shows,
   * so the list stays visible. The two branches cover every case.
   */
  private fun showLoading(show: Boolean) = with(binding) {
    val items = adapterLazy.items
    when {
      items.isEmpty() -> {
        loadView.setVisible(show)
        appProgressBar.hide()
      }
      items.isNotEmpty() -> {
        loadView.hide()
        appProgressBar.setVisible(show)
      }
    }
  }

  override fun setLoading(loading: Boolean) {
    showLoading(loading)
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // A hidden tab stops receiving navigator events even though it stays resumed.
    if (hidden) {
      analyticsTracker.detachFragment(this)
    } else {
      analyticsTracker.attachFragment(this)
    }
  }

  override fun deliverAction(id: String?, action: PickerItem) {
    viewModel.onActionSelected(id, action)
  }

  override fun onPause() {
    super.onPause()
    analyticsTracker.detachFragment(this)
  }

  override fun onResume() {
    super.onResume()
    // The parent's floating button is hidden each time this tab resumes.
    findFloatingActionButton()?.hide()
    activity.trackScreen("PortfolioDetails_Payouts")
    analyticsTracker.attachFragment(this)
  }

  private fun findFloatingActionButton(): FloatingActionButton? {
    // Looks the button up in the parent's view and returns null if none has the fab id.
    return requireParentView().findViewById(R.id.fab)
  }

  companion object {
    /**
     * The id is set before the fragment is attached, ready for onViewCreated.
     */
    fun newInstance(portfolioId: String) = PayoutsTabFragment().apply {
      this.portfolioId = portfolioId
    }
  }

}
