/*
 * Wires a toolbar, a type toggle, two save controls, a delete control and a note field to two view
 * models, each built on first use from a factory set on this fragment. Each Event.Value carrying
 * TransactionParams reaches onParams, which checks the toggle button for the transaction's type
 * and hands the params to every child block. A toggle change writes the type into transactionModel
 * and tells each ReportListener child. Saving sends the model to processTransaction only after
 * every block's isEditing returns true. Notes run in a chain: affectedIdChannel leads to
 * commitTransaction, commitRequests lead to onRefresh, and saveRequests rebind the note field.
 */
package app.flow

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics.VersionProvider
import app.binding2.EditableTransactionBinding
import app.errors.showError
import app.span.buildValueSpan
import app.transaction.TransactionModel
import app.transaction.TransactionParams
import app.transactionnote.TransactionNoteNavigator
import app.ui.base.BaseFragment
import app.ui.binding2.AppBarToolbarBinding
import app.ui.hideKeyboard
import app.viewmodel.ViewModelFactory
import com.velleto.investgeros.R
import injection3.NoteDialogFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import note.Note
import notes.edit.NoteEditViewModel
import notes.edit.PortfolioTickerArgs
import notes.edit.TransactionViewModel
import transaction.TransactionType
import ui.base.ReportListener
import ui.base.TransactionListener
import ui.fields.Event

/**
 * The form of one transaction of the flow: the type toggle, the portfolio/ticker, purchase and tax
 * blocks (child fragments of the layout, each a TransactionListener) and the note. Every field
 * writes into the flow's TransactionModel; saving checks each block and hands the model to the
 * view model. Subclasses give the title, the navigation icon and the analytics tag.
 */
abstract class EditTransactionFragment : BaseFragment(), VersionProvider, NoteDialogFragment.Callback {

    /**
     * Set from outside before onViewCreated, which reads the factories, the navigator and the
     * model; reading one still unset throws UninitializedPropertyAccessException.
     */
    lateinit var editTransactionRouter: FlowCallbacks
    lateinit var editableTransactionViewModelFactory: ViewModelFactory
    lateinit var transactionModel: TransactionModel
    lateinit var transactionNoteNavigator: TransactionNoteNavigator
    lateinit var transactionNoteViewModelFactory: ViewModelFactory

    protected lateinit var binding: EditableTransactionBinding

    protected abstract val transactionTag: String

    override val layoutId: Int = R.layout.fragment_editable_transaction

    /**
     * Lazy, so the lateinit factory is read only on first use and not while the fragment is being
     * constructed; the provider is scoped to this fragment.
     */
    private val viewModel: TransactionViewModel by lazy {
        ViewModelProvider(this, editableTransactionViewModelFactory).get(TransactionViewModel::class.java)
    }
    private val noteViewModel: NoteEditViewModel by lazy {
        ViewModelProvider(this, transactionNoteViewModelFactory).get(NoteEditViewModel::class.java)
    }

    /**
     * Null until the first TransactionParams arrives, so showNote does nothing before then.
     */
    private var params: TransactionParams? = null

    abstract fun getNavigationIconRes(): Int

    abstract fun getTitleRes(): Int

    override fun getVersion(): String = transactionTag

