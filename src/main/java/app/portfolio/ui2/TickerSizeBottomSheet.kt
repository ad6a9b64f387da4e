/*
 * Bottom sheet that shows one ticker in two card previews plus a remove card, and lets the user
 * choose the dashboard cell size. Factory.show injects the ticker and the starting size, then
 * suspends. Card clicks change selectedSize and re-run updateStrokes so only the chosen card is
 * outlined. The add button resumes the caller with the choice; cancelling the sheet cancels the
 * caller instead.
 */
package app.portfolio.ui2

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.datepicker.nonNullDelegate
import app.markets.labels.MarketLabelsKt.bondSubtitle
import app.markets.labels.MarketLabelsKt.bondTitle
import app.resources.Colors
import u6.DimenIds
import app.resources.Layouts
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.dashboard.DashboardScreenBinding
import app.ui.setupScrollElevation
import app.dashboard2.CellSpan as DashboardSize
import app.model3.Ticker2 as Ticker
import finance.format.ChangeColors
import finance.format.ValueFormatter2
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class TickerSizeBottomSheet : BaseBottomSheetDialogFragment() {

    private lateinit var binder: DashboardScreenBinding

    /**
     * Assigned by Factory.show before the sheet is shown. While it is null, the add button and
     * cancel give no callback.
     */
    private var resultListener: SelectionListener? = null

    override val layoutId: Int = Layouts.tickerSizeSheet
    override fun shouldExpandOnStart(): Boolean = true

    /**
     * Both delegated values must be set before onViewCreated reads them; Factory.show sets both.
     */
    private var selectedSize by nonNullDelegate<DashboardSize>()

    private var ticker by nonNullDelegate<Ticker>()

    /**
     * Lazy because requireContext and resources work only once the fragment is attached.
     */
    private val selectedStrokeColor by lazy {
        ContextCompat.getColor(
            requireContext(),
            Colors.selectedStroke
        )
    }
    private val selectedStrokeWidth by lazy {
        resources.getDimensionPixelOffset(DimenIds.dimenLarge)
    }

    interface SelectionListener {

        fun onDismissed()

        fun onSizeSelected(size: DashboardSize)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binder = DashboardScreenBinding.bind(view)

        val cardColor = ContextCompat.getColor(requireContext(), Colors.cardBackground)
        val secondaryColor = ContextCompat.getColor(requireContext(), Colors.secondaryText)

        // Reads the delegate once into a local used by all the card bindings below.
        val ticker = ticker

        val subtitle = bondSubtitle(ticker)

        val context = requireContext()
        val change = ticker.priceChange
        // Colour is derived from the price change and shared by both preview titles.
        val changeColor = ChangeColors.instance.getChangeColor(context, change)

        val contentScroll = binder.contentScroll
        contentScroll.setupScrollElevation(binder.appBar)

        // The detail card previews the CELL_2 layout and selects CELL_2 when tapped.
        binder.detailCard.apply {
            valueView.text = ticker.companyName
            subtitleView.text = subtitle
            titleView.text = bondTitle(ticker)

            valueView.setTextColor(secondaryColor)
            subtitleView.setTextColor(secondaryColor)

            titleView.setTextColor(changeColor)

            root.setCardBackgroundColor(cardColor)
            root.setOnClickListener {
                selectedSize = DashboardSize.CELL_2
                updateStrokes()
            }
        }

        // The summary card previews the CELL_1 layout, with the percent change built from the last
        // price and the change.
        binder.summaryCard.apply {
            valueView.text = ticker.symbol
            subtitleView.text = subtitle
            titleView.text = ValueFormatter2.instance.formatPercentChange(
                ticker.lastPrice,
                ticker.priceChange
            )

            valueView.setTextColor(secondaryColor)
            subtitleView.setTextColor(secondaryColor)

            titleView.setTextColor(changeColor)

            root.setCardBackgroundColor(cardColor)
            root.setOnClickListener {
                selectedSize = DashboardSize.CELL_1
                updateStrokes()
            }
        }

        // The info card stands for removing the widget and selects REMOVE.
        binder.infoCard.apply {
            root.setOnClickListener {
                selectedSize = DashboardSize.REMOVE
                updateStrokes()
            }
        }

        binder.addButton.setOnClickListener {
            // Sends the current selection, which may still be the preselected size if no card was
            // tapped.
            resultListener?.onSizeSelected(selectedSize)

            // dismiss() does not trigger onCancel, so the continuation is resumed only once and
            // never also cancelled.
            dismiss()
        }

        // Outlines the card for the preselected size before any tap.
        updateStrokes()
    }

    // Outlines only the card that matches the currently selected size.
    private fun updateStrokes() {
        binder.detailCard.apply {
            root.setStrokeColor(selectedStrokeColor)
            // A width of 0 hides the outline, so at most one of the three cards shows a stroke.
            root.strokeWidth = if (selectedSize == DashboardSize.CELL_2) selectedStrokeWidth else 0
            root.invalidate()
        }

        binder.summaryCard.apply {
            root.setStrokeColor(selectedStrokeColor)
            root.strokeWidth = if (selectedSize == DashboardSize.CELL_1) selectedStrokeWidth else 0
            root.invalidate()
        }

        binder.infoCard.apply {
            root.setStrokeColor(selectedStrokeColor)
            root.strokeWidth = if (selectedSize == DashboardSize.REMOVE) selectedStrokeWidth else 0
            root.invalidate()
        }
    }

    /**
     * Runs on back press or a tap outside the sheet, not on dismiss(), so it only covers leaving
     * without choosing.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        resultListener?.onDismissed()
    }

    companion object Factory {

        /**
         * Suspends until a size is chosen and returns it; cancelling the sheet makes the caller's
         * call throw CancellationException.
         */
        suspend fun FragmentManager.show(
            selectedSize: DashboardSize,
            ticker: Ticker
        ) = suspendCancellableCoroutine<DashboardSize> {
            val sheet = TickerSizeBottomSheet().apply {
                this.ticker = ticker

                this.selectedSize = selectedSize
            }

            sheet.resultListener = object : SelectionListener {
                override fun onDismissed() {
                    // Cancelling the continuation ends the suspended show call with
                    // CancellationException instead of returning a size.
                    it.cancel()
                }

                override fun onSizeSelected(size: DashboardSize) {
                    it.resume(size)
                }
            }

            // Shown on the receiver FragmentManager under a fixed tag.
            sheet.show(
                this,
                "TickerWidgetBottomSheet"
            )
        }
    }
}
