/*
 * Builds JSON scan queries for a market type, sends them with a location to the scan API, and
 * turns each response row into a Ticker2. fetchTickers picks security types from the market: STOCK
 * asks for DR and STOCK, ETF for FUND, and BOND for CFD using a fixed bond template. It then hands
 * a TickerMapper to the result of api.scan. The mapper reads ten response columns by position, so
 * it must stay aligned with the shared columns list. Update times are adjusted by a streaming
 * delay read from update_mode and cached per string in a concurrent map shared by all mapping
 * runs. fetchCountryCandles routes STOCK and ETF requests by country and gives every other market
 * the default unsupported result.
 */
package app.tradingview;

import app.market.Currency2;
import app.market.Exchange2;
import app.market.Market2;

import com.velleto.investgeros.markets.data.type.Market;
import com.velleto.investgeros.markets.exceptions.NotSupportedMarketException;
import com.velleto.investgeros.markets.providers.tradingview.data.bean.TradingViewScanDataBean;
import com.velleto.investgeros.markets.providers.tradingview.data.bean.TradingViewScanResponseBean;

import app.dateformat.DateFormats;

import cy.l_2;

import dy.k_2;
import dy.q0_2;
import dy.s_2;
import dy.u_2;

import app.ui.TextUtilsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import app.reactive.x_2;

import qx.p_2;
import qx.t0_2;

import app.analytics.ErrorLogger;

import v00.j_2;
import v00.m_2;

import app.model3.Bond;
import app.model3.Ticker2;

import app.marketdata.ProviderByCountry;

public final class TradingViewProvider implements ProviderByCountry {
    public static final Companion Companion = new Companion(null);
    /**
     * Receives the scan location and the JSON query; a TickerMapper is attached to what it
     * returns.
     */
    private final TradingViewScanApi api;
    private final ErrorLogger crashReporter;
    /**
     * Twelve hours, or 43,200,000 ms. A row time older than this, measured against the fetch time,
     * is kept as is instead of being replaced by a delay-adjusted fetch time.
     */
    private final long cacheTtlMillis;
    /**
     * Cache from update_mode string to delay in milliseconds, shared by every mapping run of this
     * provider. Only delayed_streaming_ values are stored, so other strings are checked again on
     * each call.
     */
    private final ConcurrentHashMap<String, Long> streamingDelays;
    /**
     * Pattern text used by normalizeName; it targets the part of a UK description that starts at "
     * ORD " and runs to the end.
     */
    private final j_2 suffixPattern;

    /**
     * Holds the JSON query text; QueryBuilder.instance is its only instance because the
     * constructor is private.
     */
    static final class QueryBuilder {

        public static final QueryBuilder instance = new QueryBuilder();

        /**
         * Ten columns requested by both queries. TickerMapper reads response columns by these
         * positions, 0 to 9, so adding, removing or reordering names here shifts every index it
         * uses.
         */
        private static final String columns = "\"name\",\n\"description\",\n\"close\",\n\"change_abs\",\n\"type\",\n\"time\",\n\"maturity_date\",\n\"pricescale\",\n\"coupon\",\n\"update_mode\"";

        /**
         * Fixed query used for BOND markets. It keeps bond-sector rows with a non-empty
         * forex_priority whose description matches YIELD$, sorts by index_priority ascending and
         * takes range 0 to 300, so the caller's sort and limit are ignored.
         */
        private static final String scanTemplate = m_2.f("\n{\n    \"filter\": [\n        {\n            \"left\": \"forex_priority\",\n            \"operation\": \"nempty\"\n        },\n        {\n            \"left\": \"sector\",\n            \"operation\": \"equal\",\n            \"right\": \"bond\"\n        },\n        {\n            \"left\": \"description\",\n            \"operation\": \"match\",\n            \"right\": \"YIELD$\"\n        }\n    ],\n    \"options\": {\n        \"lang\": \"en\"\n    },\n    \"symbols\": {\n        \"query\": {\n            \"types\": []\n        },\n        \"tickers\": []\n    },\n    \"columns\": [ " + columns + " ],\n    \"sort\": {\n        \"sortBy\": \"index_priority\",\n        \"sortOrder\": \"asc\"\n    },\n    \"range\": [\n        0,\n        300\n    ]\n}\n    ");

