/*
 * Runs the edit screen for one Transaction. Form fields write edited values into
 * TransactionEditViewModel, and the view model's flows fill the form back in. The fragment keeps
 * the Transaction given to newInstance as a fixed snapshot for its id, type and dates, while every
 * field edit replaces transactionViewModel.transaction with a copy. onViewCreated wires each
 * field, then observeViewModel starts the view model's flows and calls initialize and saveNote.
 * Saving runs through saveIfValid, which checks only the validators that match the transaction
 * type. The note field opens through NoteEditViewModel, and NoteDialogFragment.Callback sends note
 * changes back.
 */
package transaction.edit

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.textfield.TextInputLayout
import focus.FocusListenerGroup
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import transactions.R
import transactions.databinding.FragmentEditTransactionBinding
import app.analytics.VersionProvider
import app.datepicker.DateFormatter
import app.datepicker.nonNullDelegate
import app.errors.showError
import app.valbetec.fromObservable
import app.span.buildValueSpan
import app.transactionnote.TransactionNoteNavigator
import app.ui.addTextChangedCallback
import app.ui.formatFloatText
import app.ui.hideKeyboard
import app.ui.moveCursorToEnd
import app.ui.parseFloatOrZero
import app.ui.setOnImeActionListener
import app.ui.setupScrollElevation
import app.ui.setVisible
import app.ui.hide
import app.ui.show
import ui.fields.BaseScreenFragment
import app.viewmodel.ViewModelFactory
import app.market.Currency2
import app.ui.ticker2.NonZeroValidator
import app.ui.ticker2.PositiveAmountValidator
import injection3.NoteDialogFragment
import note.Note
import notes.edit.NoteEditViewModel
import notes.edit.PortfolioTickerArgs
import app.transaction2.Transaction
import transaction.TransactionType
import app.transaction2.isClosed
import app.transaction2.copy
import app.ui.base.BackNavigationListener
import synovel.model.SynoVel as TransactionHeader
import transaction.alert.TransactionAlert as TransactionViewData
import org.joda.time.DateTime

