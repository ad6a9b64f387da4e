/*
 * Holds the string resource ids of the per-country symbol lists: one ETF list and one stock list
 * for each of twelve countries. Each field equals its R.string id, so a caller turns it into the
 * list text through Resources.getString.
 */
package app.config;

import com.velleto.investgeros.R;

/**
 * Symbol lists of stocks and ETFs per country.
 */
public abstract class MarketStrings {
    /**
     * The ETF group and the stock group below cover the same twelve countries in the same
     * alphabetical order. Russia has a flag in Drawables but appears in neither group.
     */
    public static final int etf_australia = R.string.etf_australia;
    public static final int etf_canada = R.string.etf_canada;
    public static final int etf_france = R.string.etf_france;
    public static final int etf_germany = R.string.etf_germany;
    public static final int etf_hong_kong = R.string.etf_hong_kong;
    public static final int etf_india = R.string.etf_india;
    public static final int etf_italy = R.string.etf_italy;
    public static final int etf_japan = R.string.etf_japan;
    public static final int etf_south_korea = R.string.etf_south_korea;
    public static final int etf_spain = R.string.etf_spain;
    public static final int etf_uk = R.string.etf_uk;
    public static final int etf_usa = R.string.etf_usa;
    /**
     * Stock lists use the same country suffixes as the ETF lists, so one country name selects both
     * fields.
     */
    public static final int stocks_australia = R.string.stocks_australia;
    public static final int stocks_canada = R.string.stocks_canada;
    public static final int stocks_france = R.string.stocks_france;
    public static final int stocks_germany = R.string.stocks_germany;
    public static final int stocks_hong_kong = R.string.stocks_hong_kong;
    public static final int stocks_india = R.string.stocks_india;
    public static final int stocks_italy = R.string.stocks_italy;
    public static final int stocks_japan = R.string.stocks_japan;
    public static final int stocks_south_korea = R.string.stocks_south_korea;
    public static final int stocks_spain = R.string.stocks_spain;
    public static final int stocks_uk = R.string.stocks_uk;
    public static final int stocks_usa = R.string.stocks_usa;
}
