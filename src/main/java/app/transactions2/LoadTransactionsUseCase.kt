package app.transactions2

import app.pairs.CurrencyPairRepo
import app.transaction2.Portfolio
import app.transactions.TransactionAmount
import calculations.TransactionRepository
import database.RealmTransactor

/**
 * Loads a portfolio's transactions, each with the rate from its currency to the portfolio's
 * currency (1 for a transaction without a currency).
 */
class LoadTransactionsUseCase(
    private val transactionRepo: TransactionRepository,
    private val currencyPairRepo: CurrencyPairRepo,
) {
    suspend fun loadTransactions(portfolio: Portfolio): List<TransactionAmount> {
        val transactions = transactionRepo.getTransactions(portfolio.id)
        return RealmTransactor.executeTransaction { realm ->
            transactions.map { transaction ->
                val rate = transaction.currency?.let {
                    currencyPairRepo.convertPair(realm, it, portfolio.currency).quotation
                } ?: 1f
                TransactionAmount(transaction, rate)
            }
        }
    }
}