        /**
         * Builds the stock and fund query: name must be non-empty, type must be in the given list
         * and subtype in a fixed set, and results are sorted by the given alias and direction over
         * range 0 to limit. For example, DR and STOCK with VALUE_TRADED, DESC and 50 give types
         * "dr" and "stock", sortBy Value.Traded, sortOrder desc and range [0, 50]. An empty list
         * leaves the type list empty.
         */
        public final String buildQuery(List<? extends SecurityType> marketTypes, SortBy sortBy, SortOrder sortOrder, int limit) {

            // Turns one SecurityType into its quoted lowercase name, such as STOCK into "stock",
            // for the in_range list; invoke adapts it to the l_2 form that p_2.p0 takes.
            final class SymbolQuoter extends u_2 implements l_2 {


                SymbolQuoter() {
                    super(1);
                }

      //quotes each security type String
                public final CharSequence quote(SecurityType it) {
                    return "\"" + TextUtilsKt.toLowerCaseLocale(it.toString()) + "\"";
                }

                @Override
                public Object invoke(Object o) {
                    return quote((SecurityType) o);
                }
            }
            s_2.g(marketTypes, "marketTypes");
            s_2.g(sortBy, "sortBy");
            s_2.g(sortOrder, "sortOrder");
            // p_2.p0 receives the types, "," and a SymbolQuoter; its result is inserted as the
            // type in_range list.
            String joinToString$default = p_2.p0(marketTypes, ",", null, null, 0, null, new SymbolQuoter(), 30, null);
            String sortOrderLowercase = TextUtilsKt.toLowerCaseLocale(sortOrder.toString());
            return m_2.f("\n            {\n  \"filter\": [\n    {\n      \"left\": \"name\",\n      \"operation\": \"nempty\"\n    },\n    {\n      \"left\": \"type\",\n      \"operation\": \"in_range\",\n      \"right\": [ " + joinToString$default + " ]\n    },\n    {\n      \"left\": \"subtype\",\n      \"operation\": \"in_range\",\n      \"right\": [\n        \"common\",\n        \"\",\n        \"etf\",\n        \"unit\",\n        \"mutual\",\n        \"money\",\n        \"reit\",\n        \"trust\"\n      ]\n    }\n  ],\n  \"options\": {\n    \"lang\": \"en\"\n  },\n  \"symbols\": {\n    \"query\": {\n      \"types\": []\n    },\n    \"tickers\": []\n  },\n  \"columns\": [ " + columns + " ],\n  \"sort\": {\n    \"sortBy\": \"" + sortBy.getAlias() + "\",\n    \"sortOrder\": \"" + sortOrderLowercase + "\"\n  },\n  \"range\": [\n    0,\n    " + limit + "\n  ]\n}\n        ");
        }

        public final String getScanTemplate() {
            return scanTemplate;
        }