class TransactionEditFragment : BaseScreenFragment(R.layout.fragment_edit_transaction),
    VersionProvider, NoteDialogFragment.Callback {

    /**
     * Registered with this fragment at the start of onViewCreated, before any field is wired.
     */
    @Inject lateinit var transactionNoteNavigator: TransactionNoteNavigator
    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * A second injected factory, used only to build NoteEditViewModel.
     */
    @Inject lateinit var transactionNoteViewModelFactory: ViewModelFactory

    /**
     * Fixed identifier returned to VersionProvider for this screen.
     */
    override fun getVersion() = "EditTransaction"
    /**
     * Collects the focus callbacks added through attachFocusChangeListener, so each view's focus
     * handling goes through this one group.
     */
    private val focusListeners = FocusListenerGroup()
    private val binding by viewBinding(FragmentEditTransactionBinding::bind)

    /**
     * Assigned only in newInstance and never reassigned. It stays the original snapshot, and the
     * edited values live in transactionViewModel.transaction.
     */
    private var transaction by nonNullDelegate<Transaction>()
    /**
     * Lazy, so the ViewModel is created on first use, after injection has set viewModelFactory. It
     * is scoped to this fragment.
     */
    private val transactionViewModel: TransactionEditViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TransactionEditViewModel::class.java)
    }
    private val noteViewModel: NoteEditViewModel by lazy {
        ViewModelProvider(this, transactionNoteViewModelFactory).get(NoteEditViewModel::class.java)
    }
    /**
     * Each of the four fields has its own validator instance. They are lazy because requireContext
     * needs an attached fragment.
     */
    private val openPriceFormatter by lazy { NonZeroValidator(requireContext()) }
    private val closePriceFormatter by lazy { NonZeroValidator(requireContext()) }
    private val openAmountFormatter by lazy { PositiveAmountValidator(requireContext()) }
    private val closeAmountFormatter by lazy { PositiveAmountValidator(requireContext()) }

    companion object {

        /**
         * The transaction is stored in a property on the new instance, not in the fragment's
         * arguments Bundle.
         */
        fun newInstance(transaction: Transaction): TransactionEditFragment {
            val fragment = TransactionEditFragment()
            fragment.transaction = transaction
            return fragment
        }
    }


    /**
     * Hands BaseScreenFragment the same instance that the rest of this class uses.
     */
    override val viewModel: TransactionEditViewModel
        get() = transactionViewModel

    /**
     * The error is shown on the root view only while a view exists. Once the view is gone, the
     * error is dropped.
     */
    override fun onError(error: Throwable) {
        view?.let { it.showError(error) }
    }

    /**
     * Every setup step needs `transaction` to be set already, because several of them branch on
     * its type. observeViewModel runs last, once every field callback is in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        transactionNoteNavigator.register(this)
        setupToolbarAndScroll()
        setupOpenPriceField()
        setupOpenAmountField()
        setupOpenDatePicker()
        setupOpenPercentFields()
        setupClosePriceField()
        setupCloseAmountField()
        setupCloseDatePicker()
        setupClosePercentFields()
        setupIncomeTaxField()
        observeViewModel()
    }

    /**
     * The income tax field is hidden for types where isNewType is true. For the other types, each
     * edit is parsed to a Float and stored as incomeTax.
     */
    private fun setupIncomeTaxField() {
        if (TransactionType.isNewType(transaction.transactionType)) {
            binding.transactionIncomeTax.hide()
        } else {
            binding.transactionIncomeTax.show()
            binding.transactionIncomeTax.editText?.attachTextWatcher {
                // If transactionViewModel.transaction is still null, the safe call gives null and
                // the property stays null.
                transactionViewModel.transaction = transactionViewModel.transaction?.copy(incomeTax = it)
            }
        }
    }

    /**
     * Each of the three close-fee fields rebuilds closedBrokerFee by position as (percent,
     * absolute, security) and replaces only its own slot. For example, typing 1.5 into feePercent
     * gives copy(1.5, oldAbsolute, oldSecurity), so the argument order must match that copy
     * signature.
     */
    private fun setupClosePercentFields() {
        binding.layoutClosePart.feePercent.editText?.attachTextWatcher {
            transactionViewModel.transaction = transactionViewModel.transaction?.let { t -> t.copy(closedBrokerFee = t.closedBrokerFee.copy(it, t.closedBrokerFee.transactionFeeAbsolute, t.closedBrokerFee.securityFeeAbsolute)) }
        }
        binding.layoutClosePart.feeAbsolute.editText?.attachTextWatcher {
            transactionViewModel.transaction = transactionViewModel.transaction?.let { t -> t.copy(closedBrokerFee = t.closedBrokerFee.copy(t.closedBrokerFee.transactionFeePercent, it, t.closedBrokerFee.securityFeeAbsolute)) }
        }
        binding.layoutClosePart.securityFee.editText?.attachTextWatcher {
            transactionViewModel.transaction = transactionViewModel.transaction?.let { t -> t.copy(closedBrokerFee = t.closedBrokerFee.copy(t.closedBrokerFee.transactionFeePercent, t.closedBrokerFee.transactionFeeAbsolute, it)) }
        }
    }

    /**
     * Mirrors the close-fee wiring for openBrokerFee, using the same positional order.
     */
    private fun setupOpenPercentFields() {
        binding.layoutOpenPart.feePercent.editText?.attachTextWatcher {
            transactionViewModel.transaction = transactionViewModel.transaction?.let { t -> t.copy(openBrokerFee = t.openBrokerFee.copy(it, t.openBrokerFee.transactionFeeAbsolute, t.openBrokerFee.securityFeeAbsolute)) }
        }
        binding.layoutOpenPart.feeAbsolute.editText?.attachTextWatcher {
            transactionViewModel.transaction = transactionViewModel.transaction?.let { t -> t.copy(openBrokerFee = t.openBrokerFee.copy(t.openBrokerFee.transactionFeePercent, it, t.openBrokerFee.securityFeeAbsolute)) }
        }
        binding.layoutOpenPart.securityFee.editText?.attachTextWatcher {
            transactionViewModel.transaction = transactionViewModel.transaction?.let { t -> t.copy(openBrokerFee = t.openBrokerFee.copy(t.openBrokerFee.transactionFeePercent, t.openBrokerFee.transactionFeeAbsolute, it)) }
        }
    }

    /**
     * Turns each text change into a Float with parseFloatOrZero before calling the given callback.
     */
    private fun EditText.attachTextWatcher(l: (Float) -> Unit) {
        addTextChangedCallback { s -> l(s.parseFloatOrZero()) }
    }

    /**
     * For a DIVIDEND, picking a close date also writes openDate, so the two dates stay the same.
     * For any other type, only closeDate changes.
     */
    private fun setupCloseDatePicker() {
        val isDividend = transaction.transactionType == TransactionType.DIVIDEND
        binding.layoutClosePart.transactionCloseDate.editText?.setOnClickListener {
            showDatePicker(binding.layoutClosePart.transactionCloseDate,
                updateOpen = isDividend,
                updateClose = true)
        }
    }

    /**
     * The open-date field always writes openDate. For a DIVIDEND it also writes closeDate.
     */
    private fun setupOpenDatePicker() {
        val isDividend = transaction.transactionType == TransactionType.DIVIDEND
        binding.layoutOpenPart.transactionOpenDate.editText?.setOnClickListener {
            showDatePicker(binding.layoutOpenPart.transactionOpenDate,
                updateOpen = true,
                updateClose = isDividend)
        }
    }

    /**
     * Called from bindMeta on each metaChannel emission. The note arguments combine ids from the
     * original transaction with the names from the header. Gaining focus hides the keyboard and
     * then opens the note, and a click opens it directly.
     */
    private fun setupNoteField(transactionHeader: TransactionHeader) {
        val onClick = {
            val args = PortfolioTickerArgs(transaction.portfolioId,
                transactionHeader.portfolioName,
                transaction.tickerId,
                transactionHeader.symbol)
            noteViewModel.showNote(args)
        }
        binding.inputLayoutTwo.editText?.also { editText ->
            editText.attachFocusChangeListener { hasFocus ->
                if (hasFocus) {
                    binding.inputLayoutTwo.editText?.hideKeyboard()
                    onClick()
                }
            }
        }
        binding.inputLayoutTwo.editText?.setOnClickListener { onClick() }
    }

    /**
     * Each text change goes to the validator first and then updates closePrice. A focus change
     * informs the validator and puts the cursor at the end. The Done action drops focus and hides
     * the keyboard.
     */
    private fun setupClosePriceField() {
        binding.layoutClosePart.transactionClosePrice.editText?.also { editText ->
            editText.addTextChangedCallback { s ->
                closePriceFormatter.onTextChanged(s)
                transactionViewModel.transaction = transactionViewModel.transaction?.copy(closePrice = s.parseFloatOrZero())
            }
            editText.attachFocusChangeListener { hasFocus ->
                closePriceFormatter.onFocusChanged(hasFocus)
                editText.moveCursorToEnd()
            }
            editText.setOnImeActionListener(EditorInfo.IME_ACTION_DONE) {
                editText.clearFocus()
                editText.hideKeyboard()
            }
        }

        // Every message the validator emits becomes the layout's error text. The collection runs
        // in the view lifecycle scope, so it stops when the view is destroyed.
        closePriceFormatter.subject.fromObservable()
            .onEach {
                binding.layoutClosePart.transactionClosePrice.error = it
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Same wiring as the close price, but it writes openPrice and feeds openPriceFormatter.
     */
    private fun setupOpenPriceField() {
        binding.layoutOpenPart.transactionOpenPrice.editText?.also { editText ->
            editText.addTextChangedCallback { s ->
                openPriceFormatter.onTextChanged(s)
                transactionViewModel.transaction = transactionViewModel.transaction?.copy(openPrice = s.parseFloatOrZero())
            }
            editText.attachFocusChangeListener { hasFocus ->
                openPriceFormatter.onFocusChanged(hasFocus)
                editText.moveCursorToEnd()
            }
            editText.setOnImeActionListener(EditorInfo.IME_ACTION_DONE) {
                editText.clearFocus()
                editText.hideKeyboard()
            }
        }

        // Shows openPriceFormatter's messages as the open price layout's error text while the view
        // lives.
        openPriceFormatter.subject.fromObservable()
            .onEach {
                binding.layoutOpenPart.transactionOpenPrice.error = it
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Writes the amount property. Unlike the price fields, this field has no Done action handler.
     */
    private fun setupOpenAmountField() {
        binding.layoutOpenPart.transactionOpenAmount.editText?.also { editText ->
            editText.addTextChangedCallback { s ->
                openAmountFormatter.onTextChanged(s)
                transactionViewModel.transaction = transactionViewModel.transaction?.copy(amount = s.parseFloatOrZero())
            }
            editText.attachFocusChangeListener { hasFocus ->
                openAmountFormatter.onFocusChanged(hasFocus)
                editText.moveCursorToEnd()
            }
        }

        openAmountFormatter.subject.fromObservable()
            .onEach {
                binding.layoutOpenPart.transactionOpenAmount.error = it
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Also writes the single amount property, so whichever amount field changed last decides the
     * stored value.
     */
    private fun setupCloseAmountField() {
        binding.layoutClosePart.transactionCloseAmount.editText?.also { editText ->
            editText.addTextChangedCallback { s ->
                closeAmountFormatter.onTextChanged(s)
                transactionViewModel.transaction = transactionViewModel.transaction?.copy(amount = s.parseFloatOrZero())
            }
            editText.attachFocusChangeListener { hasFocus ->
                closeAmountFormatter.onFocusChanged(hasFocus)
                editText.moveCursorToEnd()
            }
        }

        // Shows closeAmountFormatter's messages as the close amount layout's error text.
        closeAmountFormatter.subject.fromObservable()
            .onEach {
                binding.layoutClosePart.transactionCloseAmount.error = it
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Navigation assumes the host activity implements BackNavigationListener, otherwise the cast
     * throws. The menu listener returns true for every item, but only action_save starts a save.
     */
    private fun setupToolbarAndScroll() {
        binding.toolbar.setNavigationOnClickListener { (requireActivity() as BackNavigationListener).goBack() }
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_save) {
                saveIfValid()
            }
            true
        }
        val scrollView = binding.scrollView
        val appBar = binding.appBar
        scrollView.setupScrollElevation(appBar)
    }

    /**
     * Flow routing: metaChannel fills the header, toastChannel fills the open half, alertChannel
     * fills the close half, and deleteChannel commits the note for the transaction's id. An
     * emission on commitRequests navigates back, and saveRequests binds the note field. initialize
     * and saveNote both use the original transaction.
     */
    private fun observeViewModel() {
        transactionViewModel.metaChannel.onEach { bindMeta(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
        transactionViewModel.toastChannel.onEach { bindOpen(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
        transactionViewModel.alertChannel.onEach { bindClosed(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
        transactionViewModel.deleteChannel.onEach { noteViewModel.commitTransaction(transaction.id) }.launchIn(viewLifecycleOwner.lifecycleScope)
        transactionViewModel.initialize(transaction)
        noteViewModel.commitRequests.onEach { (requireActivity() as BackNavigationListener).goBack() }.launchIn(viewLifecycleOwner.lifecycleScope)
        noteViewModel.saveRequests.onEach { bindNote(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
        noteViewModel.events.onEach { onEvent(it) }.launchIn(viewLifecycleOwner.lifecycleScope)

        noteViewModel.saveNote(transaction.id)
    }

    /**
     * Fills the portfolio name and symbol, puts header.amount into the income tax field, sets the
     * currency hints, and wires the note field for this header.
     */
    private fun bindMeta(header: TransactionHeader) {
        binding.textOne.setText(header.portfolioName)
        binding.textTwo.setText(header.symbol)
        binding.transactionIncomeTax.editText?.setText(header.amount.formatFloatText())
        updateDateHints(header.currency)
        setupNoteField(header)
    }

    /**
     * Sets the four fee hints on the open and close parts, each formatted with the currency
     * symbol.
     */
    private fun updateDateHints(currency: Currency2) {
        binding.layoutOpenPart.feeAbsolute.hint = getString(R.string.hint_fee_absolute, currency.symbol)
        binding.layoutOpenPart.securityFee.hint = getString(R.string.hint_security_fee, currency.symbol)
        binding.layoutClosePart.feeAbsolute.hint = getString(R.string.hint_fee_absolute, currency.symbol)
        binding.layoutClosePart.securityFee.hint = getString(R.string.hint_security_fee, currency.symbol)
    }

    /**
     * A null note empties the field. Otherwise the field shows the span built from the note.
     */
    private fun bindNote(note: Note?) {
        if (note != null) {
            binding.inputLayoutTwo.editText?.setText(note.buildValueSpan(requireContext()))
        } else {
            binding.inputLayoutTwo.editText?.text = null
        }
    }

    /**
     * The open part's visibility follows hasSellAnalysis. The price is formatted using priceHint,
     * the date goes through DateFormatter, and the three fee values fill the fee fields.
     */
    private fun bindOpen(viewData: TransactionViewData) {
        binding.layoutOpenPart.root.setVisible(viewData.hasSellAnalysis)
        binding.layoutOpenPart.transactionOpenAmount.setVisible(viewData.disableInput)
        binding.layoutOpenPart.type.setText(viewData.type.resId)
        setHintsForType(binding.layoutOpenPart.transactionOpenPrice, binding.layoutOpenPart.transactionOpenDate, viewData.type)
        binding.layoutOpenPart.transactionOpenPrice.editText?.setText(viewData.price.formatFloatText(viewData.priceHint))
        binding.layoutOpenPart.transactionOpenAmount.editText?.setText(viewData.quantity.formatFloatText())
        binding.layoutOpenPart.transactionOpenDate.editText?.setText(DateFormatter.formatMediumDateShortYear(viewData.date))
        binding.layoutOpenPart.feePercent.editText?.setText(viewData.fees.transactionFeePercent.formatFloatText())
        binding.layoutOpenPart.feeAbsolute.editText?.setText(viewData.fees.transactionFeeAbsolute.formatFloatText())
        binding.layoutOpenPart.securityFee.editText?.setText(viewData.fees.securityFeeAbsolute.formatFloatText())
    }

    /**
     * Fills the close part from its own view data, using the same field mapping as bindOpen.
     */
    private fun bindClosed(viewData: TransactionViewData) {
        binding.layoutClosePart.root.setVisible(viewData.hasSellAnalysis)
        binding.layoutClosePart.transactionCloseAmount.setVisible(viewData.disableInput)
        binding.layoutClosePart.type.setText(viewData.type.resId)
        binding.layoutClosePart.transactionClosePrice.editText?.setText(viewData.price.formatFloatText(viewData.priceHint))
        binding.layoutClosePart.transactionCloseAmount.editText?.setText(viewData.quantity.formatFloatText())
        binding.layoutClosePart.transactionCloseDate.editText?.setText(DateFormatter.formatMediumDateShortYear(viewData.date))
        setHintsForType(binding.layoutClosePart.transactionClosePrice, binding.layoutClosePart.transactionCloseDate, viewData.type)
        binding.layoutClosePart.feePercent.editText?.setText(viewData.fees.transactionFeePercent.formatFloatText())
        binding.layoutClosePart.feeAbsolute.editText?.setText(viewData.fees.transactionFeeAbsolute.formatFloatText())
        binding.layoutClosePart.securityFee.editText?.setText(viewData.fees.securityFeeAbsolute.formatFloatText())
    }

    /**
     * Public extension that registers the listener through focusListeners rather than setting it
     * on the view directly.
     */
    fun View.attachFocusChangeListener(l: (Boolean) -> Unit) {
        focusListeners.addFocusListener(this, l)
    }

    /**
     * The when takes the first branch that matches, so DIVIDEND and ACCRUED_INT are decided before
     * isNewType and isClosed are checked. For example, a DIVIDEND checks only the close price and
     * close amount. A closed transaction that is neither of those types, and not a new type,
     * checks all four validators.
     */
    private fun saveIfValid() {
        // Only the fields shown for the transaction type are validated
        val isValidList: List<Boolean> = when {
            transaction.transactionType == TransactionType.DIVIDEND -> {
                listOf(
                    closePriceFormatter.isValid(),
                    closeAmountFormatter.isValid()
                )
            }
            transaction.transactionType == TransactionType.ACCRUED_INT -> {
                listOf(
                    openPriceFormatter.isValid(),
                    openAmountFormatter.isValid()
                )
            }
            TransactionType.isNewType(transaction.transactionType) -> {
                listOf(
                    openPriceFormatter.isValid(),
                    openAmountFormatter.isValid()
                )
            }
            transaction.isClosed() -> {
                listOf(
                    openPriceFormatter.isValid(),
                    closePriceFormatter.isValid(),
                    openAmountFormatter.isValid(),
                    closeAmountFormatter.isValid()
                )
            }
            else -> {
                listOf(
                    openPriceFormatter.isValid(),
                    openAmountFormatter.isValid()
                )
            }
        }

        // True only when no entry is false. If any check fails, the method returns without saving.
        val isAllValid = isValidList.find { !it } == null
        if (isAllValid) {
            transactionViewModel.saveTransaction()
        }
    }

    /**
     * BUY/BOUGHT and SELL/SOLD share their hints. The listed group of types uses its own resId as
     * the price hint plus a generic date hint. Any other type keeps whatever hints the layouts
     * already have.
     */
    private fun setHintsForType(priceLayout: TextInputLayout, dateLayout: TextInputLayout, type: TransactionType) {
        when (type) {
            TransactionType.BUY -> {
                priceLayout.hint = getString(R.string.hint_buy_price)
                dateLayout.hint = getString(R.string.hint_buy_date)
            }
            TransactionType.SELL -> {
                priceLayout.hint = getString(R.string.hint_sell_price)
                dateLayout.hint = getString(R.string.hint_sell_date)
            }
            TransactionType.DIVIDEND -> {
                priceLayout.hint = getString(R.string.hint_dividend_price)
                dateLayout.hint = getString(R.string.hint_dividend_date)
            }
            TransactionType.ACCRUED_INT -> {
                priceLayout.hint = getString(R.string.hint_accrued_interest_price)
                dateLayout.hint = getString(R.string.hint_buy_date)
            }
            TransactionType.FEE,
            TransactionType.TAX,
            TransactionType.BOND_ACCRUED_INT,
            TransactionType.REPLENISH,
            TransactionType.WITHDRAWAL,
            TransactionType.DIV,
            TransactionType.CURRENCY_EXCHANGE,
            TransactionType.COUPON -> {
                priceLayout.setHint(type.resId)
                dateLayout.setHint(R.string.hint_date)
            }
            TransactionType.SOLD -> {
                priceLayout.hint = getString(R.string.hint_sell_price)
                dateLayout.hint = getString(R.string.hint_sell_date)
            }
            TransactionType.BOUGHT -> {
                priceLayout.hint = getString(R.string.hint_buy_price)
                dateLayout.hint = getString(R.string.hint_buy_date)
            }
            else -> {
            }
        }
    }

    /**
     * The dialog starts from the original transaction's openDate when updateOpen is true, and from
     * its closeDate otherwise. A selection made while the fragment is not resumed is ignored. For
     * March, monthOfYear 3 is passed as 2, and a callback month of 2 becomes 3 again.
     */
    private fun showDatePicker(dateView: TextInputLayout, updateOpen: Boolean, updateClose: Boolean) {
        val date = DateTime(if (updateOpen) transaction.openDate else transaction.closeDate)
        // DatePickerDialog months are zero-based
        DatePickerDialog(requireContext(),
            R.style.DatePicker,
            { _, year, month, day ->
                if (isResumed) {
                    // The new DateTime starts from the current moment, so the time of day is the
                    // current time. The year is set first, then the month, then the day. On 31
                    // January, choosing 15 February first clamps the day to the last day of
                    // February and then sets day 15.
                    val updatedDate = DateTime()
                        .withYear(year)
                        .withMonthOfYear(month + 1)
                        .withDayOfMonth(day)
                    if (updateOpen) {
                        transactionViewModel.transaction = transactionViewModel.transaction?.copy(openDate = updatedDate.millis)
                    }

                    if (updateClose) {
                        transactionViewModel.transaction = transactionViewModel.transaction?.copy(closeDate = updatedDate.millis)
                    }
                    // The field shows the picked date straight away, independent of the view
                    // model's flows.
                    dateView.editText?.setText(DateFormatter.formatMediumDateShortYear(updatedDate.millis))
                }
            },
            date.year, date.monthOfYear - 1, date.dayOfMonth).show()
    }

    /**
     * Stores the saved note as the draft and shows it in the note field.
     */
    override fun onNoteChanged(savedNote: Note, previousNote: Note?) {
        noteViewModel.updateDraft(savedNote)
        bindNote(savedNote)
    }

    /**
     * Clears the draft and empties the note field.
     */
    override fun onNoteClosed(note: Note?) {
        noteViewModel.clearDraft()
        bindNote(null)
    }
}
