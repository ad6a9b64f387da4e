/*
 * Reports whether a ticker's marketRegion is Exchange2.CASH, compared by reference.
 */
package app.model3;

import app.market.Exchange2;

import dy.s_2;

public abstract class TickerUtilsKt {

    public static final boolean isCash(Ticker2 ticker) {
        s_2.g(ticker, "<this>");
        return ticker.getMarketRegion() == Exchange2.CASH;
    }
}
