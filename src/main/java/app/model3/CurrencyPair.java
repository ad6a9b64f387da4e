/*
 * Ordered pair of two Currency2 values whose text id is built as BASE/QUOTE from the enum names;
 * the factory parses such text back into a pair. getUsdRoutes expresses a pair as one or two pairs
 * that each have USD on a side. equals and hashCode depend only on the two currencies.
 */
package app.model3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import dy.Intrinsics;

import java.util.List;

import app.market.Currency2;

import qx.CollectionsKt;

import v00.StringsKt;

public final class CurrencyPair
{
    public static final CurrencyPairFactory Companion = new CurrencyPairFactory(null);
    private final Currency2 base;
    private final Currency2 quote;

    public CurrencyPair(Currency2 base, Currency2 quote)
    {
        Intrinsics.g(base, "base");
        Intrinsics.g(quote, "quote");
        this.base = base;
        this.quote = quote;
    }

    public final Currency2 getBase()
    {
        return base;
    }

    public final String getPairId()
    {
        return CurrencyPair.Companion.format(this.base, this.quote);
    }

    public final Currency2 getQuote()
    {
        return quote;
    }

    // Pairs without USD on either side are split into two legs through USD
    public final List getUsdRoutes()
    {
        Currency2 base = this.base;
        Currency2 usd = Currency2.USD;

        // A pair with USD on either side, including USD/USD, is returned as its own single entry.
        if(base == usd || this.quote == usd)
            return CollectionsKt.e(this);

        // The first leg is base/USD and the second is USD/quote, in that order.
        return CollectionsKt.n(new CurrencyPair[]{new CurrencyPair(base, usd), new CurrencyPair(usd, this.quote)});
    }

    public final boolean equals(Object other)
    {
        if(this == other) return true;
        if(!(other instanceof CurrencyPair)) return false;
        CurrencyPair otherCurrencyPair = (CurrencyPair) other;
        if(this.base != otherCurrencyPair.base) return false;
        return this.quote == otherCurrencyPair.quote;
    }

    public final int hashCode()
    {
        int hashResult1 = this.base.hashCode();
        // Enum hashCode is the identity hash, so this value is stable within a process but can
        // change between runs.
        int hashResult = (hashResult1 * 31) + this.quote.hashCode();

        return hashResult;
    }

    public final String toString()
    {
        return "CurrencyPair(base=" + base + ", quote=" + quote + ")";
    }

    public static final class CurrencyPairFactory
    {
        private CurrencyPairFactory() {
        }

        public CurrencyPairFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String format(Currency2 base, Currency2 quote)
        {
            Intrinsics.g(base, "base");
            Intrinsics.g(quote, "quote");
            // For base USD, the id is "USD/" followed by the quote's enum name; parse passes the
            // same "/" separator to StringsKt.D0.
            return base.name() + '/' + quote.name();
        }

        public final CurrencyPair parse(String pairId)
        {
            Intrinsics.g(pairId, "pairId");
            List splitStringArray = StringsKt.D0(pairId, new String[]{"/"}, false, 0, 6, null);
            // Currency2.valueOf throws IllegalArgumentException for text that is not an exact
            // constant name, and get(1) throws IndexOutOfBoundsException if the list has fewer
            // than two entries.
            Currency2 base = Currency2.valueOf((String) splitStringArray.get(0));
            Currency2 quote = Currency2.valueOf((String) splitStringArray.get(1));
            return new CurrencyPair(base, quote);
        }
    }
}
