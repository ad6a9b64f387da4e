/*
 * Holds the shared Exchange2.Source instances, each built from a fixed list of Exchange values.
 * Seven are created when the class initializes and are returned as they are. Six others wrap their
 * construction in a Kotlin Lazy, so each is built on the first call to its getter and then cached.
 * Each lazy getter goes through a private accessor that reads the Lazy and casts its untyped
 * value. The class is abstract with only static members, so it is used without an instance.
 */
package app.market;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DefaultExchanges {
    /**
     * The USA and cash sources pass five exchanges and every other source passes four, so
     * Exchange2.Source accepts both counts.
     */
    private static final Exchange2.Source usaSource =
            new Exchange2.Source(Exchange.USA, Exchange.USA, Exchange.YAHOO, Exchange.YAHOO, Exchange.YAHOO);
    /**
     * London, Germany and Japan put their own exchange in the first two slots and BRADAZO in the
     * last two.
     */
    private static final Exchange2.Source londonSource =
            new Exchange2.Source(Exchange.XLON, Exchange.XLON, Exchange.BRADAZO, Exchange.BRADAZO);
    private static final Exchange2.Source germanySource =
            new Exchange2.Source(Exchange.GERMANY, Exchange.GERMANY, Exchange.BRADAZO, Exchange.BRADAZO);
    private static final Exchange2.Source japanSource =
            new Exchange2.Source(Exchange.JAPAN, Exchange.JAPAN, Exchange.BRADAZO, Exchange.BRADAZO);
    /**
     * A single-exchange source repeats the same value in every slot.
     */
    private static final Exchange2.Source govBondsSource =
            new Exchange2.Source(Exchange.GENERAL_GOV_BONDS, Exchange.GENERAL_GOV_BONDS,
                    Exchange.GENERAL_GOV_BONDS, Exchange.GENERAL_GOV_BONDS);
    private static final Exchange2.Source treasurySource =
            new Exchange2.Source(Exchange.US_TREASURY, Exchange.US_TREASURY,
                    Exchange.US_TREASURY, Exchange.US_TREASURY);
    private static final Exchange2.Source yahooSource =
            new Exchange2.Source(Exchange.YAHOO, Exchange.YAHOO, Exchange.YAHOO, Exchange.YAHOO);

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build one instance;
     * after that, getValue returns the cached Source.
     */
    private static final Lazy quoteMediaSourceLazy = LazyKt.lazy(() -> {
        return new Exchange2.Source(Exchange.QUOTEMEDIA, Exchange.QUOTEMEDIA, Exchange.QUOTEMEDIA, Exchange.QUOTEMEDIA);
    });
    private static final Lazy privivioSourceLazy = LazyKt.lazy(() -> {
        return new Exchange2.Source(Exchange.PRIVIVIO, Exchange.PRIVIVIO, Exchange.PRIVIVIO, Exchange.PRIVIVIO);
    });
    private static final Lazy cashSourceLazy = LazyKt.lazy(() -> {
        return new Exchange2.Source(Exchange.CASH, Exchange.CASH, Exchange.CASH,
                Exchange.CASH, Exchange.CASH);
    });
    private static final Lazy investingSourceLazy = LazyKt.lazy(() -> {
        return new Exchange2.Source(Exchange.INVESTING, Exchange.INVESTING, Exchange.INVESTING, Exchange.INVESTING);
    });
    private static final Lazy coinGeckoSourceLazy = LazyKt.lazy(() -> {
        return new Exchange2.Source(Exchange.COINGECKO, Exchange.COINGECKO, Exchange.COINGECKO, Exchange.COINGECKO);
    });
    private static final Lazy moexSourceLazy =
            LazyKt.lazy(() -> new Exchange2.Source(Exchange.MOEX, Exchange.MOEX, Exchange.MOEX, Exchange.MOEX));

    /**
     * Eager getters return the same static instance on every call, so callers share it and
     * identity comparison holds.
     */
    public static final Exchange2.Source getUsaSource() {
        return usaSource;
    }

    public static final Exchange2.Source getLondonSource() {
        return londonSource;
    }

    public static final Exchange2.Source getGermanySource() {
        return germanySource;
    }

    public static final Exchange2.Source getJapanSource() {
        return japanSource;
    }

    public static final Exchange2.Source getGovBondsSource() {
        return govBondsSource;
    }

    public static final Exchange2.Source getUsTreasurySource() {
        return treasurySource;
    }

    public static final Exchange2.Source getYahooSource() {
        return yahooSource;
    }

    /**
     * The cast is needed because the Lazy fields are raw. The first call here triggers
     * construction of the MOEX source.
     */
    public static final Exchange2.Source getMoexSource() {
        return (Exchange2.Source) lazyMoexSource();
    }

    public static final Exchange2.Source getQuoteMediaSource() {
        return (Exchange2.Source) lazyQuoteMediaSource();
    }

    public static final Exchange2.Source getPrivivioSource() {
        return (Exchange2.Source) lazyPrivivioSource();
    }

    public static final Exchange2.Source getCashSource() {
        return (Exchange2.Source) lazyCashSource();
    }

    public static final Exchange2.Source getInvestingSource() {
        return (Exchange2.Source) lazyInvestingSource();
    }

    public static final Exchange2.Source getCoinGeckoSource() {
        return (Exchange2.Source) lazyCoinGeckoSource();
    }
    ///////////////////////////// LAZY ACCESSORS /////////////////////////////

    private static final Exchange2.Source lazyMoexSource() {
        // Each accessor reads only its own Lazy, so building one source never forces the others.
        return (Exchange2.Source) moexSourceLazy.getValue();
    }

    private static final Exchange2.Source lazyQuoteMediaSource() {
        return (Exchange2.Source) quoteMediaSourceLazy.getValue();
    }

    private static final Exchange2.Source lazyPrivivioSource() {
        return (Exchange2.Source) privivioSourceLazy.getValue();
    }

    private static final Exchange2.Source lazyCashSource() {
        return (Exchange2.Source) cashSourceLazy.getValue();
    }

    private static final Exchange2.Source lazyInvestingSource() {
        return (Exchange2.Source) investingSourceLazy.getValue();
    }

    private static final Exchange2.Source lazyCoinGeckoSource() {
        return (Exchange2.Source) coinGeckoSourceLazy.getValue();
    }
}
