/*
 * Shows a portfolio's profit and loss as an animated list of holdings with a value summary, and
 * lets the user change display preferences that are stored in ProfitLossPrefs and passed to
 * PortfolioPerformanceViewModel. onViewCreated wires the controls, starts collecting the view
 * model's holdings and has-more flows for the view's lifecycle, then calls initialize with the
 * stored preferences. The summary arrives separately through onCustomEvent as a ValueRangeModel.
 * Each toggle writes its preference first and then notifies the view model, so the stored value
 * and the requested data stay in step.
 */
package portfolio.performance

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam as Param
import app.analytics.analyticsFrom
import app.core.UnitType
import app.errors.showError
import app.viewmodel.ViewModelFactory
import app.datepicker.nonNullDelegate
import app.portfolio.model.ValueRangeModel
import app.ui.setNestedScrolling
import app.ui.setVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.common.ui.widget.recycler.FixedLinearLayoutManager
import com.velleto.investgeros.portfolio.brief.data.ProfitLossPrefs
import app.transaction2.Holding
import app.transaction2.Portfolio
import com.velleto.investgeros.portfolios.databinding.FragmentPortfolioProfitLossBinding
import com.google.android.material.button.MaterialButton
import finance.format.ValueFormatter2
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import resources2.Drawables
import resources2.DimenResources
import resources2.Layouts
import resources2.Strings
import app.navigation.HelpDialog as InfoDialog
import app.portfolio.model.ProfitLossModel
import ui.fields.BaseScreenFragment

class ProfitLossFragment : BaseScreenFragment(Layouts.fragmentPortfolioProfitLoss) {

