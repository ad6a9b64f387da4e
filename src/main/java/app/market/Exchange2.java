package app.market;

import com.velleto.investgeros.core.exceptions.UnknownTypeException;
import com.velleto.investgeros.markets.data.type.Market;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A market region: where a ticker is listed. Its code is the prefix of the ticker ids of the
 * region ("code.symbol", see Ticker2.Companion.buildTickerId); its id is what the database keeps.
 * Each market the region lists maps to the providers (Exchange values, each one MarketProvider)
 * that list its tickers, fetch their prices and data, and fill missing prices.
 */
public enum Exchange2 {
    USA(7, true, Market.STOCK, DefaultExchanges.getUsaSource(), Market.ETF, DefaultExchanges.getUsaSource()),
    MOEX(1, true, Market.STOCK, DefaultExchanges.getMoexSource(), Market.ETF, DefaultExchanges.getMoexSource(),
            Market.BOND, DefaultExchanges.getMoexSource()),
    LONDON(13, true, Market.STOCK, DefaultExchanges.getLondonSource(), Market.ETF, DefaultExchanges.getLondonSource()),
    GERMANY(14, true, Market.STOCK, DefaultExchanges.getGermanySource(), Market.ETF, DefaultExchanges.getGermanySource()),
    JAPAN(19, true, Market.STOCK, DefaultExchanges.getJapanSource(), Market.ETF, DefaultExchanges.getJapanSource()),
    YAHOO(11, false, Market.STOCK, DefaultExchanges.getYahooSource(), Market.ETF, DefaultExchanges.getYahooSource(),
            Market.INDEX, DefaultExchanges.getYahooSource(), Market.CURRENCY, DefaultExchanges.getYahooSource(),
            Market.COMMODITIES, DefaultExchanges.getYahooSource(), Market.CRYPTO, DefaultExchanges.getYahooSource(),
            Market.BOND, DefaultExchanges.getYahooSource(), Market.FUND, DefaultExchanges.getYahooSource()),
    MOEX_OFZ(16, false, Market.BOND, DefaultExchanges.getMoexSource()),
    MOEX_EUROBONDS(20, false, Market.BOND, DefaultExchanges.getMoexSource()),
    MOEX_EURO(21, false, Market.STOCK, DefaultExchanges.getMoexSource(), Market.BOND, DefaultExchanges.getMoexSource()),
    GENERAL_GOV_BONDS(15, false, Market.BOND, DefaultExchanges.getGovBondsSource()),
    US_TREASURY(17, false, Market.BOND, DefaultExchanges.getUsTreasurySource()),
    QUOTE_MEDIA(22, false, Market.STOCK, DefaultExchanges.getQuoteMediaSource(), Market.ETF, DefaultExchanges.getQuoteMediaSource()),
    PRIVIVIO(23, false, Market.STOCK, DefaultExchanges.getPrivivioSource(), Market.ETF, DefaultExchanges.getPrivivioSource(),
            Market.BOND, DefaultExchanges.getPrivivioSource(), Market.FUND, DefaultExchanges.getPrivivioSource()),
    INVESTING(25, false, Market.STOCK, DefaultExchanges.getInvestingSource(), Market.ETF, DefaultExchanges.getInvestingSource(),
            Market.INDEX, DefaultExchanges.getInvestingSource(), Market.BOND, DefaultExchanges.getInvestingSource(),
            Market.FUND, DefaultExchanges.getInvestingSource()),
    COINGECKO(27, false, Market.CRYPTO, DefaultExchanges.getCoinGeckoSource()),
    INDICES(6, true, Market.INDEX, new Source(Exchange.INDICES, Exchange.INDICES, Exchange.INDICES, Exchange.INDICES)),
    FOREX(5, true, Market.CURRENCY, new Source(Exchange.FOREX, Exchange.FOREX, Exchange.YAHOO, Exchange.YAHOO)),
    COMMODITIES(8, true, Market.COMMODITIES, new Source(Exchange.COMMODITIES, Exchange.COMMODITIES, Exchange.YAHOO, Exchange.YAHOO)),
    BITFINEX(10, false, Market.CRYPTO, new Source(Exchange.BITFINEX, Exchange.BITFINEX, Exchange.BITFINEX, Exchange.BITFINEX)),
    BINANCE(18, false, Market.CRYPTO, new Source(Exchange.BINANCE, Exchange.BINANCE, Exchange.BINANCE, Exchange.BINANCE)),
    CASH(24, false, Market.CURRENCY, DefaultExchanges.getCashSource());

