/*
 * Runs a multi-step transaction flow inside a single child container: pick a ticker, pick a
 * portfolio, then fill in the transaction. One TransactionModel is built from the creation
 * arguments and kept through state saves, and every step reads and updates it. The three lazy
 * listeners are handed to the child screens, and each one updates the model and then swaps or pops
 * child fragments. Back presses are handled here: the flow either pops a step or calls
 * `editableTransactionFlowRouter.onDetachActivity()`.
 */
package app.flow

import android.os.Bundle
import android.view.View
import app.datepicker.BundleDelegates
import app.market.Currency2 as Currency
import app.model3.Ticker2 as Ticker
import app.ticker.search.FilterListener
import app.ticker.search.SearchTickerFragment
import app.transaction.TransactionModel
import app.transaction2.BrokerFee
import app.transaction2.Portfolio
import app.ui.base.BaseFragment
import app.ui.base.OnBackPressedHandler
import com.velleto.investgeros.R
import fragmenthost.PortfolioHostFragment
import fragmenthost.TransactionCallback
import transaction.TransactionType

class TransactionFlowFragment : BaseFragment(), OnBackPressedHandler {

    lateinit var editableTransactionFlowRouter: ActivityCallbacks
    lateinit var transactionModel: TransactionModel

    /**
     * These are read and written through BundleDelegates, and only the factory methods below set
     * them; onCreate reads them just once, when there is no saved state.
     */
    private var initialPortfolioId: String? by BundleDelegates.nullableDelegate()
    private var initialTickerId: String? by BundleDelegates.nullableDelegate()
    private var initialCurrency: Currency? by BundleDelegates.nullableDelegate()
    private var initialHoldingId: String? by BundleDelegates.nullableDelegate()
    private var initialTransactionType: TransactionType? by BundleDelegates.nullableDelegate()
    private var initialOpenPrice: Float? by BundleDelegates.nullableDelegate()
    private var initialAmount: Float? by BundleDelegates.nullableDelegate()
    private var initialOpenDate: Long? by BundleDelegates.nullableDelegate()
    private var initialAccruedInterest: Float? by BundleDelegates.nullableDelegate()
    private var initialBrokerFee: BrokerFee? by BundleDelegates.nullableDelegate()

    /**
     * These are built lazily, so each one is created only on first access and is then reused for
     * the life of this fragment.
     */
    val transactionListener: FlowCallbacks by lazy {
        buildTransactionListener()
    }

    val tickerSearchListener: FilterListener by lazy {
        buildTickerSearchListener()
    }

    val portfolioSelectListener: TransactionCallback by lazy {
        buildPortfolioSelectListener()
    }

    private fun buildTransactionListener() = object : FlowCallbacks {
        override fun onOpen() {
            showTickerSearch(true)
        }

        override fun onClose() {
            showPortfoliosHost()
        }

        override fun onRefresh() {
            editableTransactionFlowRouter.onAttachActivity(requireActivity())
        }
    }

    private fun buildPortfolioSelectListener() = object : TransactionCallback {
        override fun onTransaction(portfolio: Portfolio) {
            // The previous portfolio id tells the two cases apart. If one was already set, the
            // user came back to change it, so popping returns to the earlier screen. On a first
            // pick, the add-transaction screen is pushed onto the back stack.
            val portfolioId = transactionModel.portfolioId
            transactionModel.portfolioId = portfolio.id
            if (portfolioId != null) {
                childFragmentManager.popBackStack()
            } else {
                showAddTransaction(true)
            }
        }
    }

    private fun buildTickerSearchListener() = object : FilterListener {
        override fun setListener(ticker: Ticker) {
            val tickerId = transactionModel.tickerId
            transactionModel.tickerId = ticker.id
            transactionModel.currency = ticker.currency

            // The model is updated before this check, so a ticker picked after the state is saved
            // is still kept. Only the fragment transaction is skipped, because committing one
            // after the state is saved throws an IllegalStateException in AndroidX.
            if (isStateSaved) return
            // This follows the same rule as the portfolio listener: a ticker that was already
            // chosen means the user is changing it, so the flow pops; otherwise it moves forward.
            if (tickerId != null) {
                childFragmentManager.popBackStack()
            } else {
                showAddTransaction(true)
            }
        }

        override fun notifyChanged() {
            backNavigation.goBack()
        }
    }

    private fun showAddTransaction(addToBackStack: Boolean) {
        replaceFragment(AddTransactionFragment.create(), "AddTransactionFragment", addToBackStack)
    }

