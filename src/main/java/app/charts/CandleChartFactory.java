/*
 * Turns a list of Candle objects into candlestick chart data. Each candle becomes an entry whose x
 * is its position in the list. The entries are then wrapped in one styled CandleDataSet on the
 * right axis. buildCandleData is the only public entry point: it converts first, then styles.
 */
package app.charts;

import android.content.res.Resources;
import android.graphics.Paint;

import app.chart.ChartEntryFactory;
import app.model3.Candle;

import com.velleto.investgeros.R;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;

import dy.s_2;

import java.util.ArrayList;
import java.util.List;

import qx.p_2;

public final class CandleChartFactory {
   public static final CandleChartFactory instance;

   static {
      CandleChartFactory factory = new CandleChartFactory();
      instance = factory;
   }

   private CandleChartFactory() {
   }

   /**
    * Rising candles are drawn filled. Neutral candles reuse the increasing colour, so flat candles
    * look like rising ones. Shadows take the colour of their candle body.
    */
   private final CandleData createCandleData(Resources resources, List entries) {
      CandleDataSet set = new CandleDataSet(entries, CandleChartLabels.getLabel());
      set.setIncreasingPaintStyle(Paint.Style.FILL);
      set.setIncreasingColor(resources.getColor(R.color.green_text, null));
      set.setDecreasingColor(resources.getColor(R.color.text_red, null));
      set.setNeutralColor(set.getIncreasingColor());
      set.setShadowColorSameAsCandle(true);
      set.setAxisDependency(YAxis.AxisDependency.RIGHT);
      set.setDrawValues(false);
      set.setDrawHorizontalHighlightIndicator(false);
      CandleData data = new CandleData();
      data.addDataSet(set);
      return data;
   }

   /**
    * x values run 0, 1, 2 in list order, so the first candle sits at x = 0 and the last at size -
    * 1. An empty list yields an empty entry list.
    */
   private final List toCandleEntries(List candles) {
      ArrayList entries = new ArrayList<>(candles.size());
      int index = 0;
      for (Object item : candles) {
         int nextIndex = index + 1;
         if (index < 0) {
            p_2.u();
         }

         Candle candle = (Candle) item;
         entries.add(ChartEntryFactory.INSTANCE.toCandleEntry(index, candle));
         index = nextIndex;
      }

      return entries;
   }

   public final CandleData buildCandleData(Resources resources, List candles) {
      s_2.g(resources, "resources");
      s_2.g(candles, "candles");
      return this.createCandleData(resources, this.toCandleEntries(candles));
   }
}
