/*
 * Shows the import wizard for one portfolio as a list of fields and an action button, all driven
 * by ImportViewModel. The fragment builds an adapter whose delegates send every user action to the
 * view model's handleAction. When the view is created it wires up the toolbar, list and button,
 * then starts the view model with the portfolio id that newInstance set. WizardState objects
 * passed to onCustomEvent refill the list and relabel the button, and errors and loading flags are
 * mapped onto snackbars and the progress bar. File picks from FileCoordinator reach the view model
 * only after the fragment takes persistable URI permissions.
 */
package app.di.modules3

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.common.ui.widget.recycler.FixedLinearLayoutManager
import com.velleto.investgeros.importing.data.exceptions.ImportFlowException
import com.velleto.investgeros.uikit.databinding.FragmentFieldsBinding
import app.chips.ButtonDelegates
import app.chips.FieldDelegates
import app.chips.ImageFieldDelegates
import app.chips.KeyValueFieldDelegate
import app.chips.ListItemUtils
import app.chips.SpaceFieldDelegates
import app.chips.TwoLineFieldDelegate
import app.chips.ContentEdgeDelegateKt.contentEdgeDelegate
import app.di.modules3.ImportViewModel
import app.ui.base.OnBackPressedHandler
import app.ui.ids.StringIds
import app.ui.ids.ViewIds
import app.ui.ids.ImportStringIds
import app.ui.SnackbarStyle
import app.ui.showSnackbarText
import app.ui.setAnimationsEnabled as setVisibilityFlag
import app.ui.setVisible
import app.errors.showError
import app.datepicker.nonNullDelegate
import app.viewmodel.ViewModelFactory
import ui.fields.BaseScreenFragment
import app.adapter.FieldAdapter
import wizard.WizardState
import javax.inject.Inject

class FieldsFragment : BaseScreenFragment(StringIds.secondStringId), OnBackPressedHandler {

    private val binding by viewBinding(FragmentFieldsBinding::bind)
    /**
     * Each delegate gets a bound reference to presenter::handleAction, so building the adapter
     * also creates the view model if it does not exist yet.
     */
    private val adapter by lazy { FieldAdapter(
        ListItemUtils.getDiffCallback(),
        FieldDelegates.createFieldDelegate(presenter::handleAction),
        TwoLineFieldDelegate.create(presenter::handleAction),
        ButtonDelegates.createButtonDelegate(presenter::handleAction),
        KeyValueFieldDelegate.create(presenter::handleAction),
        ImageFieldDelegates.createImageDelegate(presenter::handleAction),
        contentEdgeDelegate(),
        SpaceFieldDelegates.createSpaceDelegate(),
    ) }

    private var portfolioId: String by nonNullDelegate()

    override val viewModel get() = presenter

    /**
     * Created on first access, so viewModelFactory must already be injected by then.
     */
    private val presenter by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(ImportViewModel::class.java)
    }

    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * Used in onCreate, so injection has to finish before super.onCreate returns.
     */
    @Inject lateinit var coordinator: FileCoordinator

    /**
     * advance may throw ImportFlowException synchronously, and that error is shown on the view,
     * while any other exception is not caught here.
     */
    private fun bindActionButton() {
        binding.button.setOnClickListener {
            try {
                presenter.advance()
            } catch (error: ImportFlowException) {
                view?.showError(error)
            }
        }
    }

    private fun setupRecycler() {
        binding.recycler.run {
            layoutManager = FixedLinearLayoutManager(requireContext())
            setVisibilityFlag(false)
            adapter = this@FieldsFragment.adapter
        }
    }

    private fun setupToolbar() {
        binding.toolbar.run {
            setTitle(ImportStringIds.importTitle)
            // The shared layout's own close item is for the other fields screens; this one has
            // the reset item only. DrawableIds.drawableId is a dimension in this build.
            menu.clear()
            inflateMenu(com.velleto.investgeros.R.menu.menu_import)
            (setOnMenuItemClickListener { item ->
                if (item.itemId == ViewIds.firstViewId)
                    presenter.reset()
                // Every menu click is reported as handled, including ids other than the reset
                // item.
                true
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecycler()
        bindActionButton()
        // Setup runs first so the list and button already exist when the first state arrives.
        presenter.startWithPortfolio(portfolioId)
    }

    /**
     * Any event that is not a WizardState is ignored. Each state replaces the whole item list and
     * sets the button title again.
     */
    override fun onCustomEvent(state: Any) {
        if (state is WizardState) {
            adapter.setItems(state.fields)
            binding.button.extend()
            binding.button.setText(state.button.title)
        }
    }

    override fun onError(error: Throwable) {
        // Errors that arrive after the view is destroyed are dropped.
        val rootView = view ?: return
        when (error) {
            is NumberFormatException -> {
                // NumberFormatException can carry a null message, so a fixed fallback text is
                // shown.
                rootView.showSnackbarText(
                    text = error.message ?: "Cannot parse number",
                    style = SnackbarStyle.ERROR,
                )
            }
            is ImportFlowException -> {
                rootView.showSnackbarText(
                    text = error.message,
                    style = SnackbarStyle.ERROR,
                )
            }
            else -> {
                // Any error type not matched above goes to the generic error display.
                rootView.showError(error)
            }
        }
    }

    /**
     * The progress bar and the button are toggled in opposite directions: true shows the bar and
     * hides the button, false does the reverse.
     */
    override fun setLoading(enabled: Boolean) {
        binding.appProgressBar.setVisible(enabled)
        binding.button.setVisible(enabled.not())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launchers are registered in onCreate so their observers are attached to the fragment
        // lifecycle before it starts. The callback runs for both the open flows and the create
        // flow.
        coordinator.registerFileLaunchers(
            fragment = this,
            onFileSelected = { key, uri ->
                context?.contentResolver?.run {
                    // Both read and write grants are taken for every returned URI, so access lasts
                    // beyond this process.
                    takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    takePersistableUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                }
                presenter.handleFileSelected(key, uri)
            },
        )
    }

    override fun onBackPressed(): Boolean {
        // The view model decides whether the back press was consumed, and the result is passed
        // straight back to the caller.
        return presenter.goBack()
    }

    companion object {

        /**
         * The id is set on the new instance directly, and onViewCreated reads it later.
         */
        fun newInstance(portfolioId: String): FieldsFragment {
            return FieldsFragment().apply {
                this.portfolioId = portfolioId
            }
        }

    }

}
