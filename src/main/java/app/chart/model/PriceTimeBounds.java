/*
 * Immutable holder of a price span (minPrice, maxPrice) as floats and a time span (startTime,
 * endTime) as longs. The constructor takes the prices first and then the times, and it stores them
 * without checking their order.
 */
package app.chart.model;

public final class PriceTimeBounds {
    private final long endTime;
    private final float maxPrice;
    private final float minPrice;
    private final long startTime;

    public PriceTimeBounds(float minPrice, float maxPrice, long startTime, long endTime) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final float getMinPrice() {
        return this.minPrice;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final float getMaxPrice() {
        return this.maxPrice;
    }
}
