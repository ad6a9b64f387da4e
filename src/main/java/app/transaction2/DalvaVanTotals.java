package app.transaction2;

import market.Currency;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the same figures as DalvaVanData without id and count. equals and hashCode are not
 * overridden, so two instances with equal numbers are never equal.
 */
public final class DalvaVanTotals {
    private final float marketValue;
    private final float allTimeChange;
    private final float dailyChange;
    private final Currency currency;

    public DalvaVanTotals(float marketValue, float allTimeChange, float dailyChange, Currency currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.marketValue = marketValue;
        this.allTimeChange = allTimeChange;
        this.dailyChange = dailyChange;
        this.currency = currency;
    }

    public final float getAllTimeChange() {
        return this.allTimeChange;
    }

    public final Currency getCurrency() {
        return this.currency;
    }

    public final float getDailyChange() {
        return this.dailyChange;
    }

    public final float getMarketValue() {
        return this.marketValue;
    }
}
