/*
 * Wraps one Ticker2 as a one-element TickerBrief list, so the single-ticker path of
 * fetchCandlesForTickers returns the same list shape as the multi-ticker path.
 */
package app.binance;

import java.util.List;

import app.model3.Ticker2;
import app.model3.TickerBrief;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TickerToBeanListMapper extends Lambda implements Function1 {
    public static final TickerToBeanListMapper INSTANCE = new TickerToBeanListMapper();

    TickerToBeanListMapper() {
        super(1);
    }

    public final List toTickerBeanList(Ticker2 ticker) {
        // The fields match those SymbolSetFilter copies, including null in the sixth slot.
        TickerBrief tb = new TickerBrief(ticker.getId(), ticker.getLastPrice(), ticker.getLastDatetime(), ticker.getPriceChange(), ticker.getPriceHint(), null, ticker.getSyncDatetime());
        return CollectionsKt.listOf(tb);
    }

    @Override
    public Object invoke(Object ticker) {
        return toTickerBeanList((Ticker2) ticker);
    }
}
