/*
 * Implements MarketProvider for a single exchange. Most requests go to the shared routines in
 * MarketProvider.MarketProviderDefaults with this object passed in, and missing-ticker lookups go
 * to MissingTickersKt. Only stock and ETF market listings are fetched here, from the injected
 * TradingViewProvider. The exchange is fixed at construction, so any default routine that calls
 * getProviderType on this object sees XLON.
 */
package app.market2;

import app.market.Exchange;
import app.market.Exchange2;
import app.market.Period;
import app.market.TimeFrame;

import app.marketdata.MarketProvider;

import app.markets.lookup.MissingTickersKt;

import app.model3.Ticker2;

import app.tradingview.Location;
import app.tradingview.SortBy;
import app.tradingview.SortOrder;
import app.tradingview.TradingViewProvider;

import com.velleto.investgeros.markets.data.type.Market;

import dy.k_2;
import dy.s_2;

import java.util.List;

import app.reactive.h_2;
import app.reactive.x_2;

import kotlin.coroutines.Continuation;

public final class MarketDataRepository implements MarketProvider {
    /**
     * Companion has no members; its public constructor only forwards to the private one and
     * ignores its marker argument.
     */
    public static final Companion Companion = new Companion((k_2) null);
    private final Exchange exchange;
    private final TradingViewProvider tradingViewProvider;

    public static final class Companion {
        private Companion() {
        }

        public Companion(k_2 defaultConstructorMarker) {
            this();
        }
    }

    public MarketDataRepository(TradingViewProvider tradingViewProvider) {
        s_2.g(tradingViewProvider, "tradingViewProvider");
        this.tradingViewProvider = tradingViewProvider;
        // Set once and never reassigned, so getProviderType() always returns XLON.
        this.exchange = Exchange.XLON;
    }

    @Override
    public x_2 getCandles(Ticker2 ticker2, Period period, TimeFrame timeFrame) {
        // Delegates to the shared default routine, passing this repository as the provider.
        return MarketProvider.MarketProviderDefaults.getCandles(this, ticker2, period, timeFrame);
    }

    @Override
    public Object fetchPrice(Ticker2 ticker2, Continuation continuation) {
        return MarketProvider.MarketProviderDefaults.fetchPrice(this, ticker2, continuation);
    }

    @Override
    public h_2 fetchMissingCandles(List list) {
        s_2.g(list, "missingTickers");
        // Unlike the other fetch methods, this one uses MissingTickersKt's default routine with
        // this repository rather than MarketProviderDefaults.
        return MissingTickersKt.findMissingTickersDefaultImpl(this, list);
    }

    @Override
    public Object fetchHistory(Ticker2 ticker2, Continuation continuation) {
        return MarketProvider.MarketProviderDefaults.fetchHistory(this, ticker2, continuation);
    }

    @Override
    public h_2 fetchCandlesForTickers(List list) {
        return MarketProvider.MarketProviderDefaults.fetchCandlesForTickers(this, list);
    }

    @Override
    public Exchange getProviderType() {
        return this.exchange;
    }

    @Override
    public h_2 fetchMarketCandles(Market market) {
        s_2.g(market, "market");
        // Only STOCK and ETF are served here; every other Market value falls through to the
        // default branch.
        switch (market) {
            // For STOCK and ETF the listing comes from TradingViewProvider with a fixed query:
            // London exchange, the given market, UK location, name order ascending; the
            // fetchTickers result is passed through O() and returned.
            case STOCK:
            case ETF:
                // the mask 32 leaves the sixth argument at its default value
                h_2 tickers = TradingViewProvider.fetchTickers$default(this.tradingViewProvider, Exchange2.LONDON, market, Location.UK, SortBy.NAME, SortOrder.ASC, 0, 32, (Object) null).O();
                s_2.f(tickers, "tradingViewProvider.getT\u2026           ).toFlowable()");
                return tickers;
            default:
                // Other market types get the default implementation, with this repository passed
                // in.
                return MarketProvider.MarketProviderDefaults.fetchMarketCandles(this, market);
        }
    }

    @Override
    public x_2 getRawCandles(Ticker2 ticker2, Period period, TimeFrame timeFrame) {
        return MarketProvider.MarketProviderDefaults.getRawCandles(this, ticker2, period, timeFrame);
    }
}
