/*
 * Drives editing of one transaction: initialize loads the ticker once and keeps a working copy,
 * then pushes metadata, an opening-side alert and a closing-side alert into their channels.
 * saveTransaction sends the working copy to the refresh use case and then emits on deleteChannel.
 * The ticker and the working copy persist across initialize calls, so later calls reuse them
 * instead of fetching or copying again.
 */
package transaction.edit

import app.model3.Ticker2
import app.pairs.TickerRepo
import app.transaction2.Transaction
import app.transaction2.copy
import app.transaction2.isClosed
import app.ui.createDropOldestChannel
import javax.inject.Inject
import synovel.model.SynoVel
import synovel.SynoVelSource
import transaction.TransactionType
import transaction.alert.TransactionAlert
import app.transactions2.RefreshTransactionUseCase
import ui.fields.BaseViewModel
import kotlin.math.abs

class TransactionEditViewModel @Inject constructor(
    private val getTransactionMetaUseCase: SynoVelSource,
    private val saveTransactionUseCase: RefreshTransactionUseCase,
    private val tickerListRepo: TickerRepo
) : BaseViewModel() {

    var transaction: Transaction? = null
    private var tickerInfo: Ticker2? = null

    val metaChannel = createDropOldestChannel<SynoVel>()
    val toastChannel = createDropOldestChannel<TransactionAlert>()
    val alertChannel = createDropOldestChannel<TransactionAlert>()
    val deleteChannel = createDropOldestChannel<Unit>()

    fun initialize(initialTransaction: Transaction) {
        fun onInitialized() {
            // An existing working copy is kept, so a repeated initialize does not discard edits;
            // only the first call copies the argument.
            transaction = transaction ?: initialTransaction.copy()
            transaction?.let {
                loadTransactionMeta(it)
                emitSaveEvent(it)
                emitAlert(it)
            }
        }

        // Load the ticker first if it isn't known yet
        if (tickerInfo == null) {
            launchOperation {
                // Both alerts read priceHint from tickerInfo, so they are built only after this
                // fetch has finished.
                tickerInfo = tickerListRepo.fetchTicker(initialTransaction.tickerId)
                onInitialized()
            }
        } else {
            onInitialized()
        }
    }

    private fun loadTransactionMeta(transaction2: Transaction) {
        launchOperation {
            val metaFlow = getTransactionMetaUseCase.loadSynoVel(transaction2)
            metaChannel.emit(metaFlow as SynoVel)
        }
    }

    private fun emitSaveEvent(transaction2: Transaction) {
        // The opening side always has input disabled and offers sell analysis for every type
        // except DIVIDEND.
        val event = TransactionAlert(
            type = transaction2.transactionType,
            price = transaction2.openPrice,
            quantity = abs(transaction2.amount),
            date = transaction2.openDate,
            fees = transaction2.openBrokerFee,
            disableInput = true,
            hasSellAnalysis = transaction2.transactionType != TransactionType.DIVIDEND,
            priceHint = tickerInfo?.priceHint
        )
        toastChannel.tryEmit(event)
    }

    private fun emitAlert(transaction2: Transaction) {
        // The closing side offers sell analysis only when the position is closed and its type is
        // neither ACCRUED_INT nor a new type.
        val hasClosedPosition = transaction2.isClosed() &&
                transaction2.transactionType != TransactionType.ACCRUED_INT &&
                !TransactionType.isNewType(transaction2.transactionType)

        // Uses the opposite type and the close fields; input is disabled only for a DIVIDEND.
        val event = TransactionAlert(
            type = transaction2.transactionType.opposite,
            price = transaction2.closePrice,
            quantity = abs(transaction2.amount),
            date = transaction2.closeDate,
            fees = transaction2.closedBrokerFee,
            disableInput = (transaction2.transactionType == TransactionType.DIVIDEND),
            hasSellAnalysis = hasClosedPosition,
            priceHint = tickerInfo?.priceHint
        )
        alertChannel.tryEmit(event)
    }

    fun saveTransaction() {
        val t = transaction ?: return
        // Sells are saved with a negative amount
        val adjusted = if (t.transactionType == TransactionType.SELL) {
            // For example, an amount of 5 or -5 on a SELL becomes -5, while other types keep their
            // amount unchanged.
            t.copy(amount = -abs(t.amount))
        } else t

        launchOperation {
            saveTransactionUseCase.invalidateTransaction(adjusted)
            deleteChannel.emit(Unit)
        }
    }
}
