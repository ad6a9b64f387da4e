/*
 * Market data provider fixed to JAPAN that mostly falls back to the MarketProvider defaults,
 * passing itself so the defaults work against this instance. Only two calls differ.
 * fetchMissingCandles goes to the shared missing ticker lookup. fetchMarketCandles answers STOCK
 * and ETF with a ticker list from the injected provider and routes every other market back to the
 * defaults. No field changes after construction.
 */
package app.markets;

import com.velleto.investgeros.markets.data.type.Market;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.markets.lookup.MissingTickersKt;

import app.market.Exchange;
import app.market.Period;
import app.market.Exchange2;
import app.market.TimeFrame;

import app.marketdata.MarketProvider;

import app.model3.Ticker2;

import app.reactive.x_2;
import app.reactive.h_2;

import app.tradingview.Location;
import app.tradingview.SortBy;
import app.tradingview.SortOrder;
import app.tradingview.TradingViewProvider;

public final class MarketListSource implements MarketProvider {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Constant for every instance. Defaults that ask for the exchange through getProviderType always
     * see JAPAN.
     */
    private final Exchange market = Exchange.JAPAN;
    private final TradingViewProvider tradingViewProvider;

    public MarketListSource(TradingViewProvider tradingViewProvider) {
        Intrinsics.checkNotNullParameter(tradingViewProvider, "tradingViewProvider");
        this.tradingViewProvider = tradingViewProvider;
    }

    /**
     * Like the other delegating overrides, this passes this as the first argument, so the shared
     * default code runs against this instance.
     */
    @Override
    public h_2 fetchCandlesForTickers(List list) {
        return MarketProvider.MarketProviderDefaults.fetchCandlesForTickers(this, list);
    }

    @Override
    public x_2 getCandles(Ticker2 ticker, Period period, TimeFrame timeFrame) {
        return MarketProvider.MarketProviderDefaults.getCandles(this, ticker, period, timeFrame);
    }

    @Override
    public Object fetchPrice(Ticker2 ticker, Continuation continuation) {
        return MarketProvider.MarketProviderDefaults.fetchPrice(this, ticker, continuation);
    }

    @Override
    public h_2 fetchMissingCandles(List list) {
        // The null check reports the parameter as missingTickers, so a null list fails here before
        // reaching the lookup.
        Intrinsics.checkNotNullParameter(list, "missingTickers");
        return MissingTickersKt.findMissingTickersDefaultImpl(this, list);
    }

    @Override
    public Object fetchHistory(Ticker2 ticker, Continuation continuation) {
        return MarketProvider.MarketProviderDefaults.fetchHistory(this, ticker, continuation);
    }

    @Override
    public Exchange getProviderType() {
        return this.market;
    }

    @Override
    public x_2 getRawCandles(Ticker2 ticker, Period period, TimeFrame timeFrame) {
        return MarketProvider.MarketProviderDefaults.getRawCandles(this, ticker, period, timeFrame);
    }

    @Override
    public h_2 fetchMarketCandles(Market market) {
        Intrinsics.checkNotNullParameter(market, "market");
        // The null check above also guards this switch, which would otherwise fail on a null enum
        // with a bare NullPointerException.
        switch (market) {
            // STOCK and ETF share one branch. The request fixes exchange and location to JAPAN and
            // sorts by NAME ascending, so the two cases differ only in the market passed through.
            case STOCK:
            case ETF:
                // The last parameter is left at the provider's default (mask 32)
                h_2 flowable = TradingViewProvider.fetchTickers$default(this.tradingViewProvider, Exchange2.JAPAN, market, Location.JAPAN, SortBy.NAME, SortOrder.ASC, 0, 32, null).O();
                Intrinsics.checkNotNullExpressionValue(flowable, "tradingViewProvider.getT\u2026           ).toFlowable()");
                return flowable;
            // Any other Market constant falls back to the default implementation, called with this
            // instance.
            default:
                return MarketProvider.MarketProviderDefaults.fetchMarketCandles(this, market);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
