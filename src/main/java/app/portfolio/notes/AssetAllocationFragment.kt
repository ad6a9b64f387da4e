/*
 * Shows a portfolio's allocation as a pie chart or a list, plus a second pie chart of allocation
 * by type. Show/hide and list/chart choices are kept in AssetAllocationPrefs maps keyed by
 * portfolio id. onViewCreated hands the portfolio to AssetAllocationViewModel and collects totals
 * from a view model shared with an ancestor fragment. Those totals become the centre text of both
 * charts. Chart and list data arrive through onCustomEvent and are drawn by populatePieChart,
 * while bottom-sheet callbacks forward thresholds and setting actions back to the view model.
 */
package app.portfolio.notes

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.binding2.AssetAllocationBinding
import app.bottomsheet2.EditNumberBottomSheet
import app.chips.ListItemUtils
import app.datepicker.BundleDelegates
import app.holdings.adapter.ProfitLossDelegates
import app.transaction2.DalvaVanTotals
import app.transaction2.Portfolio
import app.ui.setVisible
import app.errors.ErrorDisplay
import app.viewmodel.ViewModelFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.R
import com.velleto.investgeros.screens.portfoliodetails.ui.prefs.AssetAllocationPrefs
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import finance.format.ValueFormatter2
import holdings2.AssetAllocationViewModel
import holdings2.PortfolioBarViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation2.AssetAllocationNavigator
import ui.actions.ActionBottomSheet
import ui.actions.PickerItem
import ui.fields.BaseScreenFragment
import app.adapter.FieldAdapter

