/*
 * Turns a list of Candle objects into a filled line chart layer. Each candle becomes an entry at
 * its list position. One LineDataSet on the right axis is then styled and wrapped in LineData.
 * buildLineData is the public entry point: it converts, then styles.
 */
package app.charts;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

import com.velleto.investgeros.R;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import app.chart.ChartEntryFactory;
import app.model3.Candle;

import dy.s_2;

import java.util.ArrayList;
import java.util.List;

import qx.p_2;

public final class LineChartFactory {
   public static final LineChartFactory instance;

   static {
      LineChartFactory factory = new LineChartFactory();
      instance = factory;
   }

   private LineChartFactory() {
   }

   /**
    * Draws a blue line of width 1 with a drawable fill beneath it; point circles and value labels
    * are off.
    */
   private final LineData createLineData(Resources resources, List entries) {
      LineDataSet set = new LineDataSet(entries, LineChartLabels.getLabel());
      set.setColor(resources.getColor(R.color.plot_blue, null));
      set.setAxisDependency(YAxis.AxisDependency.RIGHT);
      set.setLineWidth(1.0F);
      set.setFillDrawable(ResourcesCompat.getDrawable(resources, R.drawable.fill_line_chart, null));
      set.setDrawFilled(true);
      set.setDrawCircles(false);
      set.setDrawValues(false);
      return new LineData(set);
   }

   /**
    * x values follow list order from 0, the same scheme the bar and candle layers use, so all
    * layers line up on one x axis.
    */
   private final List toLineEntries(List candles) {
      ArrayList entries = new ArrayList<>(candles.size());
      int index = 0;
      for (Object item : candles) {
         int nextIndex = index + 1;
         if (index < 0) {
            p_2.u();
         }

         Candle candle = (Candle) item;
         entries.add(ChartEntryFactory.INSTANCE.toEntry(index, candle));
         index = nextIndex;
      }

      return entries;
   }

   public final LineData buildLineData(Resources resources, List candles) {
      s_2.g(resources, "resources");
      s_2.g(candles, "candles");
      return this.createLineData(resources, this.toLineEntries(candles));
   }
}
