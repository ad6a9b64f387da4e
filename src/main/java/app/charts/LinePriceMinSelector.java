/*
 * Singleton function object that returns a Candle's close price. ChartDataBuilder uses it as the
 * lower selector for line charts, paired with the same close-based upper selector.
 */
package app.charts;

import app.model3.Candle;

import cy.l_2;

import dy.s_2;
import dy.u_2;

final class LinePriceMinSelector extends u_2 implements l_2 {
   public static final LinePriceMinSelector instance;

   static {
      LinePriceMinSelector selector = new LinePriceMinSelector();
      instance = selector;
   }

   LinePriceMinSelector() {
      super(1);
   }

   public final Float select(Candle price) {
      s_2.g(price, "price");
      return price.getClose();
   }

   @Override
   public Object invoke(Object candle) {
      return select((Candle) candle);
   }
}
