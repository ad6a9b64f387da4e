/*
 * Assembles everything a price chart needs from one candle list. That covers a price layer (line
 * or candlestick, by ChartType), a volume bar layer split by candle direction, a scatter layer of
 * transaction sets, and axis bounds. A single pass over the candles fills the bar entries and
 * datetimes. The same pass measures the price range of candles inside the selected Period, counted
 * back from the reference candle's datetime. The results, with the index of the first visible
 * candle, are packed into a CandleChartData.
 */
package app.charts;

import android.content.res.Resources;

import app.chart.ChartEntryFactory;
import app.chart.model.Bounds;
import app.chart.model.CandleChartData;
import app.chart.model.PriceTimeBounds;
import app.market.ChartType;
import app.market.Period;
import app.market.TimeFrame;
import app.model3.Candle;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.ScatterData;

import cy.l_2;

import dy.s_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import qx.p_2;

public final class ChartDataBuilder {
   private final Resources resources;
   private final long hourMillis;
   private final long dayMillis;

   public ChartDataBuilder(Resources resources) {
      s_2.g(resources, "resources");
      this.resources = resources;
      this.hourMillis = TimeUnit.HOURS.toMillis(1L);
      this.dayMillis = TimeUnit.DAYS.toMillis(1L);
   }

   // Length of the range in milliseconds; a range of zero days spans six hours.
   private final long rangeMillis(Period range) {
      // For example, a Period of 7 days gives 7 × 86,400,000 = 604,800,000 ms.
      long millis = range.getDays() * this.dayMillis;
      return millis == 0L ? this.hourMillis * 6 : millis;
   }

   public final CandleChartData buildChartData(List candles, Period range, TimeFrame interval, ChartType type, List transactionsScatterSets) {
      s_2.g(candles, "candles");
      s_2.g(range, "range");
      s_2.g(interval, "interval");
      s_2.g(type, "type");
      s_2.g(transactionsScatterSets, "transactionsScatterSets");
      CombinedData data = new CombinedData();
      // x of the last candle; an empty list gives -1.
      float lastIndex = candles.size() - 1.0F;
      ArrayList increasingEntries = new ArrayList<>();
      ArrayList decreasingEntries = new ArrayList<>();
      ArrayList datetimes = new ArrayList<>(candles.size());
      Candle lastCandle = (Candle) p_2.t0(candles);
      // cutoff is the oldest datetime still inside the range. With reference datetime T and a
      // 1-day Period, candles before T - 86,400,000 fall outside. A null reference candle gives a
      // reference of 0.
      long cutoff = (lastCandle != null ? lastCandle.getDatetime() : 0L) - this.rangeMillis(range);
      l_2 minSelector;
      l_2 maxSelector;
      // The selectors decide which price defines the vertical range. A line chart uses the close
      // price for both ends; a candlestick chart uses low and high.
      switch (type) {
         case LINE:
            minSelector = LinePriceMinSelector.instance;
            maxSelector = LinePriceMaxSelector.instance;
            break;
         case CANDLE:
            minSelector = CandleLowSelector.instance;
            maxSelector = CandleHighSelector.instance;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      Float minPrice = null;
      float defaultMinPrice = 0.0F;
      float maxPrice = 0.0F;
      float firstVisibleIndex = 0.0F;
      int index = 0;
      for (Object item : candles) {
         int nextIndex = index + 1;
         if (index < 0) {
            p_2.u();
         }

         Candle candle = (Candle) item;
         float x = index;
         datetimes.add(Long.valueOf(candle.getDatetime()));
         // A close below the open goes to the decreasing set; an equal or higher close goes to the
         // increasing set.
         if (candle.getClose() < candle.getOpen()) {
            decreasingEntries.add(ChartEntryFactory.INSTANCE.toBarEntry(x, candle));
         } else {
            increasingEntries.add(ChartEntryFactory.INSTANCE.toBarEntry(x, candle));
         }

         // Candles older than cutoff stay in the bar data but are left out of the price range.
         // firstVisibleIndex ends one past the last older candle seen: if candles 0 to 2 are
         // older, it becomes 3.
         if (candle.getDatetime() < cutoff) {
            firstVisibleIndex = x + 1;
         } else {
            // The first in-range candle seeds minPrice with its own value, and later ones keep the
            // smaller. maxPrice starts at 0, so the reported maximum is never below 0.
            minPrice = Math.min(minPrice != null ? minPrice.floatValue() : ((Number) minSelector.invoke(candle)).floatValue(),
                    ((Number) minSelector.invoke(candle)).floatValue());
            maxPrice = Math.max(maxPrice, ((Number) maxSelector.invoke(candle)).floatValue());
         }

         index = nextIndex;
      }

      // The price layer is built from the whole list, not only the in-range part. Types other than
      // LINE and CANDLE already threw in the earlier switch.
      switch (type) {
         case LINE:
            data.setData(LineChartFactory.instance.buildLineData(this.resources, candles));
            break;
         case CANDLE:
            data.setData(CandleChartFactory.instance.buildCandleData(this.resources, candles));
            break;
         default:
            break;
      }

      BarData barData = BarChartFactory.instance.createBarData(this.resources, increasingEntries, decreasingEntries);
      data.setData(barData);
      data.setData(new ScatterData(transactionsScatterSets));
      // Volume bounds come from the bar data's y range. The price minimum falls back to 0 when no
      // candle was inside the range.
      Bounds volumeBounds = new Bounds(barData.getYMin(), barData.getYMax());
      Bounds priceBounds = new Bounds(minPrice != null ? minPrice.floatValue() : defaultMinPrice, maxPrice);
      // The visible span runs from the first in-range candle to the last candle, with the float
      // indexes truncated to int.
      PriceTimeBounds visibleRange = CandleRangeCalculator.instance.computeRange(candles, (int) firstVisibleIndex, (int) lastIndex);
      // The x range is 0 to lastIndex. firstVisibleIndex and the datetimes of every candle, in
      // list order, are passed alongside.
      return new CandleChartData(candles, data, range, interval, 0.0F, lastIndex, firstVisibleIndex, volumeBounds, priceBounds, visibleRange, datetimes);
   }
}
