/*
 * Market data source backed by CoinGecko that also serves search, passing search, lookup, priority
 * and stage calls to CoingeckoTickerProvider. Price briefs are fetched by grouping tickers per
 * currency and sending one price request per group. Missing tickers are resolved by matching them
 * against the cached coin list and asking the ticker provider for their details. Raw candles come
 * from one OHLC request whose day range depends on the time frame. The remaining MarketProvider
 * methods go to MarketProviderDefaults with this provider as argument.
 */
package app.markets.coingecko;

import app.flags.ReleaseFlags;

import app.market.Currency2;
import app.market.Exchange;
import app.market.Exchange2;
import app.market.Period;
import app.market.TimeFrame;

import app.marketdata.MarketProvider;
import app.marketdata.SearchProvider;

import app.model3.SearchItem;
import app.model3.Ticker;
import app.model3.Ticker2;

import app.ui.TextUtilsKt;

import com.velleto.investgeros.markets.data.type.Market;
import com.velleto.investgeros.markets.exceptions.MarketDataNotAvailableNowException;

import cy.l_2;

import dy.s_2;
import dy.u_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import app.reactive.b0_2;
import app.reactive.h_2;
import app.reactive.x_2;

import kotlin.Pair;
import px.w_2;

import qx.k0_2;
import qx.p_2;

import kotlin.coroutines.Continuation;

public final class CoingeckoMarketProvider implements MarketProvider, SearchProvider
{
    private final CoingeckoApi api;

    private final Exchange exchange;

    /**
     * Receives every SearchProvider call, plus the detail lookups made by fetchMissingCandles.
     */
    private final CoingeckoTickerProvider searchProvider;

    /**
     * Shared coin list that fetchMissingCandles uses to map requested tickers to coins.
     */
    private final CoingeckoTickersCache coingeckoTickers;

    public CoingeckoMarketProvider(
        final CoingeckoApi api,
        final CoingeckoTickerProvider searchProvider,
        final CoingeckoTickersCache coingeckoTickers
    )
    {
        super();
        s_2.g(api, "api");
        s_2.g(searchProvider, "searchProvider");
        s_2.g(coingeckoTickers, "coingeckoTickers");
        this.api = api;
        this.searchProvider = searchProvider;
        this.coingeckoTickers = coingeckoTickers;
        exchange = Exchange.COINGECKO;
    }

    /**
     * Static accessor so the local DetailsMapper class can reach the private searchProvider field.
     */
    public static final CoingeckoTickerProvider getSearchProvider(final CoingeckoMarketProvider provider)
    {
        return provider.searchProvider;
    }

    /**
     * mapToSearchItems, lookupSearchItems, mapToCandles and mapToBriefs are thin adapters called
     * from lambdas. Each invokes the given function on the value and casts its result, so a
     * function returning another type throws ClassCastException.
     */
    private static final List mapToSearchItems(final l_2 function, final Object value)
    {
        s_2.g(function, "$tmp0");
        return (List)function.invoke(value);
    }

    private static final b0_2 lookupSearchItems(final l_2 function, final Object value)
    {
        s_2.g(function, "$tmp0");
        return (b0_2)function.invoke(value);
    }

    private static final List mapToCandles(final l_2 function, final Object value)
    {
        s_2.g(function, "$tmp0");
        return (List)function.invoke(value);
    }

    private static final List mapToBriefs(final l_2 function, final Object value)
    {
        s_2.g(function, "$tmp0");
        return (List)function.invoke(value);
    }

    /**
     * Priority and stage both come from the ticker provider, so both provider roles report the
     * same values.
     */
    @Override
    public int getPriority()
    {
        return searchProvider.getPriority();
    }

    @Override
    public x_2 lookupItem(final SearchItem searchItem)
    {
        s_2.g(searchItem, "searchItem");
        return searchProvider.lookupItem(searchItem);
    }

    @Override
    public Stage getStage()
    {
        return searchProvider.getStage();
    }

    @Override
    public h_2 search2(final String query, final Set types)
    {
        s_2.g(query, "query");
        return searchProvider.search2(query, types);
    }

