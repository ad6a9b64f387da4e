package app.markets;

import com.velleto.investgeros.markets.data.type.Market;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.markets.lookup.MissingTickersKt;

import app.market.Exchange;
import app.market.Period;
import market.Region;
import app.market.TimeFrame;

import marketdata.MarketProvider;

import model.Ticker;

import app.reactive.Flow;
import io.reactivex.Flowable;

import app.tradingview.Location;
import app.tradingview.SortBy;
import app.tradingview.SortOrder;
import app.tradingview.TradingViewProvider;

/**
 * Market provider fixed to the Japanese exchange. Only ticker listing and missing-ticker lookup
 * have their own logic; every other call goes to MarketProviderDefaults with this instance.
 */
public final class MarketListSource implements MarketProvider {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Constant for every instance. Defaults that ask for the exchange through getExchange always
     * see JAPAN.
     */
    private final Exchange market = Exchange.JAPAN;
    private final TradingViewProvider tradingViewProvider;

    public MarketListSource(TradingViewProvider tradingViewProvider) {
        // A null provider throws here rather than failing later inside a ticker call.
        Intrinsics.checkNotNullParameter(tradingViewProvider, "tradingViewProvider");
        this.tradingViewProvider = tradingViewProvider;
    }

    @Override
    public Flowable getCandles(List<? extends Ticker> list) {
        return MarketProvider.MarketProviderDefaults.getCandles(this, list);
    }

    @Override
    public Flow observeQuotes(Ticker ticker, Period period, TimeFrame timeFrame) {
        return MarketProvider.MarketProviderDefaults.observeQuotes(this, ticker, period, timeFrame);
    }

    @Override
    public Object fetchQuote(Ticker ticker, Continuation continuation) {
        return MarketProvider.MarketProviderDefaults.fetchQuote(this, ticker, continuation);
    }

    @Override
    public Flowable getMissingTickers(List list) {
        // A null list throws before the lookup starts.
        Intrinsics.checkNotNullParameter(list, "missingTickers");
        return MissingTickersKt.findMissingTickers(this, list);
    }

    @Override
    public Object fetchTicker(Ticker ticker, Continuation continuation) {
        return MarketProvider.MarketProviderDefaults.fetchTicker(this, ticker, continuation);
    }

    @Override
    public Exchange getExchange() {
        return this.market;
    }

    @Override
    public Flow observeChanges(Ticker ticker, Period period, TimeFrame timeFrame) {
        return MarketProvider.MarketProviderDefaults.observeChanges(this, ticker, period, timeFrame);
    }

    @Override
    public Flowable getTickers(Market market) {
        Intrinsics.checkNotNullParameter(market, "market");
        // Only STOCK and ETF are listed through TradingView; every other market type uses the
        // shared default listing.
        switch (market) {
            case STOCK:
            case ETF:
                // The last parameter is left at the provider's default (mask 32)
                Flowable flowable = TradingViewProvider.fetchTickers$default(this.tradingViewProvider, Region.JAPAN, market, Location.JAPAN, SortBy.NAME, SortOrder.ASC, 0, 32, null).toFlowable();
                // Tickers are requested for Japan as both region and location, sorted by name
                // ascending. A null result throws here.
                Intrinsics.checkNotNullExpressionValue(flowable, "tradingViewProvider.getT\u2026           ).toFlowable()");
                return flowable;
            default:
                return MarketProvider.MarketProviderDefaults.getTickers(this, market);
        }
    }

    /**
     * Has no members of its own.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
