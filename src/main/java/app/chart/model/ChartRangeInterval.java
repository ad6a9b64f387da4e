/*
 * Value object pairing a Period range with a TimeFrame interval. Equality, hashing and toString
 * all use both fields, so instances can be compared or used as hash keys by content.
 */
package app.chart.model;

import app.market.Period;
import app.market.TimeFrame;
import dy.s_2;

public final class ChartRangeInterval {
    private final TimeFrame interval;
    private final Period range;

    public ChartRangeInterval(Period range, TimeFrame interval) {
        s_2.g(range, "range");
        s_2.g(interval, "interval");
        this.range = range;
        this.interval = interval;
    }

    public final TimeFrame getInterval() {
        return this.interval;
    }

    public final Period getRange() {
        return this.range;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChartRangeInterval)) {
            return false;
        }
        ChartRangeInterval chartRangeInterval = (ChartRangeInterval) other;
        // Both fields are compared with == and !=, by reference identity. Two instances are
        // therefore equal only when they hold the very same Period and TimeFrame objects.
        if (this.range != chartRangeInterval.range) {
            return false;
        }
        return this.interval == chartRangeInterval.interval;
    }

    public int hashCode() {
        // Hash is range hash * 31 + interval hash; for example, hashes 2 and 5 give 67. Equal
        // instances share the same field objects, so their hashes match.
        return (this.range.hashCode() * 31) + this.interval.hashCode();
    }

    public String toString() {
        return "ChartRangeInterval(range=" + this.range + ", interval=" + this.interval + ")";
    }
}
