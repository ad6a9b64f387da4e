/*
 * Builds display items for one holding from its transactions, asked for in descending order,
 * choosing an item class by transaction type on the default dispatcher. The holding's ticker
 * currency goes only to the cash item fields.
 */
package oj

import app.chips.DiffableItem
import app.core.SuspendingDispatchers as AppDispatchers
import app.transaction2.Holding
import app.transactions.ui2.CashTransactionField
import app.transactions.ui2.CashTransactionItemField
import app.transactions.ui2.CurrencyExchangeField
import calculations.TransactionRepository
import com.velleto.investgeros.core.exceptions.NotSupportedTransactionTypeException
import io.realm.Sort
import transaction.TransactionType

class FieldsPresenter(
    private val transactionRepo: TransactionRepository
) {

    suspend fun getFields(holding: Holding): List<DiffableItem> {
        // Null when the holding has no ticker; it is then passed on as null.
        val currency = holding.ticker?.currency
        // The list is mapped in place, so the items keep the repository's descending order.
        val transactions = transactionRepo.getTransactions(
            portfolioId = holding.portfolioId,
            tickerId = holding.tickerId,
            sort = Sort.DESCENDING
        )
        // The mapping runs on the default dispatcher, not the caller's.
        val items = AppDispatchers.withDefault {
            transactions.map { transaction ->
                when (transaction.transactionType) {
                    // The when is used as a value, so its branches must cover every
                    // TransactionType; adding a type means adding a branch here.
                    TransactionType.EXCHANGE ->
                        CurrencyExchangeField(transaction)

                    TransactionType.BUY,
                    TransactionType.SELL ->
                        CashTransactionField(transaction)

                    // These types also receive the holding's currency; EXCHANGE, BUY and SELL
                    // items are built from the transaction alone.
                    TransactionType.CURRENCY_EXCHANGE,
                    TransactionType.REPLENISH,
                    TransactionType.WITHDRAWAL,
                    TransactionType.FEE,
                    TransactionType.TAX,
                    TransactionType.DIV,
                    TransactionType.COUPON,
                    TransactionType.BOND_ACCRUED_INT
                    ->
                        CashTransactionItemField(transaction, currency)

                    // A single transaction of one of these types throws and aborts the whole list,
                    // so no items are returned.
                    TransactionType.ACCRUED_INT,
                    TransactionType.DIVIDEND -> throw java.lang.IllegalArgumentException(
                        "${transaction.transactionType} not supported here"
                    )
                    // These throw a different exception type from the branch above, so callers
                    // that catch only one of them will miss the other.
                    TransactionType.BOUGHT,
                    TransactionType.SOLD -> throw NotSupportedTransactionTypeException(transaction.transactionType)
                }
            }
        }

        return items
    }
}
