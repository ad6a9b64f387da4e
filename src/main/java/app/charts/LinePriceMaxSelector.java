/*
 * Singleton function object that returns a Candle's close price. ChartDataBuilder uses it as the
 * upper selector for line charts, where close is also the lower one.
 */
package app.charts;

import app.model3.Candle;

import cy.l_2;

import dy.s_2;
import dy.u_2;

final class LinePriceMaxSelector extends u_2 implements l_2 {
   public static final LinePriceMaxSelector instance;

   static {
      LinePriceMaxSelector selector = new LinePriceMaxSelector();
      instance = selector;
   }

   LinePriceMaxSelector() {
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
