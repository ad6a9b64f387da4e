/*
 * Supplies Binance crypto market data through MarketProvider. Exchange info is loaded lazily into
 * a map keyed by symbol. That map is paired with live ticker beans to build Ticker2 and
 * TickerBrief values, while candle requests map Binance kline rows through CandleMapper. Several
 * interface methods delegate to MarketProviderDefaults or MissingTickersKt, passing this provider
 * in. The one lazy exchange-info value is shared by getBinanceTickers and the single-ticker path
 * of fetchCandlesForTickers.
 */
package app.binance;

import app.market.Exchange;
import app.market.Period;
import app.market.TimeFrame;
import app.markets.lookup.MissingTickersKt;
import app.model3.Ticker2;
import app.flags.ReleaseFlags;
import app.marketdata.MarketProvider;

import com.velleto.investgeros.markets.data.type.Market;

import java.util.HashSet;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import app.reactive.h_2;
import app.reactive.x_2;

public final class BinanceMarketProvider implements MarketProvider {
    private final BinanceApi binanceApi;

    // Exchange info keyed by symbol, loaded once and then cached
    private final Lazy tickersCache;

    private final Exchange marketType = Exchange.BINANCE;

    public BinanceMarketProvider(BinanceApi binanceApi) {
        this.binanceApi = binanceApi;
        // LazyKt.lazy runs loadExchangeInfo only on the first getTickersCache call, and later
        // calls reuse that same x_2 object.
        tickersCache = LazyKt.lazy(() -> loadExchangeInfo() );
    }

    /**
     * Pairs the exchange-info map with the full ticker bean list via InfoTickerPairer, then
     * converts every bean to a Ticker2 with TickerBeanConverter.
     */
    private x_2 getBinanceTickers() {
        x_2 exchangeInfoFlow = getTickersCache();
        x_2 tickerFlow = binanceApi.getTickers();
        x_2 bidFlow = x_2.S(
                exchangeInfoFlow,
                tickerFlow,
                InfoTickerPairer.INSTANCE::invoke
            )
            .z(TickerBeanConverter.INSTANCE::invoke);
        return bidFlow;
    }

    /**
     * Turns the exchange-info response into a map from symbol to SymbolBean. Other code reaches it
     * only through getTickersCache, so it is built once per provider.
     */
    private x_2 loadExchangeInfo() {
        x_2 loaded =
            binanceApi.getExchangeInfo()
            .z(SymbolInfoMapper.INSTANCE::invoke)
            .e();
        return loaded;
    }

    /**
     * Converts a TimeFrame to Binance's interval string, where case matters: M gives "1M" but M1
     * gives "1m", and H1 gives "1h". A constant with no case here reaches the throw.
     */
    private String toIntervalString(TimeFrame interval) {
        switch (interval) {
            case M1: return "1m";
            case M5: return "5m";
            case M15: return "15m";
            case M30: return "30m";
            case H1: return "1h";
            case D: return "1d";
            case W: return "1w";
            case M: return "1M";
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public Exchange getProviderType() {
        return marketType;
    }

    @Override
    public h_2 fetchMarketCandles(Market market) {
        h_2 tickers;
        // Only CRYPTO is served from Binance tickers; every other market falls back to the shared
        // default implementation.
        switch(market) {
            case CRYPTO:
                tickers = getBinanceTickers().O();
                break;
            default:
                tickers = MarketProviderDefaults.fetchMarketCandles(this, market);
                break;
        }

        return tickers;
    }

    @Override
    public h_2 fetchMissingCandles(List missingTickers) {
        return MissingTickersKt.findMissingTickersDefaultImpl(this, missingTickers);
    }


    @Override
    public x_2 getCandles(Ticker2 ticker, Period range, TimeFrame interval) {
        return MarketProviderDefaults.getCandles(this, ticker, range, interval);
    }

    @Override
    public Object fetchPrice(Ticker2 ticker, Continuation continuation) {
        return MarketProviderDefaults.fetchPrice(this, ticker, continuation);
    }

    private x_2 getTickersCache() {
        return (x_2)this.tickersCache.getValue();
    }

    @Override
    public x_2 getRawCandles(Ticker2 ticker, Period range, TimeFrame interval) {
        // The symbol and interval string select the klines, and each response is mapped with a
        // CandleMapper bound to this ticker so that every candle carries its id.
        x_2 candles = binanceApi.getCandles(ticker.getSymbol(), toIntervalString(interval))
            .z(new CandleMapper(ticker)::invoke);
        return candles;
    }

    @Override
    public Object fetchHistory(Ticker2 ticker, Continuation continuation) {
        return MarketProviderDefaults.fetchHistory(this, ticker, continuation);
    }

    @Override
    public h_2 fetchCandlesForTickers(List tickers) {
        h_2 briefs;
        // When the sync release flag is on, an empty brief list is returned without any Binance
        // call.
        if (ReleaseFlags.INSTANCE.isSyncEnabled()) {
            briefs = h_2.R(CollectionsKt.emptyList());
        } else if (tickers.size() == 1) {
            // a single ticker is requested directly instead of loading the whole list
            briefs = x_2.S(getTickersCache(),
                    binanceApi.getTicker(((Ticker2)CollectionsKt.first(tickers)).getSymbol()),
                    SingleTickerPairer.INSTANCE::invoke)
                .z(PairToTickerMapper.INSTANCE::invoke)
                .z(TickerToBeanListMapper.INSTANCE::invoke)
                .O();
        } else {
            // A set makes the membership checks in SymbolSetFilter constant time, and duplicate
            // tickers count once. An empty input gives an empty set and therefore no briefs.
            HashSet symbolSet = new HashSet(tickers.size());
            for (Object item : tickers) {
                Ticker2 ticker = (Ticker2)item;
                symbolSet.add(ticker.getSymbol());
            }

            briefs =
                getBinanceTickers()
                    .z(new SymbolSetFilter(symbolSet)::invoke).O();
        }
        return briefs;
    }
}
