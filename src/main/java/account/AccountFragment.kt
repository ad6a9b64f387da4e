/*
 * Shows the account screen: the toolbar, a primary button that asks the view model to show a
 * delete confirmation, a logout action, and a title that reflects whether the account can be
 * deleted. onViewCreated wires all listeners, then starts collecting events2 before calling
 * refreshDeletable, so each Boolean the view model emits sets the title. accountViewModelFactory
 * and subscriptionsController are lateinit, so both must be assigned before the view is created.
 */
package account

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.account.settings.AccountDeleteViewModel
import app.analytics.AnalyticsScreen
import app.analytics.analyticsFrom
import app.errors.ErrorDisplay as ViewErrors
import app.ui.setVisible
import app.ui.setupScrollElevation
import app.viewmodel.ViewModelFactory
import account2.SubscriptionBilling
import auth.R
import by.kirich1409.viewbindingdelegate.viewBinding
import databinding.FragmentAccountBinding
import dagger.Lazy as LazyProvider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.fields.BaseScreenFragment

class AccountFragment : BaseScreenFragment(R.layout.fragment_account), AnalyticsScreen {
    private val binding by viewBinding(FragmentAccountBinding::bind)
    /**
     * Assigned in onViewCreated. onResume reads it, so it must run after onViewCreated or it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var accountBinder: AccountViewController

    lateinit var accountViewModelFactory: ViewModelFactory

    lateinit var subscriptionsController: LazyProvider<SubscriptionBilling>

    /**
     * Built on first access, which is in onViewCreated, so accountViewModelFactory must already be
     * set by then.
     */
    override val viewModel by lazy {
        ViewModelProvider(this, accountViewModelFactory)[AccountDeleteViewModel::class.java]
    }

    override val title: String = "Account"

    override fun onResume() {
        super.onResume()
        accountBinder.updateUserName()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // Setup primary button
        binding.primaryButton.setOnClickListener {
            onLogoutClick(it)
        }

        // Setup logout button
        accountBinder = AccountViewController(this, binding.fragmentAccountUseName)
        accountBinder.setLogoutListener(binding.fragmentAccountLogout) {
            // The dagger Lazy creates the billing object on the first get() and returns that same
            // instance on later calls.
            subscriptionsController.get().getBillingFlow()

            // Navigate back
            backNavigation.goBack()

            // If the fragment is no longer attached, activity is null and the analytics call is
            // skipped.
            activity?.analyticsFrom()?.onAdRequested(null)
        }

        // Observe state to update the status text
        viewModel.events2.onEach {
            updateStatusText(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.refreshDeletable()
    }

    override fun onError(error: Throwable) {
        // If there is no view yet, or it has been destroyed, the error is dropped without being
        // shown.
        ViewErrors.showError(view ?: return, error)
    }

    override fun setLoading(visible: Boolean) {
        binding.appProgressBar.setVisible(visible)
    }

    /**
     * Updates status text based on the given state.
     */
    private fun updateStatusText(deletable: Boolean) {
        // For example, true shows the terminate title and false shows the inactive title.
        if (deletable) {
            binding.titleView.setText(R.string.app_bar_account_terminate_title)
        } else {
            binding.titleView.setText(R.string.app_bar_account_state_inactive_title)
        }
    }

    /**
     * Sets up toolbar with navigation and scroll elevation.
     */
    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { onNavigateBack(it) }

        val scrollView = binding.scrollView
        scrollView.setupScrollElevation(binding.appBar)
    }

    /**
     * Navigates back.
     */
    private fun onNavigateBack(view: View) {
        backNavigation.goBack()
    }

    /**
     * Handles the primary button click.
     */
    private fun onLogoutClick(view: View) {
        viewModel.showDeleteConfirmation()
    }

    companion object {
        fun newInstance() = AccountFragment()
    }
}
