/*
 * Bundles the symbol-info map with the full list of ticker beans into one Pair. getBinanceTickers
 * uses it as the combiner before TickerBeanConverter unpacks the Pair.
 */
package app.binance;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class InfoTickerPairer extends Lambda implements Function2 {
    public static final InfoTickerPairer INSTANCE = new InfoTickerPairer();

    InfoTickerPairer() {
        super(2);
    }

    public final Pair pairOf(Map infoMap, List tickerBeans) {
        return new Pair(infoMap, tickerBeans);
    }

    @Override
    public Object invoke(Object infoMap, Object tickerBeans) {
        return pairOf((Map) infoMap, (List) tickerBeans);
    }
}
