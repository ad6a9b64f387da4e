/*
 * Immutable record of one search result: symbol, name, exchange text, market, provider, an
 * optional currency, display text and an optional isin. The main constructor passes symbol, name,
 * exchange, market, provider and displayText to s_2.g and leaves currency and isin unchecked. The
 * mask constructor fills in defaults, then delegates to the main constructor. equals and hashCode
 * cover all eight fields, so two items that differ only in display text are distinct.
 */
package app.model3;

import com.velleto.investgeros.markets.data.type.Market;

import app.market.Currency2;
import app.market.Exchange;

import dy.k_2;
import dy.s_2;

public final class SearchItem {
    private final Currency2 currency;
    private final String displayText;
    private final String exchange;
    private final String isin;
    private final Market market;
    private final String name;
    private final Exchange provider;
    private final String symbol;

    public SearchItem(String symbol, String name, String exchange, Market market, Exchange provider, Currency2 currency, String displayText, String isin) {
        s_2.g(symbol, "symbol");
        s_2.g(name, "name");
        s_2.g(exchange, "exchange");
        s_2.g(market, "market");
        s_2.g(provider, "provider");
        s_2.g(displayText, "displayText");
        this.symbol = symbol;
        this.name = name;
        this.exchange = exchange;
        this.market = market;
        this.provider = provider;
        this.currency = currency;
        this.displayText = displayText;
        this.isin = isin;
    }

    public final Currency2 getCurrency() {
        return this.currency;
    }

    public final String getDisplayText() {
        return this.displayText;
    }

    public final String getExchange() {
        return this.exchange;
    }

    public final String getIsin() {
        return this.isin;
    }

    public final Market getMarket() {
        return this.market;
    }

    public final String getName() {
        return this.name;
    }

    public final Exchange getProvider() {
        return this.provider;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    // Default-argument constructor: mask bits select defaults for currency, displayText (the symbol) and isin
    public SearchItem(String symbol, String name, String exchange, Market market, Exchange provider, Currency2 currency, String displayText, String isin, int mask, k_2 marker) {
        // Only bits 32, 64 and 128 are read, matching the sixth to eighth parameters; the other
        // bits and marker are ignored. Example: mask 96 (32 + 64) gives a null currency and a
        // displayText equal to symbol, while isin keeps the value passed.
        this(symbol, name, exchange, market, provider, (mask & 32) != 0 ? null : currency, (mask & 64) != 0 ? symbol : displayText, (mask & 128) != 0 ? null : isin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchItem)) {
            return false;
        }
        SearchItem searchItem = (SearchItem) other;
        // market, provider and currency are compared with ==, by reference, while the String
        // fields go through s_2.b.
        return s_2.b(this.symbol, searchItem.symbol) && s_2.b(this.name, searchItem.name) && s_2.b(this.exchange, searchItem.exchange) && this.market == searchItem.market && this.provider == searchItem.provider && this.currency == searchItem.currency && s_2.b(this.displayText, searchItem.displayText) && s_2.b(this.isin, searchItem.isin);
    }

    @Override
    public int hashCode() {
        // Fields are folded with multiplier 31 in constructor order. Only currency and isin are
        // tested for null, and then they add 0; every other field is dereferenced directly.
        int hashCode = ((((((((((((this.symbol.hashCode() * 31) + this.name.hashCode()) * 31) + this.exchange.hashCode()) * 31) + this.market.hashCode()) * 31) + this.provider.hashCode()) * 31) + (this.currency == null ? 0 : this.currency.hashCode())) * 31) + this.displayText.hashCode()) * 31;
        String isin = this.isin;
        return hashCode + (isin != null ? isin.hashCode() : 0);
    }

    @Override
    public String toString() {
        String symbol = this.symbol;
        String name = this.name;
        String exchange = this.exchange;
        Market market = this.market;
        Exchange provider = this.provider;
        Currency2 currency = this.currency;
        String displayText = this.displayText;
        String isin = this.isin;
        return "SearchItem(symbol=" + symbol + ", name=" + name + ", exchange=" + exchange + ", market=" + market + ", provider=" + provider + ", currency=" + currency + ", displayText=" + displayText + ", isin=" + isin + ")";
    }
}
