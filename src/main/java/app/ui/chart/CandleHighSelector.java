/*
 * Single-argument function that returns a candle's low value; ChartViewModel.computeBounds uses it
 * in candle mode for the bottom of the visible price bounds.
 */
package app.ui.chart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model3.Candle;

final class CandleHighSelector extends Lambda implements Function1 {
    public static final CandleHighSelector instance = new CandleHighSelector();

    CandleHighSelector() {
        super(1);
    }

    /**
     * A null candle fails the parameter check with an exception.
     */
    public final Float extractCandleHigh(final Candle price) {
        Intrinsics.checkNotNullParameter(price, "price");
        return price.getLow();
    }

    @Override
    public Object invoke(final Object o) {
        return extractCandleHigh((Candle) o);
    }
}
