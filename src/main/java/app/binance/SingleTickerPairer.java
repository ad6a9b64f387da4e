/*
 * Bundles the symbol-info map with one BinanceBean into a Pair for the single-ticker path of
 * fetchCandlesForTickers. PairToTickerMapper reads component1 as the map and component2 as the
 * bean, so this order must match.
 */
package app.binance;

import com.velleto.investgeros.markets.providers.crypto.binance.data.bean.BinanceBean;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SingleTickerPairer extends Lambda implements Function2 {
    public static final SingleTickerPairer INSTANCE = new SingleTickerPairer();

    SingleTickerPairer() {
        super(2);
    }

    public final Pair pairOf(Map infoMap, BinanceBean tickerBean) {
        return new Pair(infoMap, tickerBean);
    }

    @Override
    public Object invoke(Object infoMap, Object tickerBean) {
        return pairOf((Map) infoMap, (BinanceBean) tickerBean);
    }
}
