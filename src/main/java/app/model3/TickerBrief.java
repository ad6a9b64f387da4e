/*
 * Immutable price snapshot keyed by a ticker id string. It holds the last price and its time, the
 * price change, an optional price hint, optional bond data and a sync time, the same price fields
 * that Ticker2 carries. Only tickerId goes through s_2.g. equals and hashCode cover all seven
 * fields, so a different syncDatetime alone makes two briefs unequal.
 */
package app.model3;

import dy.k_2;
import dy.s_2;

public final class TickerBrief {

    private final Bond bond;

    private final long lastDatetime;

    private final float lastPrice;

    private final float priceChange;

    private final Integer priceHint;

    private final long syncDatetime;

    /**
     * Required: it is the only field passed to s_2.g and the only object field that hashCode
     * dereferences without a null test.
     */
    private final String tickerId;



    public TickerBrief(String tickerId, float lastPrice, long lastDatetime, float priceChange, Integer priceHint, Bond bond, long syncDatetime) {
        s_2.g(tickerId, "tickerId");
        this.tickerId = tickerId;
        this.lastPrice = lastPrice;
        this.lastDatetime = lastDatetime;
        this.priceChange = priceChange;
        this.priceHint = priceHint;
        this.bond = bond;
        this.syncDatetime = syncDatetime;
    }

    public final Bond getBond() {
        return this.bond;
    }

    public final long getLastDatetime() {
        return this.lastDatetime;
    }

    public final float getLastPrice() {
        return this.lastPrice;
    }

    public final float getPriceChange() {
        return this.priceChange;
    }

    public final Integer getPriceHint() {
        return this.priceHint;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TickerBrief)) {
            return false;
        }
        TickerBrief tickerBrief = (TickerBrief) other;
        // Float.compare keeps equals consistent with the floatToIntBits values used in hashCode,
        // including for NaN.
        return s_2.b(this.tickerId, tickerBrief.tickerId) && Float.compare(this.lastPrice, tickerBrief.lastPrice) == 0 && this.lastDatetime == tickerBrief.lastDatetime && Float.compare(this.priceChange, tickerBrief.priceChange) == 0 && s_2.b(this.priceHint, tickerBrief.priceHint) && s_2.b(this.bond, tickerBrief.bond) && this.syncDatetime == tickerBrief.syncDatetime;
    }

    public final long getSyncDatetime() {
        return this.syncDatetime;
    }

    public final String getTickerId() {
        return this.tickerId;
    }

    @Override
    public int hashCode() {
        // Multiplier 31 runs over the fields in constructor order; a null priceHint or bond adds
        // 0.
        int hashCode = ((((((((this.tickerId.hashCode() * 31) + Float.floatToIntBits(this.lastPrice)) * 31) + Long.hashCode(this.lastDatetime)) * 31) + Float.floatToIntBits(this.priceChange)) * 31) + (this.priceHint == null ? 0 : this.priceHint.hashCode())) * 31;
        Bond bond = this.bond;
        return ((hashCode + (bond != null ? bond.hashCode() : 0)) * 31) + Long.hashCode(this.syncDatetime);
    }

    @Override
    public String toString() {
        return "TickerBrief(tickerId=" + this.tickerId + ", lastPrice=" + this.lastPrice + ", lastDatetime=" + this.lastDatetime + ", priceChange=" + this.priceChange + ", priceHint=" + this.priceHint + ", bond=" + this.bond + ", syncDatetime=" + this.syncDatetime + ')';
    }

    // Default-argument constructor: mask bit 0x40 defaults syncDatetime to the current time
    public TickerBrief(String tickerId, float lastPrice, long lastDatetime, float priceChange, Integer priceHint, Bond bond, long syncDatetime, int mask, k_2 marker) {
        // The clock is read once per construction, so two briefs built a moment apart with bit 64
        // set usually differ in syncDatetime and are then unequal. Bit 64 is the bit for the
        // seventh parameter, and marker is ignored.
        this(tickerId, lastPrice, lastDatetime, priceChange, priceHint, bond, (mask & 64) != 0 ? System.currentTimeMillis() : syncDatetime);
    }

}
