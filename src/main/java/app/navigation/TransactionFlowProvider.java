/*
 * Builds the new-transaction fragment that TransactionFlowNavigator places into its host
 * container.
 */
package app.navigation;

import androidx.fragment.app.Fragment;

import app.model3.Ticker2;
import transaction.TransactionType;

public interface TransactionFlowProvider {
    Fragment createTransactionFragment(String portfolioId, Ticker2 ticker, TransactionType transactionType);
}
