/*
 * Acts as one MarketProvider over a map of concrete providers keyed by Exchange. For each ticker,
 * it looks up the ticker's region, takes the MarketProviders record for the ticker's market, and
 * reads the Exchange of the prices, ticker-data, listing or fallback-prices provider as each
 * method needs. Requests covering many tickers or markets are grouped per provider. The resulting
 * streams are combined with delay-error operators, so one failure does not cancel the rest.
 * NotSupportedMarketException from a provider becomes an empty result. The composite identifies
 * itself as Exchange.MERGED.
 */
package app.marketdata;

import com.velleto.investgeros.markets.data.type.Market;
import com.velleto.investgeros.markets.exceptions.NotSupportedMarketException;

import app.market.Exchange;
import app.market.Exchange2;
import app.market.Period;
import app.market.TimeFrame;
import app.model3.Ticker;
import app.model3.Ticker2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import app.reactive.h_2;
import app.reactive.x_2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.coroutines.Continuation;

import org.reactivestreams.Publisher;

public final class MergedMarketProvider implements MarketProvider {
    public static final MergedMarketProvider.Companion Companion = new MergedMarketProvider.Companion(null);
    /**
     * Looked up with MapsKt.getValue, which throws NoSuchElementException when a region names an
     * Exchange missing from this map.
     */
    private final Map<Exchange, MarketProvider> providers;

    public MergedMarketProvider(Map markets) {
        providers = markets;
    }

    /**
     * Static bridges that let the local handler classes below call the private error handlers.
     */
    public static final Flowable access$handleFlowableError(MergedMarketProvider provider, Throwable t, Exchange region) {
        return provider.handleFlowableError(t, region);
    }

    public static final Single access$handleSingleError(MergedMarketProvider provider, Throwable t) {
        return provider.handleSingleError(t);
    }

    /**
     * Adapters that cast a Function1 result to the Rx type onErrorResumeNext expects.
     */
    private static final SingleSource getCandles5$lambda$6(Function1 tmp0, Object p0) {
        return (SingleSource) tmp0.invoke(p0);
    }

    private static final Publisher getPricesByMarket$lambda$1$lambda$0(Function1 tmp0, Object p0) {
        return (Publisher) tmp0.invoke(p0);
    }

    private static final SingleSource getPrices2$lambda$5(Function1 tmp0, Object p0) {
        return (SingleSource) tmp0.invoke(p0);
    }

    private static final Publisher fetchTickers$lambda$4$lambda$3(Function1 tmp0, Object p0) {
        return (Publisher) tmp0.invoke(p0);
    }

    /**
     * Unsupported markets end the stream quietly; interrupted I/O is rethrown with the failing provider named.
     */
    private final Flowable handleFlowableError(Throwable t, Exchange region) {
        Flowable flowable;
        if (t instanceof NotSupportedMarketException) {
            flowable = h_2.A();
        } else if (t instanceof InterruptedIOException) {
            // The replacement exception names the failing provider, for example "provider: " +
            // region, and keeps the original as its cause.
            flowable = h_2.B(new InterruptedIOException("provider: " + region).initCause(t));
        } else {
            flowable = h_2.B(t);
        }
        return flowable;
    }

    /**
     * Unsupported markets give an empty list instead of an error.
     */
    private final Single handleSingleError(Throwable t) {
        Single single;
        if (t instanceof NotSupportedMarketException) {
            // Unlike the Flowable handler, an InterruptedIOException is passed on unchanged here.
            single = x_2.y(CollectionsKt.emptyList());
        } else {
            single = x_2.r(t);
        }
        return single;
    }

    @Override
    public h_2 fetchCandlesForTickers(List tickers) {
        // Groups the tickers by their prices provider in first-seen order. For example, A and B
        // resolving to provider P and C to Q give two calls: P with [A, B] and Q with [C].
        Map<Exchange, LinkedList<Ticker2>> tickersByProvider = new LinkedHashMap<>();
        for (Ticker2 ticker : (List<Ticker2>) tickers) {
            // Looking up the ticker's market in its region's map throws if the region has no entry
            // for that market.
            Exchange provider = ((Exchange2.MarketProviders) MapsKt.getValue(ticker.getMarketRegion().getMarkets(),
                    ticker.getMarket())).getPricesProvider();
            LinkedList<Ticker2> group = tickersByProvider.get(provider);
            if (group == null) {
                group = new LinkedList<>();
                tickersByProvider.put(provider, group);
            }
            group.add(ticker);
        }
        List<Flowable> providerResults = new ArrayList<>(tickersByProvider.size());
        for (Map.Entry<Exchange, LinkedList<Ticker2>> entry : tickersByProvider.entrySet()) {
            Flowable prices = ((MarketProvider) MapsKt.getValue(providers, entry.getKey()))
                    .fetchCandlesForTickers(entry.getValue());
            // Declared inside the loop so each handler captures its own entry and names the right
            // provider in an error.
            final class PricesErrorHandler extends Lambda implements Function1 {
                PricesErrorHandler() {
                    super(1);
                }

                public final Publisher invoke(Throwable t) {
                    return MergedMarketProvider.access$handleFlowableError(MergedMarketProvider.this, t,
                            entry.getKey());
                }

                @Override
                public Object invoke(Object o) {
                    return invoke((Throwable) o);
                }
            }
            Function1 handler = new PricesErrorHandler();
            // Errors are mapped per provider, so an unsupported market on one provider leaves the
            // other providers' streams intact.
            providerResults.add(prices.onErrorResumeNext((io.reactivex.functions.Function<Throwable, Publisher>) error -> getPricesByMarket$lambda$1$lambda$0(handler, error)));
        }
        // All provider streams run at once; any errors left after mapping are reported once every
        // stream has finished.
        return h_2.wrap(io.reactivex.Flowable.mergeDelayError((List) providerResults));
    }

