/*
 * Immutable request that pairs a candle list with the Period range and TimeFrame interval it
 * belongs to. Each argument goes to s_2.g with its name first, and the list is kept by reference
 * rather than copied.
 */
package app.chart.model;

import app.model3.Candle;
import app.market.Period;
import app.market.TimeFrame;
import dy.s_2;

import java.util.List;

public final class CandleQuery {
    private final List<Candle> candles;
    private final TimeFrame interval;
    private final Period range;

    public CandleQuery(List<Candle> candles, Period range, TimeFrame interval) {
        s_2.g(candles, "candles");
        s_2.g(range, "range");
        s_2.g(interval, "interval");
        this.candles = candles;
        this.range = range;
        this.interval = interval;
    }

    public final List<Candle> getCandles() {
        return this.candles;
    }

    public final TimeFrame getInterval() {
        return this.interval;
    }

    public final Period getRange() {
        return this.range;
    }
}
