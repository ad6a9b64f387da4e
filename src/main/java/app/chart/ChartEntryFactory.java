/*
 * Turns a Candle into MPAndroidChart entries at a caller-given x index: a line entry from the
 * close, a candlestick entry from high, low, open and close, and a bar entry from volume.
 */
package app.chart;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

import app.model3.Candle;

public final class ChartEntryFactory {
   public static final ChartEntryFactory INSTANCE = new ChartEntryFactory();

   private ChartEntryFactory() {
   }

   public final Entry toEntry(float index, Candle candle) {
      return new Entry(index, candle.getClose());
   }

   public final CandleEntry toCandleEntry(float index, Candle candle) {
      // CandleEntry takes its values in the order x, high, low, open, close, so the getters must
      // stay in this sequence.
      return new CandleEntry(index, candle.getHigh(), candle.getLow(), candle.getOpen(), candle.getClose());
   }

   public final BarEntry toBarEntry(float index, Candle candle) {
      return new BarEntry(index, candle.getVolume());
   }
}
