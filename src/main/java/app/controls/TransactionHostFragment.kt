/*
 * Hosts a child container that shows the transaction list for one portfolio and ticker. The
 * `create` factory fills in the arguments, which are read back through the bundle delegates when
 * the view is built. `onViewCreated` subscribes the navigator and adds the list only when no child
 * fragment exists yet. `onResume` registers the fragment with the navigator each time it resumes,
 * and back presses go to the fragment back-press helper.
 */
package app.controls

import android.os.Bundle
import android.view.View
import app.R
import app.datepicker.BundleDelegates
import app.flow.ActivityCallbacks
import app.model3.Ticker2 as Ticker
import app.navigation.TransactionFlowNavigator
import app.transactions3.TransactionListFragment
import app.ui.base.BaseFragment
import app.ui.base.OnBackPressedHandler

class TransactionHostFragment : BaseFragment(), OnBackPressedHandler {
    companion object Factory {
        /**
         * `ticker` may be null, but `portfolioId` and `tickerId` must be set because their
         * delegates are non-null.
         */
        fun create(portfolioId: String, tickerId: String, ticker: Ticker?): TransactionHostFragment {
            return TransactionHostFragment().apply {
                this.portfolioId = portfolioId
                this.tickerId = tickerId
                this.ticker = ticker
            }
        }
    }

    override val layoutId = R.layout.fragment_host
    private var ticker: Ticker? by BundleDelegates.nullableDelegate()
    private var tickerId by BundleDelegates.nonNullDelegate<String>()
    private var portfolioId by BundleDelegates.nonNullDelegate<String>()
    private val backPressedHelper = OnBackPressedHandler.FragmentBackPressedHandler(this)
    /**
     * Wrapped in `lazy` so that `FlowListener` is only built the first time `flowListener` is
     * read.
     */
    private val flowListenerLazy = lazy { FlowListener(this) }
    val flowListener: ActivityCallbacks get() = flowListenerLazy.value
    /**
     * This must be assigned before `onViewCreated` runs, because reading an unset `lateinit`
     * property throws `UninitializedPropertyAccessException`.
     */
    lateinit var transactionFlowNavigator: TransactionFlowNavigator


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        transactionFlowNavigator.observe(this)

        // When the child manager already holds a restored fragment, replacing it would rebuild the
        // list and lose that fragment's state.
        if (childFragmentManager.fragments.isEmpty()) {
            showTransactionList(portfolioId, tickerId, ticker)
        }
    }

    override fun onResume() {
        super.onResume()
        transactionFlowNavigator.register(this)
    }

    override fun onBackPressed(): Boolean = backPressedHelper.onBackPressed()

    private fun showTransactionList(portfolioId: String, tickerId: String, ticker: Ticker?) {
        val transactionsFragment = TransactionListFragment.create(
            portfolioId,
            tickerId,
            ticker
        )

        // The transaction is not added to the back stack, so `popBackStackImmediate` in
        // `FlowListener` cannot remove this list.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentHostContainer, transactionsFragment, "TransactionListFragment")
            .commit()
    }

    // Keeps the interface's default attach handling; detaching pops the child back stack.
    private class FlowListener(private val host: TransactionHostFragment) : ActivityCallbacks {
        override fun onDetachActivity() {
            host.childFragmentManager.popBackStackImmediate()
        }
    }
}
