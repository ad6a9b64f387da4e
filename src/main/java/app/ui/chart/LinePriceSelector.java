/*
 * Stateless function that returns a candle's close; ChartViewModel uses it in line mode for the
 * bottom of the visible bounds.
 */
package app.ui.chart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model3.Candle;

final class LinePriceSelector extends Lambda implements Function1 {
    public static final LinePriceSelector instance = new LinePriceSelector();

    LinePriceSelector() {
        super(1);
    }

    /**
     * A null candle fails the parameter check with an exception.
     */
    public final Float extractLinePrice(final Candle price) {
        Intrinsics.checkNotNullParameter(price, "price");
        return price.getClose();
    }

    @Override
    public Object invoke(final Object o) {
        return extractLinePrice((Candle) o);
    }
}
