/*
 * A base screen that shows a presenter's list of market fields in a recycler and ties the
 * presenter to the fragment lifecycle. Subclasses supply the presenter, which also acts as the
 * screen's view model. The presenter reports loading state, errors and field lists back through
 * the overridden callbacks. Between onStart and onStop the fragment is registered with the country
 * picker, and any country picked there is passed to the presenter.
 */
package app.market.tabs

import android.os.Bundle
import android.view.View
import app.ads2.getAdapterDelegates
import app.analytics.AnalyticsEvent
import app.analytics.VersionProvider
import app.analytics.analyticsFrom as analytics
import app.countries.CountryDialogBottomSheet
import app.countries.CountryNavigator
import app.errors.showError
import app.list.TextColorItemAnimator
import app.market.Market2
import app.selector.CountrySelectorDelegate.createDelegate as countrySelectorDelegate
import app.selector.TickerDelegate.createDelegate as tickerDelegate
import app.ui.invokeOnScrollThreshold
import app.ui.setVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.common.ui.widget.recycler.FixedLinearLayoutManager
import com.velleto.investgeros.markets.ui.R
import com.velleto.investgeros.markets.ui.databinding.FragmentMarketTabBinding
import app.chips.DiffableItem as Field
import app.chips.diffCallback
import app.chips.ContentEdgeDelegateKt.contentEdgeDelegate as marketTabContentDelegate
import javax.inject.Inject
import app.adapter.FieldAdapter
import ui.fields.BaseScreenFragment
import ui.fields.BaseViewModel

abstract class MarketTabFragment<M : MarketScreenPresenter> :
    BaseScreenFragment(R.layout.fragment_market_tab),
    CountryDialogBottomSheet.Callback {

    @Inject
    lateinit var countryPickerNavigator: CountryNavigator

    protected abstract val presenter: M

    override val viewModel: BaseViewModel get() = presenter

    private val binding by viewBinding(FragmentMarketTabBinding::bind)

    /**
     * The adapter is built lazily so that the subclass's abstract presenter is read only on first
     * use, not during construction. Ticker and country selector rows send their actions to
     * presenter.handleAction, and the delegates from getAdapterDelegates are appended after them.
     */
    private val adapter by lazy {
        FieldAdapter(
            diffCallback,
            tickerDelegate(presenter::handleAction),
            countrySelectorDelegate(presenter::handleAction),
            marketTabContentDelegate(),
            *getAdapterDelegates()
        )
    }

    private fun setupRecycler() {
        with(binding.recycler) {
            layoutManager = FixedLinearLayoutManager(requireContext())
            adapter = this@MarketTabFragment.adapter
            TextColorItemAnimator.install(binding.recycler)
            // Once scrolling passes the threshold, this logs a scroll event with the screen's
            // version, or with null if the subclass does not implement VersionProvider. Nothing is
            // logged when no activity is attached.
            invokeOnScrollThreshold {
                val screen = this@MarketTabFragment
                val version = if (screen is VersionProvider) screen.version else null
                activity?.analytics()?.onAdEvent(AnalyticsEvent.Market__Scroll_content, version)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
    }

    override fun setLoading(loading: Boolean) {
        binding.appProgressBar.setVisible(loading)
    }

    /**
     * The view is null before onViewCreated and after the view is destroyed, so errors reported
     * then are not shown.
     */
    override fun onError(error: Throwable) {
        view?.showError(error)
    }

    override fun onFieldsLoaded(fields: List<Any>) {
        adapter.submitFields(fields)
    }

    /**
     * The presenter restarts on every start and is cancelled on every stop, so its work runs only
     * while the screen is started. Registration here pairs with unregister in onStop.
     */
    override fun onStart() {
        super.onStart()
        countryPickerNavigator.register(this)
        presenter.restart()
    }

    override fun onStop() {
        super.onStop()
        countryPickerNavigator.unregister(this)
        presenter.cancel()
    }

    /**
     * The picked country arrives only while the fragment is registered with the navigator.
     */
    override fun onCountrySelected(country: Market2) {
        presenter.selectCountry(country)
    }

}
