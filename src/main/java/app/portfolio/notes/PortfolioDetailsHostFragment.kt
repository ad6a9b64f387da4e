/*
 * Hosts the portfolio details screen as a container of a single child fragment, driven by a
 * portfolio id read from its arguments. newInstance stores the id. onViewCreated registers the
 * fragment with the injected flow navigator and adds the tab host child, but only when no child
 * exists yet. The two lazy objects either swap the child for a transaction flow or pop the child
 * back stack, and back presses go to a shared handler. Registration lasts from onViewCreated until
 * onDestroyView.
 */
package app.portfolio.notes

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.flow.ActivityCallbacks
import app.flow.TransactionFlowFragment
import app.ui.base.BaseFragment
import app.ui.base.OnBackPressedHandler
import com.velleto.investgeros.R
import fragments.FragmentTransactionsKt.replaceChildFragment as replaceChild
import javax.inject.Inject
import navigation2.PortfolioDetailsFlowNavigator

class PortfolioDetailsHostFragment : BaseFragment(), OnBackPressedHandler {
    override val layoutId: Int = R.layout.fragment_host

    @Inject
    lateinit var portfolioDetailsFlowNavigator: PortfolioDetailsFlowNavigator

    /**
     * Built on first access. Attach is forwarded to the helper with this anonymous object as the
     * callback, and detaching the activity pops one entry from the child back stack.
     */
    val navigationCallback by lazy {
        object : ActivityCallbacks {
            override fun onAttachActivity(activity: Activity) =
                ActivityCallbacks.ActivityCallbacksHelper.dispatchAttach(this, activity)

            override fun onDetachActivity() {
                childFragmentManager.popBackStack()
            }
        }
    }
    /**
     * On refresh, puts a TransactionFlowFragment for the current portfolio id into the child
     * container under its own tag, passing true where openTab passes false.
     */
    val editTransactionNavigator by lazy {
        object : Refreshable {
            override fun refresh() {
                replaceChild(
                    this@PortfolioDetailsHostFragment,
                    TransactionFlowFragment.createForPortfolio(portfolioId),
                    "EditTransactionFlowFragment", true
                )
            }
        }
    }
    private val backPressedCallback = OnBackPressedHandler.FragmentBackPressedHandler(this)
    /**
     * Read from the arguments on each access, so it throws if the fragment was not built through
     * newInstance or the id is absent.
     */
    private val portfolioId
        get() = requireArguments().getString(PERSISTENCE_ID)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        portfolioDetailsFlowNavigator.register(this)
        // After a restore the child manager already holds the earlier child, so the tab host is
        // added only on a first creation and never doubled.
        if (childFragmentManager.fragments.isEmpty()) {
            openTab(portfolioId)
        }
    }

    private fun openTab(portfolioId: String) {
        replaceChild(
            this, PortfolioDetailsTabHostFragment.newInstance(portfolioId),
            "PortfolioDetailsTabHostFragment", false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register call in onViewCreated, so the navigator holds this fragment only
        // while its view exists.
        portfolioDetailsFlowNavigator.unregister(this)
    }

    /**
     * Returns whatever the shared handler reports for this fragment.
     */
    override fun onBackPressed(): Boolean {
        return backPressedCallback.onBackPressed()
    }

    companion object {
        fun newInstance(portfolioId: String): PortfolioDetailsHostFragment {
            val persistenceId = PERSISTENCE_ID
            val args = bundleOf(persistenceId to portfolioId)
            val instance = PortfolioDetailsHostFragment()
            instance.arguments = args
            return instance
        }

        /**
         * Argument key used by both newInstance and the portfolioId getter.
         */
        private const val PERSISTENCE_ID = "arg_portfolio_id"
    }
}
