/*
 * Builds the transaction-flow fragment for a ticker within a portfolio. Callers reach it through
 * the TransactionFlowProvider interface.
 */
package app.flow;

import androidx.fragment.app.Fragment;

import app.model3.Ticker2;
import app.navigation.TransactionFlowProvider;
import transaction.TransactionType;

import dy.Intrinsics;

public final class PortfolioFragmentFactory implements TransactionFlowProvider {

    @Override
    public Fragment createTransactionFragment(
            String portfolioId,
            Ticker2 ticker,
            TransactionType transactionType) {
        // Each argument goes through Intrinsics.g before any of them is used.
        Intrinsics.g(portfolioId, "portfolioId");
        Intrinsics.g(ticker, "ticker");
        Intrinsics.g(transactionType, "transactionType");
        // Only the ticker's id and currency are passed on. The four trailing nulls leave the
        // flow's remaining initial values unset.
        return TransactionFlowFragment.Companion.createWithInitialValues(
                portfolioId,
                ticker.getId(),
                ticker.getCurrency(),
                transactionType,
                null,
                null,
                null,
                null
        );
    }
}
