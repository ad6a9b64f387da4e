/*
 * Backs a transaction edit screen. submitTransaction fills a TransactionModel's empty fields from
 * its portfolio, its ticker and, for an existing transaction, the stored record, then sends them
 * to the UI as TransactionParams. processTransaction turns the model into a Transaction, matches
 * new non-dividend entries against open positions, refreshes holdings, saves, and reports the
 * affected id; saveAndPublish deletes the stored transaction. The symbol field, set by
 * submitTransaction, decides which ticker the init collector re-fetches on each price update.
 * pendingJob is shared by processTransaction and saveAndPublish, so each new call cancels the one
 * still running.
 */
package notes.edit

import androidx.lifecycle.viewModelScope
import app.cache.PortfolioHoldingUpdater
import app.marketdata2.UpdatePricesService
import app.model2.PricePoint
import app.model3.Ticker2
import app.pairs.TickerRepo
import app.storage.IdProvider
import app.transaction.TransactionModel
import app.transaction.TransactionParams
import app.transaction2.BrokerFee
import app.transaction2.Portfolio
import app.transaction2.Transaction
import app.transaction2.copy
import app.ui.createDropOldestChannel
import calculations.TransactionRepository
import com.velleto.investgeros.core.exceptions.EmptyDataException
import com.velleto.investgeros.core.exceptions.NotSupportedTransactionTypeException
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.b_2
import app.aggregate.PortfolioStore
import transaction.TransactionType
import app.transactions2.DeleteTransactionUseCase
import app.transactions2.TransactionUseCase
import transactions.TransactionCloser
import ui.fields.BaseViewModel
import ui.fields.Event as UiEvent

