/*
 * Builds the volume bar layer for a combined chart. Increasing and decreasing entries go into two
 * separately coloured sets on the left axis, and the two sets are merged into one BarData.
 */
package app.charts;

import android.content.res.Resources;

import com.velleto.investgeros.R;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;

import dy.s_2;

import java.util.List;

/**
 * One shared instance is exposed through instance, and the constructor is private.
 */
public final class BarChartFactory {
   public static final BarChartFactory instance;

   static {
      BarChartFactory factory = new BarChartFactory();
      instance = factory;
   }

   private BarChartFactory() {
   }

   public final BarData createBarData(Resources resources, List increasingBarEntries, List decreasingBarEntries) {
      s_2.g(resources, "resources");
      s_2.g(increasingBarEntries, "increasingBarEntries");
      s_2.g(decreasingBarEntries, "decreasingBarEntries");
      // Both sets share one label and hide per-bar values. The caller splits the entries between
      // the two lists beforehand, so the list an entry is in decides whether it is drawn green or
      // red.
      BarDataSet increasingSet = new BarDataSet(increasingBarEntries, BarChartLabels.getLabel());
      increasingSet.setColor(resources.getColor(R.color.green_text_60, null));
      YAxis.AxisDependency dependency = YAxis.AxisDependency.LEFT;
      increasingSet.setAxisDependency(dependency);
      increasingSet.setDrawValues(false);
      BarDataSet decreasingSet = new BarDataSet(decreasingBarEntries, BarChartLabels.getLabel());
      decreasingSet.setColor(resources.getColor(R.color.text_red_60, null));
      decreasingSet.setAxisDependency(dependency);
      decreasingSet.setDrawValues(false);
      BarData data = new BarData(increasingSet, decreasingSet);
      // Bar width is in x-axis units. Entries sit at consecutive integer x values, so a width of
      // 0.6 leaves a gap of 0.4 between neighbouring bars.
      data.setBarWidth(0.6F);
      return data;
   }
}
