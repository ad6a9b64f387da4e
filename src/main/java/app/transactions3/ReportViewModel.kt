package app.transactions3

import androidx.lifecycle.viewModelScope
import app.model3.Ticker2
import app.transaction2.Transaction
import app.transaction2.isClosed
import calculations.TransactionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import transaction.TransactionType
import ui.fields.BaseViewModel
import ui.fields.Event

/**
 * The summary panel of a position's transaction list: the open amount at its average price, the
 * market value with the day's change, and the cost with the profit of the open part. It is
 * rebuilt on each setArguments (a new ticker price) and whenever the transactions change.
 */
class ReportViewModel(
    private val transactionRepository: TransactionRepository,
) : BaseViewModel() {

    private val states = MutableSharedFlow<Event>(replay = 1)
    val viewState: Flow<Event> = states

    private var portfolioId: String? = null
    private var tickerId: String? = null
    private var ticker: Ticker2? = null

    init {
        transactionRepository.flow.onEach { load() }.launchIn(viewModelScope)
    }

    fun setArguments(portfolioId: String, tickerId: String, ticker: Ticker2?) {
        this.portfolioId = portfolioId
        this.tickerId = tickerId
        this.ticker = ticker ?: this.ticker
        launchOperation { load() }
    }

    private suspend fun load() {
        val portfolioId = portfolioId ?: return
        val tickerId = tickerId ?: return
        val ticker = ticker ?: return
        val open = transactionRepository.getTickerTransactions(portfolioId, tickerId, false)
            .filter { !it.isClosed() && (it.transactionType == TransactionType.BUY || it.transactionType == TransactionType.SELL) }
        states.emit(Event.Value(buildSummary(open, ticker)))
    }

    companion object {

        /** Sums the open transactions; with none, every figure is 0. */
        fun buildSummary(open: List<Transaction>, ticker: Ticker2): Summary {
            val balance = open.sumOf { it.amount.toDouble() }.toFloat()
            val cost = open.sumOf { it.amount.toDouble() * it.openPrice }.toFloat()
            val rate = if (balance != 0f) cost / balance else 0f
            val value = balance * ticker.lastPrice
            return Summary(balance, rate, value, balance * ticker.priceChange, cost, value - cost)
        }
    }
}
