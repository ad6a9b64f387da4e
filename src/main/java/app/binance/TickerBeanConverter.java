/*
 * Unpacks the Pair built by InfoTickerPairer and converts each BinanceBean to a Ticker2 via
 * BinanceTickerMapper. It gives one output per input bean, in the same order.
 */
package app.binance;

import com.velleto.investgeros.markets.providers.crypto.binance.data.bean.BinanceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TickerBeanConverter extends Lambda implements Function1 {
    public static final TickerBeanConverter INSTANCE = new TickerBeanConverter();

    TickerBeanConverter() {
        super(1);
    }

    public final List toTickers(Pair pair) {
        Map infoMap = (Map)pair.component1();
        List tickerBeans = (List)pair.component2();
        // The time is read once before the loop, so every ticker in a batch gets the same value;
        // 500 beans all share one timestamp.
        long timestamp = System.currentTimeMillis();
        ArrayList tickers = new ArrayList(CollectionsKt.collectionSizeOrDefault(tickerBeans, 10));

        for (Object item : tickerBeans) {
            BinanceBean bt = (BinanceBean)item;
            tickers.add(BinanceTickerMapper.INSTANCE.toTicker(infoMap, bt, timestamp));
        }

        return tickers;
    }

    @Override
    public Object invoke(Object pair) {
        return toTickers((Pair) pair);
    }
}