    /**
     * Read afresh on each access, so child fragments added or recreated later are included;
     * children that do not implement TransactionListener are skipped.
     */
    private val blocks: List<TransactionListener>
        get() = childFragmentManager.fragments.filterIsInstance<TransactionListener>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = EditableTransactionBinding.bind(view)
        transactionNoteNavigator.register(this)
        with(AppBarToolbarBinding.bind(binding.root).toolbar) {
            setNavigationIcon(getNavigationIconRes())
            setTitle(getTitleRes())
            inflateMenu(R.menu.menu_editable_transaction)
            setNavigationOnClickListener { backNavigation.goBack() }
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.menu_save) save()
                true
            }
        }
        view.findViewById<View>(R.id.fragmentEditableTransactionSave).setOnClickListener { save() }
        binding.transactionDelete.setOnClickListener { viewModel.saveAndPublish(transactionModel) }
        // Checking a button also unchecks the previous one, which fires with isChecked false and
        // is ignored here.
        binding.typeToggle.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) onTypeChecked(checkedId)
        }
        binding.transactionNote.editText?.setOnClickListener { showNote() }

        // Collectors run in the view lifecycle's scope, so they stop when the view is destroyed
        // even if the fragment lives on.
        viewModel.events.onEach(::onEvent).launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.holdingChannel.onEach { ticker -> blocks.forEach { it.onTickerSelected(ticker) } }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The saved or deleted transaction gets the note, then the flow is done.
        viewModel.affectedIdChannel.onEach { noteViewModel.commitTransaction(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        noteViewModel.commitRequests.onEach { editTransactionRouter.onRefresh() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        noteViewModel.saveRequests.onEach(::bindNote).launchIn(viewLifecycleOwner.lifecycleScope)
        // Its answer arrives through saveRequests, whose collector is launched on the line above.
        noteViewModel.saveNote(transactionModel.id)
    }

    /**
     * The model is filled and sent to the blocks once they have their views.
     */
    override fun onStart() {
        super.onStart()
        // onStart runs again after each stop, so the model is resubmitted every time the fragment
        // becomes visible again.
        viewModel.submitTransaction(transactionModel)
    }

    private fun onEvent(event: Event) {
        when (event) {
            is Event.Value -> (event.value as? TransactionParams)?.let(::onParams)
            is Event.Error -> view?.showError(event.error)
            else -> Unit
        }
    }

    private fun onParams(params: TransactionParams) {
        this.params = params
        // SELL and DIVIDEND pick their own buttons; any other type, including BUY, picks the buy
        // button.
        val buttonId = when (params.transactionModel.transactionType) {
            TransactionType.SELL -> R.id.fragmentEditableTransactionTypeSell
            TransactionType.DIVIDEND -> R.id.fragmentEditableTransactionTypeDividend
            else -> R.id.fragmentEditableTransactionTypeBuy
        }
        // Checking fires the toggle listener and so onTypeChecked, which returns early when
        // transactionModel already has that type.
        binding.typeToggle.check(buttonId)
        blocks.forEach { it.onAccountSelected(params) }
    }

    private fun onTypeChecked(checkedId: Int) {
        // The reverse of the mapping in onParams; an unknown id falls back to BUY.
        val type = when (checkedId) {
            R.id.fragmentEditableTransactionTypeSell -> TransactionType.SELL
            R.id.fragmentEditableTransactionTypeDividend -> TransactionType.DIVIDEND
            else -> TransactionType.BUY
        }
        // Skipping an unchanged type keeps report children from being told twice, for example when
        // onParams checks the type already set.
        if (transactionModel.transactionType == type) return
        transactionModel.transactionType = type
        childFragmentManager.fragments.filterIsInstance<ReportListener>().forEach { it.onReportReady(type) }
    }

    private fun save() {
        view?.hideKeyboard()
        // Every block is asked, so each one shows its own errors.
        if (blocks.map { it.isEditing() }.all { it }) {
            // If a block returns false, nothing is processed. With no blocks at all, all() on the
            // empty list is true, so the model is processed without any check.
            viewModel.processTransaction(transactionModel)
        }
    }

    private fun showNote() {
        // No params have arrived yet, so there is no portfolio or ticker to open a note for.
        val params = params ?: return
        noteViewModel.showNote(
            PortfolioTickerArgs(params.portfolio.id, params.portfolio.title, params.ticker.id, params.ticker.symbol)
        )
    }

    private fun bindNote(note: Note?) {
        binding.transactionNote.editText?.setText(note.buildValueSpan(requireContext()))
    }

    override fun onNoteChanged(note: Note, oldValue: Note?) {
        // The draft is updated before the field is rebound, so the view model holds the same note
        // the field shows.
        noteViewModel.updateDraft(note)
        bindNote(note)
    }

    override fun onNoteClosed(note: Note?) {
        // Closing drops the draft and rebinds the field with null.
        noteViewModel.clearDraft()
        bindNote(null)
    }
}