        private QueryBuilder() {
        }
    }
    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(k_2 defaultConstructorMarker) {
            this();
        }
    }
    /**
     * Converts one scan response into a list of Ticker2, one per data row, using the region,
     * market and location fixed when fetchTickers created it.
     */
    final class TickerMapper extends u_2 implements l_2 {
        private final Exchange2 marketRegion;
        private final Market market;
        private final Location location;

        public TickerMapper(Exchange2 marketRegion, Market market, Location location) {
            super(1);
            this.marketRegion = marketRegion;
            this.market = market;
            this.location = location;
        }

        public final List<Ticker2> map(TradingViewScanResponseBean response) {
            s_2.g(response, "response");
            // One timestamp covers the whole response, so every row's delay adjustment uses the
            // same fetch time.
            long fetchedAt = System.currentTimeMillis();
            Iterable<TradingViewScanDataBean> iterable = (Iterable) response.getData();
            TradingViewProvider provider = TradingViewProvider.this;
            Exchange2 region = marketRegion;
            Market type = market;
            Location tickerLocation = location;
            ArrayList<Ticker2> destination = new ArrayList<>(p_2.v(iterable, 10));
            for (TradingViewScanDataBean data : iterable) {
                try {
                    String rawSymbol = data.getExchangeSymbol();
                    // The exchange comes from the colon-delimited exchange symbol via m_2.D0 and
                    // p_2.i0, and is null when the symbol is null.
                    String exchange = rawSymbol != null ? (String) p_2.i0(m_2.D0(rawSymbol, new String[]{":"}, false, 0, 6, null)) : null;
                    // Indices follow the columns list: 0 name, 1 description, 2 close, 3
                    // change_abs, 4 type, 5 time, 6 maturity_date, 7 pricescale, 8 coupon, 9
                    // update_mode.
                    String nameColumn = (String) data.getColumns().get(0);
                    s_2.d(nameColumn);
                    String fallBackName = nameColumn;
                    String descriptionColumn = (String) data.getColumns().get(1);
                    s_2.d(descriptionColumn);
                    String fallBackDescription = descriptionColumn;

                    String price = (String) data.getColumns().get(2);
                    Float parsedPrice = price != null ? TextUtilsKt.parseFloatOrNull(price) : null;
                    // A missing or unparsable close price becomes 0; the change column below is
                    // handled the same way.
                    float lastPrice = parsedPrice != null ? parsedPrice : (float) 0.0;
                    String change = (String) data.getColumns().get(3);
                    Float parsedChange = change != null ? TextUtilsKt.parseFloatOrNull(change) : null;
                    float dailyChange = parsedChange != null ? parsedChange : (float) 0.0;
                    String type1 = (String) data.getColumns().get(4);
                    s_2.d(type1);
                    // Uppercased so createTicker can match it to a SecurityType name, such as
                    // "stock" to STOCK. A type with no matching constant makes the row fail.
                    String typeName = TextUtilsKt.toUpperCaseLocale(type1);
                    String timeStr = (String) data.getColumns().get(5);
                    Long parsedSeconds = timeStr != null ? m_2.p(timeStr) : null;
                    // With no time, or when m_2.p gives null, seconds is 0. applyStreamingDelay
                    // then returns 0 as the update time for any fetch time past the first twelve
                    // hours of the epoch.
                    long seconds = parsedSeconds != null ? parsedSeconds : 0L;
                    String maturityDate = (String) data.getColumns().get(6);
                    String priceScaleStr = (String) data.getColumns().get(7);
                    Float priceScale = priceScaleStr != null ? (Float) TextUtilsKt.parseFloatOrNull(priceScaleStr) : null;
                    String couponStr = (String) data.getColumns().get(8);
                    Float coupon = couponStr != null  ? TextUtilsKt.parseFloatOrNull(couponStr) : null;

                    // The row time goes in as milliseconds (seconds * 1000), together with the raw
                    // update_mode column.
                    long lastUpdateTime = TradingViewProvider.applyDelay(provider, fetchedAt, seconds * 1000, (String) data.getColumns().get(9));
                    Ticker2 ticker = TradingViewProvider.buildTicker(provider, region, type, fallBackName, fallBackDescription, lastPrice, dailyChange, lastUpdateTime, typeName, tickerLocation, maturityDate, priceScale, coupon, exchange);
                    destination.add(ticker);
                } catch (Exception ex) {
                    TradingViewProvider.getCrashes(provider).logInfo("TradingViewProvider. cannot parse row: " + data);
                    throw ex;
                }
            }
            return destination;
        }

        @Override
        public Object invoke(Object o) {
            return map((TradingViewScanResponseBean) o);
        }
    }


    /**
     * The API and logger are required; the delay cache starts empty for each provider.
     */
    public TradingViewProvider(TradingViewScanApi tradingViewApi, ErrorLogger crashes) {
        s_2.g(tradingViewApi, "tradingViewApi");
        s_2.g(crashes, "crashes");
        this.api = tradingViewApi;
        this.crashReporter = crashes;
        this.cacheTtlMillis = TimeUnit.HOURS.toMillis(12L);
        this.streamingDelays = new ConcurrentHashMap<>();
        this.suffixPattern = new j_2(" ORD .*$");
    }

    /**
     * Builds one Ticker2 from parsed row values. Symbol, name and currency depend on location, and
     * only CFD rows carry a Bond. Failures such as an unknown type string or an unparsable
     * maturity date are rethrown unchanged through sneakyThrow, checked exceptions included.
     */
    private final Ticker2 createTicker(Exchange2 marketRegion, Market market, String fallBackName, String fallBackDescription, float lastPrice, float dailyChange, long lastUpdateTime, String typeStr, Location location, String maturityDate, Float priceScale, Float coupon, String exchange) {
        try {
            // valueOf throws IllegalArgumentException for a type outside STOCK, DR, FUND and CFD,
            // even for locations that never use the type afterwards.
            SecurityType type = SecurityType.valueOf(typeStr);
            Currency2 currency;
            String symbol;
            String name;
            Bond bond = null;
            switch (location) {
                // Only UK derives currency from the security type and reworks symbol and
                // description; the other locations use a fixed currency and the raw columns.
                case UK:
                    currency = currencyFor(type);
                    symbol = lastSegment(fallBackName);
                    name = normalizeName(fallBackDescription);
                    break;
                case GERMANY:
                    symbol = fallBackName;
                    name= fallBackDescription;
                    currency = Currency2.EUR;
                    break;
                case CFD:
                    symbol = fallBackName;
                    name = fallBackDescription;
                    currency = Currency2.UNDEFINED;
                    break;
                case AMERICA:
                    symbol = fallBackName;
                    name= fallBackDescription;
                    currency = Currency2.USD;
                    break;
                case JAPAN:
                    symbol = fallBackName;
                    name= fallBackDescription;
                    currency = Currency2.JPY;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // CFD rows, which come from the bond query, get a Bond holding the maturity as epoch
            // milliseconds, or null when that column is absent; the parse uses the compact date
            // format from DateFormats.
            switch(location) {
                case CFD:
                    Long maturityDateEpoch = null;
                    if (maturityDate != null) {
                        Date dateObj = DateFormats.INSTANCE.getCompactDate().getFormat().parse(maturityDate);
                        if (dateObj != null) {
                            maturityDateEpoch = dateObj.getTime();
                        }
                    }
                    bond = new Bond(null, maturityDateEpoch, lastPrice, dailyChange, null, null);
                    break;
                default:
                    break;
            }
            return new Ticker2(symbol, name, marketRegion, currency, lastPrice, lastUpdateTime, dailyChange, market, null, bond, System.currentTimeMillis(), exchange, null, 4096, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used only for UK rows: DR maps to USD, STOCK and FUND to GBP, and CFD to UNDEFINED.
     */
    private final Currency2 currencyFor(SecurityType type) {
        switch (type) {
            case DR:
                return Currency2.USD;
            case STOCK:
            case FUND:
                return Currency2.GBP;
            case CFD:
                return Currency2.UNDEFINED;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final String normalizeName(String fallBackDescription) {
        return this.suffixPattern.h(fallBackDescription, TextUtilsKt.emptyPrefix(q0_2.a));
    }

    private final String lastSegment(String fallBackName) {
        return m_2.Y0(fallBackName, '.');
    }

    /**
     * Both filter sets return t0_2.e(), the same value the default branch of getSupportedCountries
     * uses.
     */
    private final Set<String> etfFilters() {
        return t0_2.e();
    }

    private final Set<String> stockFilters() {
        return t0_2.e();
    }

    /**
     * Default-argument entry point. When bit 32 of mask is set, count is replaced by 100000: mask
     * 32 with count 0 requests up to 100000 rows, while mask 0 keeps count.
     */
    public static x_2 fetchTickers$default(TradingViewProvider provider, Exchange2 marketRegion, Market market, Location location, SortBy sortBy, SortOrder sortOrder, int count, int mask, Object marker) {
        int n2 = ((mask & 32) != 0) ? 100000 : count;
        return provider.fetchTickers(marketRegion, market, location, sortBy, sortOrder, n2);
    }

    /**
     * Calls the mapper's invoke on one value and casts the result to a List.
     */
    private static final List getTickers3$lambda$3(l_2 tmp0, Object p0) {
        return (List)tmp0.invoke(p0);
    }

    /**
     * Only USA, Japan and Germany are scanned, each for the top 50 by traded value in descending
     * order; USA uses the YAHOO exchange with the AMERICA location. Any other country gets
     * x_2.y(p_2.k()) without a scan call.
     */
    private final x_2 tickersForCountry(Market market, Market2 country) {


        x_2 result;
        switch (country) {
            case USA:
                result = fetchTickers(Exchange2.YAHOO, market, Location.AMERICA, SortBy.VALUE_TRADED, SortOrder.DESC, 50);
                break;
            case JAPAN:
                result = fetchTickers(Exchange2.JAPAN, market, Location.JAPAN, SortBy.VALUE_TRADED, SortOrder.DESC, 50);
                break;
            case GERMANY:
                result = fetchTickers(Exchange2.GERMANY, market, Location.GERMANY, SortBy.VALUE_TRADED, SortOrder.DESC, 50);
                break;
            default:
                result = x_2.y(p_2.k());
                s_2.f(result, "just(emptyList())");
                break;
        }
        return result;
    }

    /**
     * If apiCallTime < time + 12h, the result is apiCallTime minus the streaming delay; otherwise
     * it is the row time itself. Example: with a fetch at T, a row at T − 1h and a delay of 900000
     * ms, the result is T − 900000; a row at T − 13h keeps T − 13h.
     */
    private final long applyStreamingDelay(long apiCallTime, long time, String streamingDelay) {
        if (apiCallTime < this.cacheTtlMillis + time) {
            return apiCallTime - streamingDelayMillis(streamingDelay);
        } else {
            return time;
        }
    }


    /**
     * Null gives 0, and a cached value is returned directly. Otherwise only values passing m_2.I
     * against the delayed_streaming_ marker are converted: the number m_2.p reads from the m_2.O0
     * result is taken as seconds, null counting as 0, and the millisecond value is cached. A
     * number of 900 gives 900000 ms; values failing the check return 0 and are not cached.
     */
    private final long streamingDelayMillis(String value) {
        long cdelay = 0;
        if (value == null) {
            return 0L;
        }
        Long n2 = this.streamingDelays.get(value);
        if (n2 != null) {
            return n2;
        } else {
            if (m_2.I(value, "delayed_streaming_", false, 2, null)) {
               Long duration = m_2.p(m_2.O0(value, "delayed_streaming_", null, 2, null));
               if (duration == null) {
                   duration = cdelay;
               }
               cdelay = TimeUnit.SECONDS.toMillis(duration);
               Long delayMillis = cdelay;
               this.streamingDelays.put(value, delayMillis);
            }
        }
        return cdelay;
    }

    @Override
    public x_2 fetchCountryCandles(Market market, Market2 country) {
        s_2.g(market, "market");
        s_2.g(country, "country");


        x_2 result;
        switch (market) {
            case STOCK:
            case ETF:
                result = tickersForCountry(market, country);
                break;

            default:
                result = getDefaultTickers("Yahoo", market);
                break;
        }
        return result;
    }

    @Override
    public Set<String> getSupportedCountries(Market market) {
        s_2.g(market, "market");
        Set<String> set;
        switch (market) {
            case STOCK:
                set = stockFilters();
                break;
            case ETF:
                set = etfFilters();
                break;
            default:
                set = t0_2.e();
                break;
        }
        return set;
    }

    /**
     * Chooses security types from the market, builds the query, sends it for the location and
     * applies a new TickerMapper to the result. Markets other than STOCK, ETF and BOND throw
     * NotSupportedMarketException before any API call. For BOND, sortBy, sortOrder and limit have
     * no effect because the fixed template is used.
     */
    public final x_2 fetchTickers(Exchange2 marketRegion, Market market, Location location, SortBy sortBy, SortOrder sortOrder, int limit) {
        List types;
        String json;
        s_2.g(marketRegion, "marketRegion");
        s_2.g(market, "market");
        s_2.g(location, "location");
        s_2.g(sortBy, "sortBy");
        s_2.g(sortOrder, "sortOrder");

        switch (market) {
            case STOCK:
                types = p_2.n(SecurityType.DR, SecurityType.STOCK);
                break;
            case ETF:
                types = p_2.e(SecurityType.FUND);
                break;
            case BOND:
                types = p_2.e(SecurityType.CFD);
                break;
            default:
                throw new NotSupportedMarketException("TradingView doesn't support " + market);
        }
        switch (market) {
            case BOND:
                json = QueryBuilder.instance.getScanTemplate();
                break;
            default:
                json = QueryBuilder.instance.buildQuery(types, sortBy, sortOrder, limit);
                break;
        }
        x_2 flow = this.api.scan(location, json);



        l_2 mapper = new TickerMapper(marketRegion, market, location);
        // fetchedAt is read inside map, so it reflects when this lambda runs rather than when
        // fetchTickers was called.
        x_2 flowMapped = flow.z(it -> getTickers3$lambda$3(mapper, it));
        s_2.f(flowMapped, "fun getTickers(marketReg\u2026}\n                }\n    }");
        return flowMapped;
    }

    public x_2 getDefaultTickers(String source, Market market) {
        return ProviderByCountry.ProviderByCountryDefaults.unsupportedCountryCandles(this, source, market);
    }

    /**
     * These static forwarders are how TickerMapper reaches the provider's logger, delay logic and
     * ticker builder.
     */
    public static final ErrorLogger getCrashes(TradingViewProvider provider) {
        return provider.crashReporter;
    }

    public static final long applyDelay(TradingViewProvider provider, long apiCallTime, long time, String streamingDelay) {
        return provider.applyStreamingDelay(apiCallTime, time, streamingDelay);
    }

    public static final Ticker2 buildTicker(TradingViewProvider provider, Exchange2 marketRegion, Market market, String fallBackName, String fallBackDescription, float lastPrice, float dailyChange, long lastUpdateTime, String typeStr, Location location, String maturityDate, Float priceScale, Float coupon, String exchange) {
        return provider.createTicker(marketRegion, market, fallBackName, fallBackDescription, lastPrice, dailyChange, lastUpdateTime, typeStr, location, maturityDate, priceScale, coupon, exchange);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
