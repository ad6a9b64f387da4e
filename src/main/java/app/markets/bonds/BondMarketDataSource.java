/*
 * Market data source for government bonds that gets bond quotes from a TradingViewProvider and
 * delegates most MarketProvider operations to MarketProviderDefaults. fetchCandlesForTickers keeps
 * only bond tickers in the government-bond region and fetches the bond symbol list once. It then
 * matches the results back to those tickers by symbol and produces TickerBrief values holding the
 * fetched price, change, bond data and sync time. fetchMissingCandles queries fetchSymbols for
 * every Market value and combines the per-market results into one Flowable.
 * NotSupportedMarketException is handled there through ignoreErrorOfType.
 */
package app.markets.bonds;

import app.market.Exchange;
import app.market.Exchange2;
import app.tradingview.Location;
import app.market.Period;
import app.market.TimeFrame;

import app.marketdata.MarketProvider;

import app.model3.Ticker2;
import app.model3.TickerBrief;

import app.tradingview.SortBy;
import app.tradingview.SortOrder;
import app.tradingview.TradingViewProvider;

import app.ui.RxExtensionsKt;

import com.velleto.investgeros.markets.data.type.Market;
import com.velleto.investgeros.markets.exceptions.NotSupportedMarketException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.reactive.Flowable;
import app.reactive.h_2;
import app.reactive.x_2;

import kotlin.coroutines.Continuation;

public final class BondMarketDataSource implements MarketProvider {
    /**
     * Returned by getProviderType and fixed to the general government bonds exchange.
     */
    private final Exchange category = Exchange.GENERAL_GOV_BONDS;
    private final TradingViewProvider tradingViewProvider;

    public BondMarketDataSource(TradingViewProvider tradingViewProvider) {
        Intrinsics.checkNotNullParameter(tradingViewProvider, "tradingViewProvider");
        this.tradingViewProvider = tradingViewProvider;
    }

    /**
     * Adapter that lets the Kotlin mapper be passed as a lambda. The result is cast to List, so
     * the mapper must return one.
     */
    private static final List invokeMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (List) function1.invoke(obj);
    }

    /** Builds briefs for the given bond tickers from their freshly fetched counterparts, skipping those not found. */
    private static List toBriefs(List bondTickers, List updated) {
        Intrinsics.checkNotNullParameter(updated, "updated");
        // Indexing by symbol keeps matching linear. If two fetched tickers share a symbol, put
        // keeps the later one.
        Map map = new HashMap(updated.size());
        for (Object next : updated) {
            map.put(((Ticker2) next).getSymbol(), next);
        }
        ArrayList arrayList = new ArrayList();
        for (Object next : bondTickers) {
            Ticker2 ticker = (Ticker2) next;
            Ticker2 updatedTicker = (Ticker2) map.get(ticker.getSymbol());
            TickerBrief brief;
            if (updatedTicker != null) {
                // The id comes from the stored ticker, while price, times and bond data come from
                // the fetched one. The fifth argument is always null here.
                brief = new TickerBrief(ticker.getId(), updatedTicker.getLastPrice(), updatedTicker.getLastDatetime(), updatedTicker.getPriceChange(), null, updatedTicker.getBond(), updatedTicker.getSyncDatetime());
            } else {
                brief = null;
            }
            // Example: with stored tickers A and B and a fetched list holding only A, the result
            // holds one brief, for A; B is left out.
            if (brief != null) {
                arrayList.add(brief);
            }
        }
        return arrayList;
    }

    @Override
    public h_2 fetchCandlesForTickers(List tickers) {
        Intrinsics.checkNotNullParameter(tickers, "tickers");
        Iterable<Ticker2> iterable = tickers;
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            Ticker2 ticker2 = (Ticker2) next;
            // Both checks must pass. A ticker in the bond region but with another market type, or
            // a bond in another region, is excluded.
            if (ticker2.getMarketRegion() == Exchange2.GENERAL_GOV_BONDS && ticker2.getMarket() == Market.BOND) {
                arrayList.add(next);
            }
        }
        // Called even when no ticker passed the filter; toBriefs then returns an empty list
        // whatever the fetch yields.
        x_2 symbols = fetchSymbols(Market.BOND);
        Function1 mapper = updated -> toBriefs(arrayList, (List) updated);
        h_2 updating = symbols.z(obj -> invokeMapper(mapper, obj))
                .O();
        Intrinsics.checkNotNullExpressionValue(updating, "updating = tickers.filte…            .toFlowable()");
        return updating;
    }

    public x_2 fetchSymbols(Market market) {
        Intrinsics.checkNotNullParameter(market, "market");
        // Only the bond market is served through TradingView here; any other market falls back to
        // the default top-ticker lookup.
        if (market == Market.BOND) {
            // Kotlin default-argument call: the mask and marker fill in the omitted parameters
            return TradingViewProvider.fetchTickers$default(this.tradingViewProvider, Exchange2.GENERAL_GOV_BONDS, market, Location.CFD, SortBy.NAME, SortOrder.ASC, 0, 32, null);
        }
        return MarketProvider.MarketProviderDefaults.getTopMarketTickerList(this, market);
    }

    @Override
    public x_2 getRawCandles(Ticker2 ticker2, Period period, TimeFrame timeFrame) {
        return MarketProvider.MarketProviderDefaults.getRawCandles(this, ticker2, period, timeFrame);
    }

    @Override
    public Object fetchHistory(Ticker2 ticker2, Continuation continuation) {
        return MarketProvider.MarketProviderDefaults.fetchHistory(this, ticker2, continuation);
    }

    @Override
    public h_2 fetchMissingCandles(List missingTickers) {
        Intrinsics.checkNotNullParameter(missingTickers, "missingTickers");
        // Every Market value is queried, and non-bond markets go through the default path in
        // fetchSymbols.
        Market[] markets = Market.values();
        Collection symbolResults = new ArrayList(markets.length);
        for (Market market : markets) {
            symbolResults.add(fetchSymbols(market).O());
        }
        Flowable merged = Flowable.m(symbolResults);
        Intrinsics.checkNotNullExpressionValue(merged, "concatEager(symbolResults)");
        // The error filter wraps the combined stream rather than each market's stream.
        return RxExtensionsKt.ignoreErrorOfType(merged, Reflection.getOrCreateKotlinClass(NotSupportedMarketException.class));
    }

    @Override
    public Object fetchPrice(Ticker2 ticker2, Continuation continuation) {
        return MarketProvider.MarketProviderDefaults.fetchPrice(this, ticker2, continuation);
    }

    @Override
    public Exchange getProviderType() {
        return this.category;
    }

    @Override
    public x_2 getCandles(Ticker2 ticker2, Period period, TimeFrame timeFrame) {
        return MarketProvider.MarketProviderDefaults.getCandles(this, ticker2, period, timeFrame);
    }

    @Override
    public h_2 fetchMarketCandles(Market market) {
        return MarketProvider.MarketProviderDefaults.fetchMarketCandles(this, market);
    }
}
