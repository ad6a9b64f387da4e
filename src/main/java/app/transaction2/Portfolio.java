/*
 * Serializable, partly mutable portfolio record. It holds identity and display fields, an income
 * tax rate, a BrokerFee, a currency, a sort order, three stored market figures and three long
 * timestamps. Title, income tax, broker fee, currency, order and updated have setters; the market
 * figures and calculationDate are set only through a constructor. The mask constructor fills
 * defaults for the id, the market figures and the timestamps, drawing a new id from IdProvider and
 * the creation time from the system clock. equals and hashCode span all twelve fields, and the
 * broker fee takes part through its own value equality.
 */
package app.transaction2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import app.market.Currency2;
import app.storage.IdProvider;

public final class Portfolio implements Serializable {

    /**
     * id, marketValue, marketValueChange, dailyChange, calculationDate and created are not
     * reassigned after construction.
     */
    private String id;
    private String title;
    private float incomeTax;
    /**
     * Held by reference, so changes made through the BrokerFee's own setters show up in this
     * portfolio's equals and hashCode.
     */
    private BrokerFee brokerFee;
    private Currency2 currency;
    private int order;
    private float marketValue;
    private float marketValueChange;
    private float dailyChange;
    private long calculationDate;
    private long updated;
    private long created;

    public Portfolio(
            final String id,
            final String title,
            final float incomeTax,
            final BrokerFee brokerFee,
            final Currency2 currency,
            final int order,
            final float marketValue,
            final float marketValueChange,
            final float dailyChange,
            final long calculationDate,
            final long updated,
            final long created
    ) {
        // id, title, brokerFee and currency must be non-null; the numeric fields accept any value.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(brokerFee, "brokerFee");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.id = id;
        this.title = title;
        this.incomeTax = incomeTax;
        this.brokerFee = brokerFee;
        this.currency = currency;
        this.order = order;
        this.marketValue = marketValue;
        this.marketValueChange = marketValueChange;
        this.dailyChange = dailyChange;
        this.calculationDate = calculationDate;
        this.updated = updated;
        this.created = created;
    }

    public Portfolio(
            final String id,
            final String title,
            final float incomeTax,
            final BrokerFee brokerFee,
            final Currency2 currency,
            final int order,
            final float marketValue,
            final float marketValueChange,
            final float dailyChange,
            final long calculationDate,
            final long updated,
            final long created,
            final int mask,
            final DefaultConstructorMarker marker
    ) {
        // Bits 1 and 0x40 to 0x800 select defaults: a fresh id from IdProvider, zero for the three
        // market figures, 0 for calculationDate and updated, and the current time in milliseconds
        // for created. Bits 2 to 0x20 have no default here, so title, incomeTax, brokerFee,
        // currency and order always come from the arguments, and the null checks still apply. For
        // example, mask 0xE01 gives a new id, calculationDate and updated of 0, and created set to
        // now.
        this((mask & 1) != 0 ? IdProvider.INSTANCE.getId() : id, title, incomeTax, brokerFee, currency, order, (mask & 0x40) != 0 ? 0.0f : marketValue, (mask & 0x80) != 0 ? 0.0f : marketValueChange, (mask & 0x100) != 0 ? 0.0f : dailyChange, (mask & 0x200) != 0 ? 0L : calculationDate, (mask & 0x400) != 0 ? 0L : updated, (mask & 0x800) != 0 ? System.currentTimeMillis() : created);
    }


    public final BrokerFee getBrokerFee() {
        return this.brokerFee;
    }


    public final long getCalculationDate() {
        return this.calculationDate;
    }


    public final long getCreated() {
        return this.created;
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


    public final float getIncomeTax() {
        return this.incomeTax;
    }


    public final float getMarketValue() {
        return this.marketValue;
    }


    public final float getMarketValueChange() {
        return this.marketValueChange;
    }


    public final int getOrder() {
        return this.order;
    }


    public final String getTitle() {
        return this.title;
    }


    public final long getUpdated() {
        return this.updated;
    }


    public final void setBrokerFee(final BrokerFee brokerFee) {
        Intrinsics.checkNotNullParameter(brokerFee, "<set-?>");
        this.brokerFee = brokerFee;
    }


    public final void setCurrency(final Currency2 currency) {
        Intrinsics.checkNotNullParameter(currency, "<set-?>");
        this.currency = currency;
    }


    public final void setIncomeTax(final float incomeTax) {
        this.incomeTax = incomeTax;
    }


    public final void setOrder(final int order) {
        this.order = order;
    }


    public final void setTitle(final String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }


    /**
     * updated is the only timestamp with a setter; PortfolioUtilsKt.isUpdated treats any value
     * above 0 as updated.
     */
    public final void setUpdated(final long updated) {
        this.updated = updated;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Portfolio)) {
            return false;
        }
        Portfolio other = (Portfolio) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (Float.compare(this.incomeTax, other.incomeTax) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brokerFee, other.brokerFee)) {
            return false;
        }
        // Currency is compared by reference, while brokerFee above goes through BrokerFee.equals.
        if (this.currency != other.currency) {
            return false;
        }
        if (this.order != other.order) {
            return false;
        }
        if (Float.compare(this.marketValue, other.marketValue) != 0) {
            return false;
        }
        if (Float.compare(this.marketValueChange, other.marketValueChange) != 0) {
            return false;
        }
        if (Float.compare(this.dailyChange, other.dailyChange) != 0) {
            return false;
        }
        if (this.calculationDate != other.calculationDate) {
            return false;
        }
        if (this.updated != other.updated) {
            return false;
        }
        return this.created == other.created;
    }

    public int hashCode() {
        int result = this.id.hashCode();
        // Float fields enter through floatToIntBits, matching the Float.compare checks in equals,
        // so NaN values hash and compare alike.
        int result2 = (((((result * 31) + this.title.hashCode()) * 31) + Float.floatToIntBits(this.incomeTax)) * 31) + this.brokerFee.hashCode();
        int result3 = (((((((((result2 * 31) + this.currency.hashCode()) * 31) + this.order) * 31) + Float.floatToIntBits(this.marketValue)) * 31) + Float.floatToIntBits(this.marketValueChange)) * 31) + Float.floatToIntBits(this.dailyChange);
        return (((((result3 * 31) + Long.hashCode(this.calculationDate)) * 31) + Long.hashCode(this.updated)) * 31) + Long.hashCode(this.created);
    }

    public String toString() {
        String id = this.id;
        String title = this.title;
        float incomeTax = this.incomeTax;
        BrokerFee brokerFee = this.brokerFee;
        Currency2 currency = this.currency;
        int order = this.order;
        float marketValue = this.marketValue;
        float marketValueChange = this.marketValueChange;
        float dailyChange = this.dailyChange;
        long calculationDate = this.calculationDate;
        long updated = this.updated;
        long created = this.created;

        String result = "Portfolio(id=" + id + ", title=" + title + ", incomeTax=" + incomeTax + ", brokerFee=" + brokerFee + ", currency=" + currency + ", order=" + order + ", marketValue=" + marketValue + ", marketValueChange=" + marketValueChange + ", dailyChange=" + dailyChange + ", calculationDate=" + calculationDate + ", updated=" + updated + ", created=" + created + ")";
        return result;
    }
}
