/*
 * Computes the price and time span between two candle positions. It uses the close price and
 * datetime of the candle found at each end.
 */
package app.charts;

import app.chart.model.PriceTimeBounds;
import app.model3.Candle;

import dy.s_2;

import java.util.List;

import qx.p_2;

public final class CandleRangeCalculator {
   public static final CandleRangeCalculator instance;

   static {
      CandleRangeCalculator calculator = new CandleRangeCalculator();
      instance = calculator;
   }

   private CandleRangeCalculator() {
   }

   public final PriceTimeBounds computeRange(List candles, int startIndex, int endIndex) {
      s_2.g(candles, "candles");
      Candle start = (Candle) p_2.j0(candles, startIndex);
      Candle end = (Candle) p_2.j0(candles, endIndex);
      // When no candle comes back for endIndex, the candle at endIndex - 1 is tried instead.
      if (end == null) {
         end = (Candle) p_2.j0(candles, endIndex - 1);
      }

      PriceTimeBounds bounds;
      if (start != null && end != null) {
         bounds = new PriceTimeBounds(start.getClose(), end.getClose(), start.getDatetime(), end.getDatetime());
      } else {
         // If either end is still missing, all four bounds are zero.
         bounds = new PriceTimeBounds(0.0F, 0.0F, 0L, 0L);
      }

      return bounds;
   }
}
