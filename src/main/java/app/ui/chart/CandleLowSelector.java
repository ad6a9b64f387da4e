/*
 * Single-argument function that returns a candle's high value; ChartViewModel.computeBounds uses
 * it in candle mode for the top of the visible price bounds.
 */
package app.ui.chart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model3.Candle;

final class CandleLowSelector extends Lambda implements Function1 {

    public static final CandleLowSelector instance = new CandleLowSelector();

    CandleLowSelector() {
        super(1);
    }

    /**
     * A null candle fails the parameter check with an exception.
     */
    public final Float extractCandleLow(final Candle price) {
        Intrinsics.checkNotNullParameter(price, "price");
        return price.getHigh();
    }

    @Override
    public Object invoke(final Object o) {
        return extractCandleLow((Candle) o);
    }
}
