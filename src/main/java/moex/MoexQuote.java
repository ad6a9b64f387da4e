/*
 * Immutable holder of one quote: four prices as floats, volume and time as longs, each set once by
 * the constructor and read by package-private getters.
 */
package moex;

/**
 * One row of the MOEX trading (marketdata) table, keyed by SECID in MoexSecurityMapper.
 */
final class MoexQuote {
    private final float open;
    private final float last;
    private final float high;
    private final float low;
    private final long volume;
    private final long time;

    /**
     * Nothing is checked: values, including NaN or zero, are kept as given.
     */
    MoexQuote(float open, float last, float high, float low, long volume, long time) {
        this.open = open;
        this.last = last;
        this.high = high;
        this.low = low;
        this.volume = volume;
        this.time = time;
    }

    float getOpen() {
        return open;
    }

    float getLast() {
        return last;
    }

    float getHigh() {
        return high;
    }

    float getLow() {
        return low;
    }

    long getVolume() {
        return volume;
    }

    long getTime() {
        return time;
    }
}