    private fun showPortfoliosHost() {
        replaceFragment(PortfolioHostFragment.newInstance(), "PortfoliosHostFragment", true)
    }

    private fun showTickerSearch(addToBackStack: Boolean) {
        replaceFragment(SearchTickerFragment.newInstance(), "SearchTickerFragment", addToBackStack)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first step is chosen only on a fresh start, because after restoration the child
        // fragments come back on their own. For example, createForPortfolio leaves the ticker
        // empty, so the ticker search opens with no back stack entry. When a holding id is present
        // and both ids are known, nothing is shown.
        if (savedInstanceState == null) {
            val tickerId = transactionModel.tickerId ?: transactionModel.initialTickerId
            val portfolioId = transactionModel.portfolioId ?: transactionModel.initialPortfolioId
            if (tickerId == null) {
                showTickerSearch(false)
            } else if (portfolioId == null) {
                showPortfoliosHost()
            } else if (initialHoldingId == null) {
                showAddTransaction(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            val holdingId = initialHoldingId
            val tickerId = initialTickerId
            val portfolioId = initialPortfolioId
            val amount = initialAmount
            val openPrice = initialOpenPrice
            val openDate = initialOpenDate
            val brokerFee = initialBrokerFee
            val transactionType = initialTransactionType
            val accruedInterest = initialAccruedInterest
            val currency = initialCurrency
            // These are positional arguments. The ticker and portfolio ids are passed twice each,
            // and the slots given null start empty.
            transactionModel = TransactionModel(
                holdingId,
                tickerId,
                portfolioId,
                tickerId,
                portfolioId,
                null,
                null,
                amount,
                openPrice,
                openDate,
                null,
                null,
                brokerFee,
                accruedInterest,
                transactionType,
                currency
            )
        } else {
            // The same model instance that onSaveInstanceState wrote is read back here, so edits
            // made in earlier steps survive recreation.
            transactionModel =
                savedInstanceState.getSerializable(transactionModelKey) as TransactionModel
        }
        // The model is assigned before super.onCreate, so it already exists while the base class
        // runs, including any child fragments it restores.
        super.onCreate(savedInstanceState)
    }

    override val layoutId: Int get() {
        return R.layout.fragment_host
    }

    /**
     * This always returns true, so the back press never reaches other handlers. Leaving the editor
     * (AddTransactionFragment included) first clears the values entered in the model. With an
     * empty child back stack, such as a flow whose first step was shown without adding to the
     * stack, the whole flow is detached through the router.
     */
    override fun onBackPressed(): Boolean {
        if (childFragmentManager.findFragmentById(R.id.fragmentHostContainer) is EditTransactionFragment) {
            transactionModel.clearValues()
        }
        if (childFragmentManager.backStackEntryCount < 1) {
            editableTransactionFlowRouter.onDetachActivity()
        } else {
            childFragmentManager.popBackStack()
        }
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(transactionModelKey, transactionModel)
    }

    companion object {

        private const val transactionModelKey = "state_holding_item_model"

        /**
         * Only the portfolio is preset, so the flow starts with ticker search and then goes
         * straight to the editor after a pick.
         */
        fun createForPortfolio(portfolioId: String): TransactionFlowFragment {
            return TransactionFlowFragment().apply {
                initialPortfolioId = portfolioId
            }
        }

        /**
         * With both ticker and portfolio set and no holding id, onViewCreated opens the editor
         * directly as the root step, so pressing back there detaches the flow.
         */
        fun createWithInitialValues(
            portfolioId: String,
            tickerId: String,
            currency: Currency?,
            transactionType: TransactionType,
            openPrice: Float?,
            amount: Float?,
            openDate: Long?,
            brokerFee: BrokerFee?
        ): TransactionFlowFragment {
            return TransactionFlowFragment().apply {
                this.initialTickerId = tickerId
                this.initialCurrency = currency
                this.initialPortfolioId = portfolioId
                this.initialTransactionType = transactionType
                this.initialOpenPrice = openPrice
                this.initialAmount = amount
                this.initialOpenDate = openDate
                this.initialBrokerFee = brokerFee
            }
        }

        @Suppress("unused")
        fun createForTicker(ticker: Ticker, transactionType: TransactionType): TransactionFlowFragment {
            return TransactionFlowFragment().apply {
                initialTickerId = ticker.id
                initialCurrency = ticker.currency
                initialTransactionType = transactionType
            }
        }

    }

}
