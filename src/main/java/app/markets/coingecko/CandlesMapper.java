/*
 * Converts the rows of a CoinGecko OHLC response into Candle objects for one ticker, one candle
 * per row, in row order.
 */
package app.markets.coingecko;

import app.model3.Candle;
import app.model3.Ticker2;

import cy.l_2;

import dy.s_2;
import dy.u_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import qx.p_2;

final class CandlesMapper extends u_2 implements l_2
{
    final Ticker2 ticker;

    CandlesMapper(final Ticker2 ticker) {
        super(1);
        this.ticker = ticker;
    }

    public final List invoke(final List array) {
        s_2.g(array, "array");
        final Iterable rows = array;
        final Ticker2 candleTicker = ticker;
        final Collection candles = new ArrayList(p_2.v(rows, 10));
        for (final Object row : rows) {
            // Each row is a list of numbers read at indexes 0 to 4. A shorter row throws
            // IndexOutOfBoundsException, and a non-numeric entry throws ClassCastException.
            final List it = (List)row;
            final long longValue = ((Number)it.get(0)).longValue();
            final float floatValue = ((Number)it.get(1)).floatValue();
            final float floatValue2 = ((Number)it.get(2)).floatValue();
            final float floatValue3 = ((Number)it.get(3)).floatValue();
            // Index 0 is kept as a long and the others as floats. They reach Candle in the order
            // 1, 4, 3, 2, followed by 0L and the index-0 value.
            candles.add(new Candle(candleTicker.getId(), floatValue, ((Number)it.get(4)).floatValue(), floatValue3, floatValue2, 0L, longValue));
        }
        return (List)candles;
    }

    @Override
    public Object invoke(final Object p1) {
        return this.invoke((List)p1);
    }
}
