package app.transaction2;

import app.market.Currency2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the same figures as DalvaVanData without id and count. equals and hashCode are not
 * overridden, so two instances with equal numbers are never equal.
 */
public final class DalvaVanTotals {
    private final float marketValue;
    private final float allTimeChange;
    private final float dailyChange;
    private final Currency2 currency;

    public DalvaVanTotals(float marketValue, float allTimeChange, float dailyChange, Currency2 currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.marketValue = marketValue;
        this.allTimeChange = allTimeChange;
        this.dailyChange = dailyChange;
        this.currency = currency;
    }

    public final float getAllTimeChange() {
        return this.allTimeChange;
    }

    public final Currency2 getCurrency() {
        return this.currency;
    }

    public final float getDailyChange() {
        return this.dailyChange;
    }

    public final float getMarketValue() {
        return this.marketValue;
    }
}