    companion object {

        /**
         * The portfolio is assigned on the new instance, so this factory must be used before the
         * view is created, because bindSummary and onViewCreated read it.
         */
        fun newInstance(portfolio: Portfolio): ProfitLossFragment =
            ProfitLossFragment().also {
                it.portfolio = portfolio
            }

    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built lazily so the injected viewModelFactory is in place before first use; reading it
     * earlier would fail on the uninitialized lateinit.
     */
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PortfolioPerformanceViewModel::class.java)
    }

    private val binding by viewBinding(FragmentPortfolioProfitLossBinding::bind)

    @Inject
    lateinit var profitLossPrefs: ProfitLossPrefs

    private var portfolio by nonNullDelegate<Portfolio>()

    private var animator: ValueAnimator? = null

    /**
     * Created in setupRecycler, which must run before onItemLoaded reads adapter.itemCount.
     */
    private lateinit var adapter: ProfitLossAdapter

    /**
     * Sizes the recycler to hold every row rather than letting it scroll, because nested scrolling
     * is turned off in setupRecycler.
     */
    private fun onItemLoaded(list: List<ProfitLossModel>) {
        binding.apply {
            // Animate the list height so that it fits all items
            val height: Int = list.size * resources.getDimensionPixelSize(DimenResources.profitLossItemHeight)
            // Cancels a running resize so two animators don't write the same layout height at
            // once.
            animator?.cancel()
            animator = ValueAnimator.ofInt(fragmentPortfolioProfitLossRecycler.height, height)
            animator?.let { anim ->
                anim.addUpdateListener { valueAnim ->
                    if (isAdded) {
                        val v = valueAnim.animatedValue as Int
                        fragmentPortfolioProfitLossRecycler.layoutParams.height = v
                        fragmentPortfolioProfitLossRecycler.requestLayout()
                    }
                }
                anim.duration = 250L
                // When the new list is shorter than the adapter's current contents, shrinking
                // waits 250ms, so the adapter update below takes effect before the list loses
                // height.
                if (adapter.itemCount > list.size) {
                    anim.startDelay = 250L
                }
                anim.interpolator = DecelerateInterpolator()
                anim.start()
            }
            adapter.updateItems(list)
            // The empty-state view shows only for a zero-item list, whose target height is 0.
            fragmentPortfolioProfitLossEmpty.setVisible(list.isEmpty())
        }
    }

    /**
     * The four formatted values go into summary views whose names differ from what they show:
     * midValue into quantityText, minValue into priceText, maxValue into nameText, endValue into
     * totalText, each with two decimals in the portfolio currency.
     */
    private fun bindSummary(model: ValueRangeModel) {
        val summary = binding.summaryBinding
        val pretty = ValueFormatter2.instance
        val currency = portfolio.currency
        summary.quantityText.text = pretty.formatSignedValue(model.midValue, currency, 2)
        summary.priceText.text = pretty.formatSignedValue(model.minValue, currency, 2)
        summary.nameText.text = pretty.formatValueWithPrefix(model.maxValue, currency, 2)
        summary.totalText.text = pretty.formatValueWithPrefix(model.endValue, currency, 2)
    }

    private fun getToggleLabel(value: Boolean): String =
        getString(if (value) Strings.more else Strings.less)

    /**
     * Shares one pattern across the preference toggles: the icon follows the stored value at bind
     * time and after every click.
     */
    private fun bindToggle(
        button: MaterialButton,
        getValue: () -> Boolean,
        setValue: (Boolean) -> Unit,
        onValueChanged: (Boolean) -> Unit
    ) {
        val renderIcon = { value: Boolean ->
            button.setIconResource(if (value) Drawables.iconChecked else Drawables.iconUnchecked)
        }

        renderIcon(getValue())

        button.setOnClickListener {
            // Reads the value back after writing it, so the icon and callback reflect what the
            // preference actually holds.
            setValue(!getValue())
            val value = getValue()
            renderIcon(value)

            onValueChanged(value)
        }
    }

    private fun setupShowMore() {
        binding.apply {
            fragmentPortfolioProfitLossShowMore.setOnClickListener {
                // The old value is what gets passed as the limit and used for the label. Starting
                // with moreIsOn false, the label reads "more" and the list is limited; a click
                // sets moreIsOn to true, calls setLimitToTen(false) and switches the label to
                // "less".
                val value = profitLossPrefs.moreIsOn
                profitLossPrefs.moreIsOn = !value
                viewModel.setLimitToTen(value)
                fragmentPortfolioProfitLossShowMore.text = getToggleLabel(value)
            }
            // Matches the label logic of the click handler: the label uses the negated stored
            // flag, the same as the pre-click value after a toggle.
            fragmentPortfolioProfitLossShowMore.text = getToggleLabel(!profitLossPrefs.moreIsOn)
        }
    }

    /**
     * Bound to the third button; a change calls setIncludeDeposits and logs the new value.
     */
    private fun setupIncludeDivs() = bindToggle(
        button = binding.fragmentPortfolioProfitLossPrefs.binding.thirdButton,
        getValue = { profitLossPrefs.includeDivs },
        setValue = { profitLossPrefs.includeDivs = it },
        onValueChanged = { value ->
            viewModel.setIncludeDeposits(value)
            activity?.analyticsFrom()?.onAdEvent(AnalyticsEvent.Reports__Include_divs, value)
        }
    )

    /**
     * Bound to the second button; a change calls setIncludeFees and logs the new value.
     */
    private fun setupIncludeTransactions() = bindToggle(
        button = binding.fragmentPortfolioProfitLossPrefs.binding.secondButton,
        getValue = { profitLossPrefs.includeTransactions },
        setValue = { profitLossPrefs.includeTransactions = it },
        onValueChanged = { value ->
            viewModel.setIncludeFees(value)
            activity?.analyticsFrom()?.onAdEvent(AnalyticsEvent.Reports__Include_transactions, value)
        }
    )

    /**
     * Bound to the first button and the netProfitLoss preference; a change calls setIncludeSold
     * and logs "pl_net" or "pl_gross" based on the preference just written.
     */
    private fun setupIncludeFees() = bindToggle(
        button = binding.fragmentPortfolioProfitLossPrefs.binding.firstButton,
        getValue = { profitLossPrefs.netProfitLoss },
        setValue = { profitLossPrefs.netProfitLoss = it },
        onValueChanged = { value ->
            viewModel.setIncludeSold(value)
            val type = if (profitLossPrefs.netProfitLoss) "pl_net" else "pl_gross"
            activity?.analyticsFrom()?.onAdImpression(
                AnalyticsEvent.Reports__Pl__change_prefs,
                bundleOf(Param.type to type)
            )
        }
    )

    private fun setupUnitSelector() {
        binding.fragmentPortfolioProfitLossPrefs.setCurrentUnit(profitLossPrefs.unit)
        // Stores the unit before telling the view model, so a later initialize on view recreation
        // starts from the same unit.
        binding.fragmentPortfolioProfitLossPrefs.onUnitChanged = { unit: UnitType ->
            profitLossPrefs.unit = unit
            viewModel.setUnit(unit)
            activity?.analyticsFrom()?.onAdImpression(
                AnalyticsEvent.Reports__Pl__change_prefs,
                bundleOf(Param.type to "unit_$unit")
            )
        }
    }

    private fun setupRecycler() {
        adapter = ProfitLossAdapter {
            // The click callback's item is cast unchecked; an item that isn't a Holding throws
            // ClassCastException.
            val holding = it as Holding
            viewModel.addHolding(holding.portfolioId, holding)
        }
        binding.fragmentPortfolioProfitLossRecycler.setNestedScrolling(false)
        binding.fragmentPortfolioProfitLossRecycler.layoutManager = FixedLinearLayoutManager(requireContext())
        binding.fragmentPortfolioProfitLossRecycler.adapter = adapter
    }

    private fun setupClicks() {
        binding.iconTwo.setOnClickListener {
            viewModel.showDisplayModeDialog()
        }
        binding.iconOne.setOnClickListener {
            InfoDialog.show(
                childFragmentManager,
                titleId = Strings.profitLossInfoTitle,
                messageId = Strings.profitLossInfoText
            )
        }
        binding.iconThree.setOnClickListener {
            viewModel.showSortDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClicks()
        setupRecycler()
        setupShowMore()
        setupUnitSelector()
        setupIncludeFees()
        setupIncludeTransactions()
        setupIncludeDivs()

        // Collection is tied to viewLifecycleOwner, so it stops in onDestroyView and restarts with
        // a fresh view.
        viewModel.holdingsFlow
            .onEach(::onItemLoaded)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.hasMoreItemsFlow
            .onEach { binding.fragmentPortfolioProfitLossShowMore.setVisible(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Runs after both collectors are attached, and passes the limit flag as the negation of
        // moreIsOn, the same rule the show-more button uses.
        viewModel.initialize(
            portfolio,
            profitLossPrefs.unit,
            !profitLossPrefs.moreIsOn,
            profitLossPrefs.netProfitLoss,
            profitLossPrefs.includeDivs,
            profitLossPrefs.includeTransactions
        )
    }

    fun getViewModelInstance(): PortfolioPerformanceViewModel = viewModel

    /**
     * Only ValueRangeModel events are handled; any other event type is ignored.
     */
    override fun onCustomEvent(custom: Any) {
        when (custom) {
            is ValueRangeModel -> bindSummary(custom)
        }
    }

    override fun onError(error: Throwable) {
        // Does nothing when no view exists, such as after onDestroyView.
        view?.let { it.showError(error) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending or running resize so its listener no longer touches the destroyed view's
        // layout.
        animator?.cancel()
        animator = null
    }

}
