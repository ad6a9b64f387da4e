/*
 * Static helpers that read a Holding and its optional Ticker2 to derive money figures and to
 * filter lists. Each figure multiplies a per-unit value by amountOfOpened. When the ticker is
 * absent, the market-based helpers fall back to zero or to the average open price. currentPrice is
 * the shared base for unrealizedGain, currentValue and profitOrLoss, and isOpen backs
 * filterRelevant.
 */
package app.transaction2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.model3.Bond;
import app.model3.Ticker2;
import app.model3.TickerUtilsKt;

public abstract class HoldingCalculationsKt {

    /**
     * Returns accrued interest times amount; for example, 1.5 per unit and 10 units give 15. It
     * returns 0 if the ticker, its bond or the interest value is null.
     */
    public static final float quotedValue(Holding holding) {
        Intrinsics.checkNotNullParameter(holding, "<this>");
        Ticker2 ticker = holding.getTicker();
        if (ticker != null) {
            Bond bond = ticker.getBond();
            if (bond != null) {
                Number interest = bond.getAccruedInterest();
                if (interest != null) {
                    return interest.floatValue() * holding.getAmountOfOpened();
                }
            }
        }
        return 0.0f;
    }

    public static final float unrealizedGain(Holding holding) {
        Intrinsics.checkNotNullParameter(holding, "<this>");
        // With no ticker, currentPrice equals the average open price, so the gain is 0. For
        // example, last price 12, average 10 and amount 5 give 10.
        float gain = currentPrice(holding) - holding.getAverageOpenPrice();
        gain *= holding.getAmountOfOpened();
        return gain;
    }

    public static final float dailyChangeValue(Holding holding) {
        Intrinsics.checkNotNullParameter(holding, "<this>");
        Ticker2 ticker = holding.getTicker();
        // Without a ticker there is no price change, so the result is 0.
        float change = ticker != null ? ticker.getPriceChange() : 0.0f;
        change *= holding.getAmountOfOpened();
        return change;
    }

    // Falls back to the average open price when no ticker is attached
    public static final float currentPrice(Holding holding) {
        Intrinsics.checkNotNullParameter(holding, "<this>");
        Ticker2 ticker = holding.getTicker();
        return ticker != null ? ticker.getLastPrice() : holding.getAverageOpenPrice();
    }

    public static final float currentValue(Holding holding) {
        Intrinsics.checkNotNullParameter(holding, "<this>");
        // Uses the same fallback price, so with no ticker this equals costBasis.
        return holding.getAmountOfOpened() * currentPrice(holding);
    }

    public static final float costBasis(Holding holding) {
        Intrinsics.checkNotNullParameter(holding, "<this>");
        return holding.getAmountOfOpened() * holding.getAverageOpenPrice();
    }

    public static final float profitOrLoss(Holding holding) {
        Intrinsics.checkNotNullParameter(holding, "<this>");
        float currentPrice = currentPrice(holding);
        float amountOfOpened = holding.getAmountOfOpened();
        // sign becomes 1 for amounts of 0 or more, and stays 0 for negative or NaN amounts.
        int sign = 0;
        if (amountOfOpened >= 0.0f) {
            sign = 1;
        }

        if (sign == 1) {
            return holding.getAmountOfOpened() * currentPrice;
        }
        if (sign != 0) {
            throw new NoWhenBranchMatchedException();
        }

        // For a negative amount the formula is (-amount) × (2 × average − current). For example,
        // -2 units with average 10 and current 8 give 2 × (20 − 8) = 24; 3 units at 8 take the
        // first branch and also give 24.
        return (-holding.getAmountOfOpened()) * ((holding.getAverageOpenPrice() + holding.getAverageOpenPrice()) - currentPrice);
    }

    public static final boolean hasNoAmount(Holding holding) {
        Intrinsics.checkNotNullParameter(holding, "<this>");
        // The comparison is exact: -0.0 counts as no amount, while any tiny residue such as 1e-7
        // counts as open.
        return holding.getAmountOfOpened() == 0.0f;
    }

    public static final boolean isOpen(Holding holding) {
        Intrinsics.checkNotNullParameter(holding, "<this>");
        return !hasNoAmount(holding);
    }

    // Keeps cash holdings and holdings with a non-zero amount
    public static final List filterRelevant(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList destination = new ArrayList();

        for (Object element : list) {
            Holding it = (Holding) element;
            Ticker2 ticker = it.getTicker();
            // && binds tighter than ||, so a holding is kept if its ticker is cash, or, with or
            // without a ticker, if its amount is non-zero. Elements are cast to Holding, so an
            // element of any other type throws ClassCastException. The result is always a new
            // list, which is empty for empty input.
            if (ticker != null && TickerUtilsKt.isCash(ticker) || isOpen(it)) {
                destination.add(element);
            }
        }
        return destination;
    }
}
