/*
 * Holds one label, computed once at class load by passing q0_2.a through TextUtilsKt.emptyPrefix.
 */
package app.charts;

import app.ui.TextUtilsKt;

import dy.q0_2;

public abstract class LineChartLabels {
   private static final String label;

   static {
      String value = TextUtilsKt.emptyPrefix(q0_2.a);
      label = value;
   }

   public static final String getLabel() {
      return label;
   }
}
