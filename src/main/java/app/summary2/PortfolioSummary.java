/*
 * Carries the computed figures for one portfolio: its currency, the missing prices and currency
 * pairs as maps, XIRR-based returns, a rate, daily and weekly changes, dividend and per-year
 * return lists, and whether the history is complete. All fields are final and set once by the
 * constructor, and collections are kept as passed, without copying.
 */
package app.summary2;

import app.market.Currency2;
import dy.Intrinsics;

import java.util.List;
import java.util.Map;

public final class PortfolioSummary {
    private final Currency2 currency;
    private final Map missedPrices;
    private final Map missedPairs;
    private final ReturnsSummary xirr;
    /**
     * Boxed Float, unlike the daily and weekly changes, so callers must allow for a null rate.
     */
    private final Float rate;
    private final float dailyChange;
    private final float weeklyChange;
    private final List dividends;
    private final List annualReturnOnStocks;
    private final boolean isHistoryComplete;

    /**
     * The portfolioCurrency argument is stored as currency and returned by getCurrency.
     */
    public PortfolioSummary(Currency2 portfolioCurrency, Map missedPrices, Map missedPairs, ReturnsSummary xirr, Float rate, float dailyChange, float weeklyChange, List dividends, List annualReturnOnStocks, boolean isHistoryComplete) {
        Intrinsics.g(portfolioCurrency, "portfolioCurrency");
        Intrinsics.g(missedPrices, "missedPrices");
        Intrinsics.g(missedPairs, "missedPairs");
        Intrinsics.g(xirr, "xirr");
        Intrinsics.g(dividends, "dividends");
        Intrinsics.g(annualReturnOnStocks, "annualReturnOnStocks");

        this.currency = portfolioCurrency;
        this.missedPrices = missedPrices;
        this.missedPairs = missedPairs;
        this.xirr = xirr;
        this.rate = rate;
        this.dailyChange = dailyChange;
        this.weeklyChange = weeklyChange;
        this.dividends = dividends;
        this.annualReturnOnStocks = annualReturnOnStocks;
        this.isHistoryComplete = isHistoryComplete;
    }

    public final Map getMissedPairs() {
        return missedPairs;
    }

    public final Map getMissedPrices() {
        return missedPrices;
    }

    public final float getWeeklyChange() {
        return weeklyChange;
    }

    public final float getDailyChange() {
        return dailyChange;
    }

    public final Currency2 getCurrency() {
        return currency;
    }

    public final ReturnsSummary getXirr() {
        return xirr;
    }

    public final List getAnnualReturnOnStocks() {
        return annualReturnOnStocks;
    }

    public final Float getRate() {
        return rate;
    }

    /**
     * Reports the flag as passed in; nothing here checks it against the missed maps.
     */
    public final boolean isHistoryComplete() {
        return isHistoryComplete;
    }

    public final List getDividends() {
        return dividends;
    }
}
