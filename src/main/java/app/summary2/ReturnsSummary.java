/*
 * Groups the return figures for one currency: the XIRR, total return, lowest and highest return,
 * and yearly return, all floats. Fields are fixed at construction and read through getters. The
 * private EMPTY value uses zero for every figure and Currency2.UNDEFINED as the currency.
 */
package app.summary2;

import app.market.Currency2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import dy.Intrinsics;

public final class ReturnsSummary {
    public static final ReturnsSummaryFactory FACTORY = new ReturnsSummaryFactory(null);
    private static final ReturnsSummary EMPTY = new ReturnsSummary(0.0f, Currency2.UNDEFINED, 0.0f, 0.0f, 0.0f, 0.0f);
    private final float xirr;
    private final Currency2 currency;
    private final float totalReturn;
    private final float minReturn;
    private final float maxReturn;
    private final float yearlyReturn;

    /**
     * The argument order is xirr, currency, total, min, max, yearly; the four floats after
     * currency share one type, so swapping them still compiles.
     */
    public ReturnsSummary(float xirr, Currency2 currency, float totalReturn, float minReturn, float maxReturn, float yearlyReturn) {
        Intrinsics.g(currency, "currency");
        this.xirr = xirr;
        this.currency = currency;
        this.totalReturn = totalReturn;
        this.minReturn = minReturn;
        this.maxReturn = maxReturn;
        this.yearlyReturn = yearlyReturn;
    }

    public final float getXirr() {
        return xirr;
    }

    public final float getTotalReturn() {
        return totalReturn;
    }

    public final float getYearlyReturn() {
        return yearlyReturn;
    }

    public final Currency2 getCurrency() {
        return currency;
    }

    public final float getMinReturn() {
        return minReturn;
    }

    public final float getMaxReturn() {
        return maxReturn;
    }

    /**
     * Has no members of its own; the marker-taking constructor only forwards to the private one,
     * so FACTORY can be created with null.
     */
    public static final class ReturnsSummaryFactory {
        public ReturnsSummaryFactory(DefaultConstructorMarker marker) {
            this();
        }

        private ReturnsSummaryFactory() {
        }
    }
}
