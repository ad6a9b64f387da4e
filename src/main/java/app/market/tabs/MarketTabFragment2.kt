/*
 * Shows a market tab as a recycler list backed by a presenter that subclasses supply through
 * provideViewModel. Field lists arrive through onFieldsLoaded and go to one lazily built adapter.
 * Row taps in that adapter route back to presenter.handleAction. The presenter's work restarts in
 * onResume and is cancelled in onPause, so it runs only while the tab is in the foreground.
 */
package app.market.tabs

import android.os.Bundle
import android.view.View
import app.adapter.FieldAdapter
import app.adapter2.createDividerDelegate
import app.ads2.getAdapterDelegates
import app.analytics.VersionProvider
import app.analytics.analyticsFrom
import app.analytics.AnalyticsEvent
import app.chips.ActionFieldDelegates
import app.chips.KeyValueFieldDelegate
import app.chips.SpaceFieldDelegates
import app.chips.ContentEdgeDelegateKt.contentEdgeDelegate
import app.chips.ListItemUtils.getDiffCallback
import app.errors.showError
import app.list.TextColorItemAnimator
import app.selector.TickerDelegate
import app.ui.invokeOnScrollThreshold
import app.ui.setVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.common.ui.widget.recycler.FixedLinearLayoutManager
import com.velleto.investgeros.markets.ui.R
import com.velleto.investgeros.markets.ui.databinding.FragmentMarketTabBinding
import ui.fields.BaseScreenFragment
import ui.fields.BaseViewModel

abstract class MarketTabFragment2<M : MarketTabPresenter> : BaseScreenFragment(R.layout.fragment_market_tab),
    VersionProvider {

    /**
     * provideViewModel() is called on every access, so subclasses should return the same instance
     * each time.
     */
    private val presenter: M
        get() = provideViewModel()

    protected abstract fun provideViewModel(): M

    override val viewModel: BaseViewModel get() = provideViewModel()

    private val binding by viewBinding(FragmentMarketTabBinding::bind)

    /**
     * The adapter is created on first use in setupRecycler. Its delegates bind handleAction on the
     * presenter returned at that moment.
     */
    private val adapter: FieldAdapter by lazy {
        FieldAdapter(
            getDiffCallback(),
            TickerDelegate.createDelegate(presenter::handleAction),
            KeyValueFieldDelegate.create(presenter::handleAction),
            ActionFieldDelegates.createActionDelegate(presenter::handleAction),
            createDividerDelegate(),
            SpaceFieldDelegates.createSpaceDelegate(),
            contentEdgeDelegate(),
            *getAdapterDelegates()
        )
    }

    /**
     * Lets subclasses reach the view binding.
     */
    protected val binding3 get() = binding

    private fun setupRecycler() = with(binding3) {
        recycler.layoutManager = FixedLinearLayoutManager(requireContext())
        recycler.adapter = adapter
        TextColorItemAnimator.install(recycler)
        // Fires when the list scrolls past the threshold. No event is logged when the fragment has
        // no activity.
        recycler.invokeOnScrollThreshold {
            // Analytics
            val eventVersion = (this@MarketTabFragment2 as? VersionProvider)?.getVersion()
            activity?.analyticsFrom()?.onAdEvent(AnalyticsEvent.Market__Scroll_content, eventVersion)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
    }

    override fun onError(error: Throwable) {
        view?.showError(error)
    }

    override fun onFieldsLoaded(fields: List<Any>) {
        showFields(fields)
    }

    override fun setLoading(loading: Boolean) {
        binding3.appProgressBar.setVisible(loading)
    }

    /**
     * Open so that subclasses can reshape or add to fields before the adapter diffs them.
     */
    protected open fun showFields(fields: List<Any>) {
        adapter.setItems(fields)
    }

    override fun onResume() {
        super.onResume()
        // Pairs with cancel() in onPause. Each return to the foreground starts the presenter's
        // work again.
        presenter.restart()
    }

    override fun onPause() {
        super.onPause()
        presenter.cancel()
    }

}