    private final int id;
    private final boolean enabled;
    private final Map<Market, MarketProviders> markets;

    Exchange2(int id, boolean enabled, Object... marketSources) {
        this.id = id;
        this.enabled = enabled;
        Map<Market, MarketProviders> map = new LinkedHashMap<>();
        for (int i = 0; i < marketSources.length; i += 2) {
            map.put((Market) marketSources[i], (MarketProviders) marketSources[i + 1]);
        }
        this.markets = Collections.unmodifiableMap(map);
    }

    public final int getId() {
        return id;
    }

    /** The code that starts the ids of this region's tickers ("yh" for YAHOO, as the demo dashboard's ids read). */
    public final String getCode() {
        return this == YAHOO ? "yh" : name();
    }

    /** The region as backups and CSV files name it: the same as its code. */
    public final String getPrefix() {
        return getCode();
    }

    /** Whether fetching all tickers (MergedMarketProvider.fetchTickersExcluding) lists this region. */
    public final boolean isEnabled() {
        return enabled;
    }

    public final Map getMarkets() {
        return markets;
    }

    public static final MarketSourceCompanion Companion = new MarketSourceCompanion();

    public static Exchange2 fromRegion(int id) {
        return Companion.fromId(id);
    }

    public static final class MarketSourceCompanion {
        private MarketSourceCompanion() {
        }

        /** Throws UnknownTypeException for an id no region has. */
        public final Exchange2 fromId(int id) {
            for (Exchange2 value : values()) {
                if (value.id == id) {
                    return value;
                }
            }
            throw new UnknownTypeException("Unsupported type '" + id + "' for Exchange2");
        }

        public final Exchange2 getById(int id) {
            return fromId(id);
        }

        /** Throws UnknownTypeException for a code no region has. */
        public final Exchange2 fromCode(String code) {
            for (Exchange2 value : values()) {
                if (value.getCode().equals(code)) {
                    return value;
                }
            }
            throw new UnknownTypeException("Unsupported type '" + code + "' for Exchange2");
        }

        public final Exchange2 fromPrefix(String prefix) {
            return fromCode(prefix);
        }

        public final Exchange2 fromName(String name) {
            return fromCode(name);
        }
    }

    /**
     * The providers of one market in a region: the listing provider lists its tickers, the
     * search provider finds them, the prices provider updates prices in batches, the ticker-data
     * provider answers single-ticker calls (candles, history, price) and the fallback provider
     * fills the prices that the others left missing.
     */
    public static class MarketProviders {
        private final Exchange listingProvider;
        private final Exchange searchProvider;
        private final Exchange pricesProvider;
        private final Exchange tickerDataProvider;
        private final Exchange fallbackPricesProvider;

        public MarketProviders(Exchange listingProvider, Exchange searchProvider, Exchange pricesProvider,
                               Exchange tickerDataProvider, Exchange fallbackPricesProvider) {
            this.listingProvider = listingProvider;
            this.searchProvider = searchProvider;
            this.pricesProvider = pricesProvider;
            this.tickerDataProvider = tickerDataProvider;
            this.fallbackPricesProvider = fallbackPricesProvider;
        }

        public final Exchange getListingProvider() {
            return listingProvider;
        }

        public final Exchange getSearchProvider() {
            return searchProvider;
        }

        public final Exchange getPricesProvider() {
            return pricesProvider;
        }

        public final Exchange getTickerDataProvider() {
            return tickerDataProvider;
        }

        public final Exchange getFallbackPricesProvider() {
            return fallbackPricesProvider;
        }
    }

    /** Providers of a data source; with four, prices and ticker data come from the same one. */
    public static final class Source extends MarketProviders {
        public Source(Exchange listingProvider, Exchange searchProvider, Exchange pricesProvider,
                      Exchange tickerDataProvider, Exchange fallbackPricesProvider) {
            super(listingProvider, searchProvider, pricesProvider, tickerDataProvider, fallbackPricesProvider);
        }

        public Source(Exchange listingProvider, Exchange searchProvider, Exchange pricesProvider,
                      Exchange fallbackPricesProvider) {
            super(listingProvider, searchProvider, pricesProvider, pricesProvider, fallbackPricesProvider);
        }
    }
}