    @Override
    public x_2 getCandles(Ticker2 ticker, Period range, TimeFrame interval) {
        // Single-ticker calls use the ticker-data provider, not the prices provider used by
        // fetchCandlesForTickers.
        Exchange provider = ((Exchange2.MarketProviders) MapsKt.getValue(ticker.getMarketRegion().getMarkets(),
                ticker.getMarket())).getTickerDataProvider();
        Single prices = ((MarketProvider) MapsKt.getValue(providers, provider)).getCandles(ticker, range, interval);
        final class PricesSingleErrorHandler extends Lambda implements Function1 {
            PricesSingleErrorHandler() {
                super(1);
            }

            public final SingleSource invoke(Throwable t) {
                return MergedMarketProvider.access$handleSingleError(MergedMarketProvider.this, t);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((Throwable) o);
            }
        }
        Function1 handler = new PricesSingleErrorHandler();
        // An unsupported market resolves to an empty list; every other error is passed on.
        return x_2.wrap(prices.onErrorResumeNext((io.reactivex.functions.Function<Throwable, SingleSource>) error -> getPrices2$lambda$5(handler, error)));
    }

    @Override
    public Object fetchHistory(Ticker2 ticker, Continuation continuation) {
        Exchange provider = ((Exchange2.MarketProviders) MapsKt.getValue(ticker.getMarketRegion().getMarkets(),
                ticker.getMarket())).getTickerDataProvider();
        // No error mapping here; whatever the chosen provider returns or throws reaches the caller
        // unchanged.
        return ((MarketProvider) MapsKt.getValue(providers, provider)).fetchHistory(ticker, continuation);
    }

    @Override
    public h_2 fetchMissingCandles(List tickers) {
        return MarketProvider.MarketProviderDefaults.fetchMissingCandles(this, tickers);
    }

    @Override
    public Object fetchPrice(Ticker2 ticker, Continuation continuation) {
        Exchange provider = ((Exchange2.MarketProviders) MapsKt.getValue(ticker.getMarketRegion().getMarkets(),
                ticker.getMarket())).getTickerDataProvider();
        // Same routing as fetchHistory, also without error mapping.
        return ((MarketProvider) MapsKt.getValue(providers, provider)).fetchPrice(ticker, continuation);
    }

    @Override
    public Exchange getProviderType() {
        return Exchange.MERGED;
    }

    @Override
    public x_2 getRawCandles(Ticker2 ticker, Period range, TimeFrame interval) {
        Exchange provider = ((Exchange2.MarketProviders) MapsKt.getValue(ticker.getMarketRegion().getMarkets(),
                ticker.getMarket())).getTickerDataProvider();
        Single candles = ((MarketProvider) MapsKt.getValue(providers, provider)).getRawCandles(ticker, range, interval);
        final class CandlesSingleErrorHandler extends Lambda implements Function1 {
            CandlesSingleErrorHandler() {
                super(1);
            }

            public final SingleSource invoke(Throwable t) {
                return MergedMarketProvider.access$handleSingleError(MergedMarketProvider.this, t);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((Throwable) o);
            }
        }
        Function1 handler = new CandlesSingleErrorHandler();
        // Same error mapping as getCandles, applied to the raw candle request.
        return x_2.wrap(candles.onErrorResumeNext((io.reactivex.functions.Function<Throwable, SingleSource>) error -> getCandles5$lambda$6(handler, error)));
    }

    @Override
    public h_2 fetchMarketCandles(Market market) {
        // Uses an empty skip list, so every market of every enabled region is fetched.
        return fetchTickersExcluding(CollectionsKt.emptyList());
    }

