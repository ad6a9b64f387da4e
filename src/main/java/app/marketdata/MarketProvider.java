/*
 * Describes a market data source identified by the Exchange returned from getProviderType, with
 * candle, history and price lookups. The nested defaults class holds static bodies that take the
 * provider as $this. Most of them return an h_2 or x_2 built around a NotSupportedMarketException
 * naming the provider type. fetchHistory returns an empty list and fetchPrice returns null, both
 * directly. getCandles is the only default that builds on another method: it calls getRawCandles
 * with the same arguments and converts candle lists to Price lists through CandleMapper.
 */
package app.marketdata;

import com.velleto.investgeros.markets.data.type.Market;
import com.velleto.investgeros.markets.exceptions.NotSupportedMarketException;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.market.Exchange;
import app.market.Period;
import app.market.TimeFrame;

import app.model3.Candle;
import app.model3.Price;
import app.model3.Ticker2;

import app.reactive.h_2;
import app.reactive.x_2;

public interface MarketProvider {
    public static abstract class MarketProviderDefaults {
        public static h_2 fetchMissingCandles(MarketProvider $this, List missingTickers) {
            return MarketProviderDefaults.unsupportedFlowable($this);
        }

        public static x_2 getRawCandles(MarketProvider $this, Ticker2 ticker, Period range, TimeFrame interval) {
            return MarketProviderDefaults.unsupportedFlow($this);
        }

        public static h_2 fetchCandlesForTickers(MarketProvider $this, List tickers) {
            return MarketProviderDefaults.unsupportedFlowable($this);
        }

        /**
         * Returns the empty list at once without suspending, so callers see an empty history
         * rather than an error.
         */
        public static Object fetchHistory(MarketProvider $this, Ticker2 ticker, Continuation $completion) {
            return CollectionsKt.emptyList();
        }

        public static x_2 getCandles(MarketProvider $this, Ticker2 ticker, Period range, TimeFrame interval) {
            // Calls through $this, so a provider that overrides getRawCandles gets price
            // conversion here without overriding getCandles.
            x_2 rawCandles = $this.getRawCandles(ticker, range, interval);
            Function1 mapper = MarketProviderDefaults.CandleMapper.INSTANCE;
            // The lambda casts both its input and the mapper's result to List, so anything that is
            // not a List of Candle fails with ClassCastException.
            return rawCandles.z(o -> (List) mapper.invoke(o));
        }

        /**
         * Returns null at once, so callers of the default must handle a missing price.
         */
        public static Object fetchPrice(MarketProvider $this, Ticker2 ticker, Continuation $completion) {
            return null;
        }

        public static h_2 fetchMarketCandles(MarketProvider $this, Market market) {
            return MarketProviderDefaults.unsupportedFlowable($this);
        }

        public static x_2 getTopMarketTickerList(MarketProvider $this, Market market) {
            return MarketProviderDefaults.unsupportedFlow($this);
        }

        public static x_2 getMarketCandles(MarketProvider $this, Market market) {
            return MarketProviderDefaults.unsupportedFlow($this);
        }

        /**
         * Reads getProviderType at call time, so the exception names whatever exchange this
         * provider reports.
         */
        private static h_2 unsupportedFlowable(MarketProvider marketProvider) {
            return h_2.B(new NotSupportedMarketException(marketProvider.getProviderType()));
        }

        private static x_2 unsupportedFlow(MarketProvider marketProvider) {
            return x_2.r(new NotSupportedMarketException(marketProvider.getProviderType()));
        }

        /**
         * Holds no state, so the single INSTANCE is shared by every getCandles call.
         */
        static final class CandleMapper extends Lambda implements Function1 {
            public static final CandleMapper INSTANCE = new CandleMapper();
            CandleMapper() {
                super(1);
            }
            /**
             * Keeps order and size: a candle with close 101.5 at datetime t becomes Price(101.5,
             * t), and an empty list gives an empty list. The result list is presized to the
             * input's size, or to 10 when the input is not a Collection.
             */
            public final List mapCandles(List candles) {
                Iterable iterable = candles;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

                for(Object candle : iterable) {
                    Candle item = (Candle)candle;
                    arrayList.add(new Price(item.getClose(), item.getDatetime()));
                }
                return (List)arrayList;
            }

            @Override
            public Object invoke(Object o) {
                return mapCandles((List)o);
            }
        }

    }
    h_2 fetchMissingCandles(List missingTickers);

    x_2 getRawCandles(Ticker2 tickerId, Period range, TimeFrame candleSlot);

    h_2 fetchCandlesForTickers(List tickers);

    Object fetchHistory(Ticker2 tickerId, Continuation $completion);

    x_2 getCandles(Ticker2 tickerId2, Period range, TimeFrame candleSlot2);

    Object fetchPrice(Ticker2 ticker, Continuation $completion);

    h_2 fetchMarketCandles(Market market);

    /**
     * Supplies the exchange named in every unsupported-operation exception from the defaults.
     */
    Exchange getProviderType();
}
