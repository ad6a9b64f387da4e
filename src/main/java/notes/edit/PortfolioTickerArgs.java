/*
 * Immutable holder for one portfolio and one ticker: the portfolio's id and name plus the ticker's
 * id and symbol, each set once in the constructor and read through getters.
 */
package notes.edit;

import dy.s_2;

public final class PortfolioTickerArgs {
    private final String portfolioId;
    private final String portfolioName;
    private final String symbol;
    private final String tickerId;

    /**
     * Argument order is portfolioId, portfolioName, tickerId, symbol, which differs from the field
     * order, so positional string arguments must keep tickerId before symbol.
     */
    public PortfolioTickerArgs(String portfolioId, String portfolioName, String tickerId, String symbol) {
        s_2.g(portfolioId, "portfolioId");
        s_2.g(portfolioName, "portfolioName");
        s_2.g(tickerId, "tickerId");
        s_2.g(symbol, "symbol");
        this.portfolioId = portfolioId;
        this.portfolioName = portfolioName;
        this.tickerId = tickerId;
        this.symbol = symbol;
    }

    public final String getPortfolioId() {
        return this.portfolioId;
    }

    public final String getPortfolioName() {
        return this.portfolioName;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    public final String getTickerId() {
        return this.tickerId;
    }
}
