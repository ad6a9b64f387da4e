/*
 * Shows a portfolio's detail screen: a header bar with market value and daily and all-time change,
 * a toolbar, and a tab pager of portfolio pages. onViewCreated sets up the toolbar and the
 * price-mode toggle, starts collecting two view model flows for the view's lifetime, and then asks
 * PortfolioViewModel to load the portfolio by the id given to newInstance. Each emitted portfolio
 * goes to PortfolioBarViewModel, whose totals come back through barDataFlow into bindSummary; the
 * same portfolio also sets the title and rebuilds the tabs. The app bar scroll range is saved in
 * onDestroyView and reapplied when the view is created again.
 */
package app.portfolio.notes

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.datepicker.nonNullDelegate
import app.portfolio.details.PortfolioPagerAdapter
import app.transaction2.DalvaVanTotals
import app.transaction2.Portfolio
import app.ui.AppBarScroll
import calculations.TimePeriod
import app.ui.missingtickers.PriceModeToggle
import app.viewmodel.ViewModelFactory
import account2.VibroController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.R
import app.binding2.PortfolioDetailsBinding as FragmentPortfolioDetailsTabHostBinding
import com.velleto.investgeros.screens.portfoliodetails.data.PortfolioPrefs
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import finance.format.ChangeColors
import finance.format.ValueFormatter2
import holdings2.PortfolioBarViewModel
import holdings2.PortfolioModeViewModel
import holdings2.PortfolioViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.fields.BaseScreenFragment
import ui.fields.BaseViewModel