class AssetAllocationFragment : BaseScreenFragment(R.layout.fragment_portfolio_assert_allocation),
        EditNumberBottomSheet.Callback,
        ActionBottomSheet.ActionHost {

    companion object {
        /**
         * Sets portfolio on a new instance; onViewCreated and every prefs lookup read it, so a
         * fragment built without this factory has no portfolio to show.
         */
        fun create(portfolio: Portfolio): AssetAllocationFragment {
            val assetAllocationFragment = AssetAllocationFragment()
            assetAllocationFragment.portfolio = portfolio
            return assetAllocationFragment
        }
    }

    @Inject
    lateinit var assetAllocationViewModelFactory: ViewModelFactory

    /**
     * Used only by barViewModel, which resolves against a different owner than
     * assetAllocationViewModelFactory.
     */
    @Inject
    lateinit var barViewModelFactory: ViewModelFactory

    @Inject
    lateinit var assetAllocationNavigator: AssetAllocationNavigator

    @Inject
    lateinit var prefs: AssetAllocationPrefs

    /**
     * Held as a Lazy so the viewModel override can read it; it is created on first access and
     * scoped to this fragment.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, assetAllocationViewModelFactory).get(AssetAllocationViewModel::class.java)
    }

    /**
     * Scoped to the grandparent fragment, so this fragment shares the instance with it;
     * requireParentFragment throws if the fragment is not nested two levels deep.
     */
    private val barViewModel by lazy {
        ViewModelProvider(this.requireParentFragment().requireParentFragment(), barViewModelFactory).get(PortfolioBarViewModel::class.java)
    }

    private val binding by viewBinding(AssetAllocationBinding::bind)

    /**
     * The portfolio id from this value is the key in all three prefs maps read and written below.
     */
    private var portfolio by BundleDelegates.nonNullDelegate<Portfolio>()

    /**
     * Lazy because resolving colors needs an attached context, which exists only after the
     * fragment is added.
     */
    private val colors by lazy { buildChartColors() }

    private val typeface by lazy { Typeface.create(getString(R.string.font_family_medium), Typeface.NORMAL) }

    private val valueTextSize = 12f

    /**
     * One adapter instance serves both setupRecycler and showChartData, so items set later reach
     * the recycler already bound to it.
     */
    private val adapterLazy =
            lazy { FieldAdapter(ListItemUtils.getDiffCallback(), ProfitLossDelegates.createProfitLossDelegate()) }

    /**
     * Eighteen slice colors; MPAndroidChart cycles through them by index, so a nineteenth slice
     * reuses the first color.
     */
    private fun buildChartColors(): List<Int> {
        return listOf(
                ContextCompat.getColor(requireContext(), R.color.chart_dusty_orange),
                ContextCompat.getColor(requireContext(), R.color.chart_dusty_orange2),
                ContextCompat.getColor(requireContext(), R.color.chart_macaroni_and_cheese2),
                ContextCompat.getColor(requireContext(), R.color.chart_macaroni_and_cheese),
                ContextCompat.getColor(requireContext(), R.color.chart_tan_green),
                ContextCompat.getColor(requireContext(), R.color.chart_dull_teal),
                ContextCompat.getColor(requireContext(), R.color.chart_brownish_orange),
                ContextCompat.getColor(requireContext(), R.color.chart_brick),
                ContextCompat.getColor(requireContext(), R.color.chart_faded_blue),
                ContextCompat.getColor(requireContext(), R.color.chart_nice_blue),
                ContextCompat.getColor(requireContext(), R.color.chart_light_navy_two),
                ContextCompat.getColor(requireContext(), R.color.chart_twilight_blue),
                ContextCompat.getColor(requireContext(), R.color.chart_dark_aquamarine),
                ContextCompat.getColor(requireContext(), R.color.chart_silver),
                ContextCompat.getColor(requireContext(), R.color.chart_brownish_grey),
                ContextCompat.getColor(requireContext(), R.color.chart_bluey_grey),
                ContextCompat.getColor(requireContext(), R.color.chart_slate),
                ContextCompat.getColor(requireContext(), R.color.chart_light_salmon))
    }

    private fun setupCharts() {
        binding.assetAllocationPieChart.apply { styleChart() }
        binding.typeAllocationPieChart.apply { styleChart() }
    }

    /**
     * Applies the same look to both charts; it must run before populatePieChart so that the
     * no-data color and label typeface are in place.
     */
    private fun PieChart.styleChart() {

        val textColor = ContextCompat.getColor(requireContext(), R.color.primary_text)

        setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_text))
        setRotationEnabled(false)
        setRotationAngle(245f)
        setHoleColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        setHoleRadius(60f)
        setTransparentCircleRadius(60f)
        setEntryLabelTypeface(this@AssetAllocationFragment.typeface)
        setEntryLabelTextSize(14f)
        setEntryLabelColor(textColor)
        legend.textSize = 14f
        legend.typeface = this@AssetAllocationFragment.typeface
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.orientation = Legend.LegendOrientation.VERTICAL
        legend.textColor = textColor
        legend.xOffset = 0f
        // The legend is styled but hidden, so slices are identified only by their entry labels.
        legend.isEnabled = false
        // Converts each slice value to its share of the total, e.g. entries 30 and 10 are drawn as
        // 75% and 25%.
        setUsePercentValues(true)
        description = null
        setDrawEntryLabels(true)
        // Shifts the view horizontally by the 16dp margin in pixels; the extra offsets below add
        // room inside the chart for outside labels.
        offsetLeftAndRight(resources.getDimensionPixelOffset(R.dimen.margin_16dp))
        setExtraLeftOffset(24f)
        setExtraRightOffset(24f)
        setCenterTextColor(ContextCompat.getColor(requireContext(), R.color.primary_text))
    }

    private fun setupRecycler() {

        binding.recyclerAssetAllocation.apply {
            adapter = adapterLazy.value
            setNestedScrollingEnabled(false)
        }
    }

    /**
     * Returns the binding because of apply; inside the block, this is the binding that the click
     * handlers receive.
     */
    private fun setupListeners() = binding.apply {

        assetAllocationSettings.setOnClickListener { onSettingsClick() }

        // i1.b_2 / i1.c_2 are two different transition classes of the transition library
        val showTransition = i1.b_2().apply { duration = 150L }
        val hideTransition = i1.c_2().apply { duration = 150L }

        // Picks the show transition when the section is becoming visible and the hide transition
        // otherwise, both lasting 150 ms.
        val getChangeTransition = { isShown: Boolean ->
            when {
                isShown -> showTransition
                else -> hideTransition
            }
        }

        assetAllocationView.setOnClickListener {
            onAssetViewClick(
                this@apply
            )
        }
        assetAllocationVisibility.setOnClickListener {
            onAllocationVisibilityClick(
                this@apply,
                getChangeTransition
            )
        }

        // Applies the saved state before any click, so the first layout already matches the prefs.
        updateAllocationViews(this)

        typeAllocationPieChart.apply {
            // A portfolio with no saved entry shows the type chart by default.
            val isChecked = prefs.showTypeAllocations[portfolio.id] ?: true
            this.setVisible(isChecked)
        }

        typeAllocationVisibility.apply {
            // The icon follows the chart's actual visibility rather than the pref, so the two
            // cannot disagree.
            setVisibilityIcon(binding.typeAllocationPieChart.visibility == View.VISIBLE)
        }

        typeAllocationVisibility.setOnClickListener {
            onTypeVisibilityClick(this@apply, getChangeTransition)
        }
    }
    /**
     * Flips the saved visibility for this portfolio and writes the whole map back; e.g. with no
     * entry, isShown is true, false is stored and the hide transition runs.
     */
    private inline fun onAllocationVisibilityClick(binding:AssetAllocationBinding,  getChangeTransition: (Boolean)->Transition ) {

        val map = prefs.showAssetAllocations.toMutableMap()
        val isShown = map[portfolio.id] ?: true
        map[portfolio.id] = isShown.not()
        prefs.showAssetAllocations = map

        // Starting the delayed transition before updateAllocationViews lets it animate the
        // visibility changes that call makes.
        TransitionManager.beginDelayedTransition(binding.assetAllocationContainer, getChangeTransition(!isShown))
        updateAllocationViews(binding)
    }

    /**
     * Derives every allocation view from two prefs: when hidden, the chart, list, settings and
     * view toggle all disappear; when shown, exactly one of pie chart or recycler is visible.
     */
    private fun updateAllocationViews(binding:AssetAllocationBinding) {

        val isList = prefs.allocationViewList[portfolio.id] ?: false
        val isChecked = prefs.showAssetAllocations[portfolio.id] ?: true

        binding.assetAllocationVisibility.setVisibilityIcon(isChecked)

        binding.assetAllocationPieChart.setVisible(isChecked && !isList)
        binding.recyclerAssetAllocation.setVisible(isChecked && isList)
        binding.assetAllocationSettings.setVisible(isChecked)
        binding.assetAllocationView.setVisible(isChecked)
        // The toggle shows the icon of the other mode, so list mode offers the diagram icon.
        binding.assetAllocationView.setImageResource(if (isList) R.drawable.ic_diagram_18 else R.drawable.ic_view_list_18)

    }

    private fun onSettingsClick() {
        viewModel.showSettingsMenu()
    }

    /**
     * Switches between chart and list for this portfolio; unlike the visibility toggles, it runs
     * no transition.
     */
    private inline fun onAssetViewClick(binding: AssetAllocationBinding) {
        val map = prefs.allocationViewList.toMutableMap()
        val isList = map[portfolio.id] ?: false
        map[portfolio.id] = !isList
        prefs.allocationViewList = map
        updateAllocationViews(binding)
    }

    /**
     * Same flip-and-store pattern as onAllocationVisibilityClick, but it sets the type chart's
     * visibility directly instead of going through updateAllocationViews.
     */
    private inline fun onTypeVisibilityClick(binding: AssetAllocationBinding,  getChangeTransition: (Boolean)->Transition) {
        val map = prefs.showTypeAllocations.toMutableMap()
        val isShown = map[portfolio.id] ?: true
        map[portfolio.id] = isShown.not()
        prefs.showTypeAllocations = map

        TransitionManager.beginDelayedTransition(binding.assetAllocationContainer, getChangeTransition(!isShown))

        binding.typeAllocationPieChart.apply {
            isShown.not().let { this.setVisible(it) }
        }
        binding.typeAllocationVisibility.apply {

            setVisibilityIcon(binding.typeAllocationPieChart.visibility == View.VISIBLE)
        }
    }

    /**
     * Both charts get the same centre text, a label line followed by the market value formatted
     * with its currency by ValueFormatter2.
     */
    private fun showTotalValue(totals: DalvaVanTotals) {
        val value = getString(R.string.portfolio_details_assert_allocation_value) + "\n" +
                ValueFormatter2.instance.formatValueWithPrefix(totals.marketValue, totals.currency, 2)

        binding.assetAllocationPieChart.centerText = value
        binding.typeAllocationPieChart.centerText = value
    }

    private fun showTypeAllocation(types: List<PieEntry>) {
        binding.typeAllocationPieChart.populatePieChart(types)
    }

    /**
     * Chart and list are filled from the same event, so switching between views shows the same
     * data.
     */
    private fun showChartData(pie: List<PieEntry>, list: List<Any>) {

        binding.assetAllocationPieChart.populatePieChart(pie)
        adapterLazy.value.setItems(list)
    }

    /**
     * A down arrow marks an expanded section and a right arrow marks a collapsed one.
     */
    private fun ImageView.setVisibilityIcon(isChecked: Boolean) {
        val resource = if (isChecked) R.drawable.ic_arraw_down_24dp else R.drawable.ic_arraw_right_24dp
        val localView = this@setVisibilityIcon
        localView.setImageResource(resource)
    }

    private fun PieChart.populatePieChart(list: List<PieEntry>) {
        // An empty list clears the data, so the chart shows its no-data text in the color set by
        // styleChart.
        if (list.isEmpty()) {
            this.data = null
            return
        }
        val secondaryTextColor = ContextCompat.getColor(requireContext(), R.color.primary_text)
        val dataSet = PieDataSet(list, null).apply {
            setDrawIcons(false)
            sliceSpace = 1f
            selectionShift = 0f
            valueLinePart1OffsetPercentage = 80f
            valueLinePart1Length = 0.3f
            valueLinePart2Length = 0.4f
            valueLineColor = secondaryTextColor
            xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            // Shares the fragment's color list, so both charts color slices in the same order.
            colors = this@AssetAllocationFragment.colors
        }
        val data = PieData(dataSet).apply {
            // The formatter gets the chart so it can tell whether values are already percentages,
            // which styleChart turned on.
            setValueFormatter(PercentFormatter(this@populatePieChart))
            setValueTextSize(valueTextSize)
            setValueTypeface(this@AssetAllocationFragment.typeface)
            setValueTextColor(secondaryTextColor)
        }
        this.data = data
        // Clears any leftover highlight from earlier data, which could otherwise point at a slice
        // that no longer exists.
        highlightValues(null)

        setExtraOffsets(16.0f, 8.0f, 16.0f, 8.0f)
        // Forces a redraw with the new data and offsets.
        invalidate()
    }

    override fun onError(error: Throwable) {
        ErrorDisplay.showError(requireView(), error)
    }

    /**
     * Only the two known event types update views; any other custom event is ignored.
     */
    override fun onCustomEvent(custom: Any) {
        when (custom) {
            is PieAndListData -> showChartData(custom.pie as List<PieEntry>, custom.list as List<Any>)
            is TypesHolder -> showTypeAllocation(custom.types as List<PieEntry>)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the navigator react on behalf of this fragment before the view model starts
        // emitting.
        assetAllocationNavigator.observe(this)

        val subtitle = this@AssetAllocationFragment.getString(R.string.portfolio_details_assert_allocation_shrinked_label)
        // The portfolio and subtitle are passed before charts are set up; the results come back
        // later through onCustomEvent.
        viewModel.setPortfolio(portfolio, subtitle)

        // Collection is tied to the view lifecycle scope, so it stops when the view is destroyed
        // and restarts with a new view.
        barViewModel.barDataFlow.onEach { showTotalValue(it) }.launchIn(this@AssetAllocationFragment.viewLifecycleOwner.lifecycleScope)

        setupRecycler()
        setupCharts()
        setupListeners()
    }

    /**
     * Backs the base class's viewModel with the lazy above, creating it on first use.
     */
    override val viewModel: AssetAllocationViewModel
        get() = viewModelLazy.value

    /**
     * Forwards the number confirmed in the bottom sheet, possibly null, as the new threshold; the
     * tag is not used.
     */
    override fun onValueConfirmed(tag: String?, value: Float?) {
        viewModel.onThresholdChanged(value)
    }

    /**
     * Passes the sheet's tag and chosen item through unchanged so the view model can tell which
     * setting was picked.
     */
    override fun deliverAction(tag: String?, action: PickerItem) {
        viewModel.onSettingAction(tag, action)
    }
}
