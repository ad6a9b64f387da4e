/*
 * Names candle widths, each paired with the text code that FinexMarketData puts into candle
 * queries; getValue and toString both return that code.
 */
package app.market.api;

public enum CandleInterval {
    MIN_1("1m"),
    MIN_5("5m"),
    MIN_15("15m"),
    MIN_30("30m"),
    HOUR_1("1h"),
    HOUR_3("3h"),
    HOUR_6("6h"),
    HOUR_12("12h"),
    DAY_1("1D"),
    DAY_7("7D"),
    DAY_14("14D"),
    MONTH_1("1M");

    private final String value;

    private CandleInterval(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public String toString() {
        return this.value;
    }
}
