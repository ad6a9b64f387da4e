/*
 * Immutable record of one price bar for a ticker id: open, close, low and high prices, a volume
 * and a datetime. The constructor checks nothing about how the prices relate, so keeping low <=
 * high is up to whoever builds it. equals and hashCode cover all seven fields.
 */
package app.model3;

import dy.Intrinsics;

public final class Candle
{
    private final String tickerId;
    private final float open;
    private final float close;
    private final float low;
    private final float high;
    private final long volume;
    private final long datetime;

    public Candle(String tickerId, float open, float close, float low, float high, long volume, long datetime)
    {
        Intrinsics.g(tickerId, "tickerId");
        this.tickerId = tickerId;
        this.open = open;
        this.close = close;
        this.low = low;
        this.high = high;
        this.volume = volume;
        this.datetime = datetime;
    }

    public final float getClose()
    {
        return close;
    }

    public final long getDatetime()
    {
        return datetime;
    }

    public final float getHigh()
    {
        return high;
    }

    public final float getLow()
    {
        return low;
    }

    public final float getOpen()
    {
        return open;
    }

    public final boolean equals(Object other)
    {
        if(this == other) return true;
        if(!(other instanceof Candle)) return false;
        Candle otherCandle = (Candle) other;
        if(!Intrinsics.b(tickerId, otherCandle.tickerId)) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // the floatToIntBits terms in hashCode, so equal candles hash alike.
        if(Float.compare(open, otherCandle.open) != 0) return false;
        if(Float.compare(close, otherCandle.close) != 0) return false;
        if(Float.compare(low, otherCandle.low) != 0) return false;
        if(Float.compare(high, otherCandle.high) != 0) return false;
        if(volume != otherCandle.volume) return false;
        return datetime == otherCandle.datetime;
    }

    public final String getTickerId()
    {
        return tickerId;
    }

    public final long getVolume()
    {
        return volume;
    }

    public final int hashCode()
    {
        int hashResult1 = tickerId.hashCode();
        // A fixed 31-multiplier chain in field order. Long.hashCode folds each long as (int)(v ^
        // (v >>> 32)); for example, a volume of 5 contributes 5.
        int hashResult2 = (((((hashResult1 * 31 + Float.floatToIntBits(open)) * 31 + Float.floatToIntBits(close)) * 31 + Float.floatToIntBits(low)) * 31 + Float.floatToIntBits(high)) * 31 + Long.hashCode(volume)) * 31 + Long.hashCode(datetime);

        return hashResult2;
    }

    public final String toString()
    {
        // Fields are read into locals, then joined into a Candle(...) string with every field
        // named.
        String str = this.tickerId;
        float open = this.open;
        float close = this.close;
        float low = this.low;
        float high = this.high;
        long volume = this.volume;
        long datetime = this.datetime;

        return "Candle(tickerId=" + str + ", open=" + open + ", close=" + close + ", low=" + low + ", high=" + high + ", volume=" + volume + ", datetime=" + datetime + ")";
    }
}
