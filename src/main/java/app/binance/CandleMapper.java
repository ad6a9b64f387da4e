/*
 * Maps Binance kline rows, each a list of strings, into Candle objects tied to one ticker's id,
 * keeping the response order.
 */
package app.binance;

import java.util.ArrayList;
import java.util.List;

import app.model3.Candle;
import app.model3.Ticker2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class CandleMapper extends Lambda implements Function1 {
    final Ticker2 ticker;

    CandleMapper(Ticker2 ticker) {
        super(1);
        this.ticker = ticker;
    }

    public final List toCandles(List response) {
        // collectionSizeOrDefault sizes the list to the response size, or to 10 if the response is
        // not a Collection.
        ArrayList candles = new ArrayList(CollectionsKt.collectionSizeOrDefault(response, 10));

        for (Object item : response) {
            // Columns read below are 0 timestamp, 1 open, 2 high, 3 low, 4 close and 5 volume. A
            // shorter row throws from get, and a non-string cell throws ClassCastException.
            List row = (List)item;
            // values arrive as strings; unparsable ones become 0
            Float parsedOpen = StringsKt.toFloatOrNull((String)row.get(1));
            float open = parsedOpen != null ? parsedOpen : 0.0F;
            Float parsedHigh = StringsKt.toFloatOrNull((String)row.get(2));
            float high = parsedHigh != null ? parsedHigh : 0.0F;
            Float parsedLow = StringsKt.toFloatOrNull((String)row.get(3));
            float low = parsedLow != null ? parsedLow : 0.0F;
            Float parsedClose = StringsKt.toFloatOrNull((String)row.get(4));
            float close = parsedClose != null ? parsedClose : 0.0F;
            Float parsedVolume = StringsKt.toFloatOrNull((String)row.get(5));
            float volume = parsedVolume != null ? parsedVolume : 0.0F;
            Long parsedTimestamp = StringsKt.toLongOrNull((String)row.get(0));
            long timestamp = parsedTimestamp != null ? parsedTimestamp : 0L;

            // Candle takes open, close, low and high in that order, which is not the row order.
            // For example, row ["1000","1.5","2","1","1.8","10"] gives open 1.5, close 1.8, low 1,
            // high 2 and timestamp 1000, and fy.a_2.d receives 10 × 1.8 = 18.0.
            Candle candle = new Candle(ticker.getId(), open, close, low, high, fy.a_2.d(volume * close), timestamp);
            candles.add(candle);
        }

        return candles;
    }

    @Override
    public Object invoke(Object response) {
        return toCandles((List) response);
    }
}
