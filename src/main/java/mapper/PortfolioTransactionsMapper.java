/*
 * Turns a stored PortfolioTransactionsEntity into the PortfolioTransactions model through a shared
 * stateless instance; only this direction is provided.
 */
package mapper;

import app.transaction2.PortfolioTransactions;

import com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity;

import dy.Intrinsics;

public final class PortfolioTransactionsMapper {

    public static final PortfolioTransactionsMapper instance = new PortfolioTransactionsMapper();

    private PortfolioTransactionsMapper() {
    }

    public final PortfolioTransactions toModel(PortfolioTransactionsEntity entity) {
        Intrinsics.g(entity, "entity");
        // Only the portfolio id and the transactions-updated value are carried over.
        return new PortfolioTransactions(entity.getPortfolioId(), entity.getTransactionsUpdated());
    }
}
