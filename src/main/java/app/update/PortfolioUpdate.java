/*
 * Immutable carrier of three lists: transactions, updated holdings and updated portfolios. It
 * stores the references it is given without copying them, so changes a caller later makes to those
 * lists show through the getters.
 */
package app.update;

import dy.s_2;

import java.util.List;

public final class PortfolioUpdate {

    private final List transactions;
    private final List updatedHoldings;
    private final List updatedPortfolios;

    public PortfolioUpdate(List transactions, List updatedHoldings, List updatedPortfolios) {
        s_2.g(transactions, "transactions");
        s_2.g(updatedHoldings, "updatedHoldings");
        s_2.g(updatedPortfolios, "updatedPortfolios");
        this.transactions = transactions;
        this.updatedHoldings = updatedHoldings;
        this.updatedPortfolios = updatedPortfolios;
    }

    public final List getUpdatedHoldings() {
        return updatedHoldings;
    }

    public final List getUpdatedPortfolios() {
        return updatedPortfolios;
    }

    public final List getTransactions() {
        return transactions;
    }
}
