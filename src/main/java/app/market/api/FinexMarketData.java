/*
 * Supplies crypto market data for one exchange region by querying a public market API and a
 * currency-label API and reshaping their string rows. PairMapper turns ticker rows into
 * CurrencyPair objects. Those pairs are then either joined with a currency-name map into Ticker2
 * lists (after a USD filter for the top list), or matched against given tickers as TickerBrief
 * prices. The name map request is built once and shared through cachedNames, guarded by syncRoot
 * and reset after an error. Candle requests translate a TimeFrame into a CandleInterval inside a
 * query string, and non-crypto markets go to the MarketProvider defaults.
 */
package app.market.api;

import app.flags.ReleaseFlags;
import app.market.Currency2;
import app.market.Exchange2;
import app.market.Period;
import app.market.TimeFrame;
import app.marketdata.MarketProvider;
import app.model3.Ticker;
import app.model3.Ticker2;

import com.velleto.investgeros.markets.data.type.Market;

import currency.CurrencyPair;

import cy.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import app.reactive.h_2;
import app.reactive.x_2;

import px.g0_2;

import qx.p_2;

import kotlin.coroutines.Continuation;

public abstract class FinexMarketData implements MarketProvider {

    private final MarketDataApi pubApi;

    private final CurrencyLabelApi defaultApi;

    private final Exchange2 marketRegion;

    /**
     * Guards the check-then-set on cachedNames as well as its reset from the error callback.
     */
    private final Object syncRoot = new Object();

    /**
     * Mutable=vol@syncRoot
     */
    private volatile x_2 cachedNames;

    public FinexMarketData(MarketDataApi finexPubApi,
                           CurrencyLabelApi finexDefaultApi,
                           Exchange2 marketRegion) {
        this.pubApi = finexPubApi;
        this.defaultApi = finexDefaultApi;
        this.marketRegion = marketRegion;
    }

    final Exchange2 getMarketRegion() {
        return marketRegion;
    }

