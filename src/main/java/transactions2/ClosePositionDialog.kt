/*
 * Shows a bottom-sheet form that closes an open position: it collects the close price, close date,
 * income tax and closing broker fees, then hands a filled copy of the transaction to the parent
 * fragment. The companion show() sets ticker, transaction and date before the fragment is shown,
 * and onViewCreated reads all three when it fills the fields. Price text and focus changes go to a
 * NonZeroValidator, whose error stream is shown on the price field and whose isValid() gates
 * submission. Only the toolbar's close item submits; the navigation icon dismisses without
 * reporting anything.
 */
package transactions2

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import app.ui.base.BaseDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.core.ui.widget.TextInputEditTextWithSuffix
import databinding.BottomSheetClosePositionBinding
import focus.FocusListenerGroup
import app.model3.Ticker2 as Ticker
import app.market.Currency2
import org.joda.time.DateTime
import app.transaction2.BrokerFee
import app.transaction2.Transaction
import app.transaction2.copy
import res.LayoutIds
import res.ResourceIds
import res.StringIds
import theme.StyleIds
import app.ui.addTextChangedCallback
import app.ui.addToDisposable
import app.ui.formatFloatText
import app.ui.moveCursorToEnd
import app.ui.parseFloatOrNull
import app.ui.setupScrollElevation
import app.ui.spaceSeparator
import app.datepicker.DateFormatter
import app.datepicker.nonNullDelegate
import app.datepicker.showDatePicker
import app.ui.ticker2.NonZeroValidator

class ClosePositionDialog : BaseDialogFragment() {

    /**
     * Shared focus-listener registry used by bindClick; the price field registers through it.
     */
    private val clickHandler = FocusListenerGroup()
    override val layoutId: Int = LayoutIds.closePositionSheet
    private val binding by viewBinding {
        BottomSheetClosePositionBinding.bind(requireView())
    } // delegate binding


    /**
     * Set by show() before the view exists; onViewCreated reads it for the price hint and the
     * currency hints.
     */
    private var ticker by nonNullDelegate<Ticker>()

    /**
     * Holds the copy made in show(); submitClose copies it again rather than changing it.
     */
    private var transaction by nonNullDelegate<Transaction>()

    /**
     * Close date in epoch milliseconds; starts at the moment show() runs and is replaced by each
     * date-picker pick.
     */
    private var date by nonNullDelegate<Long>()

    /**
     * Lazy because it needs requireContext(), which is only available once the fragment is
     * attached.
     */
    private val priceFormatter by lazy { NonZeroValidator(requireContext()) }

    /**
     * Подписывает представление на события через [clickHandler].
     */
    fun View.bindClick(l: (Boolean) -> Unit) {
        // The lambda receives the Boolean that clickHandler passes for this view's focus events.
        clickHandler.addFocusListener(this, l)
    }

    /**
     * Обработчик нажатия на [EditText] даты.
     */
    private fun onEditTextClick(editText: EditText, view: View) {
        // The picker opens on the current date; a pick stores its millis and redraws the field, so
        // submitClose uses the last date picked.
        showDatePicker(editText.context, date) {
            date = it.millis
            displayDate(date)
        }
    }

    /**
     * Интерфейс диалога для связи с родительским фрагментом, который его показал.
     */
    interface Callback {
        /**
         * Закрытие позиции завершено.
         * @param transaction Закрываемая транзакция c заполненными полями.
         */
        fun onPositionClosed(transaction: Transaction)
    }

    companion object {
        /**
         * Метод для отображения диалога по закрытию позиции.
         */
        fun show(manager: FragmentManager, ticker: Ticker, transaction: Transaction) {
            val dialog = ClosePositionDialog()
            dialog.ticker = ticker
            // A copy, so the caller's transaction object is not the one the dialog holds.
            dialog.transaction = transaction.copy()
            dialog.date = DateTime.now().millis
            dialog.show(manager, "ClosePositionBottomSheet")
        }
    }

    private fun fillEditFields() {
        // Prefills the fee fields from the opening fees; a field the user leaves alone is
        // submitted with the opening value.
        binding.fifthInputLayout.editText?.setText(transaction.openBrokerFee.transactionFeePercent.formatFloatText())
        binding.thirdInputLayout.editText?.setText(transaction.openBrokerFee.transactionFeeAbsolute.formatFloatText())
        binding.fourthInputLayout.editText?.setText(transaction.openBrokerFee.securityFeeAbsolute.formatFloatText())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Each setup step reads ticker, transaction or date, so all three must be set before the
        // view is created.
        updateSummary()
        setupPriceInput()
        setupDateField()
        fillEditFields()
        fillPercentField()
        bindHints(ticker.currency)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window can be null here, so the animation is applied only when one exists.
        dialog.window?.attributes?.windowAnimations = StyleIds.dialogAnimation
        return dialog
    }