    @Override
    public h_2 fetchCandlesForTickers(final List tickers)
    {
        s_2.g(tickers, "tickers");
        // With sync enabled, the method returns an empty list straight away and makes no network
        // request.
        boolean showSkipBrowser = ReleaseFlags.INSTANCE.isSyncEnabled();

        if (showSkipBrowser) {
            final h_2 flowable = h_2.R(p_2.k());
            s_2.f(flowable, "just(emptyList())");
            return flowable;
        }
        final Iterable tickers2 = tickers;
        // LinkedHashMap keeps the groups in the order in which each currency first appears among
        // the tickers.
        final Map map = new LinkedHashMap();
        for (final Object element : tickers2) {
            final Object key = ((Ticker2)element).getCurrency();
            Object value = map.get(key);
            Object answer = value;
            if (value == null) {
                answer = new ArrayList();
                map.put(key, answer);
            }
            ((List)answer).add(element);
        }
        final Iterable entries = map.entrySet();
        final Collection briefs = new ArrayList(p_2.v(entries, 10));
        for (final Object entryObject : entries) {
            final Map.Entry it = (Map.Entry)entryObject;
            final Currency2 currency = (Currency2)it.getKey();
            final List tickers3 = (List)it.getValue();
            // CoinGecko id -> ticker
            final Collection pairs = new ArrayList();
            for (final Object tickerObject : tickers3) {
                final Ticker2 ticker = (Ticker2)tickerObject;
                // A ticker whose id yields no market part is left out of the request.
                final String id = TickerMapper.INSTANCE.getMarketPart(ticker.getId());
                final Pair pair;
                if (id == null) {
                    pair = null;
                } else {
                    pair = w_2.a(TextUtilsKt.toLowerCaseLocale(id), ticker);
                }
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            final Map tickersById = k0_2.s(pairs);
            if (tickersById.isEmpty()) {
                final h_2 just = h_2.R(p_2.k());
                s_2.f(just, "just(emptyList())");
                return just;
            }
            final String s = ",";
            // The currency name becomes the lower-case code for the request, e.g. USD → "usd".
            // PricesMapper reads each price under the same code.
            final String lowerCase = currency.name().toLowerCase(Locale.ROOT);
            s_2.f(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // All ids in a group go into one request, joined by commas. For example, ids bitcoin
            // and ethereum in USD give "bitcoin,ethereum" and "usd".
            final x_2 prices = api.fetchPrices(p_2.p0((Iterable)tickersById.keySet(), s, null, null, 0, null, null, 62, null), lowerCase);
            // The map from lower-case id to ticker lets PricesMapper attach each returned price to
            // its ticker.
            final l_2 priceBeansMapper = new PricesMapper(tickersById, lowerCase);
            briefs.add(prices.z(value -> mapToBriefs(priceBeansMapper, value)));
        }
        // The per-currency requests are combined, in group order, into the returned stream.
        final h_2 concat = x_2.g(briefs);
        s_2.f(concat, "concat(briefs)");
        return concat;
    }

    @Override
    public x_2 getCandles(final Ticker2 ticker, final Period range, final TimeFrame interval)
    {
        return MarketProvider.MarketProviderDefaults.getCandles(this, ticker, range, interval);
    }

    @Override
    public Object fetchPrice(final Ticker2 ticker, final Continuation continuation)
    {
        return MarketProvider.MarketProviderDefaults.fetchPrice(this, ticker, continuation);
    }

    /**
     * Resolves tickers that have no data yet into full ticker details, one chain per quote
     * currency. Each ticker is matched by id and base symbol against the cached coin list, turned
     * into a search item in its quote currency, and looked up through the ticker provider.
     */
    @Override
    public h_2 fetchMissingCandles(final List missingTickers)
    {
        s_2.g(missingTickers, "missingTickers");
        final TickerMapper tickerMapper = TickerMapper.INSTANCE;
        final Iterable iterable = (Iterable)missingTickers;
        // Group missing tickers by their quote currency
        final Map tickersByCurrency = new LinkedHashMap();
        for (final Object tickerObject : iterable) {
            final Ticker element = (Ticker)tickerObject;
            // The quote currency is the part of the symbol after "/", e.g. "BTC/EUR" → "EUR". A
            // symbol without "/" falls into the "USD" group.
            final String quoteKey = tickerMapper.getQuoteCurrency(element.getSymbol());
            Object value = tickersByCurrency.get(quoteKey);
            Object answer = value;
            if (value == null) {
                answer = new ArrayList();
                tickersByCurrency.put(quoteKey, answer);
            }
            ((List)answer).add(tickerObject);
        }
        final Iterable iterable2 = (Iterable)tickersByCurrency.entrySet();
        final Collection results = new ArrayList(p_2.v(iterable2, 10));
        final Iterator iterator = iterable2.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final Map.Entry element2 = (Map.Entry)next;
            final String quoteCurrency = (String)element2.getKey();
            final List tickers = (List)element2.getValue();
            // CoinGecko id -> lower-case base symbol
            final Collection pairs = new ArrayList();
            for (final Object tickerObject : tickers) {
                final Ticker ticker = (Ticker)tickerObject;
                final String id = tickerMapper.getMarketPart(ticker.getTickerId());
                final Pair pair;
                if (id == null) {
                    pair = null;
                } else {
                    final String normalizedId = TextUtilsKt.toLowerCaseLocale(id);
                    // The base symbol is the symbol with "/" plus the quote removed, then
                    // lower-cased, e.g. "BTC/EUR" → "btc". This is the value BriefsMapper compares
                    // with each coin's symbol.
                    final String symbol = tickerMapper.stripCurrency(ticker.getSymbol(), quoteCurrency).toLowerCase(Locale.ROOT);
                    s_2.f(symbol, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    pair = w_2.a(normalizedId, symbol);
                }
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            final Map symbolsById = k0_2.w(k0_2.s(pairs));
            final Currency2.CurrencyCompanion companion = Currency2.Companion;
            // The group key is upper-cased before lookup. A name that fromName cannot resolve to a
            // defined currency falls back to USD, so an unknown quote such as "xyz" is priced in
            // USD.
            final String upperCase = quoteCurrency.toUpperCase(Locale.ROOT);
            s_2.f(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            Currency2 currency = companion.fromName(upperCase).definedOrNull();
            if (currency == null) {
                currency = Currency2.USD;
            }
            // The coin list comes from the cache and is fetched only when nothing is cached.
            final x_2 tickers2 = coingeckoTickers.getTickers();
            final l_2 transform = new BriefsMapper(symbolsById, currency);
            final x_2 evnoNix = tickers2.z(value -> mapToSearchItems(transform, value));
            // Local function class that sends a group's search items to the ticker provider's
            // getTickers. Its result replaces the search items in the stream.
            final class DetailsMapper extends u_2 implements l_2 {
                DetailsMapper() {
                    super(1);
                }

                public final b0_2 invoke(final List searchItems) {
                    s_2.g(searchItems, "searchItems");
                    return getSearchProvider(CoingeckoMarketProvider.this).getTickers(searchItems);
                }

                @Override
                public Object invoke(final Object p1) {
                    return this.invoke((List)p1);
                }
            }
            final l_2 fetchEvnoNixFn = new DetailsMapper();
            results.add(evnoNix.t(value -> lookupSearchItems(fetchEvnoNixFn, value)));
        }
        // As in fetchCandlesForTickers, the chains for each currency group are combined in group
        // order.
        final h_2 flowable = x_2.g(results);
        s_2.f(flowable, "concat(results)");
        return flowable;
    }

    @Override
    public Object fetchHistory(final Ticker2 ticker, final Continuation continuation)
    {
        return MarketProvider.MarketProviderDefaults.fetchHistory(this, ticker, continuation);
    }

    @Override
    public Exchange getProviderType()
    {
        return exchange;
    }

    /**
     * Fetches candles for one ticker with a single OHLC request, keyed by its lower-cased
     * CoinGecko id and its currency.
     */
    @Override
    public x_2 getRawCandles(final Ticker2 ticker, final Period range, final TimeFrame interval)
    {
        s_2.g(ticker, "ticker");
        s_2.g(range, "range");
        s_2.g(interval, "interval");
        final String id = TickerMapper.INSTANCE.getMarketPart(ticker.getId());
        // A ticker id without a market part cannot be mapped to a coin, so the result is an error
        // carrying MarketDataNotAvailableNowException rather than a thrown exception.
        if (id == null) {
            final x_2 error = x_2.r(new MarketDataNotAvailableNowException(Exchange.COINGECKO, "cannot get id from tickerId"));
            s_2.f(error, "error(\n                M\u2026          )\n            )");
            return error;
        }
        // "days" argument of the OHLC request
        final Object days;
        // Minute frames ask for 1 day, H1 for 30 days, and daily, weekly or monthly frames for
        // "max"; e.g. M15 → days = 1. An enum value not listed throws
        // NoWhenBranchMatchedException.
        switch (interval) {
            case M1:
            case M5:
            case M15:
            case M30: {
                days = 1;
                break;
            }
            case H1: {
                days = 30;
                break;
            }
            case D:
            case W:
            case M: {
                days = "max";
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // For example, EUR becomes "eur" for the request.
        final String currencyCode = ticker.getCurrency().name().toLowerCase(Locale.ROOT);
        s_2.f(currencyCode, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        final x_2 ohlc = api.fetchOhlc(TextUtilsKt.toLowerCaseLocale(id), currencyCode, days);
        // Candles carry the requesting ticker's id, not anything taken from the response.
        final l_2 o = new CandlesMapper(ticker);
        final x_2 fetchCandles = ohlc.z(value -> mapToCandles(o, value));
        s_2.f(fetchCandles, "ticker: Ticker,\n        \u2026          }\n            }");
        return fetchCandles;
    }

    @Override
    public h_2 fetchMarketCandles(final Market market)
    {
        return MarketProvider.MarketProviderDefaults.fetchMarketCandles(this, market);
    }
}
