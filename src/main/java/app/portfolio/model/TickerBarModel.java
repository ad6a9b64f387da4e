/*
 * Holds a ticker id with its HoldingValue and four floats, lower, upper, current and barWidth, in
 * final fields read back through getters.
 */
package app.portfolio.model;

import app.transaction2.HoldingValue;

import dy.s_2;

public final class TickerBarModel {
    private final float barWidth;
    private final float current;
    private final HoldingValue holding;
    private final float lower;
    private final String tickerId;
    private final float upper;

    /**
     * The value argument is stored as holding; only tickerId is passed to s_2.g, and no ordering
     * between lower, current and upper is enforced.
     */
    public TickerBarModel(String tickerId, HoldingValue value, float lower, float upper, float current, float barWidth) {
        s_2.g(tickerId, "tickerId");
        this.tickerId = tickerId;
        this.holding = value;
        this.lower = lower;
        this.upper = upper;
        this.current = current;
        this.barWidth = barWidth;
    }

    public final float getUpper() {
        return this.upper;
    }

    public final float getLower() {
        return this.lower;
    }

    public final float getCurrent() {
        return this.current;
    }

    public final HoldingValue getHolding() {
        return this.holding;
    }

    public final float getBarWidth() {
        return this.barWidth;
    }

    public final String getTickerId() {
        return this.tickerId;
    }
}
