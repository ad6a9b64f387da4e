/*
 * Shows a bottom sheet with an open or closed position's figures and lets a coroutine wait for the
 * user's choice. The suspending show() creates the fragment, passes in the transaction and ticker,
 * and connects a Callback to its continuation. Tapping the icon confirms: the continuation resumes
 * with true and the sheet is dismissed. Cancelling the sheet cancels the continuation, so the
 * suspended caller receives a CancellationException instead of false. bindViews chooses between
 * market value and closed value, and shows or hides the close rows, according to
 * TransactionCalculationsKt.isClosed.
 */
package transactions2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.DialogPositionInfoBinding
import finance.format.ChangeColors.instance as ChangeColors
import finance.format.PortfolioTextFormatter.instance as PortfolioTextFormatter
import finance.format.ValueFormatter2.instance as ValueFormatter2
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.model3.Ticker2 as Ticker
import app.transaction2.Transaction
import app.transaction2.TransactionCalculationsKt
import res.LayoutIds
import res.StringIds
import app.ui.setVisible as isVisible
import app.datepicker.DateFormatter
import app.datepicker.nonNullDelegate

class PositionInfoDialog : BottomSheetDialogFragment() {

    private var transaction by nonNullDelegate<Transaction>()

    private var ticker by nonNullDelegate<Ticker>()

    /**
     * Внутренний интерфейс данного диалогового окна.
     */
    private interface Callback {
        /**
         * Диалог отменен.
         */
        fun onDismissed()

        /**
         * Диалог подтвержден.
         */
        fun onConfirmed()
    }

    companion object {

        /**
         * Показать диалог позиции.
         * Приостанавливает выполнение до подтверждения или отмены диалога.
         */
        suspend fun show(manager: FragmentManager, transaction: Transaction, ticker: Ticker): Boolean {
            // Returns only true; cancelling the sheet ends the wait with cancellation, not with a
            // return value.
            return suspendCancellableCoroutine { continuation ->
                val fragment = PositionInfoDialog()
                fragment.transaction = transaction
                fragment.ticker = ticker
                // Set only here; an instance made any other way has a null callback, and both
                // events are then ignored.
                fragment.callback = object : Callback {
                    override fun onDismissed() {
                        // Cancelling the continuation makes the suspended show() throw
                        // CancellationException in the caller.
                        continuation.cancel()
                    }

                    override fun onConfirmed() {
                        continuation.resume(true)
                    }
                }
                fragment.show(manager, "PositionInfoDialogFragment")
            }
        }
    }

    /**
     * Bridges sheet events to the continuation waiting in show().
     */
    private var callback: Callback? = null

    /**
     * Получить привязку к компоновке.
     */
    private val binding by viewBinding { DialogPositionInfoBinding.bind(requireView()) }

    /**
     * onCancel runs when the sheet is cancelled, not when dismiss() is called, so a confirm does
     * not also report a dismissal.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback?.onDismissed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; the binding delegate binds requireView(),
        // so binding can be used only after this returns.
        return inflater.inflate(LayoutIds.positionInfoSheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }

    /**
     * Связывает представления в макете с их значениями.
     */
    private fun bindViews(view: View) {
        // One check decides the status label, which value is shown and whether the close rows are
        // visible.
        val isClosed = TransactionCalculationsKt.isClosed(transaction)
        val isOpen = !isClosed
        binding.labelFourteenText.text = ticker.companyName
        binding.labelThirteenText.setText(if (isOpen) StringIds.labelOpen else StringIds.labelClosed)
        binding.titleText.text = PortfolioTextFormatter.formatQuantity(view.context, transaction.amount)
        binding.labelTwelveText.text = ValueFormatter2.formatValueWithPrefix(transaction.openPrice, ticker.currency, ticker.priceHint)
        binding.labelElevenText.text = DateFormatter.formatMediumDateShortYear(transaction.openDate)
        binding.dialogPositionInfoClosePrice.text = ValueFormatter2.formatValueWithPrefix(transaction.closePrice, ticker.currency, ticker.priceHint)
        binding.dialogPositionInfoCloseDate.text = DateFormatter.formatMediumDateShortYear(transaction.closeDate)
        if (isOpen) {
            binding.labelSixText.setText(StringIds.labelMarketValue)
            // For an open position the value is the last price times the amount, e.g. 10 × 5 = 50,
            // shown without a price hint.
            binding.labelTenText.text = ValueFormatter2.formatValueWithPrefix(ticker.lastPrice * transaction.amount, ticker.currency, null)
        } else {
            binding.labelSixText.setText(StringIds.labelClosedValue)
            binding.labelTenText.text = ValueFormatter2.formatValueWithPrefix(transaction.closePrice * transaction.amount, ticker.currency, null)
        }
        binding.dialogPositionInfoClosePrice.isVisible(isClosed)
        binding.dialogPositionInfoLabelClosePrice.isVisible(isClosed)
        binding.dialogPositionInfoDotsClose.isVisible(isClosed)
        binding.dialogPositionInfoCloseDate.isVisible(isClosed)
        binding.dialogPositionInfoLabelCloseDate.isVisible(isClosed)
        binding.dialogPositionInfoDotsCloseDate.isVisible(isClosed)
        // Отобразить процент и абсолютное значение доходности в удобочитаемом формате
        val percent = TransactionCalculationsKt.calculateProfit(transaction, ticker).profit
        // Despite the name, percent holds the profit from calculateProfit, shown as a signed value
        // in the ticker's currency.
        binding.subtitleText.text = ValueFormatter2.formatSignedValue(percent, ticker.currency, null)
        if (isOpen) {
            // The percent change is shown against the same total as the value row: the market
            // total when open, the close total when closed.
            binding.valueText.text = ValueFormatter2.formatPercentChange(ticker.lastPrice * transaction.amount, percent)
        } else {
            binding.valueText.text = ValueFormatter2.formatPercentChange(transaction.closePrice * transaction.amount, percent)
        }
        // Установите цвет как для текста доходности, так и для текста процентной доходности.
        val color = ChangeColors.getChangeColor(view.context, percent)
        binding.subtitleText.setTextColor(color)
        binding.valueText.setTextColor(color)
        // Добавить обработчик событий
        binding.iconImage.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View) {
        // Confirming resumes show() with true before the sheet is dismissed.
        callback?.onConfirmed()
        dismiss()
    }
}
