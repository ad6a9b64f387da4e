/*
 * Value object that identifies a holding by portfolio id and ticker id, with equality, hashing and
 * text form all built from both fields.
 */
package app.update;

import dy.s_2;

public final class UpdatedHolding {

    private final String portfolioId;
    private final String tickerId;

    public UpdatedHolding(String portfolioId, String tickerId) {
        s_2.g(portfolioId, "portfolioId");
        s_2.g(tickerId, "tickerId");
        this.portfolioId = portfolioId;
        this.tickerId = tickerId;
    }

    public final String getPortfolioId() {
        return portfolioId;
    }

    public final String getTickerId() {
        return tickerId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdatedHolding)) {
            return false;
        }
        UpdatedHolding that = (UpdatedHolding) other;
        if (!s_2.b(portfolioId, that.portfolioId)) {
            return false;
        }
        if (!s_2.b(tickerId, that.tickerId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 times the portfolioId hash plus the tickerId hash; with hash
        // codes 2 and 3 the result is 65.
        return (portfolioId.hashCode() * 31) + tickerId.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as UpdatedHolding(portfolioId=p1, tickerId=t1).
        return "UpdatedHolding(portfolioId=" + portfolioId + ", tickerId=" + tickerId + ')';
    }
}
