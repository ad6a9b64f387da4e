/*
 * Shows the detail screen for one Ticker2: a toolbar with the ticker's symbol and company name,
 * tabbed pages below it, and two menu actions handled by FavoriteGroupsViewModel. The ticker must
 * be set through newInstance before onViewCreated, which attaches the tracker, builds the toolbar
 * and tabs, and then asks the view model to refresh its state. Results come back through
 * onCustomEvent, which redraws the two menu items, and through onError. The bottom-sheet callbacks
 * pass group and name choices on to the view model. The tracker is attached in onViewCreated and
 * detached in onDestroyView, so the two calls stay paired with the view's lifetime.
 */
package chart.settings

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velleto.investgeros.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.analytics.AnalyticsEvent
import app.analytics.analyticsFrom
import app.bottomsheet2.EditTextBottomSheet
import app.binding2.AppBarTabsBinding
import app.binding2.TickerTabHostBinding
import app.datepicker.nonNullDelegate
import app.errors.showError
import app.favorites.groups.FavoriteGroupsBottomSheet
import favorites2.FavoriteGroup
import app.model3.Ticker2
import app.navigation4.NavigatorComposite
import app.ticker.navigation.TickerNavigator
import app.evnonix.EvnoNixPagerAdapter
import app.evnonix.EvnoNixPagerAdapter.EvnoNixTab
import app.ui.chart.FavoriteGroupsViewModel
import app.ui.chart.FlagState
import app.ui.chart.ToggleState
import app.viewmodel.ViewModelFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import ui.fields.BaseScreenFragment

class EvnoNixFragment : BaseScreenFragment(R.layout.fragment_ticker_tab_host), ToolbarHost,
    FavoriteGroupsBottomSheet.Callback, EditTextBottomSheet.Callback {
    /**
     * Both bindings bind the same root view; the toolbar and tab layout are reached through the
     * app-bar binding.
     */
    private val binding by viewBinding { fragment: Fragment -> TickerTabHostBinding.bind(fragment.requireView()) }
    private val mergeAppbarBinding by viewBinding { fragment: Fragment -> AppBarTabsBinding.bind(fragment.requireView()) }
    private val menuDashboard: Int = R.id.menu_dashboard
    /**
     * Assigned only in newInstance; every later use (toolbar text, pager adapter, view model
     * calls) reads this value.
     */
    private var ticker: Ticker2 by nonNullDelegate()
    override val viewModel: FavoriteGroupsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            FavoriteGroupsViewModel::class.java
        )
    }
    /**
     * Lazy, so it is built on first use in onViewCreated, and tickerNavigator must already be
     * injected by then.
     */
    private val tracker by lazy { NavigatorComposite(tickerNavigator) }

    @Inject
    lateinit var tickerNavigator: TickerNavigator

    companion object {
        fun newInstance(ticker: Ticker2): EvnoNixFragment {
            val fragment = EvnoNixFragment()
            fragment.ticker = ticker
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracker.attachFragment(this)
        setupToolbar()
        setupTabs()
        // Runs after setupToolbar so the menu items that onCustomEvent updates have already been
        // inflated.
        viewModel.refreshFavoriteState(ticker)
    }

    private fun setupToolbar() {
        val toolbar = toolbar
        toolbar.title = ticker.symbol
        toolbar.subtitle = ticker.companyName
        // This menu supplies the menu_dashboard and menu_favorite items that the update methods
        // look up by id.
        toolbar.inflateMenu(R.menu.menu_ticker_details)
        toolbar.setNavigationIcon(R.drawable.ic_back_arrow_24dp)
        toolbar.setOnMenuItemClickListener { item -> onMenuItemClicked(item) }
        toolbar.setNavigationOnClickListener { v -> onNavigateBack(v) }
    }

    private fun onMenuItemClicked(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_dashboard -> {
                // Each branch reports its analytics event before calling the view model, and
                // nothing is reported when there is no activity.
                activity?.analyticsFrom()?.onAdDismissed(AnalyticsEvent.Ticker__Click_on_dashboard)
                viewModel.toggleFavoriteState(ticker)
            }
            R.id.menu_favorite -> {
                activity?.analyticsFrom()?.onAdDismissed(AnalyticsEvent.Ticker__Click_on_Favorite)
                viewModel.syncGroupMembership(ticker)
            }
        }
        // Returns true for every id, including ones not matched above, so every click counts as
        // handled.
        return true
    }

    private fun onNavigateBack(view: View) {
        backNavigation.goBack()
    }

    private fun setupTabs() {
        binding.viewPager.adapter = EvnoNixPagerAdapter(this, ticker)
        // The adapter has to be set before attach(), because TabLayoutMediator refuses to attach
        // to a ViewPager2 that has no adapter.
        TabLayoutMediator(
            mergeAppbarBinding.tabLayout,
            binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            configureTab(tab, position)
        }.attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Position indexes EvnoNixTab.values() directly, so the adapter's page order and
        // count must match the enum entries.
        tab.setText(EvnoNixTab.values()[position].resId)
    }

    /**
     * For example, isFavorite = true gives the filled icon and the "remove" title, and false gives
     * the outline icon and the "add" title.
     */
    private fun updateFavoriteMenu(isFavorite: Boolean) {
        val item = mergeAppbarBinding.toolbar.menu.findItem(R.id.menu_favorite)
        item.setIcon(
            if (isFavorite) R.drawable.ic_fav_24_dp
            else R.drawable.ic_not_fav_24_dp
        )
        item.setTitle(
            if (isFavorite) R.string.ticker_details_menu_favorite_remove
            else R.string.ticker_details_menu_favorite_add
        )
    }

    private fun updateDashboardMenu(isDashboard: Boolean) {
        val item = mergeAppbarBinding.toolbar.menu.findItem(R.id.menu_dashboard)
        item.setIcon(
            if (isDashboard) R.drawable.ic_dashboard_24_dp
            else R.drawable.ic_dashboard_outline_24dp
        )

        item.setTitle(
            if (isDashboard) R.string.ticker_details_menu_dashboard_remove
            else R.string.ticker_details_menu_dashboard_add
        )
    }

    /**
     * Any state that is neither ToggleState nor FlagState is ignored.
     */
    override fun onCustomEvent(state: Any) {
        if (state is ToggleState) updateDashboardMenu(state.isEnabled)
        else if (state is FlagState) updateFavoriteMenu(state.isEnabled)
    }

    override fun onError(t: Throwable) {
        // If the view is already gone, the error is dropped and not shown.
        view?.let { it.showError(t) }
    }

    override fun onGroupAdded(group: FavoriteGroup) {
        viewModel.onGroupToggled(ticker, group)
    }

    /**
     * Only the group is passed here, with no ticker.
     */
    override fun onGroupRemoved(group: FavoriteGroup) {
        viewModel.onForbiddenGroupClicked(group)
    }

    override fun onAddNewGroup() {
        viewModel.onAddGroupClicked()
    }

    /**
     * The code may be null and is passed on as is, together with the current ticker.
     */
    override fun onTextConfirmed(code: String?, name: String) {
        viewModel.onNameEntered(ticker, code, name)
    }

    override fun getToolbar(): Toolbar = mergeAppbarBinding.toolbar

    override fun getTitleRes(): Int = menuDashboard

    fun screenViewModel(): FavoriteGroupsViewModel = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, which releases the tracker's hold on this fragment.
        tracker.detachFragment(this)
    }
}
