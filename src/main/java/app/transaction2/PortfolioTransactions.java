/*
 * Immutable pair of a non-null portfolio id and a long transactionsUpdated value, with value
 * equality over both fields. hashCode combines the id hash and Long.hashCode of the value in the
 * 31-multiplier scheme, consistent with equals, so instances work as keys in hash-based maps and
 * sets. Two instances for the same portfolio with different update values are distinct.
 */
package app.transaction2;

import kotlin.jvm.internal.Intrinsics;

public final class PortfolioTransactions {

    private final String portfolioId;

    private final long transactionsUpdated;

    public PortfolioTransactions(String portfolioId, long transactionsUpdated) {
        Intrinsics.checkNotNullParameter(portfolioId, "portfolioId");
        this.portfolioId = portfolioId;
        this.transactionsUpdated = transactionsUpdated;
    }
    public final String getPortfolioId() {
        return this.portfolioId;
    }

    public final long getTransactionsUpdated() {
        return this.transactionsUpdated;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PortfolioTransactions)) {
            return false;
        }
        PortfolioTransactions portfolioTransactions = (PortfolioTransactions) obj;
        if (!Intrinsics.areEqual(this.portfolioId, portfolioTransactions.portfolioId)) {
            return false;
        }
        return this.transactionsUpdated == portfolioTransactions.transactionsUpdated;
    }

    public int hashCode() {
        int hashCode = this.portfolioId.hashCode();
        int hashCode2 = (hashCode * 31) + Long.hashCode(this.transactionsUpdated);
        return hashCode2;
    }
    public String toString() {
        return "PortfolioTransactions(portfolioId=" + this.portfolioId + ", transactionsUpdated=" + this.transactionsUpdated + ")";
    }
}
