/*
 * Immutable record of one payout: a float amount, an optional currency, three optional Long dates,
 * a PayoutType and a flag for whether the value is estimated. A second constructor fills defaults
 * from a bit mask before calling the main one. equals, hashCode and toString cover all seven
 * fields in declaration order.
 */
package app.model3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import dy.Intrinsics;

import app.market.Currency2;

import app.config.PayoutStrings;

public final class Payout
{
    private final float value;
    private final Currency2 currency;
    private final Long exDividendDate;
    private final Long dividendDate;
    private final PayoutType type;
    private final Long estimatedDate;
    private final boolean isValueEstimated;

    /**
     * Each payout kind carries a string resource id, read through getResId.
     */
    public enum PayoutType
    {
        DIVIDEND(PayoutStrings.dividend),
        COUPON(PayoutStrings.coupon),
        AMORTIZATION(PayoutStrings.amortization),
        MATURITY(PayoutStrings.maturity);

        private final int resId;

        PayoutType(int resId)
        {
            this.resId = resId;
        }

        public final int getResId()
        {
            return resId;
        }
    }

    /**
     * Only type is required; amount is a primitive float, and currency and all three dates may be
     * null.
     */
    public Payout(float value, Currency2 currency, Long exDividendDate, Long dividendDate, PayoutType type, Long estimatedDate, boolean isValueEstimated)
    {
        Intrinsics.g(type, "type");
        this.value = value;
        this.currency = currency;
        this.exDividendDate = exDividendDate;
        this.dividendDate = dividendDate;
        this.type = type;
        this.estimatedDate = estimatedDate;
        this.isValueEstimated = isValueEstimated;
    }

    // Defaults: estimatedDate = null, isValueEstimated = false
    public Payout(float value, Currency2 currency, Long exDividendDate, Long dividendDate, PayoutType type, Long estimatedDate, boolean isValueEstimated, int mask, DefaultConstructorMarker defaultConstructorMarker)
    {
        // Bit 0x20 selects the default for the sixth argument and bit 0x40 for the seventh; other
        // bits are ignored. Example: mask 0x60 yields a null estimatedDate and a false
        // isValueEstimated, while mask 0x20 nulls only the date and keeps the flag that was
        // passed.
        this(value, currency, exDividendDate, dividendDate, type, (mask & 0x20) != 0 ? null : estimatedDate, (mask & 0x40) != 0 ? false : isValueEstimated);
    }

    public final Currency2 getCurrency()
    {
        return currency;
    }

    public final Long getDividendDate()
    {
        return dividendDate;
    }

    public final Long getEstimatedDate()
    {
        return estimatedDate;
    }

    public final Long getExDividendDate()
    {
        return exDividendDate;
    }

    public final PayoutType getType()
    {
        return type;
    }

    public final float getValue()
    {
        return value;
    }

    @Override
    public final boolean equals(Object other)
    {
        if(this == other) return true;
        if(!(other instanceof Payout)) return false;
        Payout otherPayout = (Payout) other;
        // value is compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f;
        // currency and type are compared by identity as enum constants.
        if(Float.compare(value, otherPayout.value) != 0) return false;
        if(currency != otherPayout.currency) return false;
        if(!Intrinsics.b(exDividendDate, otherPayout.exDividendDate)) return false;
        if(!Intrinsics.b(dividendDate, otherPayout.dividendDate)) return false;
        if(type != otherPayout.type) return false;
        if(!Intrinsics.b(estimatedDate, otherPayout.estimatedDate)) return false;

        return isValueEstimated == otherPayout.isValueEstimated;
    }

    public final boolean isValueEstimated()
    {
        return isValueEstimated;
    }

    public final int hashCode()
    {
        // Each field is added, then the total is multiplied by 31, with 0 for a null and 1 or 0
        // for the flag. Example: value 0.0f with every nullable field null gives type.hashCode() *
        // 961, plus 1 when the value is estimated.
        int hashResult = Float.floatToIntBits(this.value) * 31;
        hashResult = hashResult + (this.currency == null ? 0 : this.currency.hashCode());

        hashResult = hashResult * 31;
        int exDividendDateHashCode = this.exDividendDate == null ? 0 : this.exDividendDate.hashCode();
        hashResult = hashResult + exDividendDateHashCode;

        hashResult = hashResult * 31;
        int dividendDateHashCode = this.dividendDate == null ? 0 : this.dividendDate.hashCode();
        hashResult = hashResult + dividendDateHashCode;
        // The type term is the enum's identity hash, so the whole result differs between runs and
        // must not be stored.
        hashResult = ((hashResult * 31) + this.type.hashCode()) * 31;
        int estimatedDateHashCode = this.estimatedDate != null ? this.estimatedDate.hashCode() : 0;
        hashResult = (hashResult + (estimatedDateHashCode)) * 31;

        return hashResult + (this.isValueEstimated ? 1 : 0);
    }

    public final String toString()
    {
        float value = this.value;
        Currency2 currency = this.currency;
        Long exDividendDate = this.exDividendDate;
        Long dividendDate = this.dividendDate;
        PayoutType type = this.type;
        Long estimatedDate = this.estimatedDate;
        boolean isValueEstimated = this.isValueEstimated;

        return "Payout(value=" + value + ", currency=" + currency + ", exDividendDate=" + exDividendDate + ", dividendDate=" + dividendDate + ", type=" + type + ", estimatedDate=" + estimatedDate + ", isValueEstimated=" + isValueEstimated + ")";
    }
}
