package app.ui.chart;

import cy.Function1;
import dy.Intrinsics;
import dy.Lambda;
import app.model3.Candle;

/**
 * Line mode: returns the candle's close, which computeBounds uses for the bottom bound.
 */
final class LinePriceSelector extends Lambda implements Function1 {
    public static final LinePriceSelector instance = new LinePriceSelector();

    LinePriceSelector() {
        super(1);
    }

    public final Float extractLinePrice(final Candle price) {
        Intrinsics.checkNotNullParameter(price, "price");
        return price.getClose();
    }

    @Override
    public Object invoke(final Object o) {
        return extractLinePrice((Candle) o);
    }
}
