/*
 * Immutable, serializable snapshot of one instrument. It holds identity fields (symbol, company
 * name, region, currency, market, exchange, id) together with the latest price, its time, the
 * price change, an optional price hint, optional bond data and a sync time. Instances are never
 * modified: copy and copy$default build new ones, and copy$default uses a bit mask to choose which
 * fields to keep. The nested Companion builds ids from a region's code and a symbol and parses
 * them back; the static wrappers expose its parsers. equals and hashCode cover every field,
 * including syncDatetime.
 */
package app.model3;

import com.velleto.investgeros.markets.data.type.Market;

import app.market.Currency2;
import app.market.Exchange2;

import dy.k_2;
import dy.s_2;

import java.io.Serializable;

import qx.p_2;

import v00.m_2;

public final class Ticker2 implements Serializable {

    /**
     * Single shared instance; the static wrappers and the mask constructor all call through it.
     */
    public static final Companion Companion = new Companion(null);

    /** Companion.symbolOf, for callers that read it as a static. */
    public static String symbolFromId(String tickerId) {
        return Companion.symbolOf(tickerId);
    }

    /** Companion.marketRegionOf, for callers that read it as a static. */
    public static Exchange2 marketRegionFromId(String tickerId) {
        return Companion.marketRegionOf(tickerId);
    }

    private final String companyName;
    private final Currency2 currency;
    private final String exchange;
    private final String id;
    private final float lastPrice;
    private final long lastDatetime;
    private final float priceChange;
    private final Market market;
    private final Exchange2 marketRegion;
    /**
     * priceHint, bond and exchange are the reference fields the constructor does not pass to
     * s_2.g, and equals and hashCode allow them to be null.
     */
    private final Integer priceHint;
    /**
     * This value is part of equals and hashCode, so two otherwise identical snapshots synced at
     * different times are unequal.
     */
    private final long syncDatetime;
    private final String symbol;
    private final Bond bond;


    /**
     * Six parameters go through s_2.g before any field is set: symbol, companyName, marketRegion,
     * currency, market and id.
     */
    public Ticker2(String symbol, String companyName, Exchange2 marketRegion, Currency2 currency, float lastPrice, long lastDatetime, float priceChange, Market market, Integer priceHint, Bond bond, long syncDatetime, String exchange, String id) {
        s_2.g(symbol, "symbol");
        s_2.g(companyName, "companyName");
        s_2.g(marketRegion, "marketRegion");
        s_2.g(currency, "currency");
        s_2.g(market, "market");
        s_2.g(id, "id");
        this.symbol = symbol;
        this.companyName = companyName;
        this.marketRegion = marketRegion;
        this.currency = currency;
        this.lastPrice = lastPrice;
        this.lastDatetime = lastDatetime;
        this.priceChange = priceChange;
        this.market = market;
        this.priceHint = priceHint;
        this.bond = bond;
        this.syncDatetime = syncDatetime;
        this.exchange = exchange;
        this.id = id;
    }

    /**
     * Each mask bit, from 1 for symbol doubling up to 4096 for id, keeps the existing field
     * instead of the argument; the last parameter is ignored. Example: mask 8143 is all thirteen
     * bits (8191) minus 16 and 32, so only lastPrice and lastDatetime are replaced.
     */
    public static /* synthetic */ Ticker2 copy$default(Ticker2 ticker, String symbol, String companyName, Exchange2 marketRegion, Currency2 currency, float lastPrice, long lastDatetime, float priceChange, Market market, Integer priceHint, Bond bond, long syncDatetime, String exchange, String id, int mask, Object unused) {
        return ticker.copy((mask & 1) != 0 ? ticker.symbol : symbol, (mask & 2) != 0 ? ticker.companyName : companyName, (mask & 4) != 0 ? ticker.marketRegion : marketRegion, (mask & 8) != 0 ? ticker.currency : currency, (mask & 16) != 0 ? ticker.lastPrice : lastPrice, (mask & 32) != 0 ? ticker.lastDatetime : lastDatetime, (mask & 64) != 0 ? ticker.priceChange : priceChange, (mask & 128) != 0 ? ticker.market : market, (mask & 256) != 0 ? ticker.priceHint : priceHint, (mask & 512) != 0 ? ticker.bond : bond, (mask & 1024) != 0 ? ticker.syncDatetime : syncDatetime, (mask & 2048) != 0 ? ticker.exchange : exchange, (mask & 4096) != 0 ? ticker.id : id);
    }

    /**
     * Repeats the constructor's s_2.g calls and returns a new instance, leaving this object
     * unchanged.
     */
    public final Ticker2 copy(String symbol, String companyName, Exchange2 marketRegion, Currency2 currency, float lastPrice, long lastDatetime, float priceChange, Market market, Integer priceHint, Bond bond, long syncDatetime, String exchange, String id) {
        s_2.g(symbol, "symbol");
        s_2.g(companyName, "companyName");
        s_2.g(marketRegion, "marketRegion");
        s_2.g(currency, "currency");
        s_2.g(market, "market");
        s_2.g(id, "id");
        return new Ticker2(symbol, companyName, marketRegion, currency, lastPrice, lastDatetime, priceChange, market, priceHint, bond, syncDatetime, exchange, id);
    }

