/*
 * Stateless function that returns a candle's close; ChartViewModel uses it in line mode for the
 * top of the visible price bounds.
 */
package app.ui.chart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model3.Candle;

final class LineAltPriceSelector extends Lambda implements Function1 {

    public static final LineAltPriceSelector instance = new LineAltPriceSelector();

    LineAltPriceSelector() {
        super(1);
    }

    /**
     * A null candle fails the parameter check with an exception.
     */
    public final Float extractLineAltPrice(final Candle price) {
        Intrinsics.checkNotNullParameter(price, "price");
        return price.getClose();
    }

    @Override
    public Object invoke(final Object o) {
        return extractLineAltPrice((Candle) o);
    }
}
