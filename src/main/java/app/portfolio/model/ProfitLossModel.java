/*
 * Holds a ticker id, a holding that may be null, a title, a float value with its unit, a mutable
 * bar value and a currency. Equality and hashing cover all seven fields, including bar, which
 * setBar can change after construction.
 */
package app.portfolio.model;

import app.core.UnitType;
import app.market.Currency2;
import app.transaction2.Holding;

import dy.s_2;

public final class ProfitLossModel {
    private float bar;
    private final Currency2 currency;
    private final Holding holding;
    private final String tickerId;
    private final String title;
    private final UnitType unit;
    private final float value;

    /**
     * holding is the one reference argument not passed to s_2.g; equals and hashCode both allow it
     * to be null.
     */
    public ProfitLossModel(String tickerId, Holding holding, String title, float value, UnitType unit, float bar, Currency2 currency) {
        s_2.g(tickerId, "tickerId");
        s_2.g(title, "title");
        s_2.g(unit, "unit");
        s_2.g(currency, "currency");
        this.tickerId = tickerId;
        this.holding = holding;
        this.title = title;
        this.value = value;
        this.unit = unit;
        this.bar = bar;
        this.currency = currency;
    }

    public final float getBar() {
        return this.bar;
    }

    public final Currency2 getCurrency() {
        return this.currency;
    }

    public final Holding getHolding() {
        return this.holding;
    }

    public final String getTickerId() {
        return this.tickerId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final UnitType getUnit() {
        return this.unit;
    }

    public final float getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfitLossModel)) {
            return false;
        }
        ProfitLossModel profitLossModel = (ProfitLossModel) obj;
        // Floats go through Float.compare, so NaN equals NaN while 0.0f and -0.0f differ; unit and
        // currency are compared by reference with !=, and the other references through s_2.b.
        if (!s_2.b(this.tickerId, profitLossModel.tickerId) || !s_2.b(this.holding, profitLossModel.holding) || !s_2.b(this.title, profitLossModel.title) || Float.compare(this.value, profitLossModel.value) != 0 || this.unit != profitLossModel.unit || Float.compare(this.bar, profitLossModel.bar) != 0 || this.currency != profitLossModel.currency) {
            return false;
        }
        return true;
    }

    /**
     * bar takes part in equals and hashCode, so changing it while the object is a key in a
     * hash-based map or set leaves it in the wrong bucket and lookups miss it.
     */
    public final void setBar(float bar) {
        this.bar = bar;
    }

    public int hashCode() {
        // A 31-multiplier chain over the seven fields in constructor order, using
        // Float.floatToIntBits so the hash agrees with Float.compare in equals; a null holding
        // contributes 0.
        int result = this.tickerId.hashCode() * 31;
        Holding holding = this.holding;
        return ((((((((((result + (holding == null ? 0 : holding.hashCode())) * 31) + this.title.hashCode()) * 31) + Float.floatToIntBits(this.value)) * 31) + this.unit.hashCode()) * 31) + Float.floatToIntBits(this.bar)) * 31) + this.currency.hashCode();
    }

    public String toString() {
        String tickerId = this.tickerId;
        Holding holding = this.holding;
        String title = this.title;
        float value = this.value;
        UnitType unitType = this.unit;
        float bar = this.bar;
        Currency2 currency2 = this.currency;
        StringBuilder sb = new StringBuilder("ProfitLossModel(tickerId=");
        sb.append(tickerId);
        sb.append(", holding=");
        sb.append(holding);
        sb.append(", title=");
        sb.append(title);
        sb.append(", value=");
        sb.append(value);
        sb.append(", unit=");
        sb.append(unitType);
        sb.append(", bar=");
        sb.append(bar);
        sb.append(", currency=");
        sb.append(currency2);
        sb.append(")");
        return sb.toString();
    }
}