    /**
     * Fetches the tickers of all enabled regions, skipping the markets whose key
     * (see {@link Companion#marketKey}) is in [skipMarketKeys].
     */
    public final h_2 fetchTickersExcluding(List skipMarketKeys) {
        // Maps each market to the listing providers it needs. The set means a provider shared by
        // several regions is asked only once per market.
        Map<Market, Set<Exchange>> providersByMarket = new LinkedHashMap<>();
        Exchange2[] regions = Exchange2.values();
        ArrayList<Exchange2> enabledRegions = new ArrayList<>();
        for (Exchange2 region : regions) {
            if (region.isEnabled()) {
                enabledRegions.add(region);
            }
        }
        for (Exchange2 region : enabledRegions) {
            for (Map.Entry entry : (Set<Map.Entry>) region.getMarkets().entrySet()) {
                Market market = (Market) entry.getKey();
                // The skip test is per region. For a region with code R and a market with id m,
                // the key is "R#m". Skipping a market in one region does not stop it being fetched
                // through another region that is not skipped.
                if (!skipMarketKeys.contains(MergedMarketProvider.Companion.marketKey(region, market))) {
                    Exchange provider = ((Exchange2.MarketProviders) entry.getValue()).getListingProvider();
                    Set<Exchange> marketProviders = providersByMarket.get(market);
                    if (marketProviders == null) {
                        marketProviders = new HashSet<>();
                        providersByMarket.put(market, marketProviders);
                    }
                    marketProviders.add(provider);
                }
            }
        }
        List<Flowable> providerResults = new ArrayList<>();
        for (Map.Entry<Market, Set<Exchange>> entry : providersByMarket.entrySet()) {
            Market market = entry.getKey();
            Set<Exchange> marketProviders = entry.getValue();
            List<Flowable> marketResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(marketProviders, 10));
            for (Exchange provider : marketProviders) {
                // One request per (market, provider) pair, with the market passed so the provider
                // returns only that market.
                Flowable tickers = ((MarketProvider) MapsKt.getValue(providers, provider)).fetchMarketCandles(market);
                final class TickersErrorHandler extends Lambda implements Function1 {
                    TickersErrorHandler() {
                        super(1);
                    }

                    public final Publisher invoke(Throwable t) {
                        // The error names the listing provider that failed, not the region.
                        return MergedMarketProvider.access$handleFlowableError(MergedMarketProvider.this, t, provider);
                    }

                    @Override
                    public Object invoke(Object o) {
                        return invoke((Throwable) o);
                    }
                }
                Function1 handler = new TickersErrorHandler();
                marketResults.add(tickers.onErrorResumeNext((io.reactivex.functions.Function<Throwable, Publisher>) error -> fetchTickers$lambda$4$lambda$3(handler, error)));
            }
            providerResults.addAll(marketResults);
        }
        // The streams run one at a time in market order; within a market, providers follow the
        // set's iteration order. Errors are held until all have run.
        return h_2.wrap(io.reactivex.Flowable.concatDelayError((List) providerResults));
    }

    /**
     * Fetches prices for [missingTickers] from the fallback providers of each ticker's region,
     * one provider after another.
     */
    public final h_2 fetchMissingPrices(List missingTickers) {
        List<Flowable> results = new ArrayList<>();
        Map<Exchange2, List<Ticker>> tickersByRegion = new LinkedHashMap<>();
        for (Ticker ticker : (List<Ticker>) missingTickers) {
            // Grouped by region because fallback providers are configured per region, not per
            // ticker.
            List<Ticker> regionTickers = tickersByRegion.get(ticker.getMarketRegion());
            if (regionTickers == null) {
                regionTickers = new ArrayList<>();
                tickersByRegion.put(ticker.getMarketRegion(), regionTickers);
            }
            regionTickers.add(ticker);
        }
        for (Exchange2 region : tickersByRegion.keySet()) {
            List regionTickers = (List) MapsKt.getValue(tickersByRegion, region);
            Map marketProviders = region.getMarkets();
            List<Exchange> fallbackProviders = new ArrayList<>(marketProviders.size());
            for (Map.Entry entry : (Set<Map.Entry>) marketProviders.entrySet()) {
                // Collects the fallback provider of every market in the region. toSet then keeps
                // each Exchange once.
                fallbackProviders.add(((Exchange2.MarketProviders) entry.getValue()).getFallbackPricesProvider());
            }
            Iterable<Exchange> distinctProviders = (Iterable<Exchange>) CollectionsKt.toSet(fallbackProviders);
            List<Flowable> regionResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinctProviders, 10));
            for (Exchange provider : distinctProviders) {
                // Each distinct fallback provider receives every missing ticker of the region,
                // whatever the ticker's market. These streams have no error mapping.
                regionResults.add(((MarketProvider) MapsKt.getValue(providers, provider)).fetchMissingCandles(regionTickers));
            }
            results.addAll(regionResults);
        }
        // Regions and their providers are queried in turn. A failure is held until the remaining
        // requests finish.
        return h_2.wrap(io.reactivex.Flowable.concatDelayError((List) results));
    }

    public static final class Companion {
        /**
         * Constructor taking Kotlin's marker argument; it delegates to the private constructor and
         * is used only for the Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Key of a market within a region: region code + "#" + market id.
         */
        public final String marketKey(Exchange2 marketRegion, Market market) {
            return marketRegion.getCode() + "#" + market.getId();
        }

        private Companion() {}
    }
}
