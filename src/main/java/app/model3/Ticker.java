/*
 * Immutable holder of a ticker id, a symbol and an Exchange2 market region, all three passed to
 * the constructor and read through getters. No equals or hashCode is declared, so two Ticker
 * objects are equal only when they are the same instance.
 */
package app.model3;

import dy.Intrinsics;

import app.market.Exchange2;

public final class Ticker
{
    private final String tickerId;
    private final String symbol;
    private final Exchange2 marketRegion;

    public Ticker(String tickerId, String symbol, Exchange2 marketRegion)
    {
        Intrinsics.g(tickerId, "tickerId");
        Intrinsics.g(symbol, "symbol");
        Intrinsics.g(marketRegion, "marketRegion");
        this.tickerId = tickerId;
        this.symbol = symbol;
        this.marketRegion = marketRegion;
    }

    public final Exchange2 getMarketRegion()
    {
        return marketRegion;
    }

    public final String getSymbol()
    {
        return symbol;
    }

    public final String getTickerId()
    {
        return tickerId;
    }
}
