/*
 * Presents an add-accrued-interest form as a draggable dialog of fields for one ticker and
 * portfolio id. newInstance sets both values and shows the dialog, and onAttach injects the view
 * model factory and the navigator. onViewCreated then registers the navigator, wires the action
 * button to the view model's submit and initialises the view model with the ticker and id. Text
 * input events from the adapter flow back to the view model through dispatch, and the navigator
 * registration is undone in onDestroyView.
 */
package transaction.accrued

import app.adapter.FieldAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.analytics.VersionProvider
import app.chips.ClickEvent
import app.chips.ListItemUtils
import app.chips.SpaceFieldDelegates
import app.chips.TextInputDelegateKt.textInputDelegate
import app.datepicker.nonNullDelegate
import app.model3.Ticker2 as Ticker
import app.navigation.DialogNavigator
import ui.fields.FieldsBaseFragment
import app.viewmodel.ViewModelFactory
import app.ui.setAnimationsEnabled
import focus.FocusListenerGroup
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class AddAccruedIntTransactionDialog : FieldsBaseFragment<AddAccruedIntViewModel>(),
    VersionProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var addAccruedIntTransactionNavigator: DialogNavigator

    override val title: String by lazy { resources.getString(markets.R.string.add_accrued) }

    /**
     * Created lazily from the injected factory, so it must not be read before onAttach has run the
     * injection. It is scoped to this fragment through ViewModelProvider(this).
     */
    override val viewModel: AddAccruedIntViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AddAccruedIntViewModel::class.java)
    }

    /**
     * Renders text input rows and spacer rows. Every text input event is cast to ClickEvent before
     * dispatch, so an event of another type would throw.
     */
    override val adapter: FieldAdapter by lazy {
        FieldAdapter(
            ListItemUtils.getDiffCallback(),
            textInputDelegate { viewModel.dispatch(it as ClickEvent) },
            SpaceFieldDelegates.createSpaceDelegate()
        )
    }

    override fun getVersion(): String = "AddAccruedTransaction"

    private val hasBackButton: Boolean = true

    override val isDraggable: Boolean = true

    private val viewStateHolder = FocusListenerGroup()

    /**
     * Set only by newInstance. onViewCreated reads it together with portfolioId to initialise the
     * view model.
     */
    private var ticker: Ticker by nonNullDelegate()

    private var portfolioId: String by nonNullDelegate()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit factory and navigator, which onViewCreated and the lazy view model
        // both need.
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addAccruedIntTransactionNavigator.register(this)
        // The rows are kept out of recycling, so a change animation would leave the old row beside its rebuilt one.
        binder.recycler.setAnimationsEnabled(false)
        setupNavigation()
        val actionTitle = resources.getString(markets.R.string.add)
        setupActionButton(
            title = actionTitle,
            onClickListener = {
                viewModel.submit()
            })

        // Called on every view creation, so the view model receives the ticker and id again each
        // time the view is rebuilt.
        viewModel.init(ticker, portfolioId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        addAccruedIntTransactionNavigator.unregister(this)
    }

    companion object {
        /**
         * Returns nothing. The dialog is built, given its ticker and id, and shown at once under a
         * fixed tag on the given manager.
         */
        fun newInstance(fm: FragmentManager, ticker: Ticker, portfolioId: String) {
            val dialog = AddAccruedIntTransactionDialog()
            dialog.ticker = ticker
            dialog.portfolioId = portfolioId
            dialog.show(fm, "AddAccruedIntTransactionDialog")
        }
    }
}
