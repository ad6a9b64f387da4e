/*
 * Screen for creating a new portfolio, built on the shared editable form. It reconfigures the
 * toolbar, hides the delete control and hands the form values to PortfolioAddPresenter. The add
 * menu item builds a draft through buildPortfolioDraft and, only when that is non-null, passes it
 * with the dashboard checkbox state to onDoneClicked. Presenter errors are shown on the view, and
 * completion calls the router's onConfirm. Both the presenter and the router must be assigned
 * before onViewCreated runs.
 */
package fragmenthost

import android.os.Bundle
import android.view.View
import app.analytics.analyticsFrom
import app.analytics.AnalyticsEvent
import app.portfolio2.PortfolioAddPresenter
import app.ui.addToDisposable
import app.ui.setVisible
import app.errors.ErrorDisplay
import com.velleto.investgeros.R

class AddPortfolioFragment : EditablePortfolioFragment() {

    companion object {
        fun newInstance() = AddPortfolioFragment()
    }

    private val screenName = "Portfolio_Add"

    lateinit var addPortfolioViewModel: PortfolioAddPresenter
    lateinit var addPortfolioRouter: ActionListener

    private fun initToolbar() {
        toolbar.title = getString(R.string.portfolio_add_title)
        toolbar.setNavigationIcon(R.drawable.ic_close_24_dp)
        toolbar.inflateMenu(R.menu.menu_add_save)
        // The shared menu has both add and save items; only add is used when creating, so save is
        // hidden.
        toolbar.menu.findItem(R.id.menu_save).isVisible = false
        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_add -> {
                    activity?.analyticsFrom()?.onAdDismissed(AnalyticsEvent.Portfolio__Click_Save)
                    saveNewPortfolio()
                }
            }
            true
        }
        // This replaces the goBack navigation listener set by the base onViewCreated, which runs
        // first, so the close icon cancels through the router instead.
        toolbar.setNavigationOnClickListener {
            addPortfolioRouter.onCancel()
        }
    }

    private fun saveNewPortfolio() {
        val isVisible = binding.fragmentPortfolioEditableShowOnDashboard.isChecked
        // The draft is destructured by position, then passed to onDoneClicked in a different
        // order: income tax and broker fee come before currency, and the visibility flag is placed
        // before the initial balance.
        this.buildPortfolioDraft()?.let { (name,
            currency,
            incomeTax,
            brokerFee,
            orderValue,
            initialBalance) ->
            addPortfolioViewModel
                .onDoneClicked(name,
                    incomeTax,
                    brokerFee,
                    currency,
                    orderValue,
                    isVisible,
                    initialBalance)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        binding.fragmentPortfolioEditableDelete.setVisible(false)
        // Each presenter error is shown against this fragment's root view.
        val disposable = addPortfolioViewModel.errorSubject.subscribe { error ->
            ErrorDisplay.showError(view, error)
        }
        disposable.addToDisposable(disposables)
        val disposable3 = addPortfolioViewModel.completeSubject.subscribe {
            addPortfolioRouter.onConfirm()
        }
        disposable3.addToDisposable(disposables)
    }

    override fun getVersion() = screenName
}
