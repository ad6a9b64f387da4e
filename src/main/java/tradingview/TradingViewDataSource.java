/*
 * Implements the market data interface on top of a TradingView provider and reports USA as its
 * provider type. Nearly every method forwards to the interface's shared default implementations,
 * passing this instance, so prices, history and candle queries behave as those defaults do. Only
 * fetchMarketCandles adds its own path: for STOCK and ETF it asks the TradingView provider for
 * tickers and returns the result as a flowable. Every other market falls back to the shared
 * default.
 */
package tradingview;

import app.market.Exchange;
import app.market.Exchange2;
import app.market.Period;
import app.market.TimeFrame;
import app.marketdata.MarketProvider;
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

public final class TradingViewDataSource implements MarketProvider {
    /**
     * The companion has no members.
     */
    public static final Companion Companion = new Companion(null);

    private final Exchange defaultMarket;

    private final TradingViewProvider tradingViewProvider;

    public TradingViewDataSource(TradingViewProvider tradingViewProvider) {
        s_2.g(tradingViewProvider, "tradingViewProvider");
        this.tradingViewProvider = tradingViewProvider;
        // Fixed to USA and never reassigned. getProviderType returns it, so the defaults that take
        // this instance see a US provider.
        this.defaultMarket = Exchange.USA;
    }

    @Override
    public h_2 fetchCandlesForTickers(List tickers) {
        return MarketProvider.MarketProviderDefaults.fetchCandlesForTickers(this, tickers);
    }

    @Override
    public x_2 getRawCandles(Ticker2 ticker, Period period, TimeFrame timeFrame) {
        return MarketProvider.MarketProviderDefaults.getRawCandles(this, ticker, period, timeFrame);
    }

    @Override
    public Object fetchPrice(Ticker2 ticker, Continuation continuation) {
        return MarketProvider.MarketProviderDefaults.fetchPrice(this, ticker, continuation);
    }

    @Override
    public h_2 fetchMissingCandles(List tickers) {
        return MarketProvider.MarketProviderDefaults.fetchMissingCandles(this, tickers);
    }

    @Override
    public Object fetchHistory(Ticker2 ticker, Continuation continuation) {
        return MarketProvider.MarketProviderDefaults.fetchHistory(this, ticker, continuation);
    }

    @Override
    public Exchange getProviderType() {
        return this.defaultMarket;
    }

    @Override
    public x_2 getCandles(Ticker2 ticker, Period period, TimeFrame timeFrame) {
        return MarketProvider.MarketProviderDefaults.getCandles(this, ticker, period, timeFrame);
    }

    @Override
    public h_2 fetchMarketCandles(Market market) {
        h_2 flowable;
        s_2.g(market, "market");
        // The switch only picks the data source. STOCK and ETF go to TradingView and all other
        // market values, including any added later, reach the default branch.
        switch (market) {
            default:
                flowable = MarketProvider.MarketProviderDefaults.fetchMarketCandles(this, market);
                break;
            case STOCK:
            case ETF:
                // The request asks for the YAHOO exchange in the America location, sorted by name
                // in ascending order, and is made through the provider's $default entry point.
                flowable = TradingViewProvider.fetchTickers$default(this.tradingViewProvider, Exchange2.YAHOO, market, Location.AMERICA, SortBy.NAME, SortOrder.ASC, 0, 32, null).O();
                s_2.f(flowable, "tradingViewProvider.getT\u2026           ).toFlowable()");
                break;
        }
        return flowable;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The public constructor takes a marker argument only to reach the private no-argument
         * constructor.
         */
        public Companion(k_2 marker) {
            this();
        }
    }
}