    @Override
    public x_2 getRawCandles(Ticker2 symbol, Period range, TimeFrame interval) {
        // Only these eight TimeFrame values have a matching interval; any other value reaches the
        // default branch and throws NoWhenBranchMatchedException, so a new TimeFrame needs its own
        // case here.
        CandleInterval candleInterval;
        switch (interval) {
            case M1:
                candleInterval = CandleInterval.MIN_1;
                break;
            case M5:
                candleInterval = CandleInterval.MIN_5;
                break;
            case M15:
                candleInterval = CandleInterval.MIN_15;
                break;
            case M30:
                candleInterval = CandleInterval.MIN_30;
                break;
            case H1:
                candleInterval = CandleInterval.HOUR_1;
                break;
            case D:
                candleInterval = CandleInterval.DAY_1;
                break;
            case W:
                candleInterval = CandleInterval.DAY_7;
                break;
            case M:
                candleInterval = CandleInterval.MONTH_1;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The API symbol is the ticker symbol with a "t" prefix; for symbol BTCUSD at H1 the query
        // becomes trade:1h:tBTCUSD.
        final String candleSymbol = "t" + symbol.getSymbol();
        String query = "trade:" + candleInterval.getValue() + ":" + candleSymbol;
        // CandleMapper parses each row into a Candle carrying this Ticker's id and returns the
        // candles in the reverse of the response's row order.
        l_2 mapper = new CandleMapper(new Ticker(symbol.getId(), symbol.getSymbol(), symbol.getMarketRegion()));
        return pubApi.fetchCandles(query).z(t -> mapper.invoke(t));
    }

    @Override
    public h_2 fetchCandlesForTickers(List tickers) {

        // With the sync flag on, no request is made and the result is built from p_2.k() instead.
        if (ReleaseFlags.INSTANCE.isSyncEnabled()) {
            return h_2.R(p_2.k());
        }

        // Every call fetches fresh pairs; LatestTickerMapper keeps prices only for the given
        // tickers whose ids match a fetched pair.
        l_2 mapper = new LatestTickerMapper(tickers, this);
        return fetchPairs().z(pairs -> mapper.invoke(pairs)).O();
    }

    // Delegates to the interface default.
    @Override
    public x_2 getCandles(Ticker2 ticker, Period range, TimeFrame interval) {
        return MarketProvider.MarketProviderDefaults.getCandles(this, ticker, range, interval);
    }

    // Delegates to the interface default.
    @Override
    public Object fetchPrice(Ticker2 ticker, Continuation continuation) {
        return MarketProvider.MarketProviderDefaults.fetchPrice(this, ticker, continuation);
    }

    @Override
    public h_2 fetchMissingCandles(List missingTickers) {
        // Reloads the full crypto list through fetchMarketCandles, whatever tickers are passed in.
        return fetchMarketCandles(Market.CRYPTO);
    }

    // Delegates to the interface default.
    @Override
    public Object fetchHistory(Ticker2 ticker, Continuation continuation) {
        return MarketProvider.MarketProviderDefaults.fetchHistory(this, ticker, continuation);
    }

    @Override
    public h_2 fetchMarketCandles(Market market) {
        if (market == Market.CRYPTO) {
            // x_2.S combines the freshly fetched pairs with the shared name map and passes both
            // results to buildTickers, so all pairs are named from the same map.
            x_2 filtered = x_2.S(
                    fetchPairs(),
                    getCachedNames(),
                    (finexes, namesMap) -> {
                        return buildTickers((List<CurrencyPair>) finexes, (Map<String, String>) namesMap);
                    }
            );
            return filtered.O();

        } else {
            return MarketProvider.MarketProviderDefaults.fetchMarketCandles(this, market);
        }
    }

    /**
     * Unlike fetchMarketCandles, pairs pass through UsdPairFilter before names are joined, and the result
     * is returned without the O() conversion.
     */
    public x_2 getTopMarketTickerList(Market market) {
        if (market == Market.CRYPTO) {

            // UsdPairFilter keeps only USD-based pairs and sorts them before names are joined, so
            // the ticker order follows that sort.
            l_2 reducer = UsdPairFilter.INSTANCE;
            x_2 filtered = x_2.S(
                    fetchPairs().z(finex -> reducer.invoke(finex)),
                    getCachedNames(),
                    (finexes, namesMap) -> {
                        return buildTickers((List<CurrencyPair>) finexes, (Map<String, String>) namesMap);
                    }
            );
            return filtered;

        } else {
            return MarketProvider.MarketProviderDefaults.getTopMarketTickerList(this, market);
        }
    }

    /**
     * Returns one shared name request for all callers: the first call builds it from fetchNames,
     * and later calls get the same object until an error resets cachedNames to null, after which
     * the next call builds a new one.
     */
    private x_2 getCachedNames() {
        x_2 query;
        synchronized (syncRoot) {
            query = this.cachedNames;
            // Null means nothing has been cached yet or the last cached request failed.
            if (query == null) {
                query = fetchNames();
                // The error callback takes syncRoot again because the error may arrive after this
                // block has exited; clearing the field keeps a failed request from being handed
                // out again.
                l_2 clearOnError = new l_2() {
                    public final void handle(Throwable e) {
                        synchronized (syncRoot) {
                            cachedNames = null;
                        }

                    }

                    public Object invoke(Object error) {
                        this.handle((Throwable) error);
                        return g0_2.a;
                    }
                };
                // The error hook is attached before e(), so it is part of the object that gets
                // cached and shared.
                query = query.o(t -> clearOnError.invoke(t))
                        .e();
            }

            this.cachedNames = query;
        }
        return query;// always called outside of critical section
    }

    private x_2 fetchNames() {
        // NameMapper flattens the response's nested key-value lists into one map, where a repeated
        // key keeps its later value.
        x_2 map = defaultApi.names().z(t -> NameMapper.INSTANCE.invoke(t));
        return map;
    }

    private x_2 fetchPairs() {
        // Each call issues a new ticker request; nothing here is cached.
        x_2 filtered = pubApi.fetchTickers()
                .z(tickers -> PairMapper.INSTANCE.invoke(tickers));
        return filtered;
    }

    /**
     * Builds one Ticker2 per pair for this region, passing the pair's getBid and getAsk values and
     * a single timestamp taken before the loop; the display name prefers names from the map.
     */
    private List<Ticker2> buildTickers(List<CurrencyPair> pairs, Map<String, String> names) {
        List<Ticker2> tickers = new ArrayList<>();
        long time = System.currentTimeMillis();
        for (CurrencyPair i : pairs) {
            String base = names.get(i.getCounterCurrency());
            String quote = names.get(i.getBaseCurrency());
            StringBuilder displayName = new StringBuilder();
            // The name found for getCounterCurrency decides the format: without it both raw codes
            // are used, even if getBaseCurrency has a name. With counter BTC, base USD and names
            // {BTC=Bitcoin} the result is Bitcoin/USD; with an empty map it is BTC/USD.
            if (base == null || base.length() == 0) {
                displayName.append(i.getCounterCurrency() + "/" + i.getBaseCurrency());
            } else {
                displayName.append(base + "/");
                if (quote == null || quote.length() == 0) {
                    displayName.append(i.getBaseCurrency());
                } else {
                    displayName.append(quote);
                }
            }
            Currency2 baseCurrency;
            // Codes with no matching Currency2 constant fall back to UNDEFINED rather than failing
            // the whole list.
            try {
                baseCurrency = Currency2.valueOf(i.getBaseCurrency());
            } catch (IllegalArgumentException e) {
                baseCurrency = Currency2.UNDEFINED;
            }
            tickers.add(new Ticker2(i.getPair(), displayName.toString(), marketRegion, baseCurrency,
                    i.getBid(), time, i.getAsk(), Market.CRYPTO, null, null, time, null, null, 6144, null));
        }

        return tickers;
    }

}
