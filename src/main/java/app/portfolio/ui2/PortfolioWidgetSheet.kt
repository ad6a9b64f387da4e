/*
 * Shows a bottom sheet where the user picks CELL_2, CELL_4 or REMOVE for a portfolio on the
 * dashboard, and hands the pick back to a suspending caller. awaitSelection creates the sheet,
 * sets the starting size, the portfolio and a listener, then shows it. Tapping a card only moves
 * the highlight stroke, while the add button reports the current selection and dismisses.
 * Cancelling the sheet cancels the waiting coroutine instead of resuming it. Both preview cards
 * show the same texts, taken from the portfolio when one is set or from placeholder strings
 * otherwise.
 */
package app.portfolio.ui2

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.R
import app.dashboard2.CellSpan as DashboardSize
import app.datepicker.nonNullDelegate
import app.datepicker.nullableDelegate
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.dashboard.DashboardScreenBinding
import app.ui.setupScrollElevation
import app.transaction2.Portfolio
import app.util.Quadruple
import finance.format.ChangeColors
import finance.format.ValueFormatter2
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class PortfolioWidgetSheet : BaseBottomSheetDialogFragment() {

    /**
     * Connects the sheet's UI events to the continuation in awaitSelection: onSelected resumes it,
     * and onDismiss cancels it.
     */
    private interface SelectionListener {
        fun onSelected(selectedSize: DashboardSize)
        fun onDismiss()
    }

    override fun shouldExpandOnStart(): Boolean = true
    override val layoutId: Int
        get() = R.layout.portfolio_widget_sheet

    /**
     * Assigned in onViewCreated. updateStrokes and the click handlers read it, so they only work
     * once the view exists.
     */
    private lateinit var binder: DashboardScreenBinding

    /**
     * Must hold a value before onViewCreated, because updateStrokes reads it there. awaitSelection
     * sets it before show.
     */
    private var selectedSize: DashboardSize by nonNullDelegate()

    /**
     * Null makes onViewCreated fall back to the placeholder strings.
     */
    private var portfolio: Portfolio? by nullableDelegate()

    private var listener: SelectionListener? = null

    /**
     * Stroke width in pixels that outlines the selected card. The other cards get width 0.
     */
    private val dimensionOffset: Int by lazy {
        resources.getDimensionPixelOffset(R.dimen.dimenMedium)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binder = DashboardScreenBinding.bind(view)

        // With a portfolio, the value and change are formatted with two decimals and the colour
        // comes from getChangeColor for its dailyChange. Without one, getChangeColor is given 1f
        // as the change.
        val (title, subtitle, value, valueColor) =
            portfolio?.let {
                Quadruple(
                    it.title,
                    ValueFormatter2.instance.formatValueWithPrefix(
                        it.marketValue,
                        it.currency,
                        2,
                    ),
                    ValueFormatter2.instance.formatChangeWithPercent(
                        it.marketValue,
                        it.dailyChange,
                        it.currency,
                        2,
                    ),
                    ChangeColors.instance.getChangeColor(requireContext(), it.dailyChange),
                )
            } ?: Quadruple(
                getString(R.string.portfolioTitle),
                getString(R.string.portfolioValueLabel),
                getString(R.string.dashboardSubtitle),
                ChangeColors.instance.getChangeColor(requireContext(), 1f),
            )

        // One background colour is shared by the summary and detail cards.
        val cardColor = ContextCompat.getColor(requireContext(), R.color.defaultStroke)

        val binding = binder
        binding.contentScroll.setupScrollElevation(binding.appBar)

        binding.summaryCard.apply {
            subtitleView.text = title
            valueView.text = subtitle
            titleView.text = value
            titleView.setTextColor(valueColor)
            root.setCardBackgroundColor(cardColor)
            root.setOnClickListener(::onCellTwoClicked)
        }

        binding.detailCard.apply {
            subtitleView.text = title
            valueView.text = subtitle
            titleView.text = value
            titleView.setTextColor(valueColor)
            root.setCardBackgroundColor(cardColor)
            root.setOnClickListener(::onCellFourClicked)
        }

        // The info card only takes a click and shows no portfolio text.
        binding.infoCard.root.apply {
            setOnClickListener(::onRemoveClicked)
        }

        binding.addButton.setOnClickListener(::onConfirmClicked)

        // Draws the starting highlight for the selectedSize passed to awaitSelection.
        updateStrokes()
    }

    private fun onCellTwoClicked(view: View?) {
        setSelectedSizeValue(DashboardSize.CELL_2)
        updateStrokes()
    }

    private fun onCellFourClicked(view: View?) {
        setSelectedSizeValue(DashboardSize.CELL_4)
        updateStrokes()
    }

    private fun onRemoveClicked(view: View?) {
        setSelectedSizeValue(DashboardSize.REMOVE)
        updateStrokes()
    }

    /**
     * This is the only path that resumes the caller. dismiss does not go through onCancel, so the
     * continuation is resumed once and not also cancelled.
     */
    private fun onConfirmClicked(view: View?) {
        listener?.onSelected(selectedSize)
        dismiss()
    }

    private fun setSelectedSizeValue(value: DashboardSize) {
        selectedSize = value
    }

    /**
     * Gives the card matching selectedSize a stroke of dimensionOffset and sets the other two to
     * width 0. For example, after onCellFourClicked only detailCard is outlined.
     */
    private fun updateStrokes() {
        val color = ContextCompat.getColor(requireContext(), R.color.selectedStroke)
        val binding = binder
        binding.summaryCard.root.run {
            strokeColor = color
            strokeWidth = if (selectedSize == DashboardSize.CELL_2) dimensionOffset else 0
            invalidate()
        }
        binding.detailCard.root.run {
            strokeColor = color
            strokeWidth = if (selectedSize == DashboardSize.CELL_4) dimensionOffset else 0
            invalidate()
        }
        binding.infoCard.root.run {
            strokeColor = color
            strokeWidth = if (selectedSize == DashboardSize.REMOVE) dimensionOffset else 0
            invalidate()
        }
    }

    /**
     * A back press or an outside tap ends up here. Cancelling the continuation makes
     * awaitSelection throw CancellationException in the caller.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onDismiss()
    }

    companion object {

        suspend fun awaitSelection(
            fragmentManager: FragmentManager,
            selectedSize: DashboardSize,
            portfolio: Portfolio,
        ): DashboardSize {
            // Suspends until the listener either resumes with the chosen size or cancels. Fields
            // are set before show, so onViewCreated sees them.
            return suspendCancellableCoroutine { continuation ->
                PortfolioWidgetSheet().apply {
                    this.selectedSize = selectedSize
                    this.portfolio = portfolio
                    this.listener = object : SelectionListener {
                        override fun onSelected(selectedSize: DashboardSize) {
                            continuation.resume(selectedSize)
                        }

                        override fun onDismiss() {
                            continuation.cancel()
                        }
                    }
                }.show(
                    fragmentManager,
                    "PortfolioWidgetBottomSheet"
                )
            }
        }
    }
}

// The sheet's card texts and colour, taken apart in onViewCreated.
private operator fun Quadruple.component1() = first as String
/**
 * The casts assume the order built in onViewCreated, which is three strings and then a colour int.
 * Reordering it fails at runtime with ClassCastException.
 */
private operator fun Quadruple.component2() = second as String
private operator fun Quadruple.component3() = third as String
private operator fun Quadruple.component4() = fourth as Int
