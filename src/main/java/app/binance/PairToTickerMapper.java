/*
 * Unpacks a Pair of symbol-info map and single BinanceBean, as built by SingleTickerPairer, and
 * converts it to one Ticker2 through BinanceTickerMapper.
 */
package app.binance;

import com.velleto.investgeros.markets.providers.crypto.binance.data.bean.BinanceBean;

import java.util.Map;

import app.model3.Ticker2;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PairToTickerMapper extends Lambda implements Function1 {
    public static final PairToTickerMapper INSTANCE = new PairToTickerMapper();

    PairToTickerMapper() {
        super(1);
    }

    public final Ticker2 toTicker(Pair pair) {
        Map infoMap = (Map)pair.component1();
        BinanceBean tickerBean = (BinanceBean) pair.component2();
        // Wall-clock time is read at mapping time, not at request time, and passed on to
        // BinanceTickerMapper with the map and bean.
        long timestamp = System.currentTimeMillis();
        return BinanceTickerMapper.INSTANCE.toTicker(infoMap, tickerBean, timestamp);
    }

    @Override
    public Object invoke(Object pair) {
        return toTicker((Pair) pair);
    }
}
