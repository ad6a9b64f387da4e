package app.market.api;

import app.model3.Candle;
import app.model3.Ticker;

import cy.l_2;

import dy.u_2;

import fy.a_2;

import java.util.ArrayList;
import java.util.List;

final class CandleMapper extends u_2 implements l_2 {

    final Ticker ticker;

    CandleMapper(Ticker ticker) {
        super(1);
        this.ticker = ticker;
    }

    /**
     * Transforms a list of candle entries and parse them to DTOs, in reverse order.
     *
     * @param items Candle entries. Each candle entry is a list of strings.
     * @return List of candles.
     */
    private List<Candle> toCandles(List<List<String>> items) {
        // Expected columns are time, open, close, high, low, volume. A malformed number throws
        // NumberFormatException and fails the whole list.
        List<Candle> list = new ArrayList(items.size());
        // Iterating from the end reverses the API order in the output.
        for (int i = items.size() - 1; i > -1; --i) {
            List<String> items1 = items.get(i);
            long time = Long.parseLong(items1.get(0));
            float open = Float.parseFloat(items1.get(1));
            float close = Float.parseFloat(items1.get(2));
            float high = Float.parseFloat(items1.get(3));
            float low = Float.parseFloat(items1.get(4));
            float volume = Float.parseFloat(items1.get(5));
            // The Candle constructor takes low before high. The last value is turnover: volume 2
            // at close 100 gives 200.
            list.add(new Candle(ticker.getTickerId(), open, close, low, high,
                    a_2.d(volume * close), time));
        }
        return list;
    }

    @Override
    public Object invoke(Object lists) {
        return toCandles((List<List<String>>) lists);
    }
}
