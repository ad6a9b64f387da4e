/*
 * Immutable quotation for one currency pair: base and quote Currency2 values plus a float rate,
 * with equals, hashCode and toString over all three. The companion factory holds no members beyond
 * its constructors.
 */
package app.model3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import dy.Intrinsics;

import app.market.Currency2;

public final class CurrencyPairQuotation
{
    public static final CurrencyPairQuotationFactory Companion = new CurrencyPairQuotationFactory(null);
    private final Currency2 base;
    private final Currency2 quote;
    private final float quotation;

    /**
     * Both currencies are required, but the quotation has no range check, so zero or negative
     * values are stored as given.
     */
    public CurrencyPairQuotation(Currency2 base, Currency2 quote, float quotation)
    {
        Intrinsics.g(base, "base");
        Intrinsics.g(quote, "quote");
        this.base = base;
        this.quote = quote;
        this.quotation = quotation;
    }

    public final Currency2 getBase()
    {
        return base;
    }

    public final float getQuotation()
    {
        return quotation;
    }

    public final Currency2 getQuote()
    {
        return quote;
    }

    public final boolean equals(Object other)
    {
        if(this == other) return true;
        if(!(other instanceof CurrencyPairQuotation)) return false;
        CurrencyPairQuotation otherCurrencyPairQuotation = (CurrencyPairQuotation) other;
        if(this.base != otherCurrencyPairQuotation.base) return false;
        if(this.quote != otherCurrencyPairQuotation.quote) return false;
        // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f apart, matching
        // floatToIntBits in hashCode.
        return Float.compare(quotation, otherCurrencyPairQuotation.quotation) == 0;
    }

    public final int hashCode()
    {
        // The chain is base * 31 + quote, then * 31 plus the bits of the rate. Both enum terms use
        // identity hashes, so results differ between runs and should not be persisted.
        int hashResult = (this.base.hashCode() * 31) + this.quote.hashCode();
        hashResult = hashResult * 31 + Float.floatToIntBits(this.quotation);

        return hashResult;
    }

    public final String toString()
    {
        return "CurrencyPairQuotation(base=" + base + ", quote=" + quote + ", quotation=" + quotation + ")";
    }

    public static final class CurrencyPairQuotationFactory
    {
        private CurrencyPairQuotationFactory() {
        }

        public CurrencyPairQuotationFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
