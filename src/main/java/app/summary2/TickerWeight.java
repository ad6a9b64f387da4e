/*
 * Pairs a Ticker2 with a float weight as an immutable value, read through getTicker and getWeight.
 */
package app.summary2;

import dy.Intrinsics;

import app.model3.Ticker2;

public final class TickerWeight {
    private final Ticker2 ticker;
    private final float weight;

    public TickerWeight(Ticker2 ticker, float weight) {
        Intrinsics.g(ticker, "ticker");
        this.ticker = ticker;
        this.weight = weight;
    }

    public final float getWeight() {
        return weight;
    }

    public final Ticker2 getTicker() {
        return ticker;
    }
}
