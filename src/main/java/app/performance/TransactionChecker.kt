/*
 * Returns true when the repository finds no cash transactions for the account between bounds 0 and
 * 3000.
 */
package app.performance

import calculations.TransactionRepository

class TransactionChecker(private val transactionRepo: TransactionRepository) {
  suspend operator fun invoke(accountId: String): Boolean {
    val txns = transactionRepo.getCashTransactionsBetween(accountId, 0, 3000)
    return txns.isEmpty()
  }
}
