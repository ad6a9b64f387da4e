/*
 * Immutable bundle of everything one candle chart needs to draw: the source candles, the prepared
 * MPAndroidChart CombinedData, the Period range and TimeFrame interval, the view offsets and zoom,
 * volume and price Bounds, the PriceTimeBounds for the range, and a list of datetime values.
 * Fields are only set in the constructor and exposed through getters. The two lists are kept by
 * reference and not copied, so later changes the caller makes to them show through getCandles and
 * getDatetimeList.
 */
package app.chart.model;

import com.github.mikephil.charting.data.CombinedData;

import app.model3.Candle;
import app.market.Period;
import app.market.TimeFrame;
import dy.s_2;

import java.util.List;

public final class CandleChartData {
    private final List<Candle> candles;
    private final CombinedData chartData;
    private final List<Long> datetimeList;
    private final TimeFrame interval;
    private final float offsetX;
    private final float offsetY;
    private final Bounds priceBounds;
    private final PriceTimeBounds priceChangeOnRange;
    private final Period range;
    private final Bounds volumeBounds;
    private final float zoom;

    /**
     * volumeBounds comes before priceBounds here, and both are Bounds, so swapping them at a call
     * site still compiles. The same holds for offsetX, offsetY and zoom, which are all float.
     */
    public CandleChartData(List<Candle> candles, CombinedData chartData, Period range, TimeFrame interval, float offsetX, float offsetY, float zoom, Bounds volumeBounds, Bounds priceBounds, PriceTimeBounds priceChangeOnRange, List<Long> datetimeList) {
        // Each reference argument is passed with its parameter name to s_2.g before any field is
        // assigned. The float arguments are primitives and are stored unchecked.
        s_2.g(candles, "candles");
        s_2.g(chartData, "chartData");
        s_2.g(range, "range");
        s_2.g(interval, "interval");
        s_2.g(volumeBounds, "volumeBounds");
        s_2.g(priceBounds, "priceBounds");
        s_2.g(priceChangeOnRange, "priceChangeOnRange");
        s_2.g(datetimeList, "datetimeList");
        this.candles = candles;
        this.chartData = chartData;
        this.range = range;
        this.interval = interval;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.zoom = zoom;
        this.volumeBounds = volumeBounds;
        this.priceBounds = priceBounds;
        this.priceChangeOnRange = priceChangeOnRange;
        this.datetimeList = datetimeList;
    }

    public final List<Candle> getCandles() {
        return this.candles;
    }

    public final CombinedData getChartData() {
        return this.chartData;
    }

    public final List<Long> getDatetimeList() {
        return this.datetimeList;
    }

    public final TimeFrame getInterval() {
        return this.interval;
    }

    public final Bounds getPriceBounds() {
        return this.priceBounds;
    }

    public final PriceTimeBounds getPriceChangeOnRange() {
        return this.priceChangeOnRange;
    }

    public final Bounds getVolumeBounds() {
        return this.volumeBounds;
    }

    public final float getZoom() {
        return this.zoom;
    }

    public final float getOffsetY() {
        return this.offsetY;
    }

    public final float getOffsetX() {
        return this.offsetX;
    }
}
