/*
 * Stateless string helpers, reached through INSTANCE, that take apart and rebuild ticker ids and
 * "SYMBOL/CURRENCY" pairs.
 */
package app.markets.coingecko;

import app.market.Currency2;
import app.market.Exchange;
import app.model3.Ticker2;

import dy.s_2;

import java.util.Locale;

import qx.p_2;

import v00.m_2;

/**
 * Helpers for CoinGecko ticker ids ("id.symbol") and currency pairs ("SYMBOL/CURRENCY").
 */
public final class TickerMapper {
    public static final TickerMapper INSTANCE = new TickerMapper();
    private TickerMapper() { }

    /**
     * Splits on "." and returns the piece at index 1, or null if there is no dot: "x.bitcoin" →
     * "bitcoin", "x.bitcoin.y" → "bitcoin", "bitcoin" → null.
     */
    public String getMarketPart(String tickerId) {
        s_2.g(tickerId, "tickerId");
        return (String)p_2.j0(m_2.D0(tickerId, new String[] { "." }, false, 0, 6, (Object)null), 1);
    }

    /**
     * Joins id and symbol with "." and lets Ticker2 add the COINGECKO exchange.
     */
    public String buildTickerId(String id, String symbol) {
        s_2.g(id, "id");
        s_2.g(symbol, "symbol");
        final String tickerId = id + "." + symbol;
        return Ticker2.Companion.buildTickerId(tickerId, app.market.Exchange2.COINGECKO);
    }

    /**
     * Returns the piece after the first "/", e.g. "BTC/EUR" → "EUR". With no "/", the default is
     * "USD".
     */
    public String getQuoteCurrency(String wrapped) {
        s_2.g(wrapped, "wrapped");
        final String currency = (String)p_2.j0(m_2.D0(wrapped, new String[] { "/" }, false, 0, 6, (Object)null), 1);
        return (currency == null) ? "USD" : currency;
    }

    /**
     * Keeps the text before the first "/" plus currencySymbol, e.g. "BTC/EUR" with "EUR" → "BTC".
     * When that marker is missing or at index 0, the input comes back unchanged.
     */
    public String stripCurrency(String wrapped, String currencySymbol) {
        s_2.g(wrapped, "wrapped");
        s_2.g(currencySymbol, "currencySymbol");
        final int index = m_2.a0(wrapped, "/" + currencySymbol, 0, false, 6, (Object)null);
        return (index > 0) ? m_2.f1(wrapped, index) : wrapped;
    }

    /**
     * Upper-cases the symbol and appends the enum name, e.g. "btc" with EUR → "BTC/EUR".
     */
    public String formatPair(final String symbol, final Currency2 currency) {
        s_2.g(symbol, "symbol");
        s_2.g(currency, "currency");
        String upperCase = symbol.toUpperCase(Locale.ROOT);
        s_2.f(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        return upperCase + '/' + currency.name();
    }
}
