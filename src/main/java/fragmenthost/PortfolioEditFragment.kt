/*
 * Lets the user edit or delete an existing portfolio using the shared editable-portfolio form.
 * When the view is created, it hides the initial balance field and wires up the toolbar and delete
 * button. It then subscribes to view model streams that fill the form, set the dashboard switch,
 * go back after a save or delete, and show errors. Saving combines the form's draft, the dashboard
 * switch and the portfolio id into one view model update. Deleting first shows a bottom sheet,
 * whose choice comes back through deliverAction under the DELETE_CONFIRMATION tag.
 */
package fragmenthost

import ui.actions.ActionType as PortfolioAction
import ui.actions.ActionHelper as PortfolioActionItems
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.analytics.AnalyticsEvent
import app.analytics.analyticsFrom
import app.datepicker.nonNullDelegate
import app.market.Currency2
import app.portfolio2.EditPortfolioViewModel
import app.ui.addToDisposable
import app.ui.hide
import app.errors.ErrorDisplay
import com.velleto.investgeros.R
import app.transaction2.Portfolio
import javax.inject.Inject
import ui.actions.ActionBottomSheet
import ui.actions.PickerItem

class PortfolioEditFragment : EditablePortfolioFragment(), ActionBottomSheet.ActionHost {
    // Instance fields
    private var portfolioId: String by nonNullDelegate()
    override fun getVersion() = "Portfolio_Edit"
    /**
     * Builds one picker item for every ActionType value. It is deferred until the first delete
     * confirmation, when the fragment's resources can be read.
     */
    private val actionsLazy by lazy { PortfolioAction.values().map { PortfolioActionItems.toPickerItem(it, resources) } }

    // Injections
    @Inject
    lateinit var editPortfolioViewModel: EditPortfolioViewModel

    // Lifecycle callbacks
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        binding.fragmentPortfolioEditableInitialBalance.hide()
        binding.fragmentPortfolioEditableDelete.setOnClickListener(::onDeleteClick)

        // Each subscription is added to disposables, so it is released along with the fragment's
        // other subscriptions.
        editPortfolioViewModel.portfolio().subscribe(::fillFields).addToDisposable(disposables)
        editPortfolioViewModel.isOnDashboard().subscribe(::initIsOnDashboard).addToDisposable(disposables)
        // Saving and deleting both end the screen the same way, by going back.
        editPortfolioViewModel.portfolioSaved().subscribe { backNavigation.goBack() }.addToDisposable(disposables)
        editPortfolioViewModel.portfolioDeleted().subscribe { backNavigation.goBack() }.addToDisposable(disposables)
        editPortfolioViewModel.errors().subscribe { ErrorDisplay.showError(view, it) }.addToDisposable(disposables)

        if (savedInstanceState == null || selectedCurrency == null)
        if (savedInstanceState == null)
            // The load runs only when there is no saved state, so a recreated fragment does not
            // request it again.
            editPortfolioViewModel.loadPortfolio(portfolioId)
    }

    // Public methods
    override fun deliverAction(tag: String?, item: PickerItem) {
        when (tag) {
            DELETE_CONFIRMATION -> when (item.id) {
                PortfolioAction.DELETE.id -> editPortfolioViewModel.deletePortfolio(portfolioId)
            }
        }
    }

    // Private methods
    private fun fillFields(portfolio: Portfolio) {
        // The portfolio's currency is resolved by name into a Currency2. That value is shown as
        // its alias and used as the broker fee unit.
        selectedCurrency = Currency2.Companion.fromName(portfolio.currency.name)
        binding.fragmentPortfolioEditableTitleValue.setText(portfolio.title)
        binding.fragmentPortfolioEditableCurrencyValue.setText(selectedCurrency?.alias)
        binding.fragmentPortfolioEditableIncomeTaxValue.setText(portfolio.incomeTax.toString())
        binding.fragmentPortfolioEditableOrderValue.setText(portfolio.order.toString())
        brokerFeeFragment.setBrokerFee(portfolio.brokerFee)
        brokerFeeFragment.setFeeUnit(selectedCurrency!!)
    }

    private fun initIsOnDashboard(onDashboard: Boolean) {
        binding.fragmentPortfolioEditableShowOnDashboard.isChecked = onDashboard
    }

    private fun setupToolbar() {
        toolbar.title = getString(R.string.portfolio_edit_title)
        toolbar.setNavigationIcon(R.drawable.ic_back_arrow_24dp)
        toolbar.inflateMenu(R.menu.menu_add_save)
        toolbar.menu.findItem(R.id.menu_add).isVisible = false
        toolbar.setOnMenuItemClickListener(::onMenuItemClick)
    }

    private fun onDeleteClick(view: View) {
        showDeleteConfirmation()
    }

    /**
     * Returns true for every item, so all clicks count as handled, although only save does
     * anything.
     */
    private fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_save -> {
                activity?.analyticsFrom()?.onAdDismissed(AnalyticsEvent.Portfolio__Click_Save)
                savePortfolio()
            }
        }

        return true
    }

    private fun showDeleteConfirmation() {
        ActionBottomSheet.show(childFragmentManager, DELETE_CONFIRMATION, actionsLazy, R.string.portfolio_delete_confirmation)
    }

    private fun savePortfolio() {
        // The dashboard flag is read from the switch rather than the draft. If buildPortfolioDraft
        // returns null, no update is sent.
        binding.let { binding ->
            val onDashboard = binding.fragmentPortfolioEditableShowOnDashboard.isChecked

            buildPortfolioDraft()?.let { draft ->
                editPortfolioViewModel.updatePortfolio(
                    portfolioId,
                    draft.name,
                    draft.incomeTax,
                    draft.currency.id,
                    draft.brokerFee,
                    draft.orderValue,
                    onDashboard
                )
            }
        }
    }

    // Companions
    companion object {
        /**
         * Tags the confirmation sheet so that deliverAction can recognise its result.
         */
        private const val DELETE_CONFIRMATION = "action_delete"

        fun newInstance(portfolioId: String) = PortfolioEditFragment()
            .apply { this.portfolioId = portfolioId }
    }
}
