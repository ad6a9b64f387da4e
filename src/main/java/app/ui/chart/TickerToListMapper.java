/*
 * Stateless function that wraps one Ticker2 in an immutable single-element list.
 * TickerPricesViewModel uses it to feed a stream of one ticker to a list-based presenter.
 */
package app.ui.chart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import app.model3.Ticker2;
import kotlin.collections.CollectionsKt;

final class TickerToListMapper extends Lambda implements Function1 {
    public static final TickerToListMapper instance = new TickerToListMapper();

    TickerToListMapper() {
        super(1);
    }

    /**
     * A null ticker fails the parameter check with an exception.
     */
    public final List tickerToList(final Ticker2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return CollectionsKt.listOf(it);
    }

    @Override
    public Object invoke(final Object o) {
        return tickerToList((Ticker2) o);
    }
}