    /**
     * Обновить информацию о покупке/продаже
     */
    private fun updateSummary() {
        // The label uses the opposite of the transaction's type, since closing a position is the
        // reverse of the trade that opened it.
        val type = resources.getString(transaction.transactionType.opposite.resId)
        val space = String.spaceSeparator()
        val amount = transaction.amount.formatFloatText()
        val unit = resources.getString(StringIds.unitSuffix)
        // Builds "type amount unit" with the project's space separator between the parts.
        binding.summaryText.text = "$type$space$amount$space$unit"
    }

    /**
     * Дополнительные настройки поля цены.
     * Отображает ошибки валидатора, предлагает перейти на
     * последнее значение цены тикера.
     */
    private fun setupPriceInput() {
        // The validator publishes error text, which is set on the price layout; the subscription
        // is added to disposables so it is released with them.
        val priceDisposable = priceFormatter.subject.subscribe {
            binding.secondInputLayout.error = it
        }
        priceDisposable.addToDisposable(disposables)
        val suffix = binding.secondInputLayout.editText as TextInputEditTextWithSuffix
        // Установка подсказки
        suffix.rightSideHint = ticker.lastPrice.formatFloatText()
        // Tapping the hint copies the ticker's last price into the field as its text.
        suffix.onRightSideHintClickListener = { text -> suffix.setText(text) }
        // Установка слушателей
        binding.secondInputLayout.editText?.apply {
            addTextChangedCallback(priceFormatter::onTextChanged)
            bindClick { listener ->
                priceFormatter.onFocusChanged(listener)
                moveCursorToEnd()
            }
        }
    }

    private fun fillPercentField() {
        // Prefills the tax field with the transaction's current income tax.
        binding.sixthInputLayout.editText?.setText(transaction.incomeTax.formatFloatText())
    }

    /**
     * Настройка панели инструментов, меню и обработчиков событий.
     */
    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        // Returns true for every menu item, so each click counts as handled; only closeItem
        // submits.
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == ResourceIds.closeItem) {
                submitClose()
            }
            true
        }
        binding.scrollView.setupScrollElevation(binding.appBar)
    }

    /**
     * Проверка введённых данных на корректность,
     * сообщение в родительский фрагмент и закрытие диалога.
     */
    private fun submitClose() {
        // An invalid price leaves the dialog open; the validator's error text stays on the field.
        if (!priceFormatter.isValid()) return
        // This local copy shadows the property. Any field that is empty or fails parseFloatOrNull
        // becomes 0f; for example, an empty tax field gives incomeTax = 0.
        val transaction = transaction.copy(
            closePrice = binding.secondInputLayout.editText?.text?.toString()?.parseFloatOrNull() ?: 0f,
            closeDate = date,
            incomeTax = binding.sixthInputLayout.editText?.text?.toString()?.parseFloatOrNull() ?: 0f,
            closedBrokerFee = BrokerFee(
                binding.fifthInputLayout.editText?.text?.toString()?.parseFloatOrNull() ?: 0f,
                binding.thirdInputLayout.editText?.text?.toString()?.parseFloatOrNull() ?: 0f,
                binding.fourthInputLayout.editText?.text?.toString()?.parseFloatOrNull() ?: 0f,
            ),
        )
        // Report before dismiss(), so the parent gets the result while this fragment is still
        // attached.
        callback().onPositionClosed(transaction)
        dismiss()
    }

    /**
     * Получить обратный вызов,
     * указав, что он реализует [Callback].
     */
    private fun callback(): Callback {
        // requireParentFragment() throws if there is no parent fragment, and the cast throws if
        // the parent does not implement Callback.
        return requireParentFragment() as Callback
    }

    /**
     * Отображение даты.
     */
    private fun displayDate(long: Long) {
        // The field shows the date formatted from the millis; the user never types into it.
        binding.firstInputLayout.editText?.setText(DateFormatter.formatLongDate(long))
    }

    /**
     * Установить подсказки для полей ввода с указанием символа валюты в их подсказках
     * @param currency Валюта, которая должна быть указана в подсказках полей ввода.
     */
    private fun bindHints(currency: Currency2) {
        // Only the third and fourth fields get hints built with the currency symbol.
        binding.thirdInputLayout.hint = getString(StringIds.hintPrimary, currency.symbol)
        binding.fourthInputLayout.hint = getString(StringIds.hintSecondary, currency.symbol)
    }

    /**
     * Настраивает [EditText] элемент для отображения выбранной даты и настраивает обработчики событий.
     */
    private fun setupDateField() {
        displayDate(date)
        // Clicking the field opens the date picker; the date shown at first is the one set in
        // show().
        binding.firstInputLayout.editText?.apply { setOnClickListener { onEditTextClick(this, it) } }
    }
}