class PortfolioDetailsTabHostFragment :
    BaseScreenFragment(R.layout.fragment_portfolio_details_tab_host),
    ChartHost {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var barViewModelFactory: ViewModelFactory

    @Inject
    lateinit var portfolioPrefs: PortfolioPrefs

    @Inject
    lateinit var vibroController: VibroController

    /**
     * Has no default value, so newInstance must set it before onViewCreated, which reads it to
     * load the portfolio.
     */
    private var portfolioId: String by nonNullDelegate()

    /**
     * Assigned in setupHoldingPriceMode and used by the page callback in setupTabs, so it must be
     * set before any portfolio is emitted.
     */
    private lateinit var holdingPriceModeBinder: PriceModeToggle

    /**
     * Binds lazily against requireView(), so it may only be read while the fragment has a view.
     */
    private val binding: FragmentPortfolioDetailsTabHostBinding by viewBinding {
        FragmentPortfolioDetailsTabHostBinding.bind(requireView())
    }

    /**
     * Both lazy view models use ViewModelProvider with this fragment as owner, so they are kept
     * across view recreation for as long as the fragment lives.
     */
    private val headerViewModel: PortfolioBarViewModel by lazy {
        ViewModelProvider(this, barViewModelFactory)[PortfolioBarViewModel::class.java]
    }

    private val portfolioDetailsViewModel: PortfolioViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PortfolioViewModel::class.java]
    }

    /**
     * Gives BaseScreenFragment the details view model.
     */
    override val viewModel: BaseViewModel
        get() = portfolioDetailsViewModel

    /**
     * Its owner defaults to this fragment, and it receives the period picked in the price-mode
     * toggle.
     */
    private val sharedViewModel: PortfolioModeViewModel by viewModels()

    /**
     * Reapplies the saved appBarRange to the app bar, sends toolbar navigation clicks to
     * navigateBack and tints the overflow icon; mutate() keeps the tint off the drawable state
     * shared with other views.
     */
    private fun showCurrencyPicker() = with(binding) {
        AppBarScroll.setRange(appBar, appBarRange)
        with(toolbar) {
            setNavigationOnClickListener {
                navigateBack(it)
            }

            // Apply theme color to overflow menu icon
            overflowIcon?.mutate()?.let { icon ->
                icon.setTint(ContextCompat.getColor(requireContext(), R.color.primary_text))
            }
        }
    }

    /**
     * Starts at 0 and carries the last app bar scroll range across view recreation, since the
     * binding does not outlive the view.
     */
    private var appBarRange = 0

    override fun getRootView(): View {
        return binding.detailBar.dailyLabel
    }

    override fun getFloatingButton(): FloatingActionButton {
        return binding.fab
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showCurrencyPicker()

        // Must run before the portfolio collector below starts, because setupTabs uses
        // holdingPriceModeBinder.
        setupHoldingPriceMode()

        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and does not write to a binding whose view is gone.
        headerViewModel.barDataFlow.onEach {
            bindSummary(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        portfolioDetailsViewModel.portfolioFlow.onEach { portfolio ->
            headerViewModel.observePortfolio(portfolio)
            binding.toolbarTitle.text = portfolio.title
            // Runs on every emission, and each run installs a new pager adapter and tab mediator
            // for that portfolio.
            setupTabs(portfolio)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        portfolioDetailsViewModel.loadPortfolio(portfolioId)

    }

    private fun setupTabs(portfolio: Portfolio) {
        val pagerAdapter = PortfolioPagerAdapter(
            portfolio,
            this
        )
        binding.fragmentPortfolioDetailsViewPager.adapter = pagerAdapter

        TabLayoutMediator(
            binding.tabLayout,
            binding.fragmentPortfolioDetailsViewPager
        ) { tab, position ->
            configureTab(tab, position)
        }.attach()
        // disable price mode clicks when holdings tab is not selected
        binding.fragmentPortfolioDetailsViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Enables the toggle only on the holdings page; for example, if HOLDINGS has
                // ordinal 1, page 1 enables it and pages 0 and 2 disable it.
                holdingPriceModeBinder.setClickEnabled(
                    position == PortfolioPagerAdapter.Tab.HOLDINGS.ordinal
                )
            }
        })
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Maps the page position to a Tab entry by ordinal, so the adapter's page order must match
        // Tab's declaration order; a position past the last entry would throw an index error.
        val tabEnum = PortfolioPagerAdapter.Tab.values()[position]
        tab.text = getString(tabEnum.resId)
    }

    override fun onDestroyView() {
        // Read before super.onDestroyView, while the binding still refers to a live view.
        appBarRange = AppBarScroll.getRange(binding.appBar)
        super.onDestroyView()
    }

    private fun bindSummary(summary: DalvaVanTotals) {
        val fromCurrency = summary.currency
        // All three values are formatted with two fraction digits in the summary's own currency.
        val digits = 2
        with(binding.detailBar) {
            barVolume.text = ValueFormatter2.instance.formatValueWithPrefix(
                summary.marketValue,
                fromCurrency,
                digits
            )
            allTimeValue.text = ValueFormatter2.instance.formatChangeWithPercent(
                summary.marketValue,
                summary.allTimeChange,
                fromCurrency,
                digits
            )
            // The text color is chosen from the change value itself, so the all-time and daily
            // lines can show different colors.
            allTimeValue.setTextColor(
                ChangeColors.instance.getChangeColor(
                    requireContext(),
                    summary.allTimeChange
                )
            )
            dailyValue.text = ValueFormatter2.instance.formatChangeWithPercent(
                summary.marketValue,
                summary.dailyChange,
                fromCurrency,
                digits
            )
            dailyValue.setTextColor(
                ChangeColors.instance.getChangeColor(
                    requireContext(),
                    summary.dailyChange
                )
            )
        }
    }

    private fun navigateBack(v: View) {
        backNavigation.goBack()
    }

    private fun setupHoldingPriceMode() {
        holdingPriceModeBinder = PriceModeToggle(
            portfolioPrefs,
            binding.detailBar,
            vibroController
        )
        // The as cast throws ClassCastException if the toggle reports a mode that is not a
        // TimePeriod.
        holdingPriceModeBinder.setOnModeChangedListener { mode ->
            sharedViewModel.updateMode(mode as TimePeriod)
        }
    }

    companion object {

        /**
         * Use this instead of the constructor, since portfolioId has no default value.
         */
        fun newInstance(portfolioId: String): PortfolioDetailsTabHostFragment {
            val fragment = PortfolioDetailsTabHostFragment()
            fragment.portfolioId = portfolioId
            return fragment
        }
    }
}