    public final Bond getBond() {
        return this.bond;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final Currency2 getCurrency() {
        return this.currency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ticker2)) {
            return false;
        }
        Ticker2 ticker = (Ticker2) other;
        // The float fields use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, which
        // agrees with floatToIntBits in hashCode. marketRegion, currency and market are compared
        // with ==.
        return s_2.b(this.symbol, ticker.symbol) && s_2.b(this.companyName, ticker.companyName) && this.marketRegion == ticker.marketRegion && this.currency == ticker.currency && Float.compare(this.lastPrice, ticker.lastPrice) == 0 && this.lastDatetime == ticker.lastDatetime && Float.compare(this.priceChange, ticker.priceChange) == 0 && this.market == ticker.market && s_2.b(this.priceHint, ticker.priceHint) && s_2.b(this.bond, ticker.bond) && this.syncDatetime == ticker.syncDatetime && s_2.b(this.exchange, ticker.exchange) && s_2.b(this.id, ticker.id);
    }

    public final String getExchange() {
        return this.exchange;
    }

    public final String getId() {
        return this.id;
    }

    public final long getLastDatetime() {
        return this.lastDatetime;
    }

    public final float getLastPrice() {
        return this.lastPrice;
    }

    public final Market getMarket() {
        return this.market;
    }

    public final Exchange2 getMarketRegion() {
        return this.marketRegion;
    }

    public final float getPriceChange() {
        return this.priceChange;
    }

    public final Integer getPriceHint() {
        return this.priceHint;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    public final long getSyncDatetime() {
        return this.syncDatetime;
    }

    @Override
    public int hashCode() {
        // Fields are folded with multiplier 31 in constructor order. priceHint, bond and exchange
        // add 0 when null, while the other object fields are dereferenced directly.
        int hashCode = ((((((((((((((this.symbol.hashCode() * 31) + this.companyName.hashCode()) * 31) + this.marketRegion.hashCode()) * 31) + this.currency.hashCode()) * 31) + Float.floatToIntBits(this.lastPrice)) * 31) + Long.hashCode(this.lastDatetime)) * 31) + Float.floatToIntBits(this.priceChange)) * 31) + this.market.hashCode()) * 31;
        Integer priceHint = this.priceHint;
        int hashCode2 = (hashCode + (priceHint == null ? 0 : priceHint.hashCode())) * 31;
        Bond bond = this.bond;
        int hashCode3 = (((hashCode2 + (bond == null ? 0 : bond.hashCode())) * 31) + Long.hashCode(this.syncDatetime)) * 31;
        String exchange = this.exchange;
        return ((hashCode3 + (exchange == null ? 0 : exchange.hashCode())) * 31) + this.id.hashCode();
    }

    @Override
    public String toString() {
        return "Ticker(symbol=" + this.symbol + ", companyName=" + this.companyName + ", marketRegion=" + this.marketRegion + ", currency=" + this.currency + ", lastPrice=" + this.lastPrice + ", lastDatetime=" + this.lastDatetime + ", priceChange=" + this.priceChange + ", market=" + this.market + ", priceHint=" + this.priceHint + ", bond=" + this.bond + ", syncDatetime=" + this.syncDatetime + ", exchange=" + this.exchange + ", id=" + this.id + ')';
    }

    /**
     * Holds the id helpers. The public constructor takes a marker it ignores and only delegates to
     * the private constructor.
     */
    public static final class Companion  {
        public Companion(k_2 marker) {
            this();
        }

        private Companion() {
        }

        // A ticker id has the form "<region code>.<symbol>"
        public final Exchange2 marketRegionOf(String tickerId) {
            s_2.g(tickerId, "tickerId");
            // Takes element 0 of the list from m_2.D0 and resolves it with
            // Exchange2.Companion.fromCode. Nothing is caught here, so any exception from either
            // call reaches the caller, unlike in symbolOf.
            return Exchange2.Companion.fromCode((String) m_2.D0(tickerId, new String[]{"."}, false, 0, 6, null).get(0));
        }

        // Drops the region prefix; falls back to the whole id if it cannot be split
        public final String symbolOf(String tickerId) {
            s_2.g(tickerId, "tickerId");
            // The catch covers any Exception from the m_2 and p_2 calls; Errors still propagate.
            try {
                return p_2.p0(p_2.Y(m_2.D0(tickerId, new String[]{"."}, false, 0, 6, null), 1), ".", null, null, 0, null, null, 62, null);
            } catch (Exception e) {
                return tickerId;
            }
        }

        public final String buildTickerId(String symbol, Exchange2 marketRegion) {
            s_2.g(symbol, "symbol");
            s_2.g(marketRegion, "marketRegion");
            // With a String code such as "R" and the symbol "ABC", the result is "R.ABC". A symbol
            // that itself contains '.' yields an id with several dots.
            return marketRegion.getCode() + '.' + symbol;
        }
    }

    // Default-argument constructor: mask bits select defaults for exchange and id
    public Ticker2(String symbol, String companyName, Exchange2 marketRegion, Currency2 currency, float lastPrice, long lastDatetime, float priceChange, Market market, Integer priceHint, Bond bond, long syncDatetime, String exchange, String id, int mask, k_2 marker) {
        // Bits 2048 and 4096 sit at the same positions copy$default uses for exchange and id;
        // other bits and marker are ignored. The default id comes from Companion.buildTickerId,
        // which passes symbol and marketRegion to s_2.g before this constructor does.
        this(symbol, companyName, marketRegion, currency, lastPrice, lastDatetime, priceChange, market, priceHint, bond, syncDatetime, (mask & 2048) != 0 ? null : exchange, (mask & 4096) != 0 ? Companion.buildTickerId(symbol, marketRegion) : id);
    }


}