class TransactionViewModel(
    private val portfolioRepository: PortfolioStore,
    private val tickerListRepository: TickerRepo,
    private val transactionRepository: TransactionRepository,
    private val closePositionUseCase: TransactionCloser,
    private val invalidateHoldingUseCase: PortfolioHoldingUpdater,
    private val deleteTransactionUseCase: DeleteTransactionUseCase,
    private val addAccruedInterestUseCase: TransactionUseCase,
    private val updatePricesService: UpdatePricesService,
) : BaseViewModel() {

    /**
     * Job of the latest processTransaction or saveAndPublish call. Each of those cancels it before
     * launching, so only the newest save or delete keeps running.
     */
    private var pendingJob: Job? = null

    /**
     * Written by submitTransaction and read by the price-update collector started in init;
     * volatile so the collector sees the latest value. It stays null until the first submit, and
     * while it is null price updates publish nothing.
     */
    @Volatile
    private var symbol: String? = null

    /**
     * Receives the id emitted by saveAndPublish after a delete and by processTransaction after a
     * save.
     */
    val affectedIdChannel: MutableSharedFlow<String> = createDropOldestChannel()
    /**
     * Receives the ticker for the current symbol, both from publishHolding and again on each price
     * update.
     */
    val holdingChannel: MutableSharedFlow<Ticker2> = createDropOldestChannel()

    init {
        // Runs for the view model's lifetime. Each price update re-fetches the ticker named by
        // symbol and emits it. The step is skipped when symbol is null or the fetch yields null,
        // and tryEmit does not wait for collectors.
        updatePricesService.priceUpdates
            .onEach {
                symbol?.let { symbol ->
                    val ticker = tickerListRepository.fetchTicker(symbol)
                    ticker?.let {
                        holdingChannel.tryEmit(ticker)
                    }
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }

    /**
     * Fills each null field of newTransaction in place, preferring the stored transaction and
     * falling back to portfolio or ticker values. marketRegion and symbol are always overwritten
     * from the ticker. For a new entry (transaction null), amount stays null unless the caller set
     * it, and so does openPrice.
     */
    private fun fillMissingFields(
        newTransaction: TransactionModel,
        ticker: Ticker2,
        portfolio: Portfolio,
        transaction: Transaction?,
    ) {
        if (newTransaction.transactionType == null) {
            // The stored type is taken first. fromAmount of the stored amount is used only when
            // that gives null; otherwise getDefault supplies the type, which is the case for every
            // new entry.
            newTransaction.transactionType = transaction?.transactionType
                ?: transaction?.amount?.let { TransactionType.fromAmount(it) }
                        ?: TransactionType.getDefault()
        }
        if (newTransaction.portfolioId == null) {
            newTransaction.portfolioId = transaction?.portfolioId ?: portfolio.id
        }
        if (newTransaction.tickerId == null) {
            newTransaction.tickerId = transaction?.tickerId ?: ticker.id
        }
        newTransaction.marketRegion = ticker.marketRegion
        newTransaction.symbol = ticker.symbol
        if (newTransaction.amount == null) {
            // Stored amounts are signed, with sells kept negative by buildTransaction, so the
            // absolute value is shown and buildTransaction reapplies the sign. Example: a stored
            // sell of -10 shows as 10.
            newTransaction.amount = transaction?.run { abs(amount) }
        }
        if (newTransaction.openPrice == null) {
            newTransaction.openPrice = when (newTransaction.transactionType) {
                // Dividends keep their price in closePrice, because buildTransaction moves it
                // there, so an edited dividend reads its price back from closePrice.
                TransactionType.DIVIDEND -> transaction?.closePrice
                else -> transaction?.openPrice
            }
        }
        if (newTransaction.openDate == null) {
            newTransaction.openDate = transaction?.openDate ?: b_2.B().U(0).N()
        }
        if (newTransaction.closeDate == null) {
            // 0L is the close date whenever there is no stored transaction.
            newTransaction.closeDate = transaction?.closeDate ?: 0L
        }
        if (newTransaction.incomeTax == null) {
            newTransaction.incomeTax = transaction?.incomeTax ?: portfolio.incomeTax
        }
        if (newTransaction.brokerFee == null) {
            newTransaction.brokerFee = transaction?.openBrokerFee ?: portfolio.brokerFee
        }
        if (newTransaction.currency == null) {
            newTransaction.currency = transaction?.currency ?: portfolio.currency
        }
    }

    /**
     * Fetches the ticker in a launched operation, pushes it to holdingChannel and submits it to
     * updatePricesService, whose priceUpdates feed the collector in init.
     */
    private fun publishHolding(symbol: String) {
        launchOperation {
            val ticker = tickerListRepository.fetchTicker(symbol)
            holdingChannel.tryEmit(ticker)
            updatePricesService.submitTickers(listOf(ticker))
        }
    }

    /**
     * Invalidates the initial holding if the portfolio or the ticker of the transaction has changed.
     */
    private suspend fun invalidateHoldingIfChanged(newTransaction: TransactionModel) {
        // Only edits carry an initial portfolio id. If the edit moved the transaction to another
        // portfolio or ticker, the old holding is recalculated as well, since processTransaction
        // itself refreshes only the new one.
        newTransaction.initialPortfolioId?.let { oldPortfolioId ->
            if (oldPortfolioId != newTransaction.portfolioId
                || newTransaction.initialTickerId != newTransaction.tickerId
            ) {
                invalidateHoldingUseCase.updateHolding(
                    oldPortfolioId, newTransaction.initialTickerId
                )
            }
        }
    }

    /**
     * Transaction to save together with the id of the transaction affected by it.
     */
    private class AffectedTransaction(val transaction: Transaction, val affectedId: String)

    /**
     * Filters correct amount of the transaction depending on the transaction type. Amount of dividend should be
     * positive. Amount of selling should be negative. Also, checks correctness of all added data.
     * @throws EmptyDataException If the transaction type is not set.
     * @throws NotSupportedTransactionTypeException If transactionType has the unsupported value.
     */
    private fun buildTransaction(newTransaction: TransactionModel): Transaction {

        /**
         * The type is read first because it selects both the sign of the amount and the side that
         * price and fee go to.
         */
        val transactionType = newTransaction.transactionType ?: throw EmptyDataException("amount not filled")
        /**
         * Example: a SELL with amount 5 becomes -5, while BUY, DIVIDEND and ACCRUED_INT keep 5.
         * amount and openPrice must be non-null here, or the assertion throws.
         */
        val amount = when (transactionType) {
            // Positive for dividends
            TransactionType.DIVIDEND,
            TransactionType.BUY,
            TransactionType.ACCRUED_INT,
                -> newTransaction.amount!!
            TransactionType.SELL -> -newTransaction.amount!!
            TransactionType.EXCHANGE -> throw IllegalArgumentException("EXCHANGE not supported here")
            else -> throw NotSupportedTransactionTypeException(transactionType)
        }

        var openPrice = newTransaction.openPrice!!
        var closePrice = 0f
        var openFee = BrokerFee()
        var closeFee = BrokerFee()

        when (transactionType) {
            TransactionType.DIVIDEND -> {
                // A dividend is stored as already closed: the close date equals the open date,
                // price and fee move to the close side, and openPrice becomes 0. The model's
                // closeDate is changed in place.
                newTransaction.closeDate = newTransaction.openDate
                closePrice = newTransaction.openPrice!!
                closeFee = newTransaction.brokerFee!!
                openPrice = 0f
            }

            // Buy and sell put the fee on the opening side; closePrice stays 0 and closeFee stays
            // a default BrokerFee.
            TransactionType.BUY,
            TransactionType.SELL,
                -> {
                openFee = newTransaction.brokerFee!!
            }

            TransactionType.ACCRUED_INT -> {
                // Dummy transaction used to manage accrued interest
            }

            TransactionType.EXCHANGE -> throw IllegalArgumentException("EXCHANGE not supported here")
            else -> throw NotSupportedTransactionTypeException(transactionType)
        }

        /**
         * A new transaction has no id, so one is drawn from IdProvider; an edit keeps its own id.
         */
        val id = newTransaction.id ?: IdProvider.INSTANCE.id
        /**
         * Every field asserted non-null must already be set, as fillMissingFields in
         * submitTransaction does. The last argument is the current wall-clock time in
         * milliseconds.
         */
        return Transaction(
            id,
            newTransaction.tickerId!!,
            newTransaction.portfolioId!!,
            newTransaction.marketRegion!!,
            newTransaction.symbol!!,
            amount,
            openPrice,
            newTransaction.openDate!!,
            closePrice,
            newTransaction.closeDate!!,
            newTransaction.currency?.definedOrNull(),
            newTransaction.incomeTax!!,
            openFee,
            closeFee,
            newTransaction.transactionType!!,
            System.currentTimeMillis()
        )
    }

    /**
     * Deletes the stored transaction by its id, initial portfolio and initial ticker, then emits
     * that id. It returns silently when any of the three is null, so it acts only on a transaction
     * loaded for editing.
     */
    fun saveAndPublish(transactionModel: TransactionModel) {
        val id = transactionModel.id ?: return
        val portfolioId = transactionModel.initialPortfolioId ?: return
        val tickerId = transactionModel.initialTickerId ?: return

        pendingJob?.cancel()
        pendingJob = launchOperation {
            deleteTransactionUseCase.deleteTransaction(id, portfolioId, tickerId)
            affectedIdChannel.emit(id)
        }
    }

    fun submitTransaction(source: TransactionModel) {
        val id = source.id

        // A new entry without a portfolio or ticker cannot be filled, so an error event is sent.
        // An existing one (id set) goes on and takes the missing ids from its stored record below.
        if (source.portfolioId == null || source.tickerId == null) {
            if (id == null) {
                launchOperation {
                    sendEvent(UiEvent.Error(IllegalStateException("Args portfolioId and symbol must not by null")))
                }
                return
            }
        }

        // Send model without stored data to UI
        symbol = source.tickerId
        symbol?.let {
            publishHolding(it)
        }

        // Fill empty fields from the portfolio and the ticker, and for an existing transaction from its stored data.
        launchOperation {
            if (id == null) {
                // New entry: both ids were checked above, so these assertions hold.
                val portfolio = portfolioRepository.loadPortfolio(source.portfolioId!!)
                val ticker = tickerListRepository.fetchTicker(source.tickerId!!)
                fillMissingFields(source, ticker, portfolio, null)
                sendEvent(
                    UiEvent.Value(TransactionParams(portfolio, ticker, source))
                )
            } else {
                // Edit: ids given in source win over the stored ones, so the screen can switch
                // portfolio or ticker.
                val transaction = transactionRepository.getTransaction(id)
                val portfolio =
                    portfolioRepository.loadPortfolio(source.portfolioId ?: transaction.portfolioId)
                val ticker = tickerListRepository.fetchTicker(source.tickerId ?: transaction.tickerId)
                fillMissingFields(source, ticker, portfolio, transaction)
                sendEvent(
                    UiEvent.Value(TransactionParams(portfolio, ticker, source))
                )
            }
        }
    }

    /**
     * 1. Creates transaction object.
     * 2. Simulates transaction closing if it's not a dividend transaction and not editing existing transaction.
     * 3. Invalidates the holding of the transaction and the initial holding if it has changed.
     * 4. Saves transactions if values of the amount field != 0.
     * 5. Applies accrued interest and publishes the affected id.
     */
    fun processTransaction(newTransaction: TransactionModel) {
        pendingJob?.cancel()
        // The steps run in order inside one cancellable job, so a later call cancels this one.
        pendingJob = launchOperation {
            val transaction = buildTransaction(newTransaction)

            val affectedTransaction: AffectedTransaction
            if (newTransaction.transactionType == TransactionType.DIVIDEND) {
                affectedTransaction = AffectedTransaction(transaction, transaction.id)
            } else if (newTransaction.id == null) {
                // A new non-dividend entry is first passed to closeTransactions as a price point.
                // The returned value replaces the amount to save, and the returned label, when
                // present, becomes the affected id.
                val pricePoint = PricePoint(transaction.amount, transaction.openPrice, transaction.openDate)
                val closedTransactions = closePositionUseCase.closeTransactions(
                    transaction.portfolioId,
                    transaction.tickerId,
                    pricePoint,
                    transaction.openBrokerFee,
                    transaction.incomeTax
                )
                affectedTransaction = AffectedTransaction(
                    transaction.copy(amount = closedTransactions.value), closedTransactions.label ?: transaction.id
                )
            } else {
                affectedTransaction = AffectedTransaction(transaction, transaction.id)
            }

            // Invalidate when a new transaction added or an existing one has been changed
            invalidateHoldingUseCase.updateHolding(transaction.portfolioId, transaction.tickerId)
            invalidateHoldingIfChanged(newTransaction)

            // A zero amount is not saved, for example when closeTransactions returns a value of 0.
            if (affectedTransaction.transaction.amount != 0f) {
                transactionRepository.saveTransactions(affectedTransaction.transaction)
            }
            // Receives the transaction built above, without the amount from closeTransactions,
            // plus the model's unsigned amount and accruedInterest.
            addAccruedInterestUseCase.applyTransaction(
                transaction,
                newTransaction.amount!!,
                newTransaction.accruedInterest
            )
            // Emitted only after the save and the accrued-interest step have returned.
            affectedIdChannel.emit(affectedTransaction.affectedId)
        }
    }
}
