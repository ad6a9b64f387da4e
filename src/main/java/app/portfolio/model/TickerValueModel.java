/*
 * Holds a ticker id, its HoldingValue and lower and upper floats in final fields, like
 * TickerBarModel without current and barWidth.
 */
package app.portfolio.model;

import app.transaction2.HoldingValue;

import dy.s_2;

public final class TickerValueModel {
    private final HoldingValue holding;
    private final float lower;
    private final String tickerId;
    private final float upper;

    /**
     * value is stored as holding; only tickerId goes to s_2.g, and lower is not checked against
     * upper.
     */
    public TickerValueModel(String tickerId, HoldingValue value, float lower, float upper) {
        s_2.g(tickerId, "tickerId");
        this.tickerId = tickerId;
        this.holding = value;
        this.lower = lower;
        this.upper = upper;
    }

    public final float getLower() {
        return this.lower;
    }

    public final HoldingValue getHolding() {
        return this.holding;
    }

    public final float getUpper() {
        return this.upper;
    }

    public final String getTickerId() {
        return this.tickerId;
    }
}
