/*
 * Implements MarketProvider for a fixed Exchange.GERMANY by keeping the injected provider and
 * delegating almost every operation to MarketProviderDefaults; missing candles go to
 * MissingTickersKt instead. fetchMarketCandles alone has its own path: STOCK and ETF requests go
 * to the injected provider with fixed German, name-ascending arguments, and the result of O() on
 * that call is returned. Every other market uses the defaults.
 */
package app.markets.repository;

import app.market.Exchange;

import app.market.Exchange2;

import app.market.Period;

import app.market.TimeFrame;

import app.markets.lookup.MissingTickersKt;

import app.marketdata.MarketProvider;

import app.marketdata.MarketProvider.MarketProviderDefaults;

import app.model3.Ticker2;

import app.tradingview.Location;

import app.tradingview.SortBy;

import app.tradingview.SortOrder;

import app.tradingview.TradingViewProvider;

import com.velleto.investgeros.markets.data.type.Market;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.reactive.h_2;

import app.reactive.x_2;

import kotlin.coroutines.Continuation;

/**
 * Most methods pass this to MarketProviderDefaults, so any of those defaults that call back into
 * the provider reach the overrides here, such as getProviderType() and fetchMarketCandles().
 */
public final class MarketRepository implements MarketProvider {

    public static final Companion Companion = new Companion(null);

    private final TradingViewProvider tradingViewProvider;
    /**
     * Always Exchange.GERMANY, set once in the constructor and returned by getProviderType().
     */
    private final Exchange country;

    public MarketRepository(TradingViewProvider tradingViewProvider) {
        // A null argument throws before the field is set, so the repository never holds a null
        // provider.
        Intrinsics.checkNotNullParameter(tradingViewProvider, "tradingViewProvider");
        this.tradingViewProvider = tradingViewProvider;
        this.country = Exchange.GERMANY;
    }

    @Override
    public x_2 getCandles(
            Ticker2 ticker,
            Period timePeriod,
            TimeFrame aggregation
    ) {
        return MarketProviderDefaults.getCandles(this, ticker, timePeriod, aggregation);
    }

    @Override
    public h_2 fetchCandlesForTickers(List tickerSymbols) {
        return MarketProviderDefaults.fetchCandlesForTickers(this, tickerSymbols);
    }

    @Override
    public Object fetchPrice(
            Ticker2 ticker,
            Continuation continuation
    ) {
        return MarketProviderDefaults.fetchPrice(this, ticker, continuation);
    }

    @Override
    public h_2 fetchMissingCandles(List missingTickers) {
        // Rejects null first; this is the only operation that delegates to MissingTickersKt rather
        // than MarketProviderDefaults.
        Intrinsics.checkNotNullParameter(missingTickers, "missingTickers");
        return MissingTickersKt.findMissingTickersDefaultImpl(this, missingTickers);
    }

    @Override
    public Object fetchHistory(Ticker2 ticker, Continuation continuation) {
        return MarketProviderDefaults.fetchHistory(this, ticker, continuation);
    }

    @Override
    public Exchange getProviderType() {
        return country;
    }

    @Override
    public x_2 getRawCandles(
            Ticker2 startAsset,
            Period timePeriod,
            TimeFrame aggregation
    ) {
        return MarketProviderDefaults.getRawCandles(
                this,
                startAsset,
                timePeriod,
                aggregation
        );
    }

    @Override
    public h_2 fetchMarketCandles(Market market) {
        Intrinsics.checkNotNullParameter(market, "market");
        switch (market) {
            // STOCK and ETF send identical requests apart from market itself. In the mask, 32 is 1
            // << 5, the bit for parameter index 5, which is the one following SortOrder.ASC.
            case STOCK, ETF -> {
                // The sixth argument is left to its default value (mask 32).
                h_2 flowable = TradingViewProvider.fetchTickers$default(
                        tradingViewProvider,
                        Exchange2.GERMANY,
                        market,
                        Location.GERMANY,
                        SortBy.NAME,
                        SortOrder.ASC,
                        0,
                        32,
                        null
                ).O();
                // Throws if O() returned null, so this branch never returns null to callers.
                Intrinsics.checkNotNullExpressionValue(flowable, "tradingViewProvider.getT\u2026           ).toFlowable()");
                return flowable;
            }
            default -> {
                // Every Market other than STOCK and ETF takes the shared default implementation,
                // with this repository as the receiver.
                return MarketProviderDefaults.fetchMarketCandles(this, market);
            }
        }
    }

    public static final class Companion {

        /**
         * Forwards to the private constructor and ignores the marker, so the null passed by the
         * static field is expected.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
