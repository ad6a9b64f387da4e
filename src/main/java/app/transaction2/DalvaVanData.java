/*
 * Immutable record of a market value, an all-time change and a daily change, a currency and a
 * portfolio count, under a string id. Both id and currency are checked non-null on construction.
 * equals compares every field, floats through Float.compare, and hashCode uses
 * Float.floatToIntBits on the same floats, so the two agree even for NaN. The mask constructor
 * offers a default for the id only.
 */
package app.transaction2;

import app.market.Currency2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DalvaVanData {

    private final String id;
    private final float marketValue;
    private final float allTimeChange;
    private final float dailyChange;
    private final Currency2 currency;
    private final int portfolioCount;

    public DalvaVanData(String id, float marketValue, float allTimeChange, float dailyChange, Currency2 currency, int portfolioCount) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.id = id;
        this.marketValue = marketValue;
        this.allTimeChange = allTimeChange;
        this.dailyChange = dailyChange;
        this.currency = currency;
        this.portfolioCount = portfolioCount;
    }
    /**
     * Only bit 1 is tested. When it is set, the id becomes the literal default_agg_id and the
     * passed id is ignored, even if null. Every other argument is passed through unchanged, so
     * currency still has to be non-null.
     */
    public DalvaVanData(String id, float marketValue, float allTimeChange, float dailyChange, Currency2 currency, int portfolioCount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "default_agg_id" : id, marketValue, allTimeChange, dailyChange, currency, portfolioCount);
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


    public final String getId() {
        return this.id;
    }


    public final float getMarketValue() {
        return this.marketValue;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DalvaVanData)) {
            return false;
        }
        DalvaVanData other = (DalvaVanData) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (Float.compare(this.marketValue, other.marketValue) != 0) {
            return false;
        }
        if (Float.compare(this.allTimeChange, other.allTimeChange) != 0) {
            return false;
        }
        if (Float.compare(this.dailyChange, other.dailyChange) != 0) {
            return false;
        }
        // Currency is compared by reference rather than through equals.
        if (this.currency != other.currency) {
            return false;
        }
        return this.portfolioCount == other.portfolioCount;
    }

    public final int getPortfolioCount() {
        return this.portfolioCount;
    }

    public int hashCode() {
        int result = this.id.hashCode();
        // Each float enters through floatToIntBits, matching the Float.compare checks in equals;
        // portfolioCount is added as a plain int.
        return (((((((((result * 31) + Float.floatToIntBits(this.marketValue)) * 31) + Float.floatToIntBits(this.allTimeChange)) * 31) + Float.floatToIntBits(this.dailyChange)) * 31) + this.currency.hashCode()) * 31) + this.portfolioCount;
    }

    public String toString() {
        String id = this.id;
        float marketValue = this.marketValue;
        float allTimeChange = this.allTimeChange;
        float dailyChange = this.dailyChange;
        Currency2 currency = this.currency;
        int portfolioCount = this.portfolioCount;

        // The text labels portfolioCount as portfolios.
        return "DalvaVanData(id=" + id + ", marketValue=" + marketValue + ", allTimeChange=" + allTimeChange + ", dailyChange=" + dailyChange + ", currency=" + currency + ", portfolios=" + portfolioCount + ")";
    }
}
